/*
 * Handles the reply to CategoryClickListener's name request, reaching the PosDialogHolder through
 * owner.owner.target. A reply is wrapped in a BaseResponse, the dialog is dismissed and the
 * success flag goes to the holder's tag, which must be a BooleanResultListener; a network error
 * instead re-enables the positive button so the user can try again.
 */
package app.dialog;

import com.android.volley.VolleyError;

import org.json.JSONObject;

import reporting.ErrorReporter;
import app.listener.ResponseListener;
import base.BaseResponse;

public final class CategoryRequestListener
		implements ResponseListener {

	public final int mode;
	public final CategoryClickListener owner;

	public CategoryRequestListener(CategoryClickListener owner, int mode) {
		this.mode = mode;
		this.owner = owner;
	}

	@Override
	public final void onResponse(JSONObject response) {
		// Both modes run identical steps; the mode only mirrors which of the two requests was
		// sent.
		switch (this.mode) {
			case 0:
				try {
					BaseResponse baseResponse = new BaseResponse(response, ((PosDialogHolder) this.owner.owner.target).context);
					((PosDialogHolder) this.owner.owner.target).dialog.dismiss();
					((BooleanResultListener) ((PosDialogHolder) this.owner.owner.target).tag).onResult((boolean) (Boolean) baseResponse.success);
				} catch (Exception e) {
					// Any failure, including a null success flag failing to unbox, is recorded
					// with ErrorReporter and rethrown unchecked.
					ErrorReporter reporter = ErrorReporter.getInstance();
					reporter.record(e);
					throw new RuntimeException(e);
				}
				break;

			default:
				try {
					BaseResponse baseResponse = new BaseResponse(response, ((PosDialogHolder) this.owner.owner.target).context);
					((PosDialogHolder) this.owner.owner.target).dialog.dismiss();
					((BooleanResultListener) ((PosDialogHolder) this.owner.owner.target).tag).onResult((boolean) (Boolean) baseResponse.success);
				} catch (Exception e) {
					ErrorReporter reporter = ErrorReporter.getInstance();
					reporter.record(e);
					throw new RuntimeException(e);
				}
				break;
		}
	}

	@Override
	public final Boolean onError(VolleyError error) {
		switch (this.mode) {
			case 0:
				((PosDialogHolder) this.owner.owner.target).positiveButton.setEnabled(true);
				return null;

			default:
				((PosDialogHolder) this.owner.owner.target).positiveButton.setEnabled(true);
				return null;
		}
	}
}
