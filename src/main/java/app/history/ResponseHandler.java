/*
 * Routes callbacks from many screens through one class. The constructor stores an integer kind and
 * an owner object, and each callback method switches on the kind to choose what the owner is cast
 * to and which action runs. Network results arrive through onResponse and onError, history paging
 * through load and isLoading, and picker, permission and payment events through the other
 * callbacks. Most handlers parse a response, write the results onto fields of the owner fragment
 * or its adapter, and post the view refresh through runOnUiThread. loadCartItems reads every row
 * of the KasirCart table into CartItem objects through a pooled query object.
 */
package app.history;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import app.adapters.ProdukAdapter2;
import app.adapters.TujuanAdapter;
import dialog.AlertDialogBuilder;
import base.BaseResponse;
import app.callback.UiTaskRunnable;
import app.callback2.ActionDispatcher;
import app.callback2.ButtonClickListener;
import app.callback2.TaggedCallback;
import cart.CartItem;
import callbacks.DialogCallback;
import app.core.ActivityHost;
import app.dialog.ActionCallback;
import app.dialog.DialogTask;
import app.dialog.TransactionFilterDialog;
import app.filter.FilterModel;
import app.items.ProdukListItem;
import app.listener.ErrorListener;
import app.listener.HistoryList;
import app.listener.ResponseListener;
import app.listener.ResultListener;
import app.payment2.AppUtils;
import app.payment2.TransactionController;
import ui.payment.detail.QrisDetailFragment;
import loaders.HistoryLoadListener;
import app.runnable.SpinnerAdapterRunnable;
import app.transaksi.BackgroundTask;
import app.transaksi.DigiposProductFragment;
import app.transaksi.KolektifPilihTujuanFragment;
import app.transaksi.NominalProductFragment;
import app.transaksi.NominalSingleProductFragment;
import app.transaksi.NomorKolektifFragment;
import app.transaksi.NomorProdukFragment;
import app.transaksi.NomorSingleFragment;
import app.transaksi.OperatorPickFragment;
import app.transaksi.OperatorPickerFragment;
import app.transaksi.PilihMultiProdukFragment;
import app.transaksi.PilihOperatorFragment;
import app.transaksi.PlnTagihanFragment;
import app.transaksi.PlnTokenFragment;
import app.transaksi.ResponseCallback;
import app.transaksi.SessionCallback;
import app.transaksi.SidompulProductFragment;
import app.transaksi.TagihanFragment;
import app.ui.fragments.PaymentMethodFragment;
import app.ui2.PinConfirmFragment;

import cart.TransferSaldoRequest;

import com.android.volley.VolleyError;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.controllers.DatabaseController;
import com.m23.ririnpulsapayment.models.objects.KolektifListModel;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.PaymentMethodModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;
import com.m23.ririnpulsapayment.models.objects.digipos.DigiposProdukKategoriModel;
import com.m23.ririnpulsapayment.models.objects.sidompul.SidompulProdukKategoriModel;
import com.m23.ririnpulsapayment.models.responses.DigiposProductResponse;
import com.m23.ririnpulsapayment.models.responses.KolektifNomorResponse;
import com.m23.ririnpulsapayment.models.responses.MultiTypeDataResponse;
import com.m23.ririnpulsapayment.models.responses.OperatorsResponse;
import com.m23.ririnpulsapayment.models.responses.ProdukByOperatorResponse;
import com.m23.ririnpulsapayment.models.responses.SidompulProductListResponse;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import api.request.ApiRequest2;
import api.request.ApiRequest3;

import db.PooledQuery;

import reporting.ErrorReporter;

import com.m23.ririnpulsapayment.utils.ViewInflater;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * The kind must match the owner's type for whichever method is called. A mismatched pair fails
 * with ClassCastException at the first cast in that branch.
 */
