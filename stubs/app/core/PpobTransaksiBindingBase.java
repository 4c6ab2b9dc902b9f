package app.core;

import android.view.KeyEvent;

/**
 * Stand-in for the appcompat dialog behind the shrunk KeyEventForwarder (its
 * KeyEventDispatcher.Component, which nothing in the app builds): c hands a key event to the
 * dialog's own dispatch (AppCompatDialog.superDispatchKeyEvent) and tells whether it was used.
 */
public interface PpobTransaksiBindingBase {
    boolean c(KeyEvent event);
}
