/*
 * Shows Digipos products grouped by category for one phone number, with a filter card that opens a
 * popup of category check items. onAttach keeps the context, and also keeps it as the host when it
 * implements DigiposHost. onCreate reads "produks", "nomor" and "menu" from the arguments, and
 * onCreateView builds the views, the adapter and the popup. Products passed in the arguments are
 * shown at once; without them an ApiRequest is sent and its answer goes to a ResponseHandler
 * holding this fragment. buildCheckItems turns produkList into check items one time, and
 * DigiposProductListener reuses them when the popup is dismissed.
 */
package app.transaksi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.PopupState;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.ItemCheckModel;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.digipos.DigiposProdukKategoriModel;

import java.util.ArrayList;

import api.request.ApiRequest;
import app.adapters.ProdukAdapter;
import app.callback.UiTaskRunnable;
import app.databinding.FilterTextBinding;
import dialog.AlertDialogBuilder;
import app.transaksi.ResponseCallback;
import app.listener.DigiposHost;
import locator.ServiceLocator;
import app.util.ApiParams;

public class DigiposProductFragment extends androidx.fragment.app.s {

    /** Read by TransaksiClickListener's filter card (a class-initialisation marker, as in RitaPilihProdukFragment). */
    public static final int DEFAULT_MODE = 0;

    public static final int DEFAULT_TYPE = 0;
    /**
     * Null when the attached context does not implement DigiposHost. DigiposProductListener casts
     * it to TransaksiDigiposActivity when a product is tapped.
     */
    public DigiposHost host;
    public KategoriMenuModel menu;

    public RecyclerView kategoriRecycler;
    public ProdukAdapter kategoriAdapter;
    /**
     * Raw lists: produkList holds DigiposProdukKategoriModel entries, which buildCheckItems casts
     * one by one, and checkItems holds one ItemCheckModel per entry, built lazily.
     */
    public ArrayList produkList = null,
            checkItems = null;
    /**
     * Comes from the "nomor" argument; it is bound to the layout and sent with the product
     * request.
     */
    public String phoneNumber;
    /**
     * Receives checkItems as they stand at view creation, which is still null on the request path
     * because buildCheckItems only runs once products exist.
     */
    public PopupState filterDialog;
    public MaterialCardView filterCard;

    public AlertDialogBuilder appSession;
    public Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        // Kept in a field because onCreateView and buildCheckItems use it after attach, and
        // buildCheckItems casts it to Activity.
        this.context = context;
        super.onAttach(context);
        if (this.context instanceof DigiposHost) {
            host = (DigiposHost) this.context;
        } else {
            // Reset explicitly so that a later attach to a non-host context does not keep an
            // earlier host.
            host = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args!=null) {
            if (args.containsKey("produks")) {
                // Without this key produkList stays null, buildCheckItems returns without building
                // anything and onCreateView takes the request path.
                produkList = args.getParcelableArrayList("produks");
            }
            phoneNumber = args.getString("nomor");
            // Must be set when "produks" is absent, because onCreateView then reads the operators,
            // type, produk and id from it.
            if (args.containsKey("menu")) this.menu = args.getParcelable("menu");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        //inflate layout fragment
        FilterTextBinding binding = DataBindingUtil.inflate(inflater, R.layout.transaksi_fragment_pilih_hvc_produk, container, false);
        View view = binding.getRoot();
        binding.setText(phoneNumber);
        kategoriRecycler = view.findViewById(R.id.produk_recycler_view);
        filterCard = view.findViewById(R.id.card_filter_kategori);

        // The session is cast to AlertDialogBuilder and handed to ApiRequest on the request path.
        appSession = (AlertDialogBuilder) ServiceLocator.getInstance(context).session;

        //Recycler
        kategoriAdapter = new ProdukAdapter(menu, context, new DigiposProductListener(this), 0);
        // The adapter above gets its own DigiposProductListener, so taps on a row reach
        // onItemSelected; the recycler is configured through ApiParams before the adapter is
        // attached.
        ApiParams.setupRecycler(1, kategoriRecycler);
        kategoriRecycler.setAdapter(kategoriAdapter);

        //Filter dialog
        filterDialog = new PopupState(
                context,
                getString(R.string.filter_kategori),
                checkItems);

        //Request produk
        Bundle args = getArguments();
        // Categories for the filter are built before the items are shown. Without "produks" the
        // list is filled by ResponseHandler with tag 17.
        if (args!=null && args.containsKey("produks")) {
            buildCheckItems();
            kategoriAdapter.updateItems(DigiposProdukKategoriModel.getSection(produkList));
            // The inserted range is sized from produkList, e.g. three categories in the arguments
            // announce positions 0 to 2.
            kategoriAdapter.notifyItemRangeInserted(0, produkList.size());
        } else {
            // The phone number and the menu's operators, type, produk and id together make up the
            // request.
            new ApiRequest(
                    phoneNumber,
                    menu.getOperators(),
                    menu.getType(),
                    menu.getProduk(),
                    menu.getId(),
                    context,
                    appSession,
                    new app.history.ResponseHandler(17, this));
        }

        //Callback filterItem
        filterDialog.e = new DigiposProductListener(this);

        //On click listener
        filterCard.setOnClickListener(new TransaksiClickListener(3, this));

        return view;
    }

    /**
     * Builds one unchecked ItemCheckModel per category name, e.g. three categories give three
     * unchecked items. It acts only while checkItems is null and produkList is not, so repeated
     * calls change nothing. After building it posts UiTaskRunnable tag 16 to the UI thread, which
     * needs the context to be an Activity.
     */
    public void buildCheckItems() {
        if (checkItems == null && produkList != null) {
            checkItems = new ArrayList<>();
            // Each entry is cast to DigiposProdukKategoriModel; an entry of any other type throws
            // ClassCastException.
            for (Object d: produkList) {
                checkItems.add(new ItemCheckModel(
                        false,
                        ((DigiposProdukKategoriModel) d).getNama()
                ));
            }
            ((Activity) context).runOnUiThread(new UiTaskRunnable(16, this));
        }
    }

}
