/*
 * Handles the two buttons of an order dialog: selector 0 sends the text typed in the dialog with
 * the selected menu item, and any other selector closes the dialog. The OrderDialogState is
 * reached through target.target, and the response returns through a MenuResponseCallback tied to
 * this listener.
 */
package app.dialog;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.KolektifListModel;

import api.request.ApiRequest;
import api.request.ApiRequest3;
import app.util.ApiParams;
import locator.ServiceLocator;
import dialog.AlertDialogBuilder;

public final class OrderSubmitClickListener implements View.OnClickListener {

    public final int selector;
    public final DialogTask target;

    public OrderSubmitClickListener(DialogTask target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {

            case 0 -> {
                // Disabled until the request answers
                ((OrderDialogState) target.target).okButton.setEnabled(false);
                // In both branches menuItem must be a KategoriMenuModel and contentView a
                // TextInputLayout, or the casts throw.
                OrderDialogState dialogState1 = (OrderDialogState) target.target;
                // A transfer sends only the menu id and the text, with callback selector 0.
                // Otherwise ApiRequest3 also sends the collective item's id with selector 1, which
                // needs collectiveItem to be a KolektifListModel.
                if (dialogState1.isTransfer) {
                    new ApiRequest(
                        String.valueOf(((KategoriMenuModel) dialogState1.menuItem).getId()),
                        ApiParams.textOf((TextInputLayout) dialogState1.contentView),
                        dialogState1.context,
                        (AlertDialogBuilder) ServiceLocator.provide(dialogState1.context).builder,

                        new MenuResponseCallback(this, 0),

                        3
                    );
                    return;
                }

                new ApiRequest3(
                    String.valueOf(((KategoriMenuModel) dialogState1.menuItem).getId()),
                    ((KolektifListModel) dialogState1.collectiveItem).getId(),
                    ApiParams.textOf((TextInputLayout) dialogState1.contentView),
                    dialogState1.context,
                    (AlertDialogBuilder) ServiceLocator.provide(dialogState1.context).builder,

                    new MenuResponseCallback(this, 1),

                    25
                );
            }

            // Dismisses without sending anything.
            default -> {
                DialogTask dialogTask1 = target;
                ((OrderDialogState) dialogTask1.target).dialog.dismiss();
            }
        }
    }
}
