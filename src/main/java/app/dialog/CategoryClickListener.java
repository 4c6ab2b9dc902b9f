/*
 * Handles taps on a dialog's buttons, taking the dialog state from the PosDialogHolder held as the
 * DialogTask's target. Mode 0 sends the typed name to the server, on its own when isCategoryMode
 * is set and otherwise together with the selected PosKategoriModel's id, and hands the reply to a
 * CategoryRequestListener; any other mode only dismisses the dialog.
 */
package app.dialog;

import android.view.View;

import dialog.AlertDialogBuilder;
import api.request.ApiRequest;
import api.request.ApiRequest3;
import locator.ServiceLocator;
import app.util.ApiParams;
import com.m23.ririnpulsapayment.models.objects.PosKategoriModel;

public final class CategoryClickListener implements View.OnClickListener {

	public final int mode;
	public final DialogTask owner;

	public CategoryClickListener(DialogTask owner, int mode) {
		this.mode = mode;
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		switch (this.mode) {
			// The positive button is switched off before sending so a second tap cannot send
			// again; CategoryRequestListener.onError enables it again.
			case 0: {
				((PosDialogHolder) this.owner.target).positiveButton.setEnabled(false);
				if (((PosDialogHolder) this.owner.target).isCategoryMode) {
					ApiRequest request = new ApiRequest(
							ApiParams.getText(((PosDialogHolder) this.owner.target).nameInput),
							((PosDialogHolder) this.owner.target).context,
							(AlertDialogBuilder) ServiceLocator.get(((PosDialogHolder) this.owner.target).context).loadingDialog,
							new CategoryRequestListener(this, 0),
							4
					);
					break;
				}

				ApiRequest3 request = new ApiRequest3(
						((PosKategoriModel) ((PosDialogHolder) this.owner.target).item).getId(),
						ApiParams.getText(((PosDialogHolder) this.owner.target).nameInput),
						((PosDialogHolder) this.owner.target).context,
						(AlertDialogBuilder) ServiceLocator.get(((PosDialogHolder) this.owner.target).context).loadingDialog,
						new CategoryRequestListener(this, 1),
						26
				);
				break;
			}

			default:
				((PosDialogHolder) this.owner.target).dialog.dismiss();
				break;
		}
	}
}
