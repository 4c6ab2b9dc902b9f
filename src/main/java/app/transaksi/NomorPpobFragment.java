/*
 * Number-entry screen for a PPOB menu. It inflates its layout through a data binding, styles the
 * input and button from the menu's settings, and loads the operator image from a base address plus
 * imgUrl. It sends the button click to the shared app.callback2 listener with code 28. The
 * TransaksiViewModel comes from a provider built on U(), so screens using the same owner share its
 * nomor value. M copies that value back into the input. Parent fragments such as
 * PlnTagihanFragment assign listener themselves after newInstance.
 */
package app.transaksi;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.utils.Tools;
import com.m23.ririnpulsapayment.utils.ViewUtils;
import com.m23.ririnpulsapayment.widgets.edittext.TujuanTransaksiEditText;

import java.util.Objects;

import app.databinding.NomorTransaksiBaseBinding2;
import app.callback2.ButtonClickListener;
import app.resource.ResourceUtils;
import viewmodel.TransaksiViewModel;

public class NomorPpobFragment extends BaseTransaksiFragment {

    public String imgUrl;

    public TransaksiViewModel viewModel;

    public ImageView operatorImage;

    public MaterialButton nomorButton;

    public NomorInputCallback listener;

    public NomorTransaksiBaseBinding2 binding;

    /**
     * kategori goes in as a parcelable under menu, nama under title and imgUrl under imgurl. E
     * reads back the same keys.
     */
    public static NomorPpobFragment newInstance(KategoriMenuModel kategori, String nama, String imgUrl){

        NomorPpobFragment fragment = new NomorPpobFragment();
        Bundle bundle= new Bundle();
        bundle.putString("title", nama);
        bundle.putString("imgurl", imgUrl);
        bundle.putParcelable("menu", kategori);
        fragment.Y(bundle);
        return fragment;

    }


    @Override
    public final void D(Context context){
        this.context = context;
        super.D(context);
        // A context that is not a NomorInputCallback leaves listener untouched, so a listener set
        // earlier by a parent fragment survives D.
        if (context instanceof NomorInputCallback){
            this.listener = (NomorInputCallback) this.context;
        }

    }

    @Override
    public final void E(Bundle bundle){
        super.E(bundle);
        if(this.r != null){
            String title = this.r.getString("title");
            this.imgUrl = this.r.getString("imgurl");
            // menu is the inherited BaseTransaksiFragment field. F calls methods on it without a
            // check, so the bundle must carry a menu.
            this.menu = this.r.getParcelable("menu");
        }
    }
    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {

        binding = (NomorTransaksiBaseBinding2) androidx.databinding.c_2.a(
                inflater.inflate(R.layout.transaksi_fragment_nomor_ppob, container, false),
                R.layout.transaksi_fragment_nomor_ppob);
        rootView = binding.l;
        binding.A(U());
        // ViewModelProvider returns one instance per owner and class, so every fragment asking
        // with the same U() sees the same nomor.
        viewModel = new androidx.lifecycle.ViewModelProvider(this.U()).get(TransaksiViewModel.class);
        binding.getClass();
        binding.m();

        this.nomorLayout = rootView.findViewById(R.id.input_nomor);
        LinearLayout operatorContainer = rootView.findViewById(R.id.operators_container);
        this.nomorButton = rootView.findViewById(R.id.nomor_transaksi_btn);
        this.operatorImage = rootView.findViewById(R.id.image_operator);

        ViewUtils.styleButton(this.context, this.nomorButton);
        ViewUtils.styleInput(this.context, this.nomorLayout);

        ResourceUtils.applyMenuInput(this.menu, this.nomorLayout);
        ResourceUtils.setupTujuanInput((TujuanTransaksiEditText) Objects.requireNonNull(nomorLayout.getEditText()));

        // The button keeps its layout text unless the menu supplies tombol_text.
        if (this.menu.getTombol_text() != null){
            this.nomorButton.setText(this.menu.getTombol_text());
        }

        Tools tools = new Tools();
        // The request address is tools.getbase() followed directly by imgUrl. When imgUrl is null,
        // Java string concatenation appends the text null.
        com.bumptech.glide.b_2.f(rootView)
                .n(tools.getbase() + imgUrl)
                .i(R.drawable.main_logo_light_small)
                .e(R.drawable.main_logo_light_small)
                .u(operatorImage);

        // The number 28 is passed along with this fragment to the app.callback2 listener.
        this.nomorButton.setOnClickListener(new ButtonClickListener(28, this));

        // The helpers run only after nomorLayout, the button and the image are bound, and F runs
        // the scan button setup last.
        this.setupHint();
        this.setupContactButton();
        this.setupNomorRecycler();
        this.setupScanButton();


        return rootView;
    }

    @Override
    public final void M() {
        super.M();
        try {
            // The input is written only when the view model holds a number. Any exception from the
            // cast or the input is swallowed, leaving the field as it was.
            if(this.viewModel.nomor.d() != null){
                String value = ((String) this.viewModel.nomor.d()).toString();
                nomorLayout.getEditText().setText(value);
                // Setting the selection to the text length puts the cursor after the last
                // character. For a value 0812 it lands at index 4.
                nomorLayout.getEditText().setSelection(nomorLayout.getEditText().getText().length());
            }
        } catch (Exception ignored){}
    }


}
