/*
 * Abstract base that keeps the included number-widget binding passed at construction, so
 * subclasses can forward calls to it, and passes 1, the view and obj to h_2.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.h_2;

public abstract class NomorTransaksiBindingBase extends h_2 {
    public final BaseNomorTransaksiInputBinding includedNomor;

    public NomorTransaksiBindingBase(Object obj, View view, BaseNomorTransaksiInputBinding nomorTransaksiWidgetBinding) {
        super(1, view, obj);
        this.includedNomor = nomorTransaksiWidgetBinding;
    }
}
