/*
 * Abstract base that holds the view model read by q() and passes 1, the view and obj to h_2.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.h_2;

import viewmodel.EditHargaViewModel;

public abstract class EditHargaBindingBase extends h_2 {
    public EditHargaViewModel viewModel;

    public EditHargaBindingBase(Object obj, View view) {
        super(1, view, obj);
    }
}
