package interfaces;

/**
 * Host of PilihHvcProdukFragment: a picked product goes to the host activity
 * (TransaksiSimpleActivity), which SimpleProductListener reaches through this reference.
 */
public interface ProdukCallback {
}
