/*
 * Routes many unrelated listener callbacks through one class: the integer tag fixed at
 * construction picks which branch each callback runs, and target is the object that branch casts
 * and acts on. Network responses are parsed into response models, and the UI changes are posted to
 * the target activity's UI thread through SpinnerAdapterRunnable or UiTaskRunnable. Dialog
 * confirmations finish or start activities, and payment-method picks build a TransactionController
 * and move on to the PIN step. Each branch casts target to its own expected type, so a tag paired
 * with the wrong target fails with a ClassCastException. Several callbacks ignore the tag, such as
 * menu clicks, product selection, onPrimary and onFailure.
 */
package app.callback;

import listeners.ProductRefreshCallback;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.a_2;
import androidx.fragment.app.FragmentManager;

import com.android.volley.VolleyError;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.KasirEditProdukActivity;
import com.m23.ririnpulsapayment.activity.KasirManageMethodActivity;
import com.m23.ririnpulsapayment.activity.KasirManageProdukActivity;
import com.m23.ririnpulsapayment.activity.KasirTransaksiDetailActivity;
import com.m23.ririnpulsapayment.activity.MainActivity;
import com.m23.ririnpulsapayment.activity.RegisterActivity;
import com.m23.ririnpulsapayment.activity.RegisterDownlineActivity;
import com.m23.ririnpulsapayment.activity.Splash;
import com.m23.ririnpulsapayment.activity.TopupActivity;
import com.m23.ririnpulsapayment.activity.TransaksiDetailActivity;
import com.m23.ririnpulsapayment.activity.TransferSaldoActivity;
import com.m23.ririnpulsapayment.activity.transaksi.NewTransaksiKolektif;
import com.m23.ririnpulsapayment.activity.transaksi.NewTransaksiNominalActivity;
import com.m23.ririnpulsapayment.activity.transaksi.NewTransaksiPilihOperator;
import com.m23.ririnpulsapayment.activity.transaksi.NewTransaksiPrefixFilter;
import com.m23.ririnpulsapayment.activity.transaksi.NewTransaksiSingleProduk;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiDigiposActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiElektrikActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiElektrikInqueryActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiElektrikPilihOperatorActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiPpobActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiPpobCariProdukActivity;
import com.m23.ririnpulsapayment.models.objects.KolektifTransaksiModel;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.PaymentItemModel;
import com.m23.ririnpulsapayment.models.objects.PaymentMethodModel;
import com.m23.ririnpulsapayment.models.objects.PosProdukModel;
import com.m23.ririnpulsapayment.models.objects.PosTransactionModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;
import com.m23.ririnpulsapayment.models.responses.PosKategoriResponse;
import com.m23.ririnpulsapayment.models.responses.KotaResponse;
import com.m23.ririnpulsapayment.models.responses.MultiTypeDataResponse;

import api.request.ApiRequest2;
import app.adapters.OnPosProdukClickListener;
import dialog.AlertDialogBuilder;
import app.core.ActivityHost;
import app.dialog.BooleanResultListener;
import app.dialog.ChoiceCallback;
import app.dialog.OrderDialogState;
import app.dialog.PaymentMethodListener;
import app.dialog.ResultListener;
import app.event.SimpleCallback;
import app.payment.ActionCallback;
import app.network.CompletionListener;
import app.listener.ErrorListener;
import app.listener.ResponseListener;
import app.payment2.AppUtils;
import app.payment2.TransactionController;
import base.BaseResponse;
import com.google.android.gms.tasks.OnFailureListener;
import app.runnable.SpinnerAdapterRunnable;
import app.transaksi.TagihanFragment;
import request.TransactionRequest;
import app.ui2.PinConfirmFragment;
import com.m23.ririnpulsapayment.utils.ViewInflater;

import cart.TransferSaldoRequest;

import java.util.ArrayList;

import org.json.JSONObject;

