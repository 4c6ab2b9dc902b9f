package app.dispatch;

import android.content.Context;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.BiometricSettingsActivity;
import com.m23.ririnpulsapayment.activity.TopupActivity;
import com.m23.ririnpulsapayment.activity.transaksi.NewTransaksiPilihOperator;
import com.m23.ririnpulsapayment.activity.transaksi.NewTransaksiPrefixFilter;
import com.m23.ririnpulsapayment.activity.transaksi.NewTransaksiSingleProduk;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiElektrikFilterOperatorActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiElektrikFilterProdukActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiElektrikNominalActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiElektrikPilihOperatorActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiElektrikPilihProdukActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiSidompulActivity;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.PaymentMethodModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;
import com.m23.ririnpulsapayment.models.objects.sidompul.SidompulProdukModel;
import com.m23.ririnpulsapayment.models.responses.SettingsResponse;
import com.m23.ririnpulsapayment.models.responses.SingleValueResponse;
import com.m23.ririnpulsapayment.utils.Tools;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;

import org.json.JSONObject;

import app.callback.TopupTicketsCallback;
import app.core2.DelegatingAdapter;
import app.listener.ErrorListener;
import app.listener.ResponseListener;
import app.payment2.AppUtils;
import app.payment2.TransactionController;
import base.BaseResponse;
import dialog.AlertDialogBuilder;
import listener.BiometricClickListener;
import messaging.CallbackHandler;
import reporting.ErrorReporter;

/**
 * One callback in several roles, told apart by kind; target, data and extra hold what that role
 * needs:
 * <ul>
 * <li>10: reply to addBiometric (target the CallbackHandler of the settings screen, data the wait
 * dialog, extra the encrypting cipher the fingerprint unlocked): the biometric token the server
 * hands out is stored under that cipher, and later stands in for the PIN;</li>
 * <li>11: reply to deleteBiometric (target the DelegatingAdapter of the settings screen): the
 * stored token is removed;</li>
 * <li>12: reply to getTiket (target TopupTicketsCallback, data the wait dialog): the pending
 * deposit ticket is shown again for payment;</li>
 * <li>13 to 20: the payment method picked in the product confirmation of one purchase screen
 * (target the activity, data the destination number, extra the product): a TransactionController
 * for it asks for the PIN, whose result the activity submits;</li>
 * <li>21: reply to getSidompulProdukDetail (target TransaksiSidompulActivity, data the wait dialog,
 * extra the picked SidompulProdukModel): the product's confirmation opens.</li>
 * </ul>
 */
public final class SidompulCallback implements ResponseListener, ErrorListener {
    public final int kind;
    public final Object target;
    public final Object data;
    public final Object extra;

