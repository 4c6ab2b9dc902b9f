package app.ui2;

/**
 * Marks the host of the cashier's payment-method pages (KasirManageMethodActivity):
 * PaymentMethodFragment fills its lists only when attached to such a host.
 */
public interface PaymentSubmitter {
}
