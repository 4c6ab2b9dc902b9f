/*
 * Handles the two buttons of a collective list dialog: selector 0 sends the entered name and
 * number to the server, and any other selector closes the dialog. The request carries a
 * KolektifResponseCallback tied back to this listener, so the response can reach the
 * KolektifListHandler held in target.target.
 */
package app.dialog;

import android.view.View;

import api.request.ApiRequest;
import api.request.ApiRequest3;
import app.util.ApiParams;
import locator.ServiceLocator;
import dialog.AlertDialogBuilder;

public final class ConfirmClickListener implements View.OnClickListener {

    public final int selector;
    public final DialogTask target;

    public ConfirmClickListener(DialogTask target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {

            case 0 -> {
                // Disabled until the request answers
                ((KolektifListHandler) target.target).confirmButton.setEnabled(false);
                KolektifListHandler handler1 = (KolektifListHandler) target.target;
                // With showNominal set, the request omits the item id and uses callback selector
                // 0; otherwise ApiRequest3 also sends handler1.item's id and uses selector 1.
                if (handler1.showNominal) {
                    new ApiRequest(
                        handler1.listModel.getId(),
                        ApiParams.textOf(handler1.nameInput),
                        ApiParams.textOf(handler1.numberInput),
                        handler1.context,
                        (AlertDialogBuilder) ServiceLocator.provide(handler1.context).builder,
                        new KolektifResponseCallback(this, 0),
                        2
                    );
                    return;
                }

                new ApiRequest3(
                    handler1.item.getId(),
                    handler1.listModel.getId(),
                    ApiParams.textOf(handler1.nameInput),
                    ApiParams.textOf(handler1.numberInput),
                    handler1.context,
                    (AlertDialogBuilder) ServiceLocator.provide(handler1.context).builder,
                    new KolektifResponseCallback(this, 1),
                    24
                );
            }

            // Any selector other than 0 only dismisses, and no request is sent.
            default -> {
                ((KolektifListHandler) target.target).dialog.dismiss();
            }
        }
    }
}
