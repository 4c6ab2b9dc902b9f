/*
 * Abstract holder for a layout wrapping the number input: it keeps the included input's binding
 * and requires subclasses to implement setViewModel.
 */
package app.databinding;

import viewmodel.TransaksiViewModel;
import android.view.View;

public abstract class BaseNomorTransaksiWidgetBinding extends androidx.databinding.h_2 {

    public final BaseNomorTransaksiInputBinding nomorTransaksiInput;

    public BaseNomorTransaksiWidgetBinding(Object _bindingComponent, View _root, BaseNomorTransaksiInputBinding nomorTransaksiInput) {
        super(1, _root, _bindingComponent);
        this.nomorTransaksiInput = nomorTransaksiInput;
    }

    /** Binds the transaction view model of the included number input. */
    public abstract void setViewModel(TransaksiViewModel viewModel);
}
