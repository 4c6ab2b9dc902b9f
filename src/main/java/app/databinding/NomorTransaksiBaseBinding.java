/*
 * Abstract base that passes 1, the root and the binding component to h_2 and holds the included
 * nomor transaksi input binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.h_2;

public abstract class NomorTransaksiBaseBinding extends h_2 {

    public NomorTransaksiBaseBinding(Object _bindingComponent, View _root, BaseNomorTransaksiInputBinding includedBinding) {
        super(1, _root, _bindingComponent);
        this.includedBinding = includedBinding;

    }

    public final BaseNomorTransaksiInputBinding includedBinding;

}