public final class CallbackDispatcher implements ResponseListener, ResultListener,
        app.listener.ResultListener, BooleanResultListener, OnPosProdukClickListener, app.dialog.ActionCallback,
        OnFailureListener, SimpleCallback, PaymentMethodListener, Toolbar.OnMenuItemClickListener,
        ChoiceCallback, CompletionListener, ErrorListener,
        com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Chooses the branch in the multi-case callbacks. The same number can mean different things in
     * different methods: in onResponse 6 is a transaction detail, in onResult it is handled by the
     * default branch.
     */
    public final int tag;
    /**
     * Its runtime type depends on the tag and the callback. It may be an activity or another
     * holder whose own target or activity field leads to the screen.
     */
    public final Object target;

    public CallbackDispatcher(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * MainActivity's bottom navigation (tag 8). The fragment switch is the one the shrinker inlined
     * into the navigation view's menu callback, DelegatingAdapter.l, which answers whether the
     * selection was refused; an item is shown selected when its fragment was put in place.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        m5.k_2 navigationView = new m5.k_2();
        navigationView.p = this;
        return !new app.core2.DelegatingAdapter(navigationView).l(null, menuItem);
    }

    @Override
    public void onResponse(JSONObject jSONObject) {
        int i = this.tag;

        // Tags 0, 6 and 11 are handled in the switch and return. Any other tag falls through to
        // the city-list handling below, which expects a RegisterActivity target.
        switch(i) {
            case 0:
                try {
                    BaseResponse response = new PosKategoriResponse(jSONObject, (KasirEditProdukActivity) this.target);
                    // The status is unboxed from an Object. A null or non-Boolean value throws,
                    // and the catch reports it like any other parse error. On success the
                    // categories go to SpinnerAdapterRunnable with tag 6. On failure the server
                    // message is shown.
                    if (((Boolean) response.status).booleanValue()) {
                        ((KasirEditProdukActivity) this.target).runOnUiThread(new SpinnerAdapterRunnable(this, 6, response));
                        return;
                    } else {
                        // The builder object is not kept; it is created only for its effect, with
                        // the server message as body.
                        new AlertDialogBuilder(R.drawable.alert_image, (KasirEditProdukActivity) this.target, ((KasirEditProdukActivity) this.target).getString(R.string.terjadi_kesalahan), (String) response.message);
                        return;
                    }
                } catch (Exception exception) {
                    AppUtils.reportError((KasirEditProdukActivity) this.target, "KasirEditProdukActivity refreshKategori()", exception);
                    return;
                }
            case 6:
                try {
                    // The model field is set and bound before UiTaskRunnable tag 3 is posted. That
                    // runnable reaches back through this dispatcher to the same binding, so the
                    // transaction must already be in place.
                    MultiTypeDataResponse response = new MultiTypeDataResponse(jSONObject, (KasirTransaksiDetailActivity) this.target, 2);
                    ((KasirTransaksiDetailActivity) this.target).transaction = (PosTransactionModel) response.model;
                    ((KasirTransaksiDetailActivity) this.target).binding.setTransaction(((KasirTransaksiDetailActivity) this.target).transaction);
                    ((KasirTransaksiDetailActivity) this.target).runOnUiThread(new UiTaskRunnable(3, this));
                } catch (Exception exception) {
                    Activity activity = (KasirTransaksiDetailActivity) this.target;
                    AppUtils.reportError(activity, "KasirTransaksiDetailActivity GetTransaksiDetailRequest()", exception);
                    // After a failed parse the detail screen is finished instead of being left
                    // without a transaction.
                    activity.finish();
                }
                return;
            // Tag 11 ignores the response body; any response closes the register screen.
            case 11:
                ((RegisterClickListener) this.target).activity.finish();
                return;
        }

        try {
            KotaResponse response = new KotaResponse(jSONObject, (RegisterActivity) this.target);
            ArrayList arrayList = response.kotaList;
            // A null city list leaves the spinner untouched and shows nothing. Only an exception
            // shows the failure alert.
            if (arrayList != null) {
                // The adapter is built here and attached to the spinner later, through
                // SpinnerAdapterRunnable tag 9 on the UI thread.
                ArrayAdapter adapter = new ArrayAdapter<>((RegisterActivity) this.target, R.layout.spinner_item, arrayList);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                ((RegisterActivity) this.target).runOnUiThread(new SpinnerAdapterRunnable(this, 9, adapter));
            }
        } catch (Exception exception) {
            Activity activity = (RegisterActivity) this.target;
            AppUtils.reportError(activity, "RegisterActivity GetKotaRequest()", exception);
            // Failures are both reported and shown to the user, with a fixed city-loading message.
            new AlertDialogBuilder(R.drawable.alert_image, activity, activity.getString(R.string.terjadi_kesalahan), activity.getString(R.string.gagal_mengambil_kota));
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Only the refresh item triggers a reload. Both paths return false, so the click is never
        // reported as consumed.
        if (menuItem.getItemId() != R.id.menu_refresh) {
            return false;
        }
        TransaksiDetailActivity activity = (TransaksiDetailActivity) this.target;

        activity.loadDetail();
        return false;
    }

    @Override
    public void onResult(boolean value) {
        int i = this.tag;

        // Tags 1 and 2 ignore the boolean and start a new ApiRequest2 for the same activity. Each
        // gets a fresh LoginStepView or OperatorScreen as its handler, with request codes 6 and 8
        // respectively. Tag 3 and every other tag reload products only when the value is true.
        switch(i) {
            case 1:
                KasirManageMethodActivity activity1 = ((LoginStepView) this.target).activity;
                new ApiRequest2(activity1, activity1.session, new LoginStepView(activity1), 6);
                return;
            case 2:
                KasirManageMethodActivity activity2 = ((OperatorScreen) this.target).activity;
                new ApiRequest2(activity2, activity2.session, new OperatorScreen(activity2, 0), 8);
                return;
            case 3:
                if (!value) return;
                ((ProductRefreshCallback) this.target).activity.loadProducts();
                return;
            default: {
                if (!value) return;
                ((ProductRefreshCallback) this.target).activity.loadProducts();
            }
        }
    }

    @Override
    public void onPaymentMethodPicked(PaymentMethodModel paymentMethodModel) {
        TransactionController transactionController;
        int i = this.tag;

        // Tag 20 belongs to the nominal screen; every other tag assumes an electric-inquiry
        // screen.
        if (i != 20) {
            TransaksiElektrikInqueryActivity activity = (TransaksiElektrikInqueryActivity) this.target;

            transactionController = new TransactionController(activity.selectedCustomer, activity.selectedProduct, activity.kategoriMenu, paymentMethodModel, 1, 3, 0, activity);
            // The controller is stored on the activity so that the PIN result, delivered to the
            // activity, can find it.
            activity.paymentRequest = transactionController;
            transactionController.showSuccess = Boolean.FALSE;
            transactionController.pinListener = activity;
            PinConfirmFragment fragment = new PinConfirmFragment();
            fragment.callback = activity;
            FragmentManager fragmentManager = ((ActivityHost) activity).getSupportFragmentManager();

            // The PIN fragment is shown under the fragment tag "pin" through a transaction begun
            // on the activity's support fragment manager.
            a_2 transaction = ViewInflater.beginTransaction(fragmentManager, fragmentManager);
            transaction.f = 4097;
            fragment.g0(transaction, "pin");

        } else {

            NewTransaksiNominalActivity activity = (NewTransaksiNominalActivity) this.target;

            transactionController = new TransactionController(activity.nomor, activity.product, activity.menu, paymentMethodModel, 6, 0, 1, activity);
            activity.controller = transactionController;
            transactionController.showSuccess = Boolean.FALSE;
            // The PIN dialog takes the activity (a PinCallback) as its callback; showSuccess is false in both branches.
            transactionController.showPinDialog();
        }
    }

    @Override
    public void onPaymentMethodSelected(PaymentMethodModel paymentMethodModel) {

        // The id "-1" skips the order dialog and goes straight to a top-up request for the same
        // activity.
        if (paymentMethodModel.getId().equals("-1")) {
            TopupActivity.requestTopup(((TopupNominalClickListener) this.target).activity, -1);
            return;
        }

        // The order dialog lists two rows built from the same amount text: the top-up amount and
        // the admin fee for the chosen method. Confirming goes to ActionCallback tag 13, which
        // carries the chosen method.
        ArrayList<PaymentItemModel> arrayList = new ArrayList<>();
        TopupNominalClickListener listener = (TopupNominalClickListener) this.target;

        arrayList.add(PaymentItemModel.newTopupItem(listener.activity, String.valueOf(listener.activity.getAmountText())));
        arrayList.add(PaymentItemModel.newAdminItem(listener.activity, paymentMethodModel, String.valueOf(listener.activity.getAmountText())));
        new OrderDialogState(listener.activity, arrayList, new ActionCallback(this, 13, paymentMethodModel)).runIfAlive();
    }

    @Override
    public void onPosProdukSelected(PosProdukModel posProdukModel) {
        KasirManageProdukActivity activity = (KasirManageProdukActivity) this.target;
        Intent intent = new Intent(activity, KasirEditProdukActivity.class);
        // The selected product is passed under the key "produk", and the edit screen is launched
        // through the activity's launcher.
        intent.putExtra("produk", posProdukModel);
        activity.launcher.a(intent);
    }

    @Override
    public void onPrimary() {

        // The TransferSaldoRequest fields are reused as a generic holder: os is the activity, and
        // type, app and device are the transfer arguments, passed in that order with a final 1.
        TransferSaldoActivity activity = (TransferSaldoActivity) ((TransferSaldoRequest) this.target).os;
        String payload = (String) ((TransferSaldoRequest) this.target).type;
        String callback = (String) ((TransferSaldoRequest) this.target).app;
        TransactionRequest title = (TransactionRequest) ((TransferSaldoRequest) this.target).device;
        activity.executeTransfer(payload, callback, title, 1);
    }

    @Override
    public Boolean onError(VolleyError error) {

        // The return value goes back to the failed request's error handling. Tag 6 also closes the
        // detail screen; only tag 0 returns null.
        switch(tag) {
            case 6:
                ((KasirTransaksiDetailActivity) this.target).finish();
                return Boolean.FALSE;
            case 11:
                return Boolean.FALSE;
            case 0:
                return null;
            default:
                return Boolean.FALSE;
        }
    }

    @Override
    public void onConfirm() {
        // Each confirm path reaches the screen through a different holder. Tag 9 goes through a
        // DelayedAction's owner, tag 7 through an ActionCallback wrapping a category listener, and
        // every other tag except 10 finishes a RegisterDownlineActivity wrapped in an
        // ActionCallback.
        switch(tag) {
            case 9:
                DelayedAction action = ((DelayedAction) this.target);
                action.owner.activity.finish();
                return;
            case 7:
                ActionCallback callback = ((ActionCallback) this.target);
                OnKategoriSelectedListener listener = (OnKategoriSelectedListener) callback.target;
                listener.activity.finish();
                return;
            case 10:
                ActionCallback actionCallback = (ActionCallback) this.target;
                RegisterClickListener clickListener = (RegisterClickListener) actionCallback.target;
                Context context = clickListener.activity;
                RegisterActivity activity = clickListener.activity;
                // MainActivity is started from the register screen before that screen is finished,
                // so registration ends on the main screen.
                context.startActivity(new Intent(activity, MainActivity.class));
                clickListener.activity.finish();
                return;
            default:
                ((RegisterDownlineActivity) ((ActionCallback) this.target).target).finish();
        }
    }

    @Override
    public void onSecondary() {
    }

    @Override
    public void onResult(int i, String str, String str2, String str3, ProductModel productModel, OperatorModel operatorModel) {

        int i2 = this.tag;
        if (i2 == 19) {

            // Result code 502 leaves the collective screen through its back handling. Any other
            // code is turned into a string and becomes one field of a new row added to the result
            // list.
            if (i == 502) {
                NewTransaksiKolektif layout = ((NewTransaksiKolektif) ((ActionCallback) this.target).target);
                layout.onBackPressed();
                return;
            } else {

                KolektifTransaksiModel kolektifTransaksiModel = new KolektifTransaksiModel(str3, String.valueOf(i), str, str2, productModel);
                NewTransaksiKolektif kolektif = ((NewTransaksiKolektif) ((ActionCallback) this.target).target);
                kolektif.resultFragment.addItem(kolektifTransaksiModel);
            }

        } else {
            // Several cases finish the screen unless the code is 2. For example, with a product
            // whose jenisproduk is 1, code 0 finishes the screen and code 2 keeps it open.
            switch(i2) {

                case 21:
                    NewTransaksiPilihOperator layout1 = (NewTransaksiPilihOperator) this.target;
                    ProductModel productModel1 = layout1.product;
                    // A missing product or jenisproduk 3 replaces the content with a bill
                    // fragment, titled with the menu name. Only this case checks the product for
                    // null; cases 22 and 23 read it directly.
                    if (productModel1 != null && productModel1.getJenisproduk() != 3) {
                        if (i != 2) layout1.finish();
                        return;
                    }
                    layout1.replaceFragment(TagihanFragment.newInstance(layout1.nomor, str, str2, str3, layout1.menu.getNama(), layout1.menu.getProduk()), layout1.menu.getNama());
                    return;
                case 22:
                    NewTransaksiPrefixFilter layout2 = (NewTransaksiPrefixFilter) this.target;
                    if (layout2.product.getJenisproduk() != 3) {
                        if (i != 2) layout2.finish();
                        return;
                    }
                    layout2.replaceFragment(TagihanFragment.newInstance(layout2.nomor, str, str2, str3, layout2.menu.getNama(), layout2.menu.getProduk()), layout2.menu.getNama());
                    return;
                case 23:
                    NewTransaksiSingleProduk layout3 = (NewTransaksiSingleProduk) this.target;
                    if (layout3.product.getJenisproduk() != 3) {
                        if (i != 2) layout3.finish();
                        return;
                    }
                    layout3.replaceFragment(TagihanFragment.newInstance(layout3.nomor, str, str2, str3, layout3.menu.getNama(), layout3.menu.getProduk()), layout3.menu.getNama());
                    return;
                // Tags 24, 25 and 27 never show a bill. They only close their screen for codes
                // other than 2.
                case 24:
                    if (i != 2) {
                        ((TransaksiDigiposActivity) this.target).finish();
                        return;
                    }
                    return;
                case 25:
                    if (i != 2) {
                        ((TransaksiElektrikActivity) this.target).finish();
                        return;
                    }
                    return;
                case 27:
                    if (i != 2) {
                        ((TransaksiElektrikPilihOperatorActivity) this.target).finish();
                        return;
                    }
                    return;
                case 28:
                    // Tag 28 shows the bill fragment for any code. It uses the customer number and
                    // the category menu's product.
                    TransaksiPpobActivity transaksiPpobActivity = (TransaksiPpobActivity) this.target;
                    transaksiPpobActivity.replaceFragment(TagihanFragment.newInstance(transaksiPpobActivity.customerNumber, str, str2, str3, transaksiPpobActivity.kategoriMenu.getNama(), transaksiPpobActivity.kategoriMenu.getProduk()), transaksiPpobActivity.kategoriMenu.getNama());
                    return;

                default:
                    // Here only code 1 shows a bill, and it uses the selected product's code
                    // instead of the menu's product. Other codes do nothing.
                    if (i == 1) {
                        TransaksiPpobCariProdukActivity layout = (TransaksiPpobCariProdukActivity) this.target;
                        layout.replaceFragment(TagihanFragment.newInstance(layout.customerNumber, str, str2, str3, layout.kategoriMenu.getNama(), layout.selectedProduct.getKodepproduk()), layout.kategoriMenu.getNama());
                        return;
                    }
                    return;
            }
        }
    }

    @Override
    public void onFailure(Exception volleyError) {
        // The exception is not inspected. The splash continues anyway by fetching the profile and
        // then the config, each given "" as its second argument.
        Splash splash = ((Splash)this.target);

        Splash.fetchProfile(splash, "");
        Splash.fetchConfig(splash, "");

    }
}
