package app.listener;

import com.m23.ririnpulsapayment.models.objects.omni.OmniProdukModel;

/**
 * Host of the Omni product list (TransaksiOmniActivity): told which Omni product the user tapped
 * (OmniProdukAdapter rows, through androidx.appcompat.widget.RowClickListener code 17).
 */
public interface OmniListener {
    void onProdukSelected(OmniProdukModel produk);
}
