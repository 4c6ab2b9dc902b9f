/*
 * Operator-picking list for a menu. It shows the menu's operators in a ProdukAdapter2 with prices
 * hidden, fetches their data with ApiRequest2 and filters as the user types in the search field.
 * Taps, replies and text changes reach this fragment through ProductOperatorCallback code 1,
 * ResponseHandler code 6 and TextChangeWatcher code 6. listener is set in D only when the context
 * is a ProductPickListener.
 */
package app.transaksi;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.TextChangeWatcher;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import app.adapters.ProdukAdapter2;
import api.request.ApiRequest2;
import dialog.AlertDialogBuilder;
import app.util.ApiParams;
import app.history.ResponseHandler;
import locator.ServiceLocator;
import app.callback.ProductOperatorCallback;

public class PilihOperatorFragment extends androidx.fragment.app.s {
    public Context context;

    public RecyclerView operatorRecycler;

    public ProdukAdapter2 operatorAdapter;

    public AlertDialogBuilder dialog;

    public ProductPickListener listener;

    public KategoriMenuModel kategoriMenu;

    public TextInputLayout searchInput;

    @Override
    public final void D(Context context){
        this.context = context;
        super.D(context);
        if (context instanceof ProductPickListener){
            this.listener = (ProductPickListener) this.context;
        }

    }

    @Override
    public final void E(Bundle bundle){
        super.E(bundle);
        if(this.r != null){
            // kategoriMenu is needed by F, which reads its operators with no null check.
            this.kategoriMenu = this.r.getParcelable("menu");
        }
    }
    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {

        View view = inflater.inflate(R.layout.transaksi_fragment_pilih_operator, container, false);

        operatorRecycler = view.findViewById(R.id.recyclerview_operator);
        searchInput = view.findViewById(R.id.cari_input_text);

        // The shared dialog from the locator is the one passed to the request below.
        dialog = (AlertDialogBuilder) ServiceLocator.getInstance(this.context).dialog;

        operatorAdapter = new ProdukAdapter2(this.context, new ProductOperatorCallback(1, this), this.kategoriMenu, 1);
        // Prices are switched off for this list because it shows operators.
        operatorAdapter.showPrice = false;
        ApiParams.setupRecycler(1, this.operatorRecycler);
        operatorRecycler.setAdapter(operatorAdapter);

        // An empty operator list builds a separate alert with operator_kosong, but F does not
        // return, so the request below is still sent.
        if(kategoriMenu.getOperators().size() == 0){
            new AlertDialogBuilder(this.context, R.drawable.alert_image, R.string.operator_kosong, R.string.request_exception);
        }

        // The reply for the operator request is handled by ResponseHandler code 6 with this
        // fragment.
        new ApiRequest2(this.kategoriMenu.getOperators(), this.context, this.dialog, new ResponseHandler(6, this));

        ViewUtils.styleInput(this.context, searchInput);
        // Each edit of the search text goes to TextChangeWatcher code 6.
        searchInput.getEditText().addTextChangedListener(new TextChangeWatcher(6, this));

        return view;
    }

    @Override
    public final void M() {
        super.M();
    }
}
