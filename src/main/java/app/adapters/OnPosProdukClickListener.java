/*
 * Single-method callback handed a clicked PosProdukModel; ItemClickListener calls it in case 0.
 */
package app.adapters;

import com.m23.ririnpulsapayment.models.objects.PosProdukModel;

public interface OnPosProdukClickListener {
    void onPosProdukSelected(PosProdukModel p);
}