    public SidompulCallback(Object target, Object data, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final void onPaymentMethodPicked(PaymentMethodModel paymentMethod) {
        String nomor = (String) data;
        ProductModel product = (ProductModel) extra;
        switch (kind) {
            case 13: {
                NewTransaksiPilihOperator activity = (NewTransaksiPilihOperator) target;
                activity.controller = askPin(nomor, product, activity.menu, paymentMethod, activity);
                return;
            }
            case 14: {
                NewTransaksiPrefixFilter activity = (NewTransaksiPrefixFilter) target;
                activity.controller = askPin(nomor, product, activity.menu, paymentMethod, activity);
                return;
            }
            case 15: {
                NewTransaksiSingleProduk activity = (NewTransaksiSingleProduk) target;
                activity.controller = askPin(nomor, product, activity.menu, paymentMethod, activity);
                return;
            }
            case 16: {
                TransaksiElektrikFilterOperatorActivity activity = (TransaksiElektrikFilterOperatorActivity) target;
                activity.paymentRequest = askPin(nomor, product, activity.kategoriMenu, paymentMethod, activity);
                return;
            }
            case 17: {
                TransaksiElektrikFilterProdukActivity activity = (TransaksiElektrikFilterProdukActivity) target;
                activity.paymentRequest = askPin(nomor, product, activity.kategoriMenu, paymentMethod, activity);
                return;
            }
            case 18: {
                TransaksiElektrikNominalActivity activity = (TransaksiElektrikNominalActivity) target;
                activity.paymentRequest = askPin(nomor, product, activity.kategoriMenu, paymentMethod, activity);
                return;
            }
            case 19: {
                TransaksiElektrikPilihOperatorActivity activity = (TransaksiElektrikPilihOperatorActivity) target;
                activity.paymentRequest = askPin(nomor, product, activity.kategoriMenu, paymentMethod, activity);
                return;
            }
            default: {
                TransaksiElektrikPilihProdukActivity activity = (TransaksiElektrikPilihProdukActivity) target;
                activity.paymentRequest = askPin(nomor, product, activity.kategoriMenu, paymentMethod, activity);
            }
        }
    }

    /**
     * The purchase of product for nomor paid with paymentMethod; the PIN step opens at once and the
     * activity keeps the controller to submit with the PIN. The result is reported without an
     * extra success dialog, as the other purchase screens do.
     */
    private static TransactionController askPin(String nomor, ProductModel product, KategoriMenuModel menu,
            PaymentMethodModel paymentMethod, Context activity) {
        TransactionController controller = new TransactionController(nomor, product, menu, paymentMethod, 6, 0, 1, activity);
        controller.showSuccess = Boolean.FALSE;
        controller.showPinDialog();
        return controller;
    }

    @Override
    public final void onResponse(JSONObject json) {
        switch (kind) {
            case 10:
                biometricAdded(json);
                return;
            case 11:
                biometricDeleted(json);
                return;
            case 12:
                ticketLoaded(json);
                return;
            default:
                productDetailLoaded(json);
        }
    }

    @Override
    public final Boolean onError(VolleyError error) {
        // Every role shows a wait dialog until its reply; the request shows the error itself.
        ((android.support.v4.media.PopupState) data).a();
        return Boolean.FALSE;
    }

    /** Kind 10: stores the server's biometric token under the fingerprint's cipher. */
    private void biometricAdded(JSONObject json) {
        ((android.support.v4.media.PopupState) data).a();
        BiometricSettingsActivity activity = ((BiometricClickListener) ((CallbackHandler) target).target).activity;
        try {
            SingleValueResponse reply = new SingleValueResponse(json, activity, 0);
            if (!reply.success) {
                new AlertDialogBuilder(R.drawable.alert_image, activity, activity.getString(R.string.gagal), reply.message);
                return;
            }
            Cipher cipher = (Cipher) extra;
            byte[] token = reply.responseValue.getBytes(StandardCharsets.UTF_8);
            // AES/CBC/NoPadding takes whole blocks: the token is padded with spaces, which
            // ViewUtils.decrypt trims off.
            byte[] padded = Arrays.copyOf(token, (token.length / 16 + 1) * 16);
            Arrays.fill(padded, token.length, padded.length, (byte) ' ');
            String stored = Tools.bytesToHex(cipher.getIV()) + ":" + Tools.bytesToHex(cipher.doFinal(padded));
            ViewUtils.getSecurePrefs(activity).edit().putString(activity.getString(R.string.biometric_key), stored).apply();
            activity.isBiometric = true;
            activity.runOnUiThread(activity::showFingerprintStatus);
            new AlertDialogBuilder(R.drawable.ic_check, activity, activity.getString(R.string.berhasil), reply.message);
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
            AppUtils.reportError(activity, "BiometricSettingsActivity AddBiometricRequest()", e);
            new AlertDialogBuilder(R.drawable.alert_image, activity, activity.getString(R.string.terjadi_kesalahan), activity.getString(R.string.request_exception));
        }
    }

    /** Kind 11: forgets the stored biometric token once the server removed it. */
    private void biometricDeleted(JSONObject json) {
        ((android.support.v4.media.PopupState) data).a();
        BiometricSettingsActivity activity = ((BiometricClickListener) ((DelegatingAdapter) target).wrapped).activity;
        try {
            BaseResponse reply = new BaseResponse(json, activity);
            if (!reply.success) {
                new AlertDialogBuilder(R.drawable.alert_image, activity, activity.getString(R.string.gagal), reply.message);
                return;
            }
            ViewUtils.getSecurePrefs(activity).edit().remove(activity.getString(R.string.biometric_key)).apply();
            activity.isBiometric = false;
            activity.runOnUiThread(activity::showFingerprintAdd);
            new AlertDialogBuilder(R.drawable.ic_check, activity, activity.getString(R.string.berhasil), reply.message);
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
            AppUtils.reportError(activity, "BiometricSettingsActivity DeleteBiometricRequest()", e);
            new AlertDialogBuilder(R.drawable.alert_image, activity, activity.getString(R.string.terjadi_kesalahan), activity.getString(R.string.request_exception));
        }
    }

    /** Kind 12: shows a pending deposit ticket (amount and ticket id) as the deposit did. */
    private void ticketLoaded(JSONObject json) {
        ((android.support.v4.media.PopupState) data).a();
        TopupActivity activity = ((TopupTicketsCallback) target).activity;
        try {
            SettingsResponse ticket = new SettingsResponse(json, activity, 2);
            if (ticket.success) {
                activity.showMessageDialog(ticket.message, ticket.primaryValue, ticket.secondaryValue);
            } else {
                new AlertDialogBuilder(R.drawable.alert_image, activity, activity.getString(R.string.terjadi_kesalahan), ticket.message);
            }
        } catch (Exception e) {
            AppUtils.reportError(activity, "TopupActivity GetTiketRequest()", e);
            new AlertDialogBuilder(R.drawable.alert_image, activity, activity.getString(R.string.terjadi_kesalahan), activity.getString(R.string.request_exception));
        }
    }

    /** Kind 21: the product with the server's current details goes to its confirmation. */
    private void productDetailLoaded(JSONObject json) {
        ((android.support.v4.media.PopupState) data).a();
        TransaksiSidompulActivity activity = (TransaksiSidompulActivity) target;
        try {
            BaseResponse reply = new BaseResponse(json, activity);
            if (!reply.success) {
                new AlertDialogBuilder(R.drawable.alert_image, activity, activity.getString(R.string.terjadi_kesalahan), reply.message);
                return;
            }
            SidompulProdukModel product = (SidompulProdukModel) extra;
            JSONObject body = (JSONObject) reply.json;
            if (body.optJSONObject("data") != null) {
                product = new Gson().fromJson(body.getJSONObject("data").toString(), SidompulProdukModel.class);
            }
            activity.showOperatorPicker(product);
        } catch (Exception e) {
            AppUtils.reportError(activity, "TransaksiSidompulActivity GetSidompulProdukDetailRequest()", e);
            new AlertDialogBuilder(R.drawable.alert_image, activity, activity.getString(R.string.terjadi_kesalahan), activity.getString(R.string.request_exception));
        }
    }
}
