package app.alert;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.core.DialogParams;

/**
 * Stand-in for appcompat's AlertDialog.Builder under the name the app uses: the served builder
 * does the work; params carries the list items and their click listener, which callers set
 * directly before show().
 */
public class DialogBuilder extends AlertDialog.Builder {
    public final DialogParams params;

    public DialogBuilder(Context context) {
        super(context);
        this.params = new DialogParams(getContext());
    }

    @Override
    public AlertDialog create() {
        if (this.params.items != null) {
            setItems(this.params.items, this.params.onClickListener);
        }
        return super.create();
    }
}
