/*
 * Form for a transaction that takes a destination number and a typed nominal, above a list of
 * products. onAttach and onCreate collect the host, the operator, the starting number and the menu
 * from the arguments. onCreateView binds the activity's shared TransaksiViewModel, configures the
 * inputs from the menu, creates ProdukAdapter2 and sends one of two ApiRequest2 calls, depending
 * on whether an operator was passed. onStart copies nomorInput from the view model into the number
 * field, and getNominalInput returns the nominal text with its commas removed.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;
import com.m23.ririnpulsapayment.widgets.edittext.TujuanTransaksiEditText;

import java.util.Objects;

import api.request.ApiRequest2;
import app.adapters.ProdukAdapter2;
import app.callback.ProductOperatorCallback;
import app.callback2.TaggedCallback;
import app.databinding.IncludeCardBinding;
import dialog.AlertDialogBuilder;
import app.history.ResponseHandler;
import app.listener.NominalHost;
import app.resource.ResourceUtils;
import locator.ServiceLocator;
import app.util.ApiParams;
import viewmodel.TransaksiViewModel;

public class NominalProductFragment extends BaseTransaksiFragment {

    public static final int DEFAULT_TYPE = 0;

    /**
     * Assigned only when the context implements NominalHost; with no else branch, any earlier
     * value stays.
     */
    public NominalHost host;
    public RecyclerView productRecycler;
    public TextInputLayout searchInput, nominalInput;
    public OperatorModel operator;
    public ProdukAdapter2 adapter;
    public TransaksiViewModel viewModel;
    public IncludeCardBinding binding;
    public AlertDialogBuilder appSession;
    /**
     * Starts empty so that onCreateView can set the text and cursor even when no "nomor" argument
     * is given.
     */
    public String initialNomor = "";
    /**
     * Copied into adapter.showPrice when the view is created.
     */
    public boolean autoFill = true;

    @Override
    public void onAttach(@NonNull Context context) {
        this.context = context;
        super.onAttach(context);
        if (this.context instanceof NominalHost) {
            host = (NominalHost) this.context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("operator")) {
                // Its presence decides which product request onCreateView sends.
                operator = args.getParcelable("operator");
            }
            if (args.containsKey("nomor")) {
                initialNomor = args.getString("nomor");
            }
            if (args.containsKey("menu")) {
                menu = args.getParcelable("menu");
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // The stored value is cast to String and the cursor is moved to its end, e.g. "0812"
            // puts the selection at 4. Any exception here is swallowed, leaving the field as it
            // was.
            if (viewModel.nomorInput.d() != null) {
                nomorLayout.getEditText().setText(((String) viewModel.nomorInput.d()).toString());
                nomorLayout.getEditText().setSelection(nomorLayout.getEditText().getText().length());
            }
        } catch (Exception e) {}
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.transaksi_fragment_nominal_pilih_produk, container, false);
        rootView = binding.getRoot();
        binding.setLifecycleOwner(requireActivity());
        // Scoped to the activity, so every fragment in the same activity gets the same
        // TransaksiViewModel, and its nomorInput carries the number between them.
        viewModel = new ViewModelProvider(requireActivity()).get(TransaksiViewModel.class);
        binding.setViewModel(viewModel);

        productRecycler = rootView.findViewById(R.id.produk_recycler_view);
        nomorLayout = rootView.findViewById(R.id.input_nomor);
        nominalInput = rootView.findViewById(R.id.input_nominal);
        // Places the starting number with the cursor after its last character.
        nomorLayout.getEditText().setText(initialNomor);
        nomorLayout.getEditText().setSelection(initialNomor.length());

        searchInput = rootView.findViewById(R.id.cari_input_text);

        ViewUtils.setupInputs(context, new TextInputLayout[]{nomorLayout, nominalInput});

        ResourceUtils.applyMenuInput(menu, nomorLayout);
        EditText editText = nomorLayout.getEditText();
        // Fails early with a NullPointerException if the layout has no EditText, before the cast
        // to TujuanTransaksiEditText.
        Objects.requireNonNull(editText);
        ResourceUtils.setupTujuanInput((TujuanTransaksiEditText) editText);

        // The hint is replaced only when the menu supplies second-input text.
        if (menu.getSecond_input()!=null) {
            nominalInput.setHint(menu.getSecond_input());
        }
        // The watcher, tagged 16 with the nominal field, is added only when the menu sets a
        // nonzero nominal_max.
        if (menu.getNominal_max() != 0) {
            nominalInput.getEditText().addTextChangedListener(
                    new TextChangeWatcher(16, (TextInputEditText) nominalInput.getEditText())
            );
        }

        appSession = (AlertDialogBuilder) ServiceLocator.getInstance(context).session;
        // Taps on products go to ProductOperatorCallback tag 3, which holds this fragment.
        adapter = new ProdukAdapter2(
                context,
                new ProductOperatorCallback(3, this),
                menu,1
        );
        adapter.showPrice = autoFill;
        ApiParams.setupRecycler(1, productRecycler);
        productRecycler.setAdapter(adapter);

        // With an operator, products are requested by its operator id and answered to
        // TaggedCallback 25, with 13 as the last argument; otherwise the menu's operators are
        // requested and answered to ResponseHandler tag 8.
        if (operator!=null) {
            new ApiRequest2(
                    operator.getOperatorid(),
                    context, appSession,
                    new TaggedCallback(25, this),
                    13
            );
        } else {
            new ApiRequest2(
                    menu.getOperators(),
                    context,
                    appSession,
                    new ResponseHandler(8, this));
        }

        setupContactButton();
        setupNomorRecycler();
        setupHint();
        setupScanButton();

        return rootView;
    }

    /**
     * Removes every comma and nothing else, e.g. "10,000" becomes "10000" while periods and spaces
     * stay.
     */
    public String getNominalInput() {
        return String.valueOf(nominalInput.getEditText().getText()).replace(",", "");
    }
}
