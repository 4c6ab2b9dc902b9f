/*
 * Number-entry screen for an already chosen product. It shows the product name and the operator
 * image from bundle parcelables, styles the input from the menu, and hands the button click to the
 * app.callback2 listener with code 29. It shares a TransaksiViewModel through a provider built on
 * U(), and M copies the view model's nomor back into the input. listener is set in D only when the
 * context is a ProdukPickListener.
 */
package app.transaksi;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;
import com.m23.ririnpulsapayment.widgets.edittext.TujuanTransaksiEditText;

import java.util.Objects;

import app.databinding.NomorTransaksiBindingBase;
import app.callback2.ButtonClickListener;
import app.resource.ResourceUtils;
import viewmodel.TransaksiViewModel;

public class NomorProdukFragment2 extends BaseTransaksiFragment {
    public TransaksiViewModel viewModel;

    public OperatorModel operator;

    public ProductModel product;

    public ImageView operatorImage;

    public MaterialButton nomorButton;

    public TextView produkNama;

    public NomorTransaksiBindingBase binding;

    public ProdukPickListener listener;

    @Override
    public final void D(Context context){
        this.context = context;
        super.D(context);
        if (context instanceof ProdukPickListener){
            this.listener = (ProdukPickListener) this.context;
        }
    }

    @Override
    public final void E(Bundle bundle){
        super.E(bundle);
        // All three values are read only when r is present. F then calls methods on menu, operator
        // and product without a check, so the bundle must hold all three.
        if(this.r != null){
            this.menu = this.r.getParcelable("menu");
            this.operator = this.r.getParcelable("operator");
            // The product is read under the key operators, which is separate from the operator key
            // on the line above.
            this.product = this.r.getParcelable("operators");
        }
    }

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {

        binding = (NomorTransaksiBindingBase) androidx.databinding.c_2.a(
                inflater.inflate(R.layout.transaksi_fragment_nomor_produk, container, false),
                R.layout.transaksi_fragment_nomor_produk);
        rootView = binding.l;
        binding.A(U());
        viewModel = new androidx.lifecycle.ViewModelProvider(this.U()).get(TransaksiViewModel.class);
        binding.getClass();

        this.nomorLayout = rootView.findViewById(R.id.input_nomor);
        this.produkNama = rootView.findViewById(R.id.text_produk_nama);
        this.nomorButton = rootView.findViewById(R.id.nomor_transaksi_btn);
        this.operatorImage = rootView.findViewById(R.id.image_operator);

        ViewUtils.styleButton(this.context, this.nomorButton);
        ViewUtils.styleInput(this.context, this.nomorLayout);

        ResourceUtils.applyMenuInput(this.menu, this.nomorLayout);
        ResourceUtils.setupTujuanInput((TujuanTransaksiEditText) Objects.requireNonNull(nomorLayout.getEditText()));

        // Without tombol_text the button keeps the text from its layout.
        if (this.menu.getTombol_text() != null){
            this.nomorButton.setText(this.menu.getTombol_text());
        }

        this.produkNama.setText(String.valueOf(this.product.getNamaproduk()));

        // The operator's own image address is used unchanged. No base prefix is added, unlike the
        // imgUrl path in NomorPpobFragment.
        com.bumptech.glide.b_2.f(rootView)
                .n(this.operator.getOperatorurlimage())
                .i(R.drawable.main_logo_light_small)
                .e(R.drawable.main_logo_light_small)
                .u(operatorImage);

        // Code 29 is what sets this screen's clicks apart from the 28 used by NomorPpobFragment.
        this.nomorButton.setOnClickListener(new ButtonClickListener(29, this));

        // No scan button is set up here, and the hint is set after the recycler rather than first.
        this.setupContactButton();
        this.setupNomorRecycler();
        this.setupHint();

        return rootView;
    }

    @Override
    public final void M() {
        super.M();
        try {
            // When the view model has a number, it replaces the input text and the cursor moves to
            // its end. Any exception is swallowed, so the input keeps what it had.
            if(this.viewModel.nomor.d() != null){
                String value = ((String) this.viewModel.nomor.d()).toString();
                nomorLayout.getEditText().setText(value);
                nomorLayout.getEditText().setSelection(nomorLayout.getEditText().getText().length());
            }
        } catch (Exception ignored){}
    }


}
