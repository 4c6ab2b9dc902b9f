/*
 * Transaction screen for one number and one product code. It reads the product code and menu from
 * its arguments and builds a data-bound view tied to a TransaksiViewModel. It configures the
 * number input from the menu and wires the pay button to TransaksiClickListener code 0. Then it
 * starts a shimmer placeholder and requests the product with ApiRequest2, whose response goes to
 * ResponseHandler code 14. A number already held in the view model's nomor is written back into
 * the input field.
 */
package app.transaksi;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.ProductModel;
import com.m23.ririnpulsapayment.utils.Tools;
import com.m23.ririnpulsapayment.utils.ViewUtils;
import com.m23.ririnpulsapayment.widgets.edittext.TujuanTransaksiEditText;

import java.util.Objects;

import api.request.ApiRequest2;
import app.databinding.NomorOperatorBindingBase;
import app.databinding.ProductItemBinding;
import app.resource.ResourceUtils;
import app.history.ResponseHandler;
import locator.ServiceLocator;
import viewmodel.TransaksiViewModel;

public class NomorSingleFragment extends BaseTransaksiFragment {

    /**
     * Taken from the "kodeproduk" argument and sent as the product request key.
     */
    public String kodeProduk;

    public ImageView productImage;
    public TextView productName;
    public TextView productDesc;
    public TextView productPrice;
    public TextView promoPrice;
    public TextView promoText;
    public MaterialButton payButton;

    public ShimmerFrameLayout shimmerLayout;

    public PpobTransaksiBindingBase callback;
    public NomorOperatorBindingBase binding;
    public TransaksiViewModel viewModel;

    public dialog.AlertDialogBuilder session;

    public ProductModel product;

    public NomorSingleFragment() {}


    @Override
    public final void D(Context context) {
        this.context = context;
        super.D(context);

        // callback is set only when the context implements PpobTransaksiBindingBase.
        if (this.context instanceof PpobTransaksiBindingBase){
            callback = (PpobTransaksiBindingBase) this.context;
        }
    }

    @Override
    public final void E(Bundle savedInstanceState) {
        super.E(savedInstanceState);
        if (r != null) {
            r.getString("title");
            kodeProduk = r.getString("kodeproduk");
            // The "menu" argument is required: the view-building code reads it without a null
            // check.
            menu = r.getParcelable("menu");
        }
    }

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        DataBinderMapperImpl mapper = c_2.a;
        binding = (NomorOperatorBindingBase) c_2.a(
                inflater.inflate(R.layout.transaksi_fragment_nomor_single, container, false),
                R.layout.transaksi_fragment_nomor_single);
        rootView = binding.l;
        binding.A(U());
        viewModel = (TransaksiViewModel) new androidx.lifecycle.ViewModelProvider(U()).get(TransaksiViewModel.class);
        // Attach the view model to the binding and schedule a rebind
        ProductItemBinding bindingImpl = (ProductItemBinding) binding;
        bindingImpl.viewModel = viewModel;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 2L;
        }
        bindingImpl.n(10);
        bindingImpl.z();
        binding.m();
        nomorLayout = rootView.findViewById(R.id.input_nomor);
        LinearLayout operatorsContainer = rootView.findViewById(R.id.operators_container);
        payButton = rootView.findViewById(R.id.nomor_transaksi_btn);
        productImage = rootView.findViewById(R.id.image_produk);
        productName = rootView.findViewById(R.id.text_produk_nama);
        productDesc = rootView.findViewById(R.id.text_produk_deskripsi);
        productPrice = rootView.findViewById(R.id.text_produk_harga);
        promoPrice = rootView.findViewById(R.id.text_produk_harga_promo);
        promoText = rootView.findViewById(R.id.text_promo);
        shimmerLayout = rootView.findViewById(R.id.shimmer_frame);

        // The placeholder starts moving before the product request is sent.
        shimmerLayout.startShimmer();

        session = (dialog.AlertDialogBuilder) ServiceLocator.getInstance(context).session;

        ViewUtils.styleButton(context, payButton);
        ViewUtils.styleInputLayout(context, nomorLayout);
        // Input hints and type come from the menu before the destination field is set up.
        ResourceUtils.applyMenuInput(menu, nomorLayout);
        // The layout must hold an EditText, or requireNonNull throws, and it must be a
        // TujuanTransaksiEditText, or the cast fails.
        ResourceUtils.setupTujuanInput((TujuanTransaksiEditText) Objects.requireNonNull(nomorLayout.getEditText()));

        // The button keeps its layout text unless the menu supplies one.
        if (menu.getTombol_text() != null) {
            payButton.setText(menu.getTombol_text());
        }

        Object lock = Tools.lock;

        payButton.setOnClickListener(new TransaksiClickListener(0, this));

        // These inherited helpers run after nomorLayout and payButton are assigned.
        setupContactButton();
        setupNomorRecycler();
        setupHint();
        setupScanButton();

        // Request produk
        new ApiRequest2(kodeProduk, context, session, new ResponseHandler(14, this), 12);
        return rootView;
    }

    @Override
    public final void M(){
        O = true;
        try {
            // When the view model holds a number, it fills the input and the cursor moves to its
            // end; for example, "0812" puts the cursor at 4. Any exception is ignored, leaving the
            // input unchanged.
            if (viewModel.nomor.d() != null){
                nomorLayout.getEditText().setText(((String) viewModel.nomor.d()).toString());
                nomorLayout.getEditText().setSelection(nomorLayout.getEditText().getText().length());
            }
        } catch (Exception e){}
    }

}
