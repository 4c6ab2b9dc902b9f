package app.core;

import android.view.KeyEvent;

/**
 * Passes every key event on to handler.c and returns its result.
 */
public final class KeyEventForwarder implements androidx.core.view.KeyEventDispatcher.Component {
    public final PpobTransaksiBindingBase handler;

    public KeyEventForwarder(PpobTransaksiBindingBase handler) {
        this.handler = handler;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return this.handler.c(keyEvent);
    }
}
