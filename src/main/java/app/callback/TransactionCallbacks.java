/*
 * One class serves many callback interfaces, and the int type chosen at construction decides which
 * screen the untyped target is cast to and what each callback does. Payment-method picks build a
 * TransactionController on the screen and open its PIN dialog. Transaction results close the
 * calling screen, replace its fragment or add a row, depending on the result code. JSON responses
 * are parsed into response models and handed to UI-thread runnables, history pages are fetched
 * through ApiRequest or ApiRequest2, and data-binding changes push field text into view-model live
 * data. A type only works with the callbacks its target supports; a mismatched target throws
 * ClassCastException at the cast.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.PurchaseResultTask;

import api.request.ApiRequest;
import api.request.ApiRequest2;
import dialog.AlertDialogBuilder;
import app.callback2.ActionDispatcher;
import app.databinding.BaseNomorTransaksiInputBinding;
import app.databinding.EditHargaBinding;
import app.databinding.NomorInputBinding;
import app.databinding.NomorTransaksiInputBinding;
import app.dialog.OrderDialogState;
import app.dialog.PaymentMethodListener;
import app.history.HistoryLoader;
import app.history.InboxHistoryFragment;
import app.history.KasirHistoryFragment;
import app.history.KasirResponseListener;
import app.history.PaymentHistoryFragment;
import app.items.ProdukListItem;
import app.listener.ErrorListener;
import app.listener.HistoryList;
import app.listener.ResponseListener;
import app.listener.ResultListener;
import app.payment.ActionCallback;
import app.payment2.AppUtils;
import app.payment2.TransactionController;
import base.BaseResponse;
import app.runnable.SpinnerAdapterRunnable;
import app.transaksi.InquiryFragment;
import app.transaksi.TagihanFragment;
import viewmodel.EditHargaViewModel;
import viewmodel.TransaksiViewModel;
import com.android.volley.VolleyError;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.PaymentDetailActivity;
import com.m23.ririnpulsapayment.activity.TransaksiDetailActivity;
import com.m23.ririnpulsapayment.activity.transaksi.NewTransaksiKolektif;
import com.m23.ririnpulsapayment.activity.transaksi.NewTransaksiPilihOperator;
import com.m23.ririnpulsapayment.activity.transaksi.NewTransaksiPrefixFilter;
import com.m23.ririnpulsapayment.activity.transaksi.NewTransaksiSingleProduk;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiElektrikActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiElektrikFilterOperatorActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiElektrikFilterProdukActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiElektrikInqueryActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiElektrikNominalActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiElektrikPilihProdukActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiOmniActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiPpobActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiPpobCariProdukActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiPpobPilihOperatorActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiRitaActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiSimpleActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiVoucherActivity;
import com.m23.ririnpulsapayment.models.objects.HistoryPaymentModel;
import com.m23.ririnpulsapayment.models.objects.KolektifTransaksiModel;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.PaymentItemModel;
import com.m23.ririnpulsapayment.models.objects.PaymentMethodModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;
import com.m23.ririnpulsapayment.models.responses.OperatorsResponse;
import com.m23.ririnpulsapayment.models.responses.OperatorListResponse;
import com.m23.ririnpulsapayment.models.responses.HistoryTransactionResponse;
import org.json.JSONObject;

import java.util.ArrayList;

public final class TransactionCallbacks implements ResponseListener, ResultListener, ErrorListener, PaymentMethodListener, androidx.databinding.d_2, HistoryLoader, HistoryList, app.dialog.ActionCallback {
    private final int type;
    /**
     * Cast on each callback to the class that the current type expects.
     */
    public final Object target;

    public TransactionCallbacks(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean isLoading() {
        // Reports not loading for every type.
        return false;
    }

    @Override
    public final void onPaymentMethodPicked(PaymentMethodModel selectedPaymentMethod) {
        // Each branch stores the controller on its screen and sets showSuccess to FALSE before
        // opening the PIN dialog. Types 2, 3, 4 and 12 pass 1 as the seventh constructor argument;
        // the default (product search activity) passes 0.
        switch (type) {
            case 2:
                NewTransaksiPilihOperator fragment = (NewTransaksiPilihOperator) target;
                fragment.controller = new TransactionController(fragment.nomor, fragment.product, fragment.menu, selectedPaymentMethod, 6, 0, 1, fragment);
                fragment.controller.showSuccess = Boolean.FALSE;
                fragment.controller.showPinDialog();
                break;
            case 3:
                NewTransaksiPrefixFilter pilihoperator = (NewTransaksiPrefixFilter) target;
                pilihoperator.controller = new TransactionController(pilihoperator.nomor, pilihoperator.product, pilihoperator.menu, selectedPaymentMethod, 6, 0, 1, pilihoperator);
                pilihoperator.controller.showSuccess = Boolean.FALSE;
                pilihoperator.controller.showPinDialog();
                break;
            case 4:
                NewTransaksiSingleProduk singleproduk = (NewTransaksiSingleProduk) target;
                singleproduk.controller = new TransactionController(singleproduk.nomor, singleproduk.product, singleproduk.menu, selectedPaymentMethod, 6, 0, 1, singleproduk);
                singleproduk.controller.showSuccess = Boolean.FALSE;
                singleproduk.controller.showPinDialog();
                break;
            case 12:
                TransaksiPpobActivity activity = (TransaksiPpobActivity) target;
                // Here the product argument is the menu's product value converted with
                // String.valueOf, not a picked product.
                activity.paymentRequest = new TransactionController(activity.customerNumber, String.valueOf(activity.kategoriMenu.getProduk()), activity.kategoriMenu, selectedPaymentMethod, 6, 0, 1, activity);
                activity.paymentRequest.showSuccess = Boolean.FALSE;
                activity.paymentRequest.showPinDialog();
                break;
            default:
                TransaksiPpobCariProdukActivity cari_produk = (TransaksiPpobCariProdukActivity) target;
                cari_produk.paymentRequest = new TransactionController(cari_produk.customerNumber, cari_produk.selectedProduct, cari_produk.kategoriMenu, selectedPaymentMethod, 6, 0, 0, cari_produk);
                cari_produk.paymentRequest.showSuccess = Boolean.FALSE;
                cari_produk.paymentRequest.showPinDialog();

        }
    }

    @Override
    public final void onPaymentMethodSelected(PaymentMethodModel method) {
        // Ignores the type: any instance reaching here must have a ProductConfirmation target.
        androidx.appcompat.widget.ProductConfirmation host = (androidx.appcompat.widget.ProductConfirmation) target;
        ArrayList itemList = new ArrayList();
        // If there is no item, the order dialog opens with an empty list.
        PaymentItemModel item = host.c();
        if (item != null) {
            itemList.add(item);
            // Method id "-1" adds no admin row; any other id adds an admin item built from the
            // method and the item price as text, giving two rows in total.
            if (!method.getId().equals("-1")) {
                PaymentItemModel admin_item = PaymentItemModel.newAdminItem((Context) host.p, method, String.valueOf(item.getPrice()));
                itemList.add(admin_item);
            }
        }
        // The ActionDispatcher of kind 5 receives the host and the chosen method.
        new OrderDialogState((Context) host.p, itemList, new ActionDispatcher(host, 5, method)).runIfAlive();
    }

    @Override
    public final Boolean onError(VolleyError error) {
        // Every type returns FALSE; only type 0 also closes the transaction detail screen when the
        // request fails.
        switch (this.type) {
            case 0:
                ((TransaksiDetailActivity) target).finish();
                return Boolean.FALSE;
            case 5:
                return Boolean.FALSE;
            default:
                return Boolean.FALSE;
        }
    }

    @Override
    public final void load(int page, String startDate, String endDate, ResponseListener listener) {
        // Type 23 asks the inbox API with the caller's listener and last argument 22. Other types
        // wrap the listener in an ActionDispatcher of kind 8 and use ApiRequest2 with last
        // argument 11. The page is sent as text, e.g. 2 becomes "2".
        switch (type) {
            case 23:
                InboxHistoryFragment inbox_fragment = (InboxHistoryFragment) target;
                new ApiRequest(String.valueOf(page), startDate, endDate, inbox_fragment.context, inbox_fragment.userSession, listener, 22);
                break;
            default:
                KasirHistoryFragment kasir_fragment = (KasirHistoryFragment) target;
                ActionDispatcher dispatcher = new ActionDispatcher(this, 8, listener);
                new ApiRequest2(String.valueOf(page), startDate, endDate, kasir_fragment.context, kasir_fragment.userSession, dispatcher, 11);
        }
    }

    @Override
    public final void onConfirm() {
        // Type 19 ignores the confirmation. Other types clear the cashier history, then reload it
        // with the fragment's stored start date, end date and day filter.
        switch (type) {
            case 19:
                break;
            default:
                KasirResponseListener listener = (KasirResponseListener) target;
                listener.kasirFragment.clearHistory();
                listener.kasirFragment.loadHistory(listener.kasirFragment.startDate,
                        listener.kasirFragment.endDate,
                        listener.kasirFragment.filterDays);
                break;
        }
    }

    // Pushes the edited text of the bound view into the view model's live data.
    @Override
    public final void i() {
        // Declared once and reused by every branch for the live data to be updated.
        androidx.lifecycle.z_2 target_live;

        // Type 20 writes the price field, 21 the amount field, and any other type the destination
        // field. Each write is skipped when the binding has no view model or the live data is
        // null.
        switch (type) {
            case 20:
                EditHargaBinding edit_harga_binding = (EditHargaBinding) target;
                String input_string = ((TextView) edit_harga_binding.inputEdit).getText().toString();
                EditHargaViewModel edit_harga_view_model = edit_harga_binding.viewModel;
                if (edit_harga_view_model != null) {
                    target_live = edit_harga_view_model.priceLiveData;
                    if (target_live != null) {
                        target_live.i(input_string);
                    }
                }
                break;
            case 21:
                TransaksiViewModel transaksi_view_model;
                NomorInputBinding nomor_input_binding = (NomorInputBinding) target;
                String input_string_2 = ((TextView) nomor_input_binding.mboundView2).getText().toString();
                transaksi_view_model = nomor_input_binding.viewModel;
                if (transaksi_view_model != null) {
                    target_live = transaksi_view_model.nominalLiveData;
                    if (target_live != null) {
                        target_live.i(input_string_2);
                    }
                }
                break;
            default:
                // Cast to the concrete binding but held as its base type; the view model is read
                // from the base field mViewModel.
                BaseNomorTransaksiInputBinding nomor_transaksi_input_binding = (NomorTransaksiInputBinding) target;
                String input_string_3 = ((TextView) nomor_transaksi_input_binding.tujuanInput).getText().toString();
                TransaksiViewModel transaksi_view_model_2;
                transaksi_view_model_2 = nomor_transaksi_input_binding.mViewModel;
                if (transaksi_view_model_2 != null) {
                    target_live = transaksi_view_model_2.tujuanLiveData;
                    if (target_live != null) {
                        target_live.i(input_string_3);
                    }
                }
                break;
        }
    }

    @Override
    public final void onResult(int resultCode, String sn, String desc, String trxId, ProductModel product, OperatorModel operator) {
        // Finishing types (6, 9, 10, 15, 16) close their screen on any code except 2. Inquiry
        // types (8, 11, 14) show a bill or inquiry fragment only on code 1. Type 1 posts the
        // result to the collective screen's UI thread as a PurchaseResultTask of kind 3.
        switch (type) {
            case 1:
                ((NewTransaksiKolektif) target).runOnUiThread(
                        new PurchaseResultTask(this, resultCode, trxId, sn, desc, product, 3));
                break;
            case 6:
                if (resultCode != 2) {
                    TransaksiElektrikFilterOperatorActivity activity6 = (TransaksiElektrikFilterOperatorActivity) target;
                    activity6.finish();
                }
                break;
            case 8:
                if (resultCode == 1) {
                    TransaksiElektrikInqueryActivity activity = (TransaksiElektrikInqueryActivity) target;
                    // The bill fragment receives the selected customer, serial, description,
                    // transaction id, menu name and product code; the menu name is also the title.
                    activity.replaceFragment(TagihanFragment.newInstance(activity.selectedCustomer, sn, desc, trxId, activity.kategoriMenu.getNama(), activity.selectedProduct.getKodepproduk()), activity.kategoriMenu.getNama());
                }
                break;
            case 9:
                if (resultCode != 2) {
                    TransaksiElektrikNominalActivity activity4 = (TransaksiElektrikNominalActivity) target;
                    activity4.finish();
                }
                break;
            case 10:
                if (resultCode != 2) {
                    TransaksiElektrikPilihProdukActivity activity2 = (TransaksiElektrikPilihProdukActivity) target;
                    activity2.finish();
                }
                break;
            case 11:
                if (resultCode == 1) {
                    ActionCallback callback = (ActionCallback) target;
                    // The omni activity is reached in two hops: the target of the ActionCallback
                    // that is itself the target of this object's ActionCallback.
                    Object omni = ((ActionCallback) callback.target).target;
                    ((TransaksiOmniActivity) omni).selectedProduct = product;
                    ((TransaksiOmniActivity) omni).selectedOperator = operator;
                    ((TransaksiOmniActivity) omni).currentFragment = InquiryFragment.newInstance(((TransaksiOmniActivity) omni).nomor, sn, desc, trxId, ((TransaksiOmniActivity) omni).kategoriMenu.getNama());
                    // The pick and the new inquiry fragment are stored on the activity first, so
                    // currentFragment is set before it is shown.
                    Object omniActivity = ((ActionCallback) callback.target).target;
                    ((TransaksiOmniActivity) omniActivity).replaceFragment(((TransaksiOmniActivity) omniActivity).currentFragment, ((TransaksiOmniActivity) omniActivity).kategoriMenu.getNama());
                }
                break;
            case 14:
                if (resultCode == 1) {
                    TransaksiPpobPilihOperatorActivity activity5 = (TransaksiPpobPilihOperatorActivity) target;
                    activity5.replaceFragment(TagihanFragment.newInstance(activity5.nomor, sn, desc, trxId, activity5.menu.getNama(), activity5.product.getKodepproduk()), activity5.menu.getNama());
                }
                break;
            case 15:
                if (resultCode != 2) {
                    TransaksiRitaActivity activity7 = (TransaksiRitaActivity) target;
                    activity7.finish();
                }
                break;
            case 16:
                if (resultCode != 2) {
                    TransaksiSimpleActivity activity3 = (TransaksiSimpleActivity) target;
                    activity3.finish();
                }
                break;
            default:
                // Default handles vouchers: code 502 goes back. Any other code is added as a row
                // to the pending list, with the code stored as text, e.g. 200 becomes "200".
                if (resultCode == 502) {
                    TransaksiVoucherActivity voucher_activity = (TransaksiVoucherActivity) target;
                    voucher_activity.onBackPressed();
                } else {
                    KolektifTransaksiModel transaaction_model = new KolektifTransaksiModel(trxId, String.valueOf(resultCode), sn, desc, product);
                    TransaksiVoucherActivity activity2 = (TransaksiVoucherActivity) target;
                    activity2.pendingFragment.addItem(transaaction_model);
                }
        }
    }

    @Override
    public final void onItemSelected(ProdukListItem item) {
        // Only type 27 reacts; it opens payment details with the history item's id as text under
        // "paymentid".
        if (this.type == 27) {
            PaymentHistoryFragment fragment = (PaymentHistoryFragment) target;
            Intent detail_activity = new Intent(fragment.context, PaymentDetailActivity.class);
            detail_activity.putExtra("paymentid", String.valueOf(((HistoryPaymentModel) item.data).getId()));
            fragment.context.startActivity(detail_activity);
        }
    }

    @Override
    public final void onResponse(JSONObject object) {
        BaseResponse response;
        // Type 0 parses the transaction detail, binds it and posts a UI task of kind 6; on any
        // exception it reports the error and closes the screen. Type 5 parses operators for a
        // spinner and shows an alert on failure instead of closing.
        switch (this.type) {
            case 0:
                try {
                    HistoryTransactionResponse transactionResponse = new HistoryTransactionResponse(object, (TransaksiDetailActivity) target, 0);
                    ((TransaksiDetailActivity) target).transaksi = transactionResponse.transaction;
                    ((TransaksiDetailActivity) target).binding.setTransaksi(((TransaksiDetailActivity) target).transaksi);
                    ((TransaksiDetailActivity) target).runOnUiThread(new UiTaskRunnable(6, this));
                } catch (Exception e1) {
                    AppUtils.reportError((Context) target, "TransaksiDetailActivity GetTransaksiDetailRequest()", e1);
                    ((TransaksiDetailActivity) target).finish();
                }
                break;
            case 5:
                try {
                    OperatorsResponse operatorsResponse = new OperatorsResponse(object, (TransaksiElektrikActivity) target);
                    ((TransaksiElektrikActivity) target).runOnUiThread(new SpinnerAdapterRunnable(this, 12, operatorsResponse));
                } catch (Exception e) {
                    AppUtils.reportError((Context) target, "TransaksiElektrikActivity GetOperatorsRequest()", e);
                    new AlertDialogBuilder(R.drawable.alert_image, (Context) target, ((Context) target).getString(R.string.terjadi_kesalahan), ((Context) target).getString(R.string.gagal_mengambil_operator));
                }
                break;
            default:
                try {
                    response = new OperatorListResponse(object, (TransaksiElektrikFilterProdukActivity) target, ((TransaksiElektrikFilterProdukActivity) target).operators);
                    // The default fills the spinner only when the response's success flag is true;
                    // otherwise the server's message is shown in an alert.
                    if ((Boolean) response.success) {
                        ((TransaksiElektrikFilterProdukActivity) target).runOnUiThread(new SpinnerAdapterRunnable(this, 13, response));
                    } else {
                        new AlertDialogBuilder(R.drawable.alert_image, (TransaksiElektrikFilterProdukActivity) target, "Gagal Mengambil Produk", (String) response.message);
                    }
                } catch (Exception e2) {
                    AppUtils.reportError((Context) target, "TransaksiElektrikFilterProdukActivity GetProdukByOperatorsRequest()", e2);
                    // A parse exception shows a generic request-error alert after the error is
                    // reported.
                    new AlertDialogBuilder((Context) target, R.drawable.alert_image, R.string.terjadi_kesalahan, R.string.request_exception);
                }
        }

    }
}
