/*
 * Serves RitaPilihProdukFragment in three roles: product rows report selections here, the category
 * request replies here, and the filter dialog's dismissal reapplies checkItems to the product
 * list. Selection opens a ProductConfirmation for the chosen product; a successful reply stores
 * the categories on the fragment and lets showTerbaikKategori redraw.
 */
package app.transaksi;

import com.android.volley.VolleyError;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiRitaActivity;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.rita.RitaProdukKategoriModel;
import com.m23.ririnpulsapayment.models.objects.rita.RitaProdukModel;
import com.m23.ririnpulsapayment.models.responses.RitaProdukKategoriResponse;

import java.util.ArrayList;

import org.json.JSONObject;

import dialog.AlertDialogBuilder;
import app.callback2.ActionDispatcher;
import app.dialog.DismissListener;
import app.items.ProdukListItem;
import app.listener.HistoryList;
import app.listener.ResponseListener;
import app.payment2.AppUtils;
import reporting.ErrorReporter;

public final class RitaPilihProdukCallback implements HistoryList, ResponseListener, DismissListener {

    public final RitaPilihProdukFragment fragment;

    public RitaPilihProdukCallback(RitaPilihProdukFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Boolean onError(VolleyError error) {
        return Boolean.FALSE;
    }

    @Override
    public void onItemSelected(ProdukListItem item) {
        RitaHost host = fragment.host;
        RitaProdukModel selected = (RitaProdukModel) item.data;
        // The host must be a TransaksiRitaActivity, since it is passed to both ProductConfirmation
        // and ActionDispatcher.
        TransaksiRitaActivity activity = (TransaksiRitaActivity) host;
        new androidx.appcompat.widget.ProductConfirmation(selected, OperatorModel.newDigiposOperator(activity), activity,
                new ActionDispatcher(activity, 0, selected)).e();
    }

    @Override
    public void onResponse(JSONObject result) {
        RitaPilihProdukFragment fragment = this.fragment;
        try {
            RitaProdukKategoriResponse response = new RitaProdukKategoriResponse(result, fragment.context);
            // Only when success is true is the category list stored on the fragment; otherwise the
            // response's message is shown in an alert and the previous list is kept.
            if ((Boolean) response.success) {
                RitaProdukKategoriModel.getSection(fragment.produkKategoriList = response.kategoriList);
                fragment.showTerbaikKategori();
            } else {
                new AlertDialogBuilder(R.drawable.alert_image, fragment.context, "Gagal Mengambil Produk",
                        (String) response.message);
            }
        } catch (Exception e) {
            // Any exception is reported twice, to ErrorReporter and AppUtils, before the generic
            // error alert.
            ErrorReporter.getInstance().report(e);
            AppUtils.reportError(fragment.context, "TransaksiPilihProdukSidompulFragment GetSidompulProdukRequest()", e);
            new AlertDialogBuilder(fragment.context, R.drawable.alert_image, R.string.terjadi_kesalahan,
                    R.string.request_exception);
        }
    }

    @Override
    public void onDismiss() {
        RitaPilihProdukFragment fragment = this.fragment;
        ArrayList checkItems = fragment.checkItems;
        // checkItems stays null until buildCheckItems has run, so a dismissal before any
        // categories arrived changes nothing.
        if (checkItems != null) {
            fragment.produkAdapter.setSourceItems(checkItems).filter("");
        }
    }
}
