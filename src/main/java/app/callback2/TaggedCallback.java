/*
 * Routes many unrelated screen, dialog and network callbacks through one object that implements
 * all of its listener interfaces at once. Each instance carries an integer kind and an untyped
 * target fixed at construction. Methods that serve several screens switch on kind, and the rest
 * cast target to one fixed type. Whoever creates an instance must pair kind and target with the
 * method that will be called, because a mismatch only surfaces as a ClassCastException when the
 * callback fires. Response branches parse JSON into a response model, store the result on the
 * target, then post a runnable to the activity's UI thread, while history branches start a paged
 * request that reports to the caller's listener.
 */
package app.callback2;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.ProductConfirmation;
import androidx.fragment.app.PurchaseResultTask;
import androidx.lifecycle.z_2;

import com.android.volley.VolleyError;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.CetakActivity;
import com.m23.ririnpulsapayment.activity.TransaksiDetailActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiElektrikFilterProdukActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiPpobPilihOperatorActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiSidompulActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiVoucherActivity;
import com.m23.ririnpulsapayment.models.objects.HistoryTransaksiModel;
import com.m23.ririnpulsapayment.models.objects.HistoryTransferModel;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.PaymentMethodModel;
import com.m23.ririnpulsapayment.models.objects.PosTransactionModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;
import com.m23.ririnpulsapayment.models.objects.StrukModel;
import com.m23.ririnpulsapayment.models.responses.KolektifResponse;
import com.m23.ririnpulsapayment.models.responses.OperatorsResponse;
import com.m23.ririnpulsapayment.models.responses.PaymentMethodsResponse;
import com.m23.ririnpulsapayment.models.responses.ProdukByOperatorResponse;
import com.m23.ririnpulsapayment.models.responses.ProductPurchaseResponse;

import app.dialog.SelectionCallback;
import app.dialog.ActionCallback;
import app.callback.UiTaskRunnable;
import app.callback.MultiActionDialogListener;
import app.adapters.OnOperatorSelectedListener;
import app.databinding.NomorInputBinding;
import app.databinding.TujuanInputBinding;
import app.history.HistoryFragment;
import app.history.HistoryLoader;
import app.history.HistorySaldoFragment;
import app.history.HistoryTransaksiFragment;
import app.history.HistoryTransferFragment;
import app.history.KasirHistoryFragment;
import app.history.KomisiHistoryFragment;
import app.history.PaymentHistoryFragment;
import app.history.RedeemHistoryFragment;
import app.history.RekapHistoryFragment;
import app.history.ResponseHandler;
import app.ui.fragments.PaymentMethodFragment;
import app.transaksi.InqTokenFragment;
import app.transaksi.NominalProductFragment;
import app.transaksi.NomorKolektifFragment;
import app.transaksi.NomorProdukFragment;
import app.transaksi.NomorProductFragment;
import app.transaksi.NomorProductHost;
import app.transaksi.OperatorPickerFragment;
import app.payment2.AppUtils;
import app.payment2.TransactionController;
import app.payment2.TransactionResponseHandler;
import app.core.DialogParams;
import api.request.ApiRequest;
import api.request.ApiRequest2;
import app.alert.DialogBuilder;
import dialog.AlertDialogBuilder;
import app.util.ApiParams;
import viewmodel.TransaksiViewModel;
import transaction.TransactionCallRequest;
import app.listener.ErrorListener;
import app.listener.HistoryList;
import app.listener.RequestCallback;
import app.listener.ResponseListener;
import app.listener.ResultListener;
import app.permission.PermissionCallback;
import app.runnable.SpinnerAdapterRunnable;
import app.items.ProdukListItem;
import app.dispatch.SidompulCallback;
import ui.payment.detail.QrisDetailFragment;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

