/*
 * Routes results from network requests, pickers and dialogs back to the fragment or view model
 * that built the callback. onResponse parses the JSON into the response model for its type. It
 * then posts a runnable to the UI thread, pushes the data into a view model value, or shows an
 * alert. For the fragment branches, parse failures are recorded and shown as a generic request
 * error. onPaymentMethodPicked builds a TransactionController for the bill fragment and opens a
 * PIN dialog. onResult replaces the token screen with a TagihanFragment, and onError returns FALSE
 * for types 1, 3 and 4 and null otherwise.
 */
package app.transaksi;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;

import com.android.volley.VolleyError;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.common.App;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.PaymentDetailModel;
import com.m23.ririnpulsapayment.models.objects.PaymentMethodModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;
import com.m23.ririnpulsapayment.models.objects.UserModel;
import com.m23.ririnpulsapayment.models.objects.simple.SimpleProdukKategoriModel;
import com.m23.ririnpulsapayment.models.responses.DigiposProductResponse;
import com.m23.ririnpulsapayment.models.responses.MultiTypeDataResponse;
import com.m23.ririnpulsapayment.models.responses.OperatorListResponse;
import com.m23.ririnpulsapayment.models.responses.SimpleProductListResponse;

import java.util.ArrayList;

import org.json.JSONObject;

import app.adapters.OnOperatorSelectedListener;
import app.core.ActivityHost;
import dialog.AlertDialogBuilder;
import com.m23.ririnpulsapayment.utils.ViewInflater;
import app.listener.ErrorListener;
import app.listener.ResponseListener;
import app.listener.ResultListener;
import app.dialog.PaymentMethodListener;
import app.ui2.PinConfirmFragment;
import reporting.ErrorReporter;
import app.history.ResponseHandler;
import app.runnable.SpinnerAdapterRunnable;
import app.items.ProdukListItem;
import app.payment2.AppUtils;
import app.payment2.TransactionController;
import viewmodel.HomeViewModel;
import viewmodel.PaymentViewModel;

/**
 * One callback object for many requests and dialogs. type selects the branch, and each method
 * assumes its own class for target, such as PlnTagihanFragment, OperatorFragment, PlnTokenFragment
 * or a view model. A mismatch fails with ClassCastException.
 */
