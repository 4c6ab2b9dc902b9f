/*
 * Binds a cart item to a prepared statement on the KasirCart table. Variant 0 deletes the row with
 * the item's uid, and any other variant rewrites every column of the row whose uid matches. The
 * variant picks both the SQL text and how many parameters get bound, so the two must stay in step.
 */
package cart;

import cart.CartItem;

import com.m23.ririnpulsapayment.controllers.DatabaseController;

import entityadapter.DeleteOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CartDeleteUpdateAdapter extends DeleteOrUpdateAdapter {
   public final int variant;

   public CartDeleteUpdateAdapter(DatabaseController controller, int variant) {
      super(controller);
      this.variant = variant;
   }

   public final void bindEntity(SupportSQLiteStatement statement, CartItem item) {
      // Case 0 binds only the uid for the delete. Every non-zero variant falls to default, which
      // binds ten parameters in the order of the UPDATE's placeholders.
      switch (this.variant) {
         default:
            statement.bindLong(1, item.uid);
            String value = item.productImg;
            if (value == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value);
            }

            value = item.productId;
            if (value == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value);
            }

            value = item.productName;
            if (value == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value);
            }

            statement.bindLong(5, item.quantity);
            statement.bindLong(6, item.stock);
            statement.bindLong(7, item.hargaJual);
            statement.bindLong(8, item.hargaBeli);
            statement.bindLong(9, item.total);
            // The uid is bound a second time for the WHERE clause, so an item updates the row that
            // already carries its own uid.
            statement.bindLong(10, item.uid);
            break;
         case 0:
            statement.bindLong(1, item.uid);
      }

   }

   @Override
   public final String createQuery() {
      return this.variant != 0
         ? "UPDATE OR ABORT `KasirCart` SET `uid` = ?,`product_img` = ?,`product_id` = ?,`product_name` = ?,`quantity` = ?,`stock` = ?,`harga_jual` = ?,`harga_beli` = ?,`total` = ? WHERE `uid` = ?"
         : "DELETE FROM `KasirCart` WHERE `uid` = ?";
   }
}
