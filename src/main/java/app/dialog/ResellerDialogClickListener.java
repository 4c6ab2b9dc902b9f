/*
 * Handles the OK and cancel buttons of the reseller-number edit sheet built by DialogRunnable kind
 * 4, reading the sheet's views and entry from that runnable's data. Kind 0 sends the edited name
 * to the server, and any other kind closes the sheet.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import dialog.AlertDialogBuilder;
import api.request.ApiRequest;
import app.util.ApiParams;
import locator.ServiceLocator;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.ResellerNomorTujuanModel;

public final class ResellerDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final DialogRunnable owner;

    public ResellerDialogClickListener(DialogRunnable dialogRunnable, int i) {
        this.kind = i;
        this.owner = dialogRunnable;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // OK is disabled at once, so another tap cannot send the request again while it is
            // running.
            case 0:
                ((MaterialButton) ((com.bumptech.glide.SheetState) this.owner.data).j).setEnabled(false);
                DialogRunnable dialogRunnable = this.owner;
                DialogRunnable dialogRunnable2 = this.owner;
                // Sends the menu category id, the number entry's id, and the text of the name
                // input taken from R.id.input_nama. The number input is not read here. The reply
                // goes to DialogResultCallback kind 0, which holds this listener.
                new ApiRequest(String.valueOf(((KategoriMenuModel) ((com.bumptech.glide.SheetState) dialogRunnable2.data).f).getId()), ((ResellerNomorTujuanModel) ((com.bumptech.glide.SheetState) dialogRunnable2.data).e).getId(), ApiParams.getInputText((TextInputLayout) ((com.bumptech.glide.SheetState) dialogRunnable2.data).h), (Context) ((com.bumptech.glide.SheetState) this.owner.data).c, (AlertDialogBuilder) ServiceLocator.getInstance((Context) ((com.bumptech.glide.SheetState) dialogRunnable.data).c).dialogBuilder, new androidx.recyclerview.widget.DialogResultCallback(0, this));
                return;
            default:
                ((Dialog) ((com.bumptech.glide.SheetState) this.owner.data).b).dismiss();
                return;
        }
    }
}
