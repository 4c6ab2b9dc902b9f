package cart;

/**
 * One row of the cashier's cart, the KasirCart table: uid is the row id (0 lets the database
 * choose one on insert); hargaJual is the unit price and total the line total (quantity times
 * hargaJual). stock is the product's stock when the item was added, and bounds the quantity
 * (null: no bound).
 */
public final class CartItem {
    public int uid;
    public String productImg;
    public String productId;
    public String productName;
    public int quantity;
    public Integer stock;
    public int hargaJual;
    public int hargaBeli;
    public int total;

    public CartItem() {
    }
}
