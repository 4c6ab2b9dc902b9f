package adapters;

/**
 * Told when a change of the cashier's cart made on a worker thread has been saved, so the owner
 * reloads the cart it shows.
 */
public interface AdapterCallback {
    void onRefresh();
}
