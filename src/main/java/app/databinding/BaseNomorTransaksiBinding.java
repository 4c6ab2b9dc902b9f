/*
 * Abstract holder that keeps the included number-input binding passed in by a subclass constructor
 * such as NomorTransaksiBinding2.
 */
package app.databinding;

import android.view.View;

public abstract class BaseNomorTransaksiBinding extends androidx.databinding.h_2 {

    public final BaseNomorTransaksiInputBinding nomorTransaksiInclude;

    public BaseNomorTransaksiBinding(Object _bindingComponent, View _root, BaseNomorTransaksiInputBinding nomorTransaksiInclude) {
        super(1, _root, _bindingComponent);
        this.nomorTransaksiInclude = nomorTransaksiInclude;
    }
}
