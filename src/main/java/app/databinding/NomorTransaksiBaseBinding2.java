/*
 * Abstract binding that keeps one nested BaseTujuanInputBinding as widgetNomor and passes root,
 * component and a constant 1 to its superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NomorTransaksiBaseBinding2 extends androidx.databinding.h_2 {
  public final BaseTujuanInputBinding widgetNomor;

  public NomorTransaksiBaseBinding2(Object bindingComponent, View rootView,
      BaseTujuanInputBinding widgetNomor) {
    super(1, rootView, bindingComponent);
    this.widgetNomor = widgetNomor;
  }
}
