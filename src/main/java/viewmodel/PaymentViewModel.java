package viewmodel;

import android.app.Application;
import android.os.CountDownTimer;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.z_2;

import api.request.ApiRequest2;
import app.transaksi.ResponseCallback;
import dialog.AlertDialogBuilder;
import locator.ServiceLocator;

/**
 * State of the payment detail screen: the payment id it shows, the PaymentDetailModel the server
 * returns for it (observed by the activity and bound by PaymentDetailBinding), the countdown text
 * of a pending payment and the timer that writes it.
 */
public class PaymentViewModel extends AndroidViewModel {
    /** ResponseCallback kind whose reply (its default branch) is parsed as a payment detail. */
    public static final int DETAIL_REPLY = 7;
    /** ApiRequest2 type that sends getPaymentDetail with the payment id. */
    public static final int DETAIL_REQUEST = 0;

    public final z_2 paymentDetail = new z_2<>();
    /** The same live data as paymentDetail, under the name PaymentDetailActivity observes. */
    public final z_2 status = paymentDetail;
    /** The same live data as paymentDetail, under the name PaymentDetailBinding binds. */
    public final z_2 detail = paymentDetail;
    /** Countdown text of a pending payment, shown under the pending notice. */
    public final z_2 message = new z_2<>();

    public String paymentId;
    public CountDownTimer timer;

    public PaymentViewModel(Application application) {
        super(application);
    }

    /** getApplication(), under the name the response callbacks use. */
    public final Application c() {
        return getApplication();
    }

    /** Asks the server for the payment detail of paymentId (getPaymentDetail). */
    public final void loadPayment() {
        Application application = getApplication();
        AlertDialogBuilder queue = (AlertDialogBuilder) ServiceLocator.getInstance(application).dialogBuilder;
        new ApiRequest2(paymentId, application, queue, new ResponseCallback(DETAIL_REPLY, this), DETAIL_REQUEST);
    }

    /** Loads the detail again, as the toolbar's refresh item asks. */
    public final void refresh() {
        loadPayment();
    }

    @Override
    protected void onCleared() {
        if (timer != null) {
            timer.cancel();
        }
    }
}
