/*
 * Holds the details of one purchase and sends it to the server. showPinDialog opens the PIN
 * fragment with pinListener attached. submitTransaction takes a TransactionRequest carrying either
 * a plain PIN or a cipher for biometric entry, picks TransactionCallRequest or ApiRequest3 by
 * useWebService, and hands the reply to a TransactionResponseHandler. The static sendTransaction
 * resends an earlier response by its trxId. targetNumber, pinListener, showSuccess and
 * useWebService are set by callers, not by the constructors.
 */
package app.payment2;

import com.m23.ririnpulsapayment.utils.ViewInflater;

import dialog.AlertDialogBuilder;

import api.request.ApiRequest3;

import android.content.Context;
import android.support.v4.media.PopupState;

import androidx.fragment.app.FragmentManager;

import app.core.ActivityHost;
import app.ui2.PinConfirmFragment;

import locator.ServiceLocator;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.PaymentMethodModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;
import com.m23.ririnpulsapayment.models.responses.ProductPurchaseResponse;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

import request.TransactionRequest;
import transaction.TransactionCallRequest;

import listener.PinCallback;
import app.listener.ResultListener;

public final class TransactionController {
    /**
     * Not final because submitTransaction fills it from product when it is still null.
     */
    public String productCode;
    public final String paymentCode;
    public ProductModel product;
    public final KategoriMenuModel category;
    public final int productType;
    public final int amount;
    /**
     * Starts at 0. ResponseAction.onPrimary sets it to 1, and the web-service path of
     * submitTransaction resets it to 0 before building the request.
     */
    public int status;
    public final int mode;
    public final Context context;
    public final PaymentMethodModel paymentMethod;
    public PinCallback pinListener;

    /**
     * No constructor sets it, so whatever is here when submitTransaction runs is passed to the
     * request, null included.
     */
    public String targetNumber;
    /**
     * When false, TransactionResponseHandler skips the success dialog and reports the result
     * straight to the listener.
     */
    public Boolean showSuccess = true;
    public boolean useWebService;

    /**
     * Leaves product null, so productCode must be non-null here: submitTransaction falls back to
     * product.getKodepproduk() only when productCode is null.
     */
    public TransactionController(String paymentCode, String productCode, KategoriMenuModel category, PaymentMethodModel paymentMethod, int productType, int amount, int autoVoucher, Context context) {
        this.paymentCode = paymentCode;
        this.productCode = productCode;
        this.category = category;
        this.productType = productType;
        this.amount = amount;
        this.status = 0;
        this.mode = autoVoucher;
        this.paymentMethod = paymentMethod;
        this.context = context;
    }

    /**
     * Reads the code from product at once, so product must not be null.
     */
    public TransactionController(String paymentCode, ProductModel product, KategoriMenuModel category, PaymentMethodModel paymentMethod, int productType, int amount, int autoVoucher, Context context) {
        this.paymentCode = paymentCode;
        this.product = product;
        this.category = category;
        this.productType = productType;
        this.amount = amount;
        this.status = 0;
        this.mode = autoVoucher;
        this.context = context;
        this.productCode = product.getKodepproduk();
        this.paymentMethod = paymentMethod;
    }

    public static void sendTransaction(TransactionController controller, ProductPurchaseResponse res, ResultListener listener) {
        // Builds a popup with an empty title and message, and takes the dialog builder from the
        // ServiceLocator for the controller's context. The ApiRequest3 is only constructed here,
        // with no further call on it.
        PopupState popupState = new PopupState(R.drawable.main_logo_light_small, controller.context, "", "");
        ServiceLocator serviceLocator = ServiceLocator.getInstance(controller.context);
        AlertDialogBuilder alertDialogModule = (AlertDialogBuilder) serviceLocator.dialogBuilder;
        new ApiRequest3(res.trxId, controller.productCode, controller.amount, controller.context, alertDialogModule, new TransactionCallRequest(controller, popupState, listener, res, 23));
    }

    public final void showPinDialog() {
        PinConfirmFragment pinConfirmFragment = new PinConfirmFragment();
        PinCallback pinCallback = this.pinListener;
        if (pinCallback != null) {
            pinConfirmFragment.callback = pinCallback;
        }
        // The cast requires the controller's context to be an ActivityHost.
        ActivityHost activityHost = (ActivityHost) this.context;
        FragmentManager manager = activityHost.getSupportFragmentManager();
        androidx.fragment.app.a_2 curTransaction = ViewInflater.newTransaction(manager, manager);
        curTransaction.f = 4097;
        String str = "pin";
        pinConfirmFragment.g0(curTransaction, str);
    }

    public final void submitTransaction(TransactionRequest request, ResultListener listener) {
        // Starts as an empty string, so if the biometric decrypt throws, the error is reported and
        // the request is still built with an empty PIN.
        String pin = "";
        Context context = this.context;
        PopupState popupState = new PopupState(R.drawable.ic_sand_clock, context, "Mengirim Transaksi", "Mohon Tunggu, Sedang Memproses Transaksi...");
        if (productCode == null) {
            productCode = product.getKodepproduk();
        }
        if (request.biometric) {
            try {
                pin = ViewUtils.decrypt(context, (Cipher) request.cipher);
            } catch (GeneralSecurityException | IOException e) {
                AppUtils.reportError(this.context, "TransaksiController getBiometric()", e);
            }
        } else {
            pin = (String) request.pin;
        }
        // Both branches pass the same fields. A null paymentMethod becomes "-1", which
        // TransactionResponseHandler reads as no payment method, and the biometric flag becomes 1
        // or 0.
        if (this.useWebService) {
            this.status = 0;
            new TransactionCallRequest(productCode, this.targetNumber, String.valueOf(this.category.getId()), this.paymentCode, pin, request.biometric ? 1 : 0, this.paymentMethod != null ? this.paymentMethod.getId() : "-1", this.productType, this.amount, this.status, this.mode, this.context, new TransactionResponseHandler(this, popupState, listener));
        } else {
            TransactionController controller = this;
            ServiceLocator serviceLocator = ServiceLocator.getInstance(controller.context);
            AlertDialogBuilder alertDialogModule = (AlertDialogBuilder) serviceLocator.dialogBuilder;
            new ApiRequest3(productCode, this.targetNumber, String.valueOf(this.category.getId()), this.paymentCode, pin, request.biometric ? 1 : 0, this.paymentMethod != null ? this.paymentMethod.getId() : "-1", this.productType, this.amount, this.status, this.mode, this.context, alertDialogModule, new TransactionResponseHandler(this, popupState, listener));
        }
    }
}
