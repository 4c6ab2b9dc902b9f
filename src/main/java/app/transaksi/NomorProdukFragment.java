/*
 * Screen with a nomor field and a product list. One of three factories stores its inputs as
 * arguments. E copies them into fields, and F inflates the layout, builds the input and adapter,
 * and starts a product request. That request is keyed by the operator when one was given and by
 * the menu's operators otherwise. The view model comes from a provider keyed on U(), as in
 * OperatorPickerFragment, so both read the same nomor. M writes that nomor back into the field.
 */
package app.transaksi;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.c_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;
import com.m23.ririnpulsapayment.widgets.edittext.TujuanTransaksiEditText;

import java.util.Objects;

import api.request.ApiRequest2;
import app.adapters.ProdukAdapter2;
import app.callback.ProductOperatorCallback;
import app.callback2.TaggedCallback;
import app.databinding.BaseNomorTransaksiWidgetBinding;
import app.history.ResponseHandler;
import dialog.AlertDialogBuilder;
import androidx.lifecycle.ViewModelProvider;
import locator.ServiceLocator;
import app.util.ApiParams;
import app.resource.ResourceUtils;
import viewmodel.TransaksiViewModel;

public class NomorProdukFragment extends BaseTransaksiFragment
{
    public RecyclerView produkRecyclerView;
    public TextInputLayout cariInput;
    public OperatorModel operator;
    public AlertDialogBuilder prefs;
    public ProductSelectionCallback listener;
    public BaseNomorTransaksiWidgetBinding binding;
    public ProdukAdapter2 adapter;
    public TransaksiViewModel viewModel;
    /**
     * Starts empty so F can call setText and setSelection even without a "nomor" argument. With
     * "0812" the cursor lands at 4.
     */
    public String nomor;
    /**
     * Only read in F, where it becomes the adapter's showPrice.
     */
    public boolean showKeyboard;
    
    public NomorProdukFragment() {
        this.nomor = "";
        this.showKeyboard = true;
    }
    
    /**
     * Stores only "menu". E then leaves nomor empty and operator null, and F takes the
     * menu-operators request.
     */
    public static NomorProdukFragment newWithMenu(final KategoriMenuModel kategoriMenuModel) {
        final NomorProdukFragment nomorProdukFragment = new NomorProdukFragment();
        final Bundle bundle = new Bundle();
        bundle.putParcelable("menu", kategoriMenuModel);
        nomorProdukFragment.Y(bundle);
        return nomorProdukFragment;
    }
    
    /**
     * Stores all three keys, so E prefills the field with s and F requests by operator id.
     */
    public static NomorProdukFragment newWithNomor(final KategoriMenuModel kategoriMenuModel, final OperatorModel operatorModel, final String s) {
        final NomorProdukFragment nomorProdukFragment = new NomorProdukFragment();
        final Bundle bundle = new Bundle();
        bundle.putString("nomor", s);
        bundle.putParcelable("operator", operatorModel);
        bundle.putParcelable("menu", kategoriMenuModel);
        nomorProdukFragment.Y(bundle);
        return nomorProdukFragment;
    }
    
    /**
     * Like newWithNomor but without "nomor", so the field starts empty.
     */
    public static NomorProdukFragment newWithOperator(final OperatorModel operatorModel, final KategoriMenuModel kategoriMenuModel) {
        final NomorProdukFragment nomorProdukFragment = new NomorProdukFragment();
        final Bundle bundle = new Bundle();
        bundle.putParcelable("operator", operatorModel);
        bundle.putParcelable("menu", kategoriMenuModel);
        nomorProdukFragment.Y(bundle);
        return nomorProdukFragment;
    }
    
    @Override
    public final void D(final Context context) {
        this.context = context;
        super.D(context);
        // listener stays null when the context does not implement ProductSelectionCallback.
        if (this.context instanceof ProductSelectionCallback) {
            this.listener = (ProductSelectionCallback)this.context;
        }
    }
    