public final class ResponseHandler implements HistoryList, HistoryLoader, DialogCallback, ResponseListener,
        ResultListener, ErrorListener, ActionCallback
{
    /**
     * Selects the branch in every switch below. Values not listed in a switch take its default
     * branch.
     */
    public final int kind;
    /**
     * Held as Object and cast per kind. For some kinds it is a wrapper, a ButtonClickListener or a
     * SessionCallback, whose field holds the fragment that is actually used.
     */
    public final Object owner;

    /**
     * The same object can serve as several listener types, but only the methods whose switch
     * covers this kind act on a matching owner.
     */
    public ResponseHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Boolean onError(VolleyError volleyError) {
        int kind = this.kind;
        Object owner = this.owner;
        // Most kinds return Boolean.FALSE, while kinds 7, 9 and 14 return null. Kinds 9 and 14
        // also build an alert saying the product is unavailable.
        switch (kind) {
            case 6:
                return Boolean.FALSE;
            case 7:
                return null;
            case 8:
                return Boolean.FALSE;
            case 9:
                // For kind 9 the owner is a ButtonClickListener, and its object field holds the
                // NominalSingleProductFragment that supplies the context and strings.
                ButtonClickListener buttonListener = (ButtonClickListener) owner;
                new AlertDialogBuilder(R.drawable.alert_image,
                        ((NominalSingleProductFragment) buttonListener.object).context,
                        ((NominalSingleProductFragment) buttonListener.object).getString(R.string.produk_tidak_tersedia),
                        ((NominalSingleProductFragment) buttonListener.object).getString(R.string.produk_belum_tersedia)
                );
                return null;
            case 12:
                return Boolean.FALSE;
            case 13:
                return Boolean.FALSE;
            case 14:
                NomorSingleFragment fragment = (NomorSingleFragment) owner;
                new AlertDialogBuilder(R.drawable.alert_image, fragment.context, fragment.getString(R.string.produk_tidak_tersedia),
                        fragment.getString(R.string.produk_belum_tersedia)
                );
                return null;
            case 15:
                return Boolean.FALSE;
            case 16:
                return Boolean.FALSE;
            case 17:
                return Boolean.FALSE;
            default:
                return Boolean.FALSE;
        }
    }

    /**
     * The owner must be a PlnTokenFragment. Builds a TransactionController from the fragment's
     * number, product and menu category plus the picked method, and stores it on the fragment as
     * its request. It then opens a PinConfirmFragment tagged "pin" whose callback is the same
     * fragment.
     */
    @Override
    public final void onPaymentMethodPicked(PaymentMethodModel paymentMethodModel) {
        PlnTokenFragment plnTokenFragment = (PlnTokenFragment) this.owner;
        TransactionController transactionController = new TransactionController(plnTokenFragment.nomor,
                plnTokenFragment.product, plnTokenFragment.kategoriMenu, paymentMethodModel, 1, 3, 0, plnTokenFragment.context
        );
        plnTokenFragment.request = transactionController;
        // The success flag and the PIN listener are set before the dialog is shown, so both are in
        // place by the time a PIN is entered.
        transactionController.showSuccess = Boolean.FALSE;
        transactionController.pinListener = plnTokenFragment;
        PinConfirmFragment pinConfirmFragment = new PinConfirmFragment();
        pinConfirmFragment.callback = plnTokenFragment;
        // The fragment's context must be an ActivityHost, otherwise this cast throws.
        ActivityHost appCompatActivity = (ActivityHost) plnTokenFragment.context;
        FragmentManager fragmentManager = appCompatActivity.getSupportFragmentManager();
        a_2 g = ViewInflater.beginTransaction(fragmentManager, fragmentManager);
        g.f = 4097;
        pinConfirmFragment.show(g, "pin");
    }

    /**
     * Loads history page `i`, sent as a string. Kind 1 queries transactions using the destination, status
     * and product filters from the fragment's viewModel. Every other kind assumes a
     * HistoryTransferFragment owner.
     */
    @Override
    public final void load(int i, String str, String str2, ResponseListener responseListener) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 1:
                HistoryTransaksiFragment historyTransaksiFragment = (HistoryTransaksiFragment) owner;
                int unused = HistoryTransaksiFragment.INITIAL_PAGE;
                // getClass throws NullPointerException when the owner is null, so a null owner
                // fails before any request is built.
                historyTransaksiFragment.getClass();
                FilterModel filterModel = historyTransaksiFragment.viewModel;
                // For kind 1, responseListener must be a HistoryLoadListener, otherwise the
                // cast throws.
                new ApiRequest3(
                        String.valueOf(i), str, str2, filterModel.destination, filterModel.status,
                        filterModel.product, historyTransaksiFragment.context,
                        historyTransaksiFragment.userSession, (HistoryLoadListener) responseListener
                );
                break;
            default:
                // Every kind except 1 lands here, so the owner must be a HistoryTransferFragment.
                // The listener is passed on without a cast, together with the trailing argument 4.
                HistoryTransferFragment historyTransferFragment = (HistoryTransferFragment) owner;
                int unused2 = HistoryTransferFragment.INITIAL_PAGE;
                historyTransferFragment.getClass();
                new ApiRequest3(String.valueOf(i), str, str2,
                        historyTransferFragment.context,
                        historyTransferFragment.userSession, responseListener, 4
                );
                break;
        }
    }

    /**
     * Empty, so confirming does nothing for any kind.
     */
    @Override
    public final void onConfirm() {}

    /**
     * The owner must be a SessionCallback whose owner.object is a NomorKolektifFragment. The entry
     * equal to the given model in produkList gets the list's size as its count, and the products
     * are then reloaded. Any failure in the update is ignored. For example, a model not in the
     * list gives indexOf -1, get(-1) throws, and loadProdukByMenu still runs.
     */
    public final void updateCount(KolektifListModel kolektifListModel, ArrayList arrayList) {
        Object obj = this.owner;
        try {
            NomorKolektifFragment nomorKolektifFragment = (NomorKolektifFragment) ((SessionCallback) obj).owner.object;
            ((KolektifListModel) nomorKolektifFragment.produkList.get(((NomorKolektifFragment) ((SessionCallback) obj).owner.object).produkList.indexOf(kolektifListModel))).setCount(arrayList.size());
        } catch (Exception e) {
        }
        NomorKolektifFragment nomorKolektifFragment2 = (NomorKolektifFragment) ((SessionCallback) obj).owner.object;
        nomorKolektifFragment2.loadProdukByMenu();
    }

    /**
     * Parses the JSON with the response type that fits the kind and writes the result onto the
     * owner. Kinds 7, 9 and 14 rethrow exceptions wrapped in RuntimeException. The other kinds
     * report the exception with a source label and show the generic error alert.
     */
    @Override
    public final void onResponse(JSONObject jSONObject) {
        int kind = this.kind;
        Object obj = this.owner;
        switch (kind) {
            case 6:
                try {
                    OperatorsResponse operatorsResponse = new OperatorsResponse(jSONObject,
                            ((PilihOperatorFragment) obj).context
                    );
                    if ((Boolean) operatorsResponse.success) {
                        PilihOperatorFragment pilihOperatorFragment = (PilihOperatorFragment) obj;
                        // Only the first operator is used. An empty list makes get(0) throw, and
                        // the catch below reports it and shows the error alert.
                        OperatorModel operatorModel = (OperatorModel) operatorsResponse.operatorList.get(0);
                        pilihOperatorFragment.getClass();
                        Context context = pilihOperatorFragment.context;
                        // Chains a product request for that operator. The ActionDispatcher is
                        // given the fragment, the tag 10 and the operator.
                        new ApiRequest2(operatorModel.getOperatorid(), context, pilihOperatorFragment.dialog,
                                new ActionDispatcher(pilihOperatorFragment, 10, operatorModel), 13
                        );
                    } else {
                        new AlertDialogBuilder(((PilihOperatorFragment) obj).context, R.drawable.alert_image,
                                R.string.gagal_mengambil_operator, R.string.request_exception
                        );
                    }
                    return;
                } catch (Exception e) {
                    PilihOperatorFragment pilihOperatorFragment2 = (PilihOperatorFragment) obj;
                    Context context2 = pilihOperatorFragment2.context;
                    AppUtils.reportError(context2, "TransaksiCariProdukFragment getOperatorsRequest()", e);
                    new AlertDialogBuilder(pilihOperatorFragment2.context, R.drawable.alert_image,
                            R.string.terjadi_kesalahan, R.string.request_exception
                    );
                    return;
                }

            case 7:
                try {
                    KolektifNomorResponse kolektifNomorResponse = new KolektifNomorResponse(jSONObject,
                            ((KolektifPilihTujuanFragment) obj).context
                    );
                    // An unsuccessful response changes nothing and shows nothing.
                    if ((Boolean) kolektifNomorResponse.success) {
                        TujuanAdapter tujuanAdapter = ((KolektifPilihTujuanFragment) obj).adapter;
                        ArrayList arrayList = kolektifNomorResponse.kolektifNomorList;
                        tujuanAdapter.getClass();
                        // Each list gets its own copy of the parsed numbers, so changing one does
                        // not change the other.
                        tujuanAdapter.items = new ArrayList(arrayList);
                        tujuanAdapter.filteredItems = new ArrayList(arrayList);
                        // The lists and the loading flag are set before the refresh runnable is
                        // posted, so the runnable sees the new data.
                        tujuanAdapter.isLoading = Boolean.FALSE;
                        ((Activity) ((KolektifPilihTujuanFragment) obj).context).runOnUiThread(new SpinnerAdapterRunnable(this, 18, kolektifNomorResponse));
                    }
                    return;
                } catch (Exception e2) {
                    throw new RuntimeException(e2);
                }
            case 8:
                try {
                    ArrayList arrayList2 = new OperatorsResponse(jSONObject,
                            ((NominalProductFragment) obj).context).operatorList;
                    // An empty operator list still updates the adapter, using the fragment's
                    // current operator and an empty product list, so the adapter ends up with no
                    // products.
                    if (arrayList2.size() != 0) {
                        ((NominalProductFragment) obj).operator = (OperatorModel) arrayList2.get(0);
                        NominalProductFragment nominalProductFragment = (NominalProductFragment) obj;
                        new ApiRequest2(nominalProductFragment.operator.getOperatorid(),
                                nominalProductFragment.context, nominalProductFragment.appSession,
                                new TaggedCallback(25, nominalProductFragment), 13
                        );
                    } else {
                        NominalProductFragment nominalProductFragment2 = (NominalProductFragment) obj;
                        ArrayList arrayList3 = new ArrayList();
                        nominalProductFragment2.adapter.setData(nominalProductFragment2.operator, arrayList3);
                        ((Activity) nominalProductFragment2.context).runOnUiThread(new SpinnerAdapterRunnable(nominalProductFragment2, 19, arrayList3));
                    }
                    return;
                } catch (Exception e3) {
                    NominalProductFragment nominalProductFragment3 = (NominalProductFragment) obj;
                    Context context3 = nominalProductFragment3.context;
                    AppUtils.reportError(context3, "TransaksiNominalPilihProdukFragment GetOperatorsRequest()", e3);
                    new AlertDialogBuilder(nominalProductFragment3.context, R.drawable.alert_image,
                            R.string.terjadi_kesalahan, R.string.request_exception
                    );
                    return;
                }

            case 9:
                try {
                    ((NominalSingleProductFragment) ((ButtonClickListener) obj).object).product = (ProductModel) new MultiTypeDataResponse(jSONObject,
                            ((NominalSingleProductFragment) ((ButtonClickListener) obj).object).context, 3
                    ).model;
                    NominalSingleProductFragment.submitSelection((NominalSingleProductFragment) ((ButtonClickListener) obj).object);
                    return;
                } catch (Exception e4) {
                    throw new RuntimeException(e4);
                }

            case 12:
                try {
                    BaseResponse response = new OperatorsResponse(jSONObject,
                            ((OperatorPickerFragment) obj).context
                    );
                    // Only a successful response posts the refresh. On failure nothing is shown.
                    if ((Boolean) response.success) {
                        ((Activity) ((OperatorPickerFragment) obj).context).runOnUiThread(new SpinnerAdapterRunnable(this, 22, response));
                    }
                    return;
                } catch (Exception e5) {
                    OperatorPickerFragment operatorPickerFragment = (OperatorPickerFragment) obj;
                    Context context4 = operatorPickerFragment.context;
                    AppUtils.reportError(context4, "TransaksiNominalPilihProdukFragment GetOperatorsRequest()", e5);
                    new AlertDialogBuilder(operatorPickerFragment.context, R.drawable.alert_image,
                            R.string.terjadi_kesalahan, R.string.request_exception
                    );
                    return;
                }

            case 13:
                try {
                    ProdukByOperatorResponse produkByOperatorResponse = new ProdukByOperatorResponse(jSONObject,
                            ((NomorProdukFragment) obj).context
                    );
                    // The product list is applied without checking a success flag, and the refresh
                    // runnable receives the whole response.
                    ProdukAdapter2 produkAdapter2 = ((NomorProdukFragment) obj).adapter;
                    ArrayList arrayList4 = produkByOperatorResponse.produkByOperator;
                    produkAdapter2.setData(((NomorProdukFragment) obj).operator, arrayList4);
                    ((Activity) ((NomorProdukFragment) obj).context).runOnUiThread(new SpinnerAdapterRunnable(this, 23, produkByOperatorResponse));
                    return;
                } catch (Exception e7) {
                    NomorProdukFragment nomorProdukFragment = (NomorProdukFragment) obj;
                    Context context6 = nomorProdukFragment.context;
                    AppUtils.reportError(context6, "TransaksioNomorPilihProdukFragment GetProdukByOperatorRequest()", e7);
                    new AlertDialogBuilder(nomorProdukFragment.context, R.drawable.alert_image,
                            R.string.terjadi_kesalahan, R.string.request_exception
                    );
                    return;
                }

            case 14:
                try {
                    MultiTypeDataResponse multiTypeDataResponse = new MultiTypeDataResponse(jSONObject,
                            ((NomorSingleFragment) obj).context, 3
                    );
                    ((NomorSingleFragment) obj).product = (ProductModel) multiTypeDataResponse.model;
                    // A null product shows the unavailable-product alert, with a ResponseCallback
                    // of kind 0 bound to this handler. Otherwise a UiTaskRunnable of kind 14 runs
                    // on the UI thread.
                    if (((NomorSingleFragment) obj).product == null) {
                        NomorSingleFragment nomorSingleFragment = (NomorSingleFragment) obj;
                        new AlertDialogBuilder(nomorSingleFragment.context, R.drawable.alert_image,
                                nomorSingleFragment.getString(R.string.produk_tidak_tersedia),
                                nomorSingleFragment.getString(R.string.produk_belum_tersedia),
                                new ResponseCallback(0, this)
                        );
                    } else {
                        ((Activity) ((NomorSingleFragment) obj).context).runOnUiThread(new UiTaskRunnable(14, this));
                    }
                    return;
                } catch (Exception e8) {
                    throw new RuntimeException(e8);
                }

            case 15:
                try {
                    DigiposProductResponse digiposProductResponse = new DigiposProductResponse(jSONObject,
                            ((PilihMultiProdukFragment) obj).context
                    );
                    // Uses hasData rather than success, so a response without data posts nothing
                    // and shows nothing.
                    if (digiposProductResponse.hasData) {
                        ((Activity) ((PilihMultiProdukFragment) obj).context).runOnUiThread(new SpinnerAdapterRunnable(this, 25, digiposProductResponse));
                    }
                    return;
                } catch (Exception e9) {
                    // Errors in kind 15, kind 17 and the default branch go to both ErrorReporter
                    // and AppUtils.reportError before the alert.
                    ErrorReporter.getInstance().report(e9);
                    PilihMultiProdukFragment pilihMultiProdukFragment = (PilihMultiProdukFragment) obj;
                    Context context7 = pilihMultiProdukFragment.context;
                    AppUtils.reportError(context7, "TransaksiPilihMultiProdukFragment GetDigiposProdukRequest()", e9);
                    new AlertDialogBuilder(pilihMultiProdukFragment.context, R.drawable.alert_image,
                            R.string.terjadi_kesalahan, R.string.request_exception
                    );
                    return;
                }

            case 16:
                try {
                    BaseResponse response2 = new OperatorsResponse(jSONObject,
                            ((OperatorPickFragment) obj).appContext
                    );
                    if ((Boolean) response2.success) {
                        ((Activity) ((OperatorPickFragment) obj).appContext).runOnUiThread(new SpinnerAdapterRunnable(this, 26, response2));
                    }
                    return;
                } catch (Exception e6) {
                    OperatorPickFragment operatorPickFragment2 = (OperatorPickFragment) obj;
                    Context context5 = operatorPickFragment2.appContext;
                    AppUtils.reportError(context5, "TransaksiPilihOperatorFragment GetOperatorsRequest()", e6);
                    new AlertDialogBuilder(operatorPickFragment2.appContext, R.drawable.alert_image,
                            R.string.terjadi_kesalahan, R.string.request_exception
                    );
                    return;
                }

            case 17:
                try {
                    DigiposProductResponse digiposProductResponse2 = new DigiposProductResponse(jSONObject,
                            ((DigiposProductFragment) obj).context
                    );
                    if ((Boolean) digiposProductResponse2.success) {
                        // The assignment inside the argument stores the products on the fragment
                        // before getSection builds the section list from them. buildCheckItems
                        // then runs with produkList already set.
                        ArrayList<ProdukListItem> section = DigiposProdukKategoriModel.getSection(
                                ((DigiposProductFragment) obj).produkList = digiposProductResponse2.products
                        );
                        ((DigiposProductFragment) obj).buildCheckItems();
                        ((Activity) ((DigiposProductFragment) obj).context).runOnUiThread(new SpinnerAdapterRunnable(this, 27, section));
                    } else {
                        // On failure the server's message is shown under a fixed title.
                        new AlertDialogBuilder(R.drawable.alert_image, ((DigiposProductFragment) obj).context, "Gagal Mengambil Produk", (String) digiposProductResponse2.message);
                    }
                    return;
                } catch (Exception e10) {
                    ErrorReporter.getInstance().report(e10);
                    DigiposProductFragment digiposProductFragment = (DigiposProductFragment) obj;
                    Context context8 = digiposProductFragment.context;
                    AppUtils.reportError(context8, "TransaksiPilihProdukDigiposFragment GetDigiposProdukRequest()", e10);
                    new AlertDialogBuilder(digiposProductFragment.context, R.drawable.alert_image,
                            R.string.terjadi_kesalahan, R.string.request_exception
                    );
                    return;
                }

            default:
                try {
                    // Every kind not listed above is treated as a Sidompul product response, so
                    // its owner must be a SidompulProductFragment.
                    SidompulProductListResponse sidompulProductListResponse = new SidompulProductListResponse(jSONObject,
                            ((SidompulProductFragment) obj).context
                    );
                    if ((Boolean) sidompulProductListResponse.success) {
                        // As in kind 17, the categories are stored on the fragment inside the
                        // argument before the section list is built. Here the refresh is posted as
                        // a BackgroundTask rather than a SpinnerAdapterRunnable.
                        ArrayList<ProdukListItem> section2 = SidompulProdukKategoriModel.getSection(
                                ((SidompulProductFragment) obj).produks = sidompulProductListResponse.categories
                        );
                        ((SidompulProductFragment) obj).buildCategoryItems();
                        ((Activity) ((SidompulProductFragment) obj).context).runOnUiThread(new BackgroundTask(this, 1, section2));
                    } else {
                        new AlertDialogBuilder(R.drawable.alert_image, ((SidompulProductFragment) obj).context, "Gagal Mengambil Produk", (String) sidompulProductListResponse.message);
                    }
                    return;
                } catch (Exception e11) {
                    ErrorReporter.getInstance().report(e11);
                    SidompulProductFragment sidompulProductFragment = (SidompulProductFragment) obj;
                    Context context9 = sidompulProductFragment.context;
                    AppUtils.reportError(context9, "TransaksiPilihProdukSidompulFragment GetSidompulProdukRequest()", e11);
                    new AlertDialogBuilder(sidompulProductFragment.context, R.drawable.alert_image,
                            R.string.terjadi_kesalahan, R.string.request_exception
                    );
                    return;
                }
        }
    }

    /**
     * Acts only when i is 1, and any other value returns without effect. The owner must be a
     * PlnTagihanFragment.
     */
    @Override
    public final void onResult(int i, String str, String str2, String str3, ProductModel productModel, OperatorModel operatorModel) {
        if (i != 1) {
            return;
        }
        PlnTagihanFragment fragment = (PlnTagihanFragment) this.owner;
        // The new TagihanFragment gets the owner's number, the three strings and the name and
        // product of the owner's menu category.
        TagihanFragment tagihanFragment = TagihanFragment.newInstance(fragment.nomor, str,
                str2, str3, fragment.kategoriMenu.getNama(),
                fragment.kategoriMenu.getProduk()
        );
        FragmentManager fragmentManager = fragment.n();
        // The transaction comes from the owner's n() manager and receives the fragmentContainer
        // id, the new fragment and the tag "pilih".
        a_2 g = ViewInflater.beginTransaction(fragmentManager, fragmentManager);
        g.k(fragment.fragmentContainer.getId(), tagihanFragment);
        g.c("pilih");
        g.e(false);
    }

    /**
     * Kind 0 ignores the selection. Every other kind treats the owner as a PaymentMethodFragment
     * and forwards the item's data, which must be a PaymentMethodModel, to its ticketListener.
     */
    @Override
    public final void onItemSelected(ProdukListItem produkListItem) {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                return;
            default:
                ((PaymentMethodFragment) obj).ticketListener.showPaymentMethod((PaymentMethodModel) produkListItem.data);
                return;
        }
    }

    /**
     * The request code i is not checked, so any denial shows the storage-access alert. The owner
     * is a ButtonClickListener wrapping a QrisDetailFragment.
     */
    @Override
    public final void onPermissionDenied(int i) {
        QrisDetailFragment qrisDetailFragment = (QrisDetailFragment) ((ButtonClickListener) this.owner).object;
        new AlertDialogBuilder(R.drawable.alert_image, qrisDetailFragment.context, "Akses Ditolak", "Akses Penggunaan Penyimpanan Untuk Meyimpan File Ditolak");
    }

    /**
     * Any grant saves a screenshot of the view with id root_view. requireView throws if the
     * fragment has no view at that moment.
     */
    @Override
    public final void onPermissionGranted(int i) {
        QrisDetailFragment qrisDetailFragment = (QrisDetailFragment) ((ButtonClickListener) this.owner).object;
        QrisDetailFragment.saveScreenshot(qrisDetailFragment, qrisDetailFragment.requireView().findViewById(R.id.root_view));
    }

    /**
     * Kind 1 opens the transaction filter dialog and returns true. All other kinds return false
     * and do nothing.
     */
    @Override
    public final boolean isLoading() {
        switch (this.kind) {
            case 1:
                HistoryTransaksiFragment historyTransaksiFragment = (HistoryTransaksiFragment) this.owner;
                Context context = historyTransaksiFragment.context;
                // The dialog is created even when the context is null or the activity is
                // destroyed. It is only shown when the activity is alive, yet true is returned in
                // both cases.
                TransactionFilterDialog transactionFilterDialog = new TransactionFilterDialog(context, new TaggedCallback(17, this));
                if (context != null && !((Activity) context).isDestroyed()) {
                    ((Activity) context).runOnUiThread(new DialogTask(4, transactionFilterDialog));
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Kind 21, with the DAO from DatabaseController.getInstance for this application as owner.
     */
    public ResponseHandler(Application application) {
        this.kind = 21;
        this.owner = DatabaseController.getInstance(application).getDao();
    }

    /**
     * Kind 25, with a new ThreadLocal as owner.
     */
    public ResponseHandler() {
        this.kind = 25;
        this.owner = new ThreadLocal();
    }

    /**
     * The owner must be a TransferSaldoRequest whose timestamp field holds the DatabaseController.
     * Each KasirCart row becomes one CartItem, and an empty table gives an empty list.
     */
    public final List loadCartItems() {
        TransferSaldoRequest request = (TransferSaldoRequest) owner;
        request.getClass();
        TreeMap treeMap = PooledQuery.queryPool;
        PooledQuery pooledQuery;
        // reuse a pooled query object when one is free, otherwise create one
        obtain: {
            synchronized (treeMap) {
                // ceilingEntry(0) takes the pooled entry with the lowest key at or above 0.
                // Removing it while holding the lock stops a second caller that syncs on the same
                // map from taking the same object.
                Map.Entry entry = treeMap.ceilingEntry(0);
                if (entry != null) {
                    treeMap.remove(entry.getKey());
                    pooledQuery = (PooledQuery) entry.getValue();
                    // A reused object has its query text and argument count replaced before use.
                    pooledQuery.sql = "SELECT * FROM KasirCart";
                    pooledQuery.argCount = 0;
                    break obtain;
                }
            }
            // Reached only when the pool had no entry, after the lock is released, because the
            // break above skips this for a reused object.
            pooledQuery = new PooledQuery();
            pooledQuery.sql = "SELECT * FROM KasirCart";
            pooledQuery.argCount = 0;
        }
        ((DatabaseController) request.timestamp).assertNotSuspendingTransaction();
        DatabaseController databaseController = (DatabaseController) request.timestamp;
        ViewUtils.checkNotNull(databaseController, "db");
        Cursor query = databaseController.query(pooledQuery, null);
        ArrayList arrayList;
        try {
            // Column positions are looked up once by name before the loop. A missing column throws
            // before any row is read.
            int columnIndexOrThrow = ViewUtils.getColumnIndexOrThrow(query, "uid");
            int columnIndexOrThrow2 = ViewUtils.getColumnIndexOrThrow(query, "product_img");
            int columnIndexOrThrow3 = ViewUtils.getColumnIndexOrThrow(query, "product_id");
            int columnIndexOrThrow4 = ViewUtils.getColumnIndexOrThrow(query, "product_name");
            int columnIndexOrThrow5 = ViewUtils.getColumnIndexOrThrow(query, "quantity");
            int columnIndexOrThrow6 = ViewUtils.getColumnIndexOrThrow(query, "stock");
            int columnIndexOrThrow7 = ViewUtils.getColumnIndexOrThrow(query, "harga_jual");
            int columnIndexOrThrow8 = ViewUtils.getColumnIndexOrThrow(query, "harga_beli");
            int columnIndexOrThrow9 = ViewUtils.getColumnIndexOrThrow(query, "total");
            // Presized from the row count, so adding rows does not make the list grow.
            arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                CartItem cartItem = new CartItem();
                cartItem.uid = query.getInt(columnIndexOrThrow);
                // The three text columns are checked for SQL NULL first, so a null cell becomes a
                // null field instead of being read as a string.
                if (query.isNull(columnIndexOrThrow2)) {
                    cartItem.productImg = null;
                } else {
                    cartItem.productImg = query.getString(columnIndexOrThrow2);
                }
                if (query.isNull(columnIndexOrThrow3)) {
                    cartItem.productId = null;
                } else {
                    cartItem.productId = query.getString(columnIndexOrThrow3);
                }
                if (query.isNull(columnIndexOrThrow4)) {
                    cartItem.productName = null;
                } else {
                    cartItem.productName = query.getString(columnIndexOrThrow4);
                }
                // The five numeric columns are read with getInt without a null check.
                cartItem.quantity = query.getInt(columnIndexOrThrow5);
                cartItem.stock = query.getInt(columnIndexOrThrow6);
                cartItem.hargaJual = query.getInt(columnIndexOrThrow7);
                cartItem.hargaBeli = query.getInt(columnIndexOrThrow8);
                cartItem.total = query.getInt(columnIndexOrThrow9);
                arrayList.add(cartItem);
            }
        } finally {
            // The cursor is closed and the pooled query released even when reading a row throws,
            // because both calls sit in finally.
            query.close();
            pooledQuery.release();
        }
        return arrayList;
    }
}
