/*
 * Sets up a transaction screen that lists products for a menu and its operator. D keeps the
 * context and takes it as host when it implements NomorHost; E reads optional operator and menu
 * values from r; F inflates the layout, wires the spinner, edit button and product list, then
 * starts the requests. F depends on both earlier steps: it reads context and menu, and operator
 * decides which request chain runs. Responses arrive in OperatorResponseCallback and
 * TaggedCallback, which work through the fields kept here, such as produkAdapter.
 */
package app.transaksi;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;

import java.util.ArrayList;

import api.request.ApiRequest;
import api.request.ApiRequest2;
import app.adapters.ProdukAdapter2;
import dialog.AlertDialogBuilder;
import app.callback.ProductOperatorCallback;
import app.callback2.ButtonClickListener;
import app.callback2.TaggedCallback;
import app.core.SpinnerAdapter;
import app.databinding.SimpleBaseBinding;
import androidx.lifecycle.ViewModelProvider;
import locator.ServiceLocator;
import app.util.ApiParams;
import viewmodel.TransaksiViewModel;

public class NomorKolektifFragment
        extends BaseTransaksiFragment {

    @SuppressWarnings("All")
    public SimpleBaseBinding binding;
    public final boolean enabledByDefault = true;

    @Nullable
    public NomorHost host;

    public ArrayList produkList;

    @Nullable
    public SpinnerAdapter adapter;
    public TextInputLayout cariInputLayout;

    @Nullable
    public AlertDialogBuilder alertDialog;

    @Nullable
    public ProdukAdapter2 produkAdapter;

    @Nullable
    public RecyclerView produkRecyclerView;

    public Spinner operatorSpinner;

    @Nullable
    public OperatorModel operator;

    public ImageButton editButton;
    public static final int DEFAULT_MODE = 0;

    @Override
    public final void D(@NonNull Context context) {
        this.context = context;
        super.D(context);
        if (this.context instanceof NomorHost) {
            host = (NomorHost) this.context;
        }
    }

    @Override
    public final void E(@Nullable Bundle savedInstanceState) {
        super.E(savedInstanceState);
        // Both keys are optional; when operator is missing it stays null, and F then fetches
        // operators from menu instead of products directly.
        if (r != null) {
            if (r.containsKey("operator")) {
                operator = r.getParcelable("operator");
            }
            if (r.containsKey("menu")) {
                menu = r.getParcelable("menu");
            }
        }
    }

    @Override
    public final View F(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        // The layout is inflated without attaching to container, and the binding's l view becomes
        // rootView for the lookups below.
        binding = (SimpleBaseBinding) androidx.databinding.c_2.a(inflater.inflate(R.layout.transaksi_fragment_nomor_kolektif,
                container, false), R.layout.transaksi_fragment_nomor_kolektif);
        rootView = binding.l;
        binding.A(U());

        TransaksiViewModel transaksiViewModel = (TransaksiViewModel) new ViewModelProvider(U())
                .get(TransaksiViewModel.class);

        produkRecyclerView = rootView.findViewById(R.id.produk_recycler_view);
        cariInputLayout = rootView.findViewById(R.id.cari_input_text);
        operatorSpinner = rootView.findViewById(R.id.spinner_kolektif);
        editButton = rootView.findViewById(R.id.button_edit);

        alertDialog = (AlertDialogBuilder) ServiceLocator.get(context).alertBuilder;
        adapter = new SpinnerAdapter(context, new ArrayList(),
                0b1);
        operatorSpinner.setAdapter(adapter);

        // The menu request is sent here, so menu must already be set by E; its result goes to
        // TaggedCallback rather than to a response field.
        loadProdukByMenu();
        editButton.setOnClickListener(new ButtonClickListener(0b11011, this));

        produkAdapter = new ProdukAdapter2(context, new ProductOperatorCallback(
                0b100, this), menu, 1);
        // enabledByDefault is a constant true, so prices are always shown in this list.
        produkAdapter.showPrice = enabledByDefault;
        ApiParams.setupLayoutManager(1, produkRecyclerView);
        produkRecyclerView.setAdapter(produkAdapter);

        // With a known operator, one request fetches its products and the type-1 callback fills
        // produkAdapter directly. Without one, menu's operators are fetched with type 0, whose
        // handler stores the first operator and then issues that same product request, so both
        // paths end in the same step.
        if (operator != null) {
            new ApiRequest2(
                    operator.getOperatorid(),
                    context,
                    alertDialog,
                    new OperatorResponseCallback(this, 0b1),
                    0b1101
            );
        } else {
            new ApiRequest2(
                    menu.getOperators(),
                    context,
                    alertDialog,
                    new OperatorResponseCallback(this, 0)
            );
        }

        return rootView;
    }

    @Override
    public final void M() {
        O = true;
    }

    /**
     * Requests the menu's data by its id sent as a string; menu must be non-null, and each call,
     * including refresh, issues a new request.
     */
    public final void loadProdukByMenu() {
        new ApiRequest(String.valueOf(menu.getId()),
                context, alertDialog, new TaggedCallback(0b11011, this),
                0b11001
        );
    }

    /** Reloads the lists after one was changed (DialogTask 20 / 24): loadProdukByMenu. */
    public final void refresh() {
        loadProdukByMenu();
    }
}
