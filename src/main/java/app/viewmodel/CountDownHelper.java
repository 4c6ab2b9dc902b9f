package app.viewmodel;

import android.os.CountDownTimer;

import com.m23.ririnpulsapayment.models.objects.PaymentDetailModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import viewmodel.PaymentViewModel;

/**
 * Counts down a pending payment to its expiry (the detail's "expire", yyyy-MM-dd HH:mm:ss) and
 * writes the time left, every second, into the view model's message as H:mm:ss; at the end the
 * message tells that the payment time is over.
 */
public final class CountDownHelper extends CountDownTimer {
    private static final String EXPIRE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public final PaymentViewModel viewModel;

    public CountDownHelper(PaymentViewModel viewModel) {
        super(millisLeft(viewModel), 1000L);
        this.viewModel = viewModel;
    }

    /** Time from now to the expiry of the payment the view model holds; 0 when unknown or past. */
    private static long millisLeft(PaymentViewModel viewModel) {
        PaymentDetailModel detail = (PaymentDetailModel) viewModel.paymentDetail.getValue();
        if (detail == null || detail.getExpire() == null) {
            return 0L;
        }
        try {
            Date expire = new SimpleDateFormat(EXPIRE_FORMAT, Locale.getDefault()).parse(detail.getExpire());
            return Math.max(0L, expire.getTime() - System.currentTimeMillis());
        } catch (ParseException e) {
            return 0L;
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long seconds = millisUntilFinished / 1000L;
        this.viewModel.message.i(String.format(Locale.getDefault(), "%d:%02d:%02d",
                seconds / 3600L, (seconds / 60L) % 60L, seconds % 60L));
    }

    @Override
    public void onFinish() {
        this.viewModel.message.i("Waktu pembayaran habis");
    }
}
