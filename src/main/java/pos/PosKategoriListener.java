package pos;

import com.m23.ririnpulsapayment.models.objects.PosKategoriModel;

/**
 * Told when the edit button of a cashier category row (KategoriMenuAdapter) is tapped.
 */
public interface PosKategoriListener {
    void onKategoriSelected(PosKategoriModel kategori);
}
