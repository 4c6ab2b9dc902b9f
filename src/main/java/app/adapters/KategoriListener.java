/*
 * Callbacks for category rows: one receives a whole KategoriModel, the other a single
 * KategoriMenuModel; KategoriMenuClickListener picks which one fires.
 */
package app.adapters;

import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.KategoriModel;

public interface KategoriListener {
    void onKategoriClick(KategoriModel kategoriModel);
    void onMenuClick(KategoriMenuModel kategoriMenuModel);
}
