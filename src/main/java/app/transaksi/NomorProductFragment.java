/*
 * Number-first screen: a destination field with a list of operators below it. The menu comes from
 * the arguments; onCreateView binds the activity's shared TransaksiViewModel, prepares the number
 * field, creates OperatorListAdapter with TaggedCallback 26 and adds a TextChangeWatcher tagged 10
 * that holds this fragment to the number field. onStart restores the number from the view model.
 */
package app.transaksi;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.TextChangeWatcher;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.ViewUtils;
import com.m23.ririnpulsapayment.widgets.edittext.TujuanTransaksiEditText;

import java.util.ArrayList;
import java.util.Objects;

import app.adapters.OperatorListAdapter;
import app.callback2.TaggedCallback;
import app.databinding.BaseNomorTransaksiWidgetBinding;
import dialog.AlertDialogBuilder;
import app.resource.ResourceUtils;
import locator.ServiceLocator;
import app.util.ApiParams;
import viewmodel.TransaksiViewModel;

public class NomorProductFragment extends BaseTransaksiFragment {

    public static final int DEFAULT_TYPE = 0;

    public RecyclerView productRecycler;
    public ArrayList items;
    public TransaksiViewModel appViewModel;
    /**
     * Final and empty, so each new view starts with an empty number field and the cursor at 0
     * until onStart copies in the view model's value.
     */
    public final String initialNomor = "";
    /**
     * Null when the attached context does not implement NomorProductHost.
     */
    public NomorProductHost host;
    public BaseNomorTransaksiWidgetBinding binding;
    public OperatorListAdapter adapter;

    @Override
    public void onAttach(@NonNull Context context) {
        this.context = context;
        super.onAttach(context);
        if (context instanceof NomorProductHost) {
            host = (NomorProductHost) context;
        } else {
            host = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Read only when the key is present; applyMenuInput uses it in onCreateView.
        if (args != null && args.containsKey("menu")) {
            this.menu = args.getParcelable("menu");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // The stored number is cast to String and the cursor is moved to its end; any
            // exception is swallowed.
            if (appViewModel.nomorInput.d() != null) {
                nomorLayout.getEditText().setText(((String) appViewModel.nomorInput.d()).toString());
                nomorLayout.getEditText().setSelection(nomorLayout.getEditText().getText().length());
            }
        } catch (Exception e) {}
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.transaksi_fragment_nomor_pilih_produk, container, false);
        rootView = binding.getRoot();
        binding.setLifecycleOwner(requireActivity());
        appViewModel = new ViewModelProvider(requireActivity()).get(TransaksiViewModel.class);
        binding.setViewModel(appViewModel);
        productRecycler = rootView.findViewById(R.id.produk_recycler_view);
        nomorLayout = rootView.findViewById(R.id.input_nomor);
        nomorLayout.getEditText().setText(initialNomor);
        nomorLayout.getEditText().setSelection(initialNomor.length());

        ViewUtils.focusInput(context, nomorLayout);

        ResourceUtils.applyMenuInput(menu, nomorLayout);
        EditText editText = nomorLayout.getEditText();
        // Fails early with a NullPointerException if the layout has no EditText, before the cast
        // to TujuanTransaksiEditText.
        Objects.requireNonNull(editText);
        ResourceUtils.setupTujuanInput((TujuanTransaksiEditText) editText);


        //Users Session
        AlertDialogBuilder appSession = (AlertDialogBuilder) ServiceLocator.getInstance(context).session;
        // Taps on an operator go to TaggedCallback 26, which holds this fragment.
        adapter = new OperatorListAdapter(context, new TaggedCallback(26, this), menu);
        ApiParams.setupRecycler(1, productRecycler);
        productRecycler.setAdapter(adapter);
        // Receives every change to the number field, including the setText that onStart makes when
        // it restores the number.
        nomorLayout.getEditText().addTextChangedListener(new TextChangeWatcher(10, this));

        //Contact
        setupContactButton();

        //Nomor corresponding produck
        setupNomorRecycler();

        //Nomor hint
        setupHint();

        //Contact picker/scanner
        setupScanButton();

        return rootView;
    }
}
