/*
 * Fragment listing products for one operator and a number. Arguments give either an OperatorModel
 * or only an operator id. With only the id, F sends ApiRequest2 with it and
 * OperatorProductCallback mode 0; otherwise loadOperator requests the operator's products and
 * shows its logo. When the menu enables HVC and the number begins with one of the first eight HVC
 * prefixes, a further ApiRequest tagged "hvc" goes out with a ResponseCallback. The adapter is
 * given the host's ProductSelectListener.
 */
package app.transaksi;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.c_2;
import androidx.fragment.app.s;
import androidx.recyclerview.widget.RecyclerView;

import api.request.ApiRequest;
import api.request.ApiRequest2;
import app.adapters.ProdukAdapter2;
import app.util.ApiParams;
import app.databinding.CardTextBinding;
import app.databinding.HvcProductBinding;
import locator.ServiceLocator;
import app.transaksi.ProductSelectListener;
import dialog.AlertDialogBuilder;

import com.bumptech.glide.b_2;
import com.google.android.gms.internal.measurement.HvcPrefixes;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.utils.Tools;

import java.util.Collections;

public class PilihProdukFragment extends s {

    public ProductSelectListener listener;
    public Context context;
    public View root;

    public OperatorModel operator;
    public RecyclerView produkRecyclerView;

    public KategoriMenuModel menu;
    /**
     * operatorId is used only when no operator object was given.
     */
    public String nomor, operatorId;
    public ProdukAdapter2 adapter;
    public MaterialCardView hvcCard;
    public View divider;
    public ImageView operatorLogo;
    public AlertDialogBuilder apiClient;
    public TextInputLayout cariInput;

    /**
     * Stores operator, menu and number under the keys that E reads back.
     */
    public static PilihProdukFragment newInstance(KategoriMenuModel menu, OperatorModel operatorId, String nomor) {
        PilihProdukFragment fragment = new PilihProdukFragment();
        Bundle args = new Bundle();
        args.putParcelable("operator", operatorId);
        args.putParcelable("menu", menu);
        args.putString("nomor", nomor);
        fragment.Y(args);
        return fragment;
    }

    public PilihProdukFragment() {
        // Required empty public constructor
    }

    @Override
    public final void D(Context context) {
        this.context = context;
        super.D(context);
        // The listener stays null when the host does not implement ProductSelectListener, and it
        // is passed to the adapter as it is.
        if (context instanceof ProductSelectListener) {
            listener = (ProductSelectListener) context;
        } else {
            listener = null;
        }
    }

    @Override
    public final void E(Bundle savedInstanceState) {

        super.E(savedInstanceState);
        if (this.r != null) {
            // The operator keys are checked first, so a missing one leaves its field null; nomor
            // and menu are read without a check.
            if (this.r.containsKey("operator")) {
                operator = this.r.getParcelable("operator");
            }
            if(this.r.containsKey("operatorid")) {
                operatorId = this.r.getString("operatorid");
            }
            nomor = this.r.getString("nomor");
            menu = this.r.getParcelable("menu");
        }

    }

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {

        CardTextBinding binding = (CardTextBinding) c_2.a(inflater.inflate(R.layout.transaksi_fragment_pilih_produk,
                container, false), R.layout.transaksi_fragment_pilih_produk);
        root = binding.l;
        // Bind the number and schedule a rebind of the layout
        HvcProductBinding bindingImpl = (HvcProductBinding) binding;
        bindingImpl.mAmount = nomor;
        // The dirty flag is changed while holding the binding's monitor, so another thread
        // changing the same flags cannot lose this bit.
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.n(2);
        bindingImpl.z();

        produkRecyclerView = root.findViewById(R.id.produk_recycler_view);
        hvcCard = root.findViewById(R.id.hvc_card);
        divider = root.findViewById(R.id.divider);
        operatorLogo = root.findViewById(R.id.operator_logo);
        cariInput = root.findViewById(R.id.cari_input_text);

        apiClient = ((AlertDialogBuilder) ServiceLocator.locate(context).apiClient);

        adapter = new ProdukAdapter2(context, listener, menu, 1);
        ApiParams.configure(1, produkRecyclerView);
        produkRecyclerView.setAdapter(adapter);

        // With an id but no operator, ApiRequest2 gets a one-element list and callback mode 0; in
        // every other case loadOperator runs, and it reads operator.
        if (operator == null && operatorId != null) {
            new ApiRequest2(Collections.singletonList(operatorId), context, apiClient, new OperatorProductCallback(this, 0));
        } else {
            loadOperator();
        }

        // Needs both the menu flag and a number; e.g. a number starting with the third prefix sets
        // isHvcNumber and stops the scan there.
        if (menu.isShow_hvc() && nomor != null) {
            // Check the number against the HVC prefixes
            boolean isHvcNumber = false;
            String[] prefixes = HvcPrefixes.c;
            // Only the first eight prefixes are checked, so the array must have at least eight
            // entries.
            for (int i = 0; i < 8; i++) {
                if (nomor.startsWith(prefixes[i])) {
                    isHvcNumber = true;
                    break;
                }
            }
            if (isHvcNumber) {
                // Sends the HVC request with the menu's type and produk; the response goes to a
                // ResponseCallback with code 3.
                new ApiRequest(nomor, Collections.singletonList("hvc"), menu.getType(), menu.getProduk(), 0, context, apiClient, new ResponseCallback(3, this));
            }
        }

        return root;

    }

    /**
     * Requests products for the current operator's id with callback mode 1 and code 13, so
     * operator must be set. The logo is loaded only when a number is present, from Tools' base
     * joined with the operator's image path.
     */
    public final void loadOperator() {

        new ApiRequest2(operator.getOperatorid(), context, apiClient, new OperatorProductCallback(this, 1), 13);
        if (nomor != null) {
            b_2.f(root)
                    .n(new Tools().getbase() + operator.getOperatorurlimage())
                    .u(operatorLogo);
        }

    }
}