// Callback shared by several screens; kind selects the behaviour and target is the object it acts on.
public final class TaggedCallback implements ErrorListener, ResultListener, RequestCallback,
        ActionCallback, androidx.databinding.d_2, SelectionCallback, HistoryList, HistoryLoader, ResponseListener,
        PermissionCallback, OnOperatorSelectedListener {

    /**
     * Selects the branch in each switch, and the same number names the same screen across methods:
     * 20 means the payment-method fragment in both onError and onResponse. Any number a switch
     * does not list falls to its default branch, which casts target to that method's default type.
     */
    public final int kind;
    /**
     * Held as Object, so every method casts it. onSelected and the two permission methods expect a
     * ButtonClickListener and use its object field, and onFilterApplied expects a ResponseHandler
     * and uses its owner, rather than the screen itself.
     */
    public final Object target;

    /**
     * Performs no check, so an invalid kind or a null target is only detected when a callback
     * casts or dereferences target.
     */
    public TaggedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns false for every kind and target.
     */
    @Override public boolean isLoading() { return false; }

    /**
     * Requires target to be a TransaksiPpobPilihOperatorActivity whatever kind is. The controller
     * is built from the activity's number, product and menu plus the picked method, with the
     * literals 6, 0 and 0 passed through unchanged.
     */
    @Override
    public void onPaymentMethodPicked(PaymentMethodModel paymentMethodModel) {
        // Payment method chosen: create the transaction request on the activity and start it.
        TransaksiPpobPilihOperatorActivity activity = (TransaksiPpobPilihOperatorActivity) target;
        TransactionController transactionController = new TransactionController(activity.nomor, activity.product, activity.menu, paymentMethodModel, 6, 0, 0, activity);
        // The controller is stored on the activity and showSuccess is set to FALSE before
        // showPinDialog is called, so both are in place when that flow begins.
        activity.request = transactionController;
        transactionController.showSuccess = Boolean.FALSE;
        transactionController.showPinDialog();
    }

    /**
     * Ignored for every kind.
     */
    @Override public void onCancel() {}

    /**
     * Target must be a ProductConfirmation whose q field implements ErrorListener. Passing null
     * means the receiving onPaymentMethodPicked gets no payment method; if that receiver is a
     * TaggedCallback, the null goes straight into the TransactionController constructor.
     */
    @Override
    public void onAction() {
        // Delegate to the inner listener with no payment method.
        ((ErrorListener) ((ProductConfirmation) target).q).onPaymentMethodPicked(null);
    }

    /**
     * The number is read from the picker's text field at the moment of selection, so an empty
     * field sends an empty string along with the chosen operator.
     */
    @Override
    public void onOperatorSelected(OperatorModel operatorModel) {
        // Operator selected from picker: notify parent host with the number and model.
        ((OperatorPickerFragment) target).host.onOperatorSelected(((OperatorPickerFragment) target).nomorLayout.getEditText().getText().toString(), operatorModel);
    }

    /**
     * The Boolean returned differs by kind: 20 gives TRUE, 23, 25 and any unlisted kind give
     * FALSE, and 27 is the only kind that returns null.
     */
    @Override
    public Boolean onError(VolleyError volleyError) {
        switch (kind) {
            case 20: // PaymentMethodFragment
                return Boolean.TRUE;
            case 23: // InqTokenFragment
            case 25: // NominalProductFragment
                return Boolean.FALSE;
            case 27: // NomorKolektifFragment - log and ignore
                // Only the error's string form is logged, under a fixed tag; nothing is shown to
                // the user.
                Log.d("kambing", volleyError.toString());
                return null;
            default:
                return Boolean.FALSE;
        }
    }

    /**
     * The page number i is sent as text, and str and str2 pass through unchanged; onSelected and
     * onFilterApplied supply them as start and end date with page 1. Each history kind builds
     * exactly one request object, keeps no reference to it, and passes its own final integer to
     * the request.
     */
    @Override
    public void load(int i, String str, String str2, ResponseListener responseListener) {
        switch (kind) {
            case 12: { // KomisiHistoryFragment
                HistoryFragment historyFragment = (KomisiHistoryFragment) target;
                // getClass() on the cast fragment throws NullPointerException if target is null,
                // before any request is built.
                historyFragment.getClass();
                // Kind 12 is the only branch that uses ApiRequest; every other kind uses
                // ApiRequest2.
                new ApiRequest(String.valueOf(i), str, str2, historyFragment.context, historyFragment.userSession, responseListener, 26);
                return;
            }
            case 13: { // PaymentHistoryFragment
                HistoryFragment historyFragment = (PaymentHistoryFragment) target;
                historyFragment.getClass();
                new ApiRequest2(String.valueOf(i), str, str2, historyFragment.context, historyFragment.userSession, responseListener, 2);
                return;
            }
            case 14: { // RedeemHistoryFragment
                HistoryFragment historyFragment = (RedeemHistoryFragment) target;
                historyFragment.getClass();
                new ApiRequest2(String.valueOf(i), str, str2, historyFragment.context, historyFragment.userSession, responseListener, 16);
                return;
            }
            case 15: { // RekapHistoryFragment
                HistoryFragment historyFragment = (RekapHistoryFragment) target;
                // Kind 15 is the only history kind whose request does not receive the caller's
                // listener directly. It receives an ActionDispatcher built from this callback, the
                // code 9 and that listener.
                ActionDispatcher actionDispatcher = new ActionDispatcher(this, 9, responseListener);
                historyFragment.getClass();
                new ApiRequest2(String.valueOf(i), str, str2, historyFragment.context, historyFragment.userSession, actionDispatcher, 17);
                return;
            }
            // Reached for every kind other than 12 to 15, so any such instance must wrap a
            // HistorySaldoFragment.
            default: { // HistorySaldoFragment
                HistoryFragment historyFragment = (HistorySaldoFragment) target;
                int i6 = HistorySaldoFragment.INITIAL_PAGE;
                historyFragment.getClass();
                new ApiRequest2(String.valueOf(i), str, str2, historyFragment.context, historyFragment.userSession, responseListener, 23);
                return;
            }
        }
    }

    /** OK of the failure alert (AlertDialogBuilder) reports the result. */
    @Override
    public void onConfirm() {
        onFinished();
    }

    /**
     * Kind 5 replays a stored purchase response, and every other kind reports a fixed failure.
     * Both paths end in a ResultListener.onResult call with status, message, balance, transaction
     * id, product and operator, in that order.
     */
    public void onFinished() {
        switch (kind) {
            case 5: // TransactionCallRequest: forward the stored response to its listener
                // The request's listener must implement ResultListener, and its response must
                // already hold a ProductPurchaseResponse; a null response throws
                // NullPointerException when its fields are read.
                TransactionCallRequest transactionCallRequest = (TransactionCallRequest) target;
                ((ResultListener) transactionCallRequest.listener).onResult(((ProductPurchaseResponse) transactionCallRequest.response).transactionStatus, (String) ((ProductPurchaseResponse) transactionCallRequest.response).message, ((ProductPurchaseResponse) transactionCallRequest.response).balance, ((ProductPurchaseResponse) transactionCallRequest.response).trxId, ((ProductPurchaseResponse) transactionCallRequest.response).product, ((ProductPurchaseResponse) transactionCallRequest.response).operator);
                return;
            // Sends status 2, a fixed message, "0" for balance and transaction id, and null
            // product and operator. If the listener is a TaggedCallback of kind 1, status 2 is the
            // one case in which it leaves the Sidompul activity open.
            default: // TransactionResponseHandler failure
                ((TransactionResponseHandler) target).listener.onResult(2, "Gagal Mengirim Transaksi, Coba Beberapa Saat Lagi", "0", "0", null, null);
                return;
        }
    }

    /**
     * Kind 7 copies the typed number into the view model; every other kind treats target as a
     * TujuanInputBinding.
     */
    @Override
    public void i() {
        switch (kind) {
            case 7: { // NomorInputBinding: push the edited text into the view model
                NomorInputBinding nomorInputBinding = (NomorInputBinding) target;
                // mboundView1 must be a TextView, and the whole current text is read on each call.
                String text = ((TextView) nomorInputBinding.mboundView1).getText().toString();
                TransaksiViewModel transaksiViewModel = nomorInputBinding.viewModel;
                // If the view model or its tujuan holder is absent, the edit is dropped without
                // any error.
                if (transaksiViewModel != null) {
                    z_2 tujuan = transaksiViewModel.tujuan;
                    if (tujuan != null) {
                        tujuan.i(text);
                        return;
                    }
                    return;
                }
                return;
            }
            default: { // TujuanInputBinding: the text is read but not used
                ((TextView) ((TujuanInputBinding) target).tujuanInput).getText().toString();
                return;
            }
        }
    }

    /**
     * Target must be a ButtonClickListener whose object is a HistoryFragment. Clearing first and
     * then passing page 1 restarts the list from its first page for the newly selected range
     * instead of continuing an old one.
     */
    @Override
    public void onSelected(String str, String str2) {
        // Clear the current history list and reload it for the selected date range.
        ((HistoryFragment) ((ButtonClickListener) target).object).clearHistory();
        ((HistoryFragment) ((ButtonClickListener) target).object).loadHistory(str, str2, 1);
    }

    /**
     * Parameters arrive as start date, end date, destination, status and product, and are copied
     * into the view model in that order before anything reloads; today's date is formatted first
     * to serve as the end of the default range. str and str2 must be non-null, since equals is
     * called on them.
     */
    public void onFilterApplied(String str, String str2, String str3, String str4, String str5) {
        // HistoryTransaksi filter dialog result: store the selected filters in the view model,
        // refresh the fragment and reload history for the chosen dates (or the last 30 days).
        String format = new SimpleDateFormat("dd/MM/yyy", Locale.getDefault()).format(new Date());
        ((HistoryTransaksiFragment) ((ResponseHandler) target).owner).viewModel.startDate = str;
        ((HistoryTransaksiFragment) ((ResponseHandler) target).owner).viewModel.endDate = str2;
        ((HistoryTransaksiFragment) ((ResponseHandler) target).owner).viewModel.destination = str3;
        ((HistoryTransaksiFragment) ((ResponseHandler) target).owner).viewModel.status = str4;
        ((HistoryTransaksiFragment) ((ResponseHandler) target).owner).viewModel.product = str5;
        HistoryTransaksiFragment historyTransaksiFragment = (HistoryTransaksiFragment) ((ResponseHandler) target).owner;
        int i = HistoryTransaksiFragment.INITIAL_PAGE;
        // Runs after all five view-model fields are set and before the list is cleared and
        // reloaded.
        historyTransaksiFragment.updateCardColor();
        ((HistoryTransaksiFragment) ((ResponseHandler) target).owner).clearHistory();
        // If either date is empty, both are ignored for loading. For example, an empty start with
        // a filled end still loads from daysAgoDate(30) up to today's formatted date, page 1,
        // although the view model keeps the values as given.
        if (str.equals("") || str2.equals("")) {
            ((HistoryTransaksiFragment) ((ResponseHandler) target).owner).loadHistory(HistoryFragment.daysAgoDate(30), format, 1);
        } else {
            ((HistoryTransaksiFragment) ((ResponseHandler) target).owner).loadHistory(str, str2, 1);
        }
    }

    /**
     * Arguments arrive as status, message, balance, transaction id, product and operator, matching
     * the order used by onFinished.
     */
    @Override
    public void onResult(int i, String str, String str2, String str3, ProductModel productModel, OperatorModel operatorModel) {
        switch (kind) {
            // Any status other than 2 finishes the activity. For example, status 1 closes the
            // screen and status 2 keeps it.
            case 1: // TransaksiSidompulActivity: close unless the status is 2
                if (i != 2) {
                    ((TransaksiSidompulActivity) target).finish();
                    return;
                }
                return;
            // PurchaseResultTask receives the arguments reordered: status, transaction id, message
            // and balance, then product, operator and the code 4. It runs on the voucher
            // activity's UI thread.
            default: // TransaksiVoucherActivity result
                ((TransaksiVoucherActivity) target).runOnUiThread(new PurchaseResultTask(this, i, str3, str, str2, productModel, 4));
                return;
        }
    }

    /**
     * Each kind casts the item's data to its own model type, so a list must be wired to the kind
     * that matches its items.
     */
    @Override
    public void onItemSelected(ProdukListItem produkListItem) {
        switch (kind) {
            case 10: // nothing to do
                return;
            case 11: { // KasirHistoryFragment options menu
                PosTransactionModel posTransactionModel = (PosTransactionModel) produkListItem.data;
                CharSequence[] charSequenceArr = new CharSequence[2];
                charSequenceArr[0] = "Struk";
                KasirHistoryFragment kasirHistoryFragment = (KasirHistoryFragment) target;
                charSequenceArr[1] = kasirHistoryFragment.z(R.string.gagalkan);
                // Status 1 offers Gagalkan, status 2 offers Sukseskan, any other status only Struk.
                if (posTransactionModel.getStatus() == 1) {
                    charSequenceArr[1] = kasirHistoryFragment.z(R.string.gagalkan);
                } else {
                    if (posTransactionModel.getStatus() == 2) {
                        charSequenceArr[1] = kasirHistoryFragment.z(R.string.sukseskan);
                    } else {
                        charSequenceArr = new CharSequence[]{"Struk"};
                    }
                }
                // The sale's detail screen is the last entry.
                charSequenceArr = java.util.Arrays.copyOf(charSequenceArr, charSequenceArr.length + 1);
                // copyOf grows the array by one, so status 1 or 2 gives three entries and any
                // other status gives two. For example, status 0 yields Struk then Detail. Position
                // 1 therefore holds Detail for other statuses but a status action for 1 and 2.
                charSequenceArr[charSequenceArr.length - 1] = "Detail";
                DialogBuilder builder = new DialogBuilder(kasirHistoryFragment.context);
                builder.setTitle("Opsi");
                // The listener is built with the clicked sale model and the code 2, tying the menu
                // choice to the sale that opened it.
                MultiActionDialogListener multiActionDialogListener = new MultiActionDialogListener(this, posTransactionModel, 2);
                // builder.params must be a DialogParams. Items and listener are set on it before
                // show() so the dialog is built with them.
                DialogParams dialogParams = (DialogParams) builder.params;
                dialogParams.items = charSequenceArr;
                dialogParams.onClickListener = multiActionDialogListener;
                builder.show();
                return;
            }
            case 18: { // HistoryTransaksi item click -> detail activity
                // The model travels in the intent under the key "transaksi", and the intent is
                // handed to the fragment's a0.
                HistoryTransaksiModel historyTransaksiModel = (HistoryTransaksiModel) produkListItem.data;
                HistoryTransaksiFragment historyTransaksiFragment = (HistoryTransaksiFragment) target;
                Intent intent = new Intent(historyTransaksiFragment.context, TransaksiDetailActivity.class);
                intent.putExtra("transaksi", historyTransaksiModel);
                historyTransaksiFragment.a0(intent);
                return;
            }
            case 19: { // HistoryTransfer item click -> build struk and print
                HistoryTransferModel historyTransferModel = (HistoryTransferModel) produkListItem.data;
                HistoryTransferFragment historyTransferFragment = (HistoryTransferFragment) target;
                // The receipt status is always "Sukses" regardless of the record, and the numeric
                // amount is turned into text with String.valueOf.
                StrukModel buildTransferStruk = StrukModel.buildTransferStruk(historyTransferFragment.context, historyTransferModel.getId(), historyTransferModel.getIddownline(), historyTransferModel.getNama(), "Sukses", historyTransferModel.getJam(), historyTransferModel.getTanggal(), String.valueOf(historyTransferModel.getJumlah()));
                Intent intent2 = new Intent(historyTransferFragment.context, CetakActivity.class);
                intent2.putExtra("transfer_struk", buildTransferStruk);
                // The receipt's columns travel as a separate parcelable list under their own key,
                // beside the receipt itself.
                intent2.putParcelableArrayListExtra("transfer_struk_cols", buildTransferStruk.getColumns());
                historyTransferFragment.a0(intent2);
                return;
            }
            // Target must be a NomorProductFragment whose host is a
            // TransaksiElektrikFilterProdukActivity. Validation errors are gathered in a list, and
            // any entry in it blocks the purchase.
            default: { // NomorProductFragment: validate the number, then buy the clicked product
                NomorProductFragment nomorProductFragment = (NomorProductFragment) target;
                nomorProductFragment.getClass();
                ArrayList arrayList = new ArrayList();
                EditText editText = nomorProductFragment.nomorLayout.getEditText();
                // Throws NullPointerException if the layout holds no EditText.
                Objects.requireNonNull(editText);
                // A number shorter than four characters fails. For example, "081" sets the error
                // and stops, while "0812" clears any earlier error and continues.
                if (editText.getText() != null && ApiParams.textLength(nomorProductFragment.nomorLayout) < 4) {
                    nomorProductFragment.nomorLayout.setError("Nomor Minimal 4 Digit");
                    arrayList.add("Nomor Minimal 4 Digit");
                } else {
                    nomorProductFragment.nomorLayout.setError(null);
                }
                if (arrayList.size() == 0) {
                    ProductModel productModel = (ProductModel) produkListItem.data;
                    // The first operator in items whose id equals the product's operator id is
                    // used. A product with a null id, or one with no matching operator, ends the
                    // call with no purchase and no message.
                    Iterator it = nomorProductFragment.items.iterator();
                    while (it.hasNext()) {
                        OperatorModel operatorModel = (OperatorModel) it.next();
                        if (productModel.getOperatorid() != null && productModel.getOperatorid().equals(operatorModel.getOperatorid())) {
                            NomorProductHost nomorProductHost = nomorProductFragment.host;
                            // The number is read again here, so the value passed on is what the
                            // field holds at purchase time.
                            String nomor = ApiParams.textOf(nomorProductFragment.nomorLayout);
                            ProductModel productModel2 = (ProductModel) produkListItem.data;
                            TransaksiElektrikFilterProdukActivity transaksiElektrikFilterProdukActivity = (TransaksiElektrikFilterProdukActivity) nomorProductHost;
                            transaksiElektrikFilterProdukActivity.getClass();
                            // The ProductConfirmation receives the product, the matched operator,
                            // the activity and a SidompulCallback carrying the number, and e() is
                            // then called on it.
                            new ProductConfirmation(productModel2, operatorModel, transaksiElektrikFilterProdukActivity, new SidompulCallback(transaksiElektrikFilterProdukActivity, nomor, productModel2, 17)).e();
                            return;
                        }
                    }
                    return;
                }
                return;
            }
        }
    }

    /**
     * Each branch parses the JSON into a response model tied to the target's context. On failure,
     * kind 20 swallows the exception, 23, 25 and unlisted kinds log it and build an alert, and 27
     * rethrows it.
     */
    @Override
    public void onResponse(JSONObject json) {
        switch (kind) {
            case 20: // PaymentMethodFragment: fill the adapter, then update the UI
                try {
                    PaymentMethodsResponse paymentMethodsResponse = new PaymentMethodsResponse(json, ((PaymentMethodFragment) target).context);
                    // Only a successful response fills the adapter and posts the UI runnable; an
                    // unsuccessful one leaves the adapter as it was. This runnable receives this
                    // callback, whereas kinds 25 and 27 hand it the fragment.
                    if (((Boolean) paymentMethodsResponse.success).booleanValue()) {
                        ((PaymentMethodFragment) target).adapter.setItems(PaymentMethodModel.getSection(paymentMethodsResponse.paymentMethods));
                        ((Activity) ((PaymentMethodFragment) target).context).runOnUiThread(new SpinnerAdapterRunnable(this, 17, paymentMethodsResponse));
                    }
                } catch (Exception e) {
                }
                return;
            case 23: // InqTokenFragment: fill the product adapter, then update the UI
                try {
                    // The adapter receives a new OperatorModel built from the fragment's operator,
                    // and the UI runnable is posted only after setData returns.
                    ProdukByOperatorResponse produkByOperatorResponse = new ProdukByOperatorResponse(json, ((InqTokenFragment) target).context);
                    ((InqTokenFragment) target).productAdapter.setData(new OperatorModel(((InqTokenFragment) target).operator), produkByOperatorResponse.produkByOperator);
                    ((Activity) ((InqTokenFragment) target).context).runOnUiThread(new UiTaskRunnable(9, this));
                    return;
                } catch (Exception e2) {
                    AppUtils.logException(((InqTokenFragment) target).context, "TransaksiInqTokenFragment GetProdukByOperatorRequest()", e2);
                    // The alert is built with the alert image, the generic error title and the
                    // request-exception message resources.
                    new AlertDialogBuilder(((InqTokenFragment) target).context, R.drawable.alert_image, R.string.terjadi_kesalahan, R.string.request_exception);
                    return;
                }
            case 25: // NominalProductFragment: fill the product adapter, then update the UI
                try {
                    ProdukByOperatorResponse produkByOperatorResponse2 = new ProdukByOperatorResponse(json, ((NominalProductFragment) target).context);
                    // The same list is stored in the adapter and handed, with the code 19, to the
                    // runnable posted on the UI thread.
                    ArrayList produkList = produkByOperatorResponse2.produkByOperator;
                    ((NominalProductFragment) target).adapter.setData(((NominalProductFragment) target).operator, produkList);
                    ((Activity) ((NominalProductFragment) target).context).runOnUiThread(new SpinnerAdapterRunnable((NominalProductFragment) target, 19, produkList));
                    return;
                } catch (Exception e3) {
                    AppUtils.logException(((NominalProductFragment) target).context, "TransaksiNominalPilihProdukFragment GetProdukByOperatorRequest()", e3);
                    new AlertDialogBuilder(((NominalProductFragment) target).context, R.drawable.alert_image, R.string.terjadi_kesalahan, R.string.request_exception);
                    return;
                }
            case 27: // NomorKolektifFragment: store the list, then update the UI
                try {
                    // The list is assigned to the fragment before the runnable is posted, so both
                    // refer to the same list.
                    KolektifResponse kolektifResponse = new KolektifResponse(json, ((NomorKolektifFragment) target).context);
                    ((NomorKolektifFragment) target).produkList = kolektifResponse.kolektifList;
                    ((Activity) ((NomorKolektifFragment) target).context).runOnUiThread(new SpinnerAdapterRunnable((NomorKolektifFragment) target, 20, ((NomorKolektifFragment) target).produkList));
                    return;
                } catch (Exception e4) {
                    // Unlike the other branches, a parse failure here escapes onResponse as an
                    // unchecked RuntimeException wrapping the cause.
                    throw new RuntimeException(e4);
                }
            // Chains a second request. The first operator's id, the context and the prefs go into
            // an ApiRequest2 whose response goes to a ResponseHandler created with the code 13 and
            // this fragment.
            default: // NomorProdukFragment: take the first operator and request its products
                try {
                    OperatorsResponse operatorsResponse = new OperatorsResponse(json, ((NomorProdukFragment) target).context);
                    ((NomorProdukFragment) target).operator = (OperatorModel) operatorsResponse.operatorList.get(0);
                    NomorProdukFragment nomorProdukFragment = (NomorProdukFragment) target;
                    // An empty operator list makes get(0) throw. The catch below then logs it and
                    // builds the alert, and no product request is sent.
                    new ApiRequest2(nomorProdukFragment.operator.getOperatorid(), nomorProdukFragment.context, nomorProdukFragment.prefs, new ResponseHandler(13, nomorProdukFragment), 13);
                    return;
                } catch (Exception e5) {
                    AppUtils.logException(((NomorProdukFragment) target).context, "TransaksioNomorPilihProdukFragment GetOperatorsRequest()", e5);
                    new AlertDialogBuilder(((NomorProdukFragment) target).context, R.drawable.alert_image, R.string.terjadi_kesalahan, R.string.request_exception);
                    return;
                }
        }
    }

    /**
     * Target must be a ButtonClickListener whose object is a QrisDetailFragment. The widget and
     * code i pass unchanged to the rationale helper.
     */
    @Override
    public void onPrimaryAction(androidx.appcompat.widget.PermissionRetry widget, int i) {
        AppUtils.showPermissionRationale(((QrisDetailFragment) ((ButtonClickListener) target).object).context, widget, i);
    }

    /**
     * Uses the same target shape as onPrimaryAction but sends the widget and code to the settings
     * dialog instead.
     */
    @Override
    public void onSecondaryAction(androidx.appcompat.widget.PermissionRetry widget, int i) {
        AppUtils.showPermissionSettingsDialog(((QrisDetailFragment) ((ButtonClickListener) target).object).context, widget, i);
    }
}
