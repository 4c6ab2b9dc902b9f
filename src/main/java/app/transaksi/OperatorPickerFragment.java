/*
 * Operator picker with a nomor field. F inflates the layout and lists operators from an
 * ApiRequest2 over the menu's operators, answered to ResponseHandler tag 12. Picks go to
 * TaggedCallback tag 28, and typing is watched by TextChangeWatcher tag 12. The view model is
 * shared through U() with NomorProdukFragment, and M restores its nomor.
 */
package app.transaksi;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.TextChangeWatcher;
import androidx.databinding.c_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;
import com.m23.ririnpulsapayment.widgets.edittext.TujuanTransaksiEditText;

import java.util.Objects;

import api.request.ApiRequest2;
import app.adapters.OperatorAdapter;
import app.callback2.TaggedCallback;
import app.databinding.BaseNomorTransaksiBinding;
import app.history.ResponseHandler;
import dialog.AlertDialogBuilder;
import androidx.lifecycle.ViewModelProvider;
import locator.ServiceLocator;
import app.util.ApiParams;
import app.resource.ResourceUtils;
import viewmodel.TransaksiViewModel;

public class OperatorPickerFragment extends BaseTransaksiFragment
{
    public RecyclerView recyclerView2;
    /**
     * Set in D only when the context implements OperatorSelectListener2, otherwise left null.
     */
    public OperatorSelectListener2 host;
    public BaseNomorTransaksiBinding binding;
    public AlertDialogBuilder preferences;
    public OperatorAdapter adapter;
    public TransaksiViewModel viewModel;
    
    @Override
    public final void D(final Context context) {
        this.context = context;
        super.D(context);
        if (this.context instanceof OperatorSelectListener2) {
            this.host = (OperatorSelectListener2)this.context;
        }
    }
    
    @Override
    public final void E(final Bundle bundle) {
        super.E(bundle);
        if (this.r != null) {
            // Read without a containsKey check, so a missing "menu" leaves it null. F then calls
            // menu.getOperators() unguarded.
            this.menu = (KategoriMenuModel)this.r.getParcelable("menu");
        }
    }
    
    @Override
    public final View F(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        this.binding = ((BaseNomorTransaksiBinding)c_2.a(layoutInflater.inflate(R.layout.transaksi_fragment_nomor_pilih_operator, viewGroup, false), R.layout.transaksi_fragment_nomor_pilih_operator));
        this.rootView = this.binding.l;
        this.binding.A(this.U());
        this.viewModel = (TransaksiViewModel)new ViewModelProvider(this.U()).get(TransaksiViewModel.class);
        this.recyclerView2 = (RecyclerView)this.rootView.findViewById(R.id.recyclerview_operator);
        this.preferences = (AlertDialogBuilder)ServiceLocator.getInstance(this.context).alertDialogBuilder;
        this.nomorLayout = (TextInputLayout)this.rootView.findViewById(R.id.input_nomor);
        ViewUtils.styleInputLayout(this.context, this.nomorLayout);
        ResourceUtils.applyMenuInput(this.menu, this.nomorLayout);
        final EditText editText = this.nomorLayout.getEditText();
        Objects.requireNonNull(editText);
        ResourceUtils.setupTujuanInput((TujuanTransaksiEditText)editText);
        this.adapter = new OperatorAdapter(new TaggedCallback(28, this));
        ApiParams.setupRecycler(1, this.recyclerView2);
        this.recyclerView2.setAdapter(this.adapter);
        new ApiRequest2(this.menu.getOperators(), this.context, this.preferences, new ResponseHandler(12, this));
        // The watcher is added after the adapter and request are set up, so later edits reach this
        // fragment.
        this.nomorLayout.getEditText().addTextChangedListener(new TextChangeWatcher(12, this));
        // Only the contact button and number list are set up here. The hint and scan button are
        // not.
        this.setupContactButton();
        this.setupNomorRecycler();
        return this.rootView;
    }
    
    @Override
    public final void M() {
        this.O = true;
        try {
            // Same restore as NomorProdukFragment.M: copy the shared nomor into the field and put
            // the cursor at its end, with any exception swallowed.
            if (this.viewModel.nomor.d() != null) {
                this.nomorLayout.getEditText().setText((CharSequence)((String)this.viewModel.nomor.d()).toString());
                this.nomorLayout.getEditText().setSelection(this.nomorLayout.getEditText().getText().length());
            }
        }
        catch (Exception ex) {}
    }
}