public final class ResponseCallback
        implements ResponseListener, OnOperatorSelectedListener, ErrorListener, ResultListener, app.dialog.ActionCallback {
    /**
     * Only onResponse and onError branch on type. The other methods ignore it and depend only on
     * the class that target is cast to.
     */
    public final int type;
    public final Object target;

    public ResponseCallback(final int type, final Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onPaymentMethodPicked(final PaymentMethodModel model) {
        // The controller is built from the fragment's number, product and menu plus the picked
        // method, and is stored on the fragment as request. The fragment is also set as the
        // controller's pinListener and as the PIN dialog's callback.
        final PlnTagihanFragment fragment = (PlnTagihanFragment) this.target;
        final String nomor = fragment.nomor;
        final String produk = String.valueOf(fragment.kategoriMenu.getProduk());
        final KategoriMenuModel menu = fragment.kategoriMenu;
        final Context context = fragment.context;
        final TransactionController controller = new TransactionController(nomor, produk, menu, model, 6, 2, 1, context);
        fragment.request = controller;
        controller.showSuccess = Boolean.FALSE;
        controller.pinListener = fragment;
        final PinConfirmFragment pinDialog = new PinConfirmFragment();
        pinDialog.callback = fragment;
        // The context must be an ActivityHost, because the FragmentManager for the PIN dialog
        // comes from its D.
        final androidx.fragment.app.FragmentManager fragmentManager = ((ActivityHost) context).D();
        final androidx.fragment.app.a_2 transaction = ViewInflater.beginTransaction(fragmentManager, fragmentManager);
        transaction.f = 4097;
        pinDialog.g0(transaction, "pin");
    }

    @Override
    public final void onOperatorSelected(final OperatorModel operator) {
        ((OperatorFragment) this.target).selectedOperator.g(operator);
    }

    @Override
    public final Boolean onError(final VolleyError error) {
        // Only types 1, 3 and 4 return FALSE. Type 8, the payment-detail default and any other
        // type return null, so the result may be null.
        switch (this.type) {
            case 1:
                return Boolean.FALSE;
            case 3:
                return Boolean.FALSE;
            case 4:
                return Boolean.FALSE;
            default:
                return null;
        }
    }

    @Override
    public final void onConfirm() {
        ((Activity) ((NomorSingleFragment) ((ResponseHandler) this.target).owner).context).finish();
    }

    @Override
    public final void onResult(final int n, final String message, final String s2, final String text, final ProductModel product, final OperatorModel operator) {
        // Only result code 1 does anything; every other n is ignored.
        if (n == 1) {
            final PlnTokenFragment plnTokenFragment = (PlnTokenFragment) this.target;
            // The arguments map to TagihanFragment.newInstance as follows: message becomes pesan,
            // s2 becomes saldo, text becomes idtrx, the menu name becomes the title and the
            // product's code becomes kodeproduk.
            final TagihanFragment instance = TagihanFragment.newInstance(plnTokenFragment.nomor, message, s2, text, plnTokenFragment.kategoriMenu.getNama(), plnTokenFragment.product.getKodepproduk());
            final androidx.fragment.app.FragmentManager fragmentManager = plnTokenFragment.n();
            final androidx.fragment.app.a_2 transaction = ViewInflater.beginTransaction(fragmentManager, fragmentManager);
            transaction.k(plnTokenFragment.fragmentContainer.getId(), instance);
            transaction.c("pilih");
            transaction.e(false);
        }
    }

    @Override
    public final void onResponse(final JSONObject jsonObject) {
        switch (this.type) {
            case 1:
                try {
                    // Type 1 serves PilihMultiProdukFragment and parses the reply together with
                    // the fragment's operators list.
                    final OperatorListResponse operatorListResponse = new OperatorListResponse(jsonObject, ((PilihMultiProdukFragment) this.target).context, ((PilihMultiProdukFragment) this.target).operators);
                    // status is an Object unboxed as Boolean. A null status throws here and lands
                    // in the catch, which shows the generic request error instead of the server
                    // message.
                    if ((Boolean) operatorListResponse.status) {
                        ((Activity) ((PilihMultiProdukFragment) this.target).context).runOnUiThread(new SpinnerAdapterRunnable(this, 24, operatorListResponse));
                    } else {
                        new AlertDialogBuilder(
                                R.drawable.alert_image,
                                ((PilihMultiProdukFragment) this.target).context,
                                ((PilihMultiProdukFragment) this.target).z(R.string.gagal_mengambil_produk),
                                (String) operatorListResponse.message
                        );
                    }
                } catch (Exception e) {
                    // Each fragment branch records the exception, reports it with a tag naming the
                    // request, then shows the request_exception alert.
                    ErrorReporter.getInstance().record(e);
                    final PilihMultiProdukFragment pilihMultiProdukFragment = (PilihMultiProdukFragment) this.target;
                    AppUtils.reportError(pilihMultiProdukFragment.context, "TransaksiPilihMultiProdukFragment GetProdukByOperatorsRequest()", e);
                    new AlertDialogBuilder(
                            pilihMultiProdukFragment.context,
                            R.drawable.alert_image,
                            R.string.terjadi_kesalahan,
                            R.string.request_exception
                    );
                }
                return;
            case 3:
                try {
                    final DigiposProductResponse digiposProductResponse = new DigiposProductResponse(jsonObject, ((PilihProdukFragment) this.target).context);
                    // Type 3 posts SpinnerAdapterRunnable 28 only when hasData is true; with no
                    // data the user sees neither a list nor an alert.
                    if (digiposProductResponse.hasData) {
                        ((Activity) ((PilihProdukFragment) this.target).context).runOnUiThread(new SpinnerAdapterRunnable(this, 28, digiposProductResponse));
                    }
                } catch (Exception e) {
                    ErrorReporter.getInstance().record(e);
                    final PilihProdukFragment pilihProdukFragment = (PilihProdukFragment) this.target;
                    AppUtils.reportError(pilihProdukFragment.context, "TransaksiPilihProdukFragment GetDigiposProdukRequest()", e);
                    new AlertDialogBuilder(
                            pilihProdukFragment.context,
                            R.drawable.alert_image,
                            R.string.terjadi_kesalahan,
                            R.string.request_exception
                    );
                }
                return;
            case 4:
                try {
                    final SimpleProductListResponse simpleProductListResponse = new SimpleProductListResponse(jsonObject, ((PilihHvcProdukFragment) this.target).context);
                    if ((Boolean) simpleProductListResponse.status) {
                        // The parsed categories are stored on the fragment as produks in the same
                        // expression that builds the section list. buildCheckItems then runs
                        // before BackgroundTask 2 is posted with those sections.
                        final ArrayList<ProdukListItem> section = SimpleProdukKategoriModel.getSection(((PilihHvcProdukFragment) this.target).produks = simpleProductListResponse.categories);
                        ((PilihHvcProdukFragment) this.target).buildCheckItems();
                        ((Activity) ((PilihHvcProdukFragment) this.target).context).runOnUiThread(new BackgroundTask(this, 2, section));
                    } else {
                        new AlertDialogBuilder(
                                R.drawable.alert_image,
                                ((PilihHvcProdukFragment) this.target).context,
                                "Gagal Mengambil Produk",
                                (String) simpleProductListResponse.message
                        );
                    }
                } catch (Exception e) {
                    ErrorReporter.getInstance().record(e);
                    final PilihHvcProdukFragment pilihHvcProdukFragment = (PilihHvcProdukFragment) this.target;
                    AppUtils.reportError(pilihHvcProdukFragment.context, "TransaksiPilihProdukSimpleFragment GetSimpleProdukRequest()", e);
                    new AlertDialogBuilder(
                            pilihHvcProdukFragment.context,
                            R.drawable.alert_image,
                            R.string.terjadi_kesalahan,
                            R.string.request_exception
                    );
                }
                return;
            case 8:
                try {
                    // Type 8 treats target as a HomeViewModel, and the object returned by its c()
                    // must be an App.
                    final MultiTypeDataResponse userModelResponse = new MultiTypeDataResponse(jsonObject, ((HomeViewModel) this.target).c(), 5);
                    final Parcelable data = userModelResponse.model;
                    // Any code other than 503 updates both the view model's user and
                    // App.currentUser; a 503 leaves both unchanged.
                    if (userModelResponse.code != 503) {
                        ((HomeViewModel) this.target).user.g((UserModel) data);
                        ((App) ((HomeViewModel) this.target).c()).currentUser = (UserModel) data;
                    }
                } catch (Exception e) {
                    ErrorReporter.getInstance().record(e);
                }
                return;
            default:
                try {
                    // Every type without its own case lands here and must have a PaymentViewModel
                    // as target.
                    final MultiTypeDataResponse payDetailResponse = new MultiTypeDataResponse(jsonObject, ((PaymentViewModel) this.target).c(), 0);
                    if ((Boolean) payDetailResponse.status) {
                        ((PaymentViewModel) this.target).paymentDetail.g((PaymentDetailModel) payDetailResponse.model);
                    } else {
                        // On a false status, the alert gets a ResponseHandler tagged 22 that wraps
                        // this callback.
                        new AlertDialogBuilder(
                                ((PaymentViewModel) this.target).c(),
                                R.drawable.alert_image,
                                "Gagal memuat detail",
                                (String) payDetailResponse.message,
                                new ResponseHandler(22, this)
                        );
                    }
                } catch (Exception e) {
                    // Unlike the other branches, this one does not record to ErrorReporter and
                    // shows no dialog.
                    AppUtils.reportError(((PaymentViewModel) this.target).c(), "PaymentDetailViewModel GetPaymentDetailRequest()", e);
                }
                return;
        }
    }
}
