/*
 * Abstract base that holds the included nomorTransaksi binding, fixed in the constructor, and a
 * TransaksiViewModel field, and passes 1, the view and obj to h_2.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.h_2;

import viewmodel.TransaksiViewModel;

public abstract class NomorOperatorBindingBase extends h_2 {

    public final BaseNomorTransaksiInputBinding nomorTransaksi;

    public TransaksiViewModel viewModel;

    public NomorOperatorBindingBase(Object obj, View view, BaseNomorTransaksiInputBinding nomorTransaksiWidgetBinding) {
        super(1, view, obj);
        this.nomorTransaksi = nomorTransaksiWidgetBinding;
    }
}
