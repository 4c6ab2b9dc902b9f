/*
 * Holds a name-field dialog's host, selected item, mode, result tag and views, which the
 * constructor leaves null. runOnActivity posts a DialogTask to the UI thread, kind 11 for mode 0
 * and 13 otherwise, and does nothing when the context is null or its activity is destroyed.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.widget.TextView;

import app.core.ActivityHost;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class PosDialogHolder {

	public final int mode;
	public final Context context;
	public final boolean isCategoryMode;
	public Dialog dialog;
	public final Parcelable item;
	public TextInputLayout nameInput;
	public MaterialButton positiveButton;
	public MaterialButton cancelButton;
	public TextView titleText;
	public final Object tag;

	public PosDialogHolder(boolean isCategoryMode, ActivityHost context, Parcelable selectedItem, Object tag, int mode) {
		this.mode = mode;
		this.tag = tag;
		this.isCategoryMode = isCategoryMode;
		this.context = context;
		this.item = selectedItem;
	}

	public final void runOnActivity() {
		switch (this.mode) {
			case 0: {
				// The context is cast to Activity, so it must be one; the null check comes first
				// so a null host is skipped rather than failing.
				if (this.context != null) {
					if (!((Activity) this.context).isDestroyed()) {
						((Activity) this.context).runOnUiThread(new DialogTask(11, this));
					}
				}
				break;
			}

			default: {
				if (this.context != null) {
					if (!((Activity) this.context).isDestroyed()) {
						((Activity) this.context).runOnUiThread(new DialogTask(13, this));
					}
				}
				break;
			}
		}
	}

	/** runOnActivity under the name the product-edit screen calls it by. */
	public final void show() {
		runOnActivity();
	}
}
