/*
 * Fragment for entering a transaction number: it inflates the number layout, styles the input and
 * button, and shows logos for the operators it is given. newInstance packs the menu into
 * arguments, E reads it back, and F uses it for input setup and button text. setOperators adds an
 * OperatorPrefixWatcher to the input and redraws the logos. M applies stored operators again and
 * copies the number kept in the shared TransaksiViewModel back into the field.
 */
package app.transaksi;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.c_2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.callback2.ButtonClickListener;
import app.databinding.NomorTransaksiBaseBinding;
import locator.ServiceLocator;
import app.history.ResponseHandler;
import androidx.lifecycle.ViewModelProvider;
import app.resource.ResourceUtils;
import viewmodel.TransaksiViewModel;

import com.bumptech.glide.b_2;
import com.bumptech.glide.h_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.utils.OperatorPrefixWatcher;
import com.m23.ririnpulsapayment.utils.ViewUtils;
import com.m23.ririnpulsapayment.widgets.edittext.TujuanTransaksiEditText;

import java.util.ArrayList;
import java.util.Objects;

public class NomorFragment extends BaseTransaksiFragment {

    public NomorTransaksiBaseBinding binding;
    public TransaksiViewModel viewModel;
    public MaterialButton nomorButton;
    public LinearLayout operatorsContainer;
    /**
     * Last list passed to setOperators, kept so M can apply it again.
     */
    public ArrayList operators;
    /**
     * Set in D only when the context implements OnResultListener, otherwise null.
     */
    public OnResultListener resultListener;
    public Boolean initialized = false;
    /**
     * Watcher made by the most recent setOperators call.
     */
    public OperatorPrefixWatcher operatorWatcher;

    public NomorFragment() {

        // Required empty public constructor
    }

    /**
     * Puts title and menu into a Bundle and passes it to Y; E later reads the menu back from r.
     */
    public static NomorFragment newInstance(KategoriMenuModel menu, String title) {

        final NomorFragment fragment = new NomorFragment();
        final Bundle args = new Bundle();
        args.putString("title", title);
        args.putParcelable("menu", menu);
        fragment.Y(args);
        return fragment;
    }

    @Override
    public final void D(Context context) {

        this.context = context;
        super.D(context);

        if (context instanceof OnResultListener) {
            resultListener = (OnResultListener) context;
        } else {
            resultListener = null;
        }
    }

    @Override
    public final void E(final Bundle savedInstanceState) {

        super.E(savedInstanceState);

        // When r is null, menu keeps whatever value it already had.
        if (this.r != null) {
            this.r.getString("title");
            menu = this.r.getParcelable("menu");
        }
    }

    @Override
    public final View F(final LayoutInflater inflater, final ViewGroup container) {

        binding = (NomorTransaksiBaseBinding) c_2.a(inflater.inflate(R.layout.transaksi_fragment_nomor,
                container, false), R.layout.transaksi_fragment_nomor);
        rootView = binding.l;
        binding.A(U());

        // The ViewModel is scoped to the object U() returns, so anything asking the same owner for
        // TransaksiViewModel gets the same instance and its nomorData.
        viewModel = (TransaksiViewModel) new ViewModelProvider(U()).get(TransaksiViewModel.class);

        nomorLayout = rootView.findViewById(R.id.input_nomor);

        operatorsContainer = rootView.findViewById(R.id.operators_container);
        nomorButton = rootView.findViewById(R.id.nomor_transaksi_btn);

        ServiceLocator.locate(context);
        ViewUtils.styleButton(context, nomorButton);
        ViewUtils.styleInput(context, nomorLayout);
        ResourceUtils.applyMenuInput(menu, nomorLayout);

        EditText editText = nomorLayout.getEditText();
        // Throws NullPointerException at once if the layout holds no EditText, before the cast on
        // the next line.
        Objects.requireNonNull(editText);
        ResourceUtils.setupTujuanInput((TujuanTransaksiEditText) editText);

        // The button keeps its layout text when the menu has no button text.
        if (menu.getTombol_text() != null) {
            nomorButton.setText(menu.getTombol_text());
        }

        // Clicks go to a ButtonClickListener with action code 26 and this fragment.
        nomorButton.setOnClickListener(new ButtonClickListener(26, this));

        setupHint();
        setupContactButton();
        setupNomorRecycler();
        setupScanButton();

        return rootView;
    }

    @Override
    public final void M() {

        O = true;

        // Operators received before are applied again, if there are any.
        if (operators != null) setOperators(operators);
        // Restores the stored number and puts the cursor at its end, e.g. an 11-digit number gives
        // selection 11; any exception here is ignored.
        try {
            if (viewModel.nomorData.d() != null) {
                nomorLayout.getEditText().setText(((String) viewModel.nomorData.d()).toString());
                nomorLayout.getEditText().setSelection(nomorLayout.getEditText().getText().length());
            }
        } catch (Exception ignored) {
        }
    }

    public final void setOperators(ArrayList operators) {

        this.operators = operators;
        TextInputEditText input = (TextInputEditText) nomorLayout.getEditText();
        // Each call makes a new watcher and adds it to the input; results from the watcher go to a
        // ResponseHandler with code 10.
        operatorWatcher = new OperatorPrefixWatcher(this.operators, new ResponseHandler(10, this));
        nomorLayout.getEditText().addTextChangedListener(operatorWatcher);
        renderOperatorLogos(operators);
    }

    /**
     * Clears the container and adds one 75 by 75 pixel ImageView per distinct logo URL; null
     * operators, null URLs and the literal text "null" are skipped.
     */
    public final void renderOperatorLogos(ArrayList operators) {

        operatorsContainer.removeAllViews();
        ArrayList urls = new ArrayList<String>();
        for (Object item : operators) {
            OperatorModel operator = (OperatorModel) item;
            if (operator == null) continue;
            if (operator.getOperatorurlimage() == null) continue;
            if (operator.getOperatorurlimage().equals("null")) continue;
            if (urls.contains(operator.getOperatorurlimage())) continue;
            ImageView logo = new ImageView(context);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(75, 75);
            logo.setLayoutParams(params);
            // The URL is recorded before loading, so a load that throws still stops later
            // operators with the same URL.
            urls.add(operator.getOperatorurlimage());
            try {
                ((h_2) b_2.f(operatorsContainer)
                        .n(operator.getOperatorurlimage())
                        .d(DiskCacheStrategy.AUTOMATIC))
                        .u(logo);
                // The view is added only if the image request above did not throw.
                operatorsContainer.addView((View) logo);
            } catch (Exception ignored) {
            }
        }
    }
}
