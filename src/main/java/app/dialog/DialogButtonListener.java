/*
 * Handles the two buttons of a dialog whose state is an OrderDialogState reached through the
 * DialogTask's target: mode 0 calls the callback's onAction, any other mode its onCancel, and in
 * both cases the dialog is dismissed afterwards.
 */
package app.dialog;

import android.view.View;

import app.listener.RequestCallback;

public final class DialogButtonListener implements View.OnClickListener {

	public final int mode;
	public final DialogTask owner;

	public DialogButtonListener(DialogTask owner, int mode) {
		this.mode = mode;
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		switch (this.mode) {
			case 0: {
				RequestCallback requestCallback = (RequestCallback) ((OrderDialogState) this.owner.target).callback;
				// A null callback is skipped; the dialog still closes.
				if (requestCallback != null) {
					requestCallback.onAction();
				}
				((OrderDialogState) this.owner.target).dialog.dismiss();
				break;
			}

			default: {
				RequestCallback requestCallback = (RequestCallback) ((OrderDialogState) this.owner.target).callback;
				if (requestCallback != null) {
					requestCallback.onCancel();
				}
				((OrderDialogState) this.owner.target).dialog.dismiss();
				break;
			}
		}
	}
}
