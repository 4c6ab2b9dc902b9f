/*
 * Handles button taps for a dialog about a POS method, whose state is the PosDialogHolder held as
 * the DialogTask's target. Mode 0 sends the typed name, alone when isCategoryMode is set or
 * otherwise with the selected PosMethodModel's id, and routes the reply to a
 * PosMethodRequestListener whose mode records which request was made. Any other mode sends only
 * the item's id and hands the reply, with a newly built PopupState, to an ActionDispatcher.
 */
package app.dialog;

import android.view.View;

import dialog.AlertDialogBuilder;
import app.callback2.ActionDispatcher;
import api.request.ApiRequest;
import api.request.ApiRequest3;
import locator.ServiceLocator;
import app.util.ApiParams;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.PosMethodModel;

public  final class PosMethodClickListener
        implements View.OnClickListener {

    public final int mode;
    public final DialogTask owner;

    public PosMethodClickListener(DialogTask owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            // The positive button is disabled before sending so a repeat tap cannot send a second
            // request; PosMethodRequestListener.onError re-enables it.
            case 0: {
                ((PosDialogHolder) this.owner.target).positiveButton.setEnabled(false);
                if (((PosDialogHolder) this.owner.target).isCategoryMode) {
                    ApiRequest request = new ApiRequest(
                            ApiParams.getText(((PosDialogHolder) this.owner.target).nameInput),
                            ((PosDialogHolder) this.owner.target).context,
                            (AlertDialogBuilder) ServiceLocator.get(((PosDialogHolder) this.owner.target).context).loadingDialog,
                            new PosMethodRequestListener(this, 0),
                            5
                    );
                    break;
                }

                // The model's id goes out as a string; item must be a PosMethodModel here or the
                // cast fails.
                ApiRequest3 request = new ApiRequest3(
                        String.valueOf(((PosMethodModel) ((PosDialogHolder) this.owner.target).item).getId()),
                        ApiParams.getText(((PosDialogHolder) this.owner.target).nameInput),
                        ((PosDialogHolder) this.owner.target).context,
                        (AlertDialogBuilder) ServiceLocator.get(((PosDialogHolder) this.owner.target).context).loadingDialog,
                        new PosMethodRequestListener(this, 1),
                        27
                );
                break;
            }

            // This branch also casts item to PosMethodModel whatever isCategoryMode says, and
            // neither disables the button nor dismisses the dialog itself.
            default: {
                android.support.v4.media.PopupState alertDialogBuilder = new android.support.v4.media.PopupState(
                        R.drawable.main_logo_light_small,
                        ((PosDialogHolder) this.owner.target).context,
                        "",
                        ""
                );

                ApiRequest request = new ApiRequest(
                        String.valueOf(((PosMethodModel) ((PosDialogHolder) this.owner.target).item).getId()),
                        ((PosDialogHolder) this.owner.target).context,
                        (AlertDialogBuilder) ServiceLocator.get(((PosDialogHolder) this.owner.target).context).loadingDialog,
                        new ActionDispatcher(this, 15, alertDialogBuilder),
                        11
                );
                break;
            }
        }
    }
}
