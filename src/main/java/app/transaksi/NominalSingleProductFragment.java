/*
 * Single-product nominal form with a number field, a nominal field, an operator image and a submit
 * button, and no product list. Arguments, the shared view model and the restoring of the number in
 * onStart are handled as in NominalProductFragment. A click on the button goes to
 * ButtonClickListener tag 25, and submitSelection fills the menu's input format with the number
 * and nominal and passes the result, the product and the operator to host.onNominalSelected.
 */
package app.transaksi;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.TextChangeWatcher;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;
import com.m23.ririnpulsapayment.utils.Tools;
import com.m23.ririnpulsapayment.utils.ViewUtils;
import com.m23.ririnpulsapayment.widgets.edittext.TujuanTransaksiEditText;

import java.util.Objects;

import app.callback2.ButtonClickListener;
import app.databinding.NominalBinding;
import dialog.AlertDialogBuilder;
import app.listener.NominalHost;
import app.resource.ResourceUtils;
import locator.ServiceLocator;
import app.util.ApiParams;
import viewmodel.TransaksiViewModel;

/**
 * Fragment Submenu transaksi
 */
public class NominalSingleProductFragment extends BaseTransaksiFragment {

    public static final int DEFAULT_TYPE = 0;

    /**
     * Assigned only when the context implements NominalHost; submitSelection calls it without a
     * null check.
     */
    public NominalHost host;
    /**
     * Passed unchanged to host.onNominalSelected by submitSelection.
     */
    public ProductModel product;
    public MaterialButton submitButton;
    public ImageView operatorImage;
    public TextInputLayout nominalInput;
    public OperatorModel operator;
    public TransaksiViewModel viewModel;
    public NominalBinding binding;

    public AlertDialogBuilder appSession;
    public String initialNomor = "";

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
        if (args!=null) {
            if (args.containsKey("operator")) {
                this.operator = args.getParcelable("operator");
            }
            if (args.containsKey("nomor")) {
                initialNomor = args.getString("nomor");
            }
            if (args.containsKey("menu")) {
                this.menu = args.getParcelable("menu");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.transaksi_fragment_nominal_single_produk, container, false);
        rootView = binding.getRoot();
        binding.setLifecycleOwner(requireActivity());
        // Shared with other fragments of the same activity, which is how onStart finds the last
        // typed number.
        viewModel = new ViewModelProvider(requireActivity()).get(TransaksiViewModel.class);
        binding.setViewModel(viewModel);

        nomorLayout = rootView.findViewById(R.id.input_nomor);
        nominalInput = rootView.findViewById(R.id.input_nominal);
        operatorImage = rootView.findViewById(R.id.image_operator);
        submitButton = rootView.findViewById(R.id.nomor_transaksi_btn);
        nomorLayout.getEditText().setText(initialNomor);
        // Places the starting number with the cursor after its last character.
        nomorLayout.getEditText().setSelection(initialNomor.length());

        ViewUtils.setupInputs(context, new TextInputLayout[]{nomorLayout, nominalInput});

        ViewUtils.styleButton(context, submitButton);

        ResourceUtils.applyMenuInput(menu, nomorLayout);
        EditText editText = nomorLayout.getEditText();
        Objects.requireNonNull(editText);
        // requireNonNull above makes a missing EditText fail before this cast.
        ResourceUtils.setupTujuanInput((TujuanTransaksiEditText) editText);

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
        // The button keeps its layout text unless the menu gives one.
        if (menu.getTombol_text() != null) {
            submitButton.setText(menu.getTombol_text());
        }

        Tools tools = new Tools();
        // Plain concatenation of the base from Tools and the menu's image path, with no separator
        // added.
        String urlgambar = tools.getbase() + menu.getImgurl();
        // Placeholder and error use the same logo, so a failed load looks like a load still in
        // progress.
        Glide.with(rootView).load(urlgambar)
                .placeholder(R.drawable.main_logo_light_small)
                .error(R.drawable.main_logo_light_small)
                .into(operatorImage); //Setting image to ImageView

        appSession = (AlertDialogBuilder) ServiceLocator.getInstance(context).session;
        // The listener holds this fragment; the click leads to submitSelection.
        submitButton.setOnClickListener(new ButtonClickListener(25, this));

        setupContactButton();
        setupNomorRecycler();
        setupHint();
        setupScanButton();

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // The stored number is cast to String and the cursor is moved to its end; any
            // exception is swallowed.
            if (viewModel.nomorInput.d() != null) {
                nomorLayout.getEditText().setText(((String) viewModel.nomorInput.d()).toString());
                nomorLayout.getEditText().setSelection(nomorLayout.getEditText().getText().length());
            }
        } catch (Exception e) {}
    }

    public String getNominalText() {
        // Removes every comma and nothing else, e.g. "50,000" becomes "50000".
        return String.valueOf(nominalInput.getEditText().getText()).replace(",", "");
    }

    /**
     * Static and given the fragment explicitly. With no menu format the default
     * "<input2>@<input1>" is used, so number "0812" and nominal "50,000" give "50000@0812".
     * String.replace substitutes every occurrence of each placeholder, first the number, then the
     * nominal.
     */
    public static void submitSelection(NominalSingleProductFragment fragment) {
        String noTujuan = ApiParams.getText(fragment.nomorLayout),
                nominal = fragment.getNominalText();
        String inputFmt = fragment.menu.getInput_format();
        if (inputFmt == null) inputFmt = "<input2>@<input1>";
        inputFmt = inputFmt.replace("<input1>", noTujuan).replace("<input2>", nominal);
        fragment.host.onNominalSelected(
                inputFmt,
                fragment.product,
                fragment.operator
        );
    }
}
