package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the payment methods of the payment method sheet, so a rebuilt PaymentMethodFragment shows
 * them without asking the server again. Empty (null value) until a list is set.
 */
public class PaymentMethodViewModel extends ViewModel {
    public final MutableLiveData paymentMethods = new MutableLiveData();
}
