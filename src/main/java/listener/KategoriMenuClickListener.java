package listener;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.AlatBantuActivity;
import com.m23.ririnpulsapayment.models.objects.PreferenceMenuModel;

import java.util.ArrayList;

/**
 * The menu of AlatBantuActivity. The ids are the ones its list listener (DelegatingAdapter)
 * handles: "1" opens the selling-price editor, "2" the cashier.
 */
public final class KategoriMenuClickListener extends ArrayList<PreferenceMenuModel> {

    public KategoriMenuClickListener(AlatBantuActivity activity) {
        add(new PreferenceMenuModel("1", activity.getString(R.string.edit_produk), null, activity.getString(R.string.daftar_harga_produk)));
        add(new PreferenceMenuModel("2", "Kasir", null, activity.getString(R.string.alat_bantu_jual)));
    }
}