    @Override
    public final void E(final Bundle bundle) {
        super.E(bundle);
        // Each key is checked first, so a missing key keeps the constructor default rather than
        // overwriting it with null.
        if (this.r != null) {
            if (this.r.containsKey("operator")) {
                this.operator = (OperatorModel)this.r.getParcelable("operator");
            }
            if (this.r.containsKey("nomor")) {
                this.nomor = this.r.getString("nomor");
            }
            if (this.r.containsKey("menu")) {
                this.menu = (KategoriMenuModel)this.r.getParcelable("menu");
            }
        }
    }
    
    @Override
    public final View F(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        this.binding = (BaseNomorTransaksiWidgetBinding)c_2.a(layoutInflater.inflate(R.layout.transaksi_fragment_nomor_pilih_produk, viewGroup, false), R.layout.transaksi_fragment_nomor_pilih_produk);
        // rootView must be set before the setup calls at the end, which search under it.
        this.rootView = this.binding.l;
        this.binding.A(this.U());
        this.viewModel = (TransaksiViewModel)new ViewModelProvider(this.U()).get(TransaksiViewModel.class);
        this.produkRecyclerView = (RecyclerView)this.rootView.findViewById(R.id.produk_recycler_view);
        this.nomorLayout = (TextInputLayout)this.rootView.findViewById(R.id.input_nomor);
        this.cariInput = (TextInputLayout)this.rootView.findViewById(R.id.cari_input_text);
        // Shows the nomor from the arguments with the cursor at its end.
        this.nomorLayout.getEditText().setText((CharSequence)this.nomor);
        this.nomorLayout.getEditText().setSelection(this.nomor.length());
        ViewUtils.styleInputLayout(this.context, this.nomorLayout);
        ResourceUtils.applyMenuInput(this.menu, this.nomorLayout);
        final EditText editText = this.nomorLayout.getEditText();
        // Fails fast if the layout has no edit text, before the cast to TujuanTransaksiEditText.
        Objects.requireNonNull(editText);
        ResourceUtils.setupTujuanInput((TujuanTransaksiEditText)editText);
        // Item clicks go to ProductOperatorCallback tag 5, with this fragment as owner.
        this.prefs = (AlertDialogBuilder)ServiceLocator.getInstance(this.context).alertDialogBuilder;
        (this.adapter = new ProdukAdapter2(this.context, new ProductOperatorCallback(5, this),menu,1)).showPrice = this.showKeyboard;
        ApiParams.setupRecycler(1, this.produkRecyclerView);
        this.produkRecyclerView.setAdapter(this.adapter);
        // With a known operator, products are fetched by operator id and answered to
        // ResponseHandler tag 13. Without one, the menu's operators are sent and answered to
        // TaggedCallback tag 29.
        if (this.operator != null) {
            new ApiRequest2(this.operator.getOperatorid(), this.context, this.prefs, new ResponseHandler(13, this), 13);
        }
        else {
            new ApiRequest2(this.menu.getOperators(), this.context, this.prefs, new TaggedCallback(29, this));
        }
        // These run last because they need rootView, nomorLayout, menu and context, all set above.
        this.setupContactButton();
        this.setupNomorRecycler();
        this.setupHint();
        this.setupScanButton();
        return this.rootView;
    }
    
    @Override
    public final void M() {
        this.O = true;
        try {
            // When viewModel.nomor.d() yields a value, it replaces the field text and the cursor
            // moves to its end. Any exception, such as viewModel still null before F, is
            // swallowed.
            if (this.viewModel.nomor.d() != null) {
                this.nomorLayout.getEditText().setText((CharSequence)((String)this.viewModel.nomor.d()).toString());
                this.nomorLayout.getEditText().setSelection(this.nomorLayout.getEditText().getText().length());
            }
        }
        catch (Exception ex) {}
    }
}
