package entityadapter;

import com.m23.ririnpulsapayment.controllers.DatabaseController;

import statement.SharedStatement;

/**
 * Stand-in for Room's EntityDeletionOrUpdateAdapter (the app's inlined Room; not its served
 * form): a shared statement of one database that deletes or updates entity rows; the subclass
 * gives the SQL and binds an entity's values.
 */
public abstract class DeleteOrUpdateAdapter extends SharedStatement {
    public DeleteOrUpdateAdapter(DatabaseController database) {
        super(database);
    }
}
