/*
 * Shows an inquiry message above a list of products for one operator. newInstance packs the
 * number, message, operator and menu into a Bundle under fixed keys and passes it to Y. E reads
 * the message, operator and menu back out of r. F inflates the layout, shows the message, attaches
 * a ProdukAdapter2 to the list and sends an ApiRequest2 for the operator. F reads the context,
 * message, operator and menu fields that D and E fill, so those two must have run before it.
 */
package app.transaksi;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;

import app.adapters.ProdukAdapter2;
import api.request.ApiRequest2;
import dialog.AlertDialogBuilder;
import app.util.ApiParams;
import app.callback.ProductOperatorCallback;
import locator.ServiceLocator;
import app.callback2.TaggedCallback;

public class InqTokenFragment extends androidx.fragment.app.s
{
    /**
     * E reads back the same key strings written here, so renaming a key on only one side leaves
     * the matching field null.
     */
    public static InqTokenFragment newInstance(final String nomor, final String message, final String operator, final KategoriMenuModel menu) {
        final InqTokenFragment inqTokenFragment = new InqTokenFragment();
        final Bundle arguments = new Bundle();
        arguments.putString("nomor", nomor);
        arguments.putString("pesan", message);
        arguments.putString("operator", operator);
        arguments.putParcelable("menu", menu);
        inqTokenFragment.Y(arguments);
        return inqTokenFragment;
    }

    public Context context;
    public AlertDialogBuilder dialog;
    public ProdukAdapter2 productAdapter;
    public RecyclerView productList;
    public String message, operator;
    public TextView messageView;
    public ProductSelectListener productSelectListener;
    public KategoriMenuModel menu;

    @Override
    public final void D(final Context context) {
        this.context = context;
        super.D(this.context);
        // The listener stays null unless the context implements ProductSelectListener.
        if (this.context instanceof ProductSelectListener) {
            this.productSelectListener = (ProductSelectListener) this.context;
        }
    }

    @Override
    public final void E(final Bundle savedInstanceState) {
        super.E(savedInstanceState);
        // When r is null, message, operator and menu keep their null defaults, and F then shows no
        // message text.
        if (this.r != null) {
            final String nomor = this.r.getString("nomor");
            this.message = this.r.getString("pesan");
            this.operator = this.r.getString("operator");
            this.menu = (KategoriMenuModel) this.r.getParcelable("menu");
        }
    }

    @Override
    public final View F(final LayoutInflater inflater, final ViewGroup container) {
        final View view = inflater.inflate(R.layout.transaksi_fragment_inq_token, container, false);
        this.messageView = view.findViewById(R.id.text_pesan);
        this.productList = view.findViewById(R.id.recyclerview_produk);
        this.messageView.setText(this.message);
        // F takes the dialog from the shared ServiceLocator for this context and hands the same
        // instance to ApiRequest2 below.
        this.dialog = (AlertDialogBuilder) ServiceLocator.getInstance(this.context).dialog;
        // The adapter gets the menu and a ProductOperatorCallback tagged 2 that holds this object.
        this.productAdapter = new ProdukAdapter2(this.context, new ProductOperatorCallback(2, this), this.menu, 1);
        ApiParams.setLinearLayout(1, this.productList);
        this.productList.setAdapter(this.productAdapter);
        // The request runs only after the adapter is attached to the list. Its replies go to a
        // TaggedCallback tagged 23 that holds this object.
        new ApiRequest2(this.operator, this.context, this.dialog, new TaggedCallback(23, this), 13);
        return view;
    }
}
