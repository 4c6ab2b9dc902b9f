/*
 * Serves OperatorPickerDialog both as the adapter's selection listener and as the reply listener
 * for its operator request. A reply is parsed into an OperatorsResponse and its list stored on the
 * dialog before success is checked, so operators is replaced even when success is false; only on
 * success does a BackgroundTask run on the UI thread. Picking an operator passes it, with the
 * stored list, to the dialog's OperatorsLoadedListener.
 */
package app.dialog;

import android.app.Activity;

import app.adapters.OnOperatorSelectedListener;
import dialog.AlertDialogBuilder;
import app.listener.ResponseListener;
import app.payment2.AppUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.transaksi.BackgroundTask;
import com.android.volley.VolleyError;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.responses.OperatorsResponse;

import org.json.JSONObject;

public final class OperatorPickerCallback
		implements OnOperatorSelectedListener, ResponseListener {

	public final OperatorPickerDialog presenter;

	public OperatorPickerCallback(OperatorPickerDialog presenter) {
		this.presenter = presenter;
	}

	@Override
	public final Boolean onError(VolleyError error) {
		// Every network error gets false back and causes no other action.
		return false;
	}

	@Override
	public final void onOperatorSelected(OperatorModel operator) {
		this.presenter.listener.onOperatorsLoaded(operator, this.presenter.operators);
		if (this.presenter.r0 instanceof BottomSheetDialog) {
			if (((BottomSheetDialog) this.presenter.r0).getBehavior() == null) {
				((BottomSheetDialog) this.presenter.r0).getBehavior();
			}
			boolean hideable = ((BottomSheetDialog) this.presenter.r0).getBehavior().isHideable();
		}
		this.presenter.b0(false, false);
	}

	@Override
	public final void onResponse(JSONObject jsonObject) {
		try {
			final OperatorsResponse res = new OperatorsResponse(jsonObject, this.presenter.context);
			this.presenter.operators = res.operatorList;
			if ((boolean) res.success) {
				((Activity) this.presenter.context).runOnUiThread(new BackgroundTask(this, 8, res));
			}
		} catch (Exception e) {
			// Parse failures are reported under a fixed label and shown to the user as an error
			// alert.
			AppUtils.reportError(this.presenter.context, "PilihOperatorDialog GetOperatorsRequest()", e);
			new AlertDialogBuilder(
					this.presenter.context,
					R.drawable.alert_image,
					R.string.terjadi_kesalahan,
					R.string.request_exception
			);
		}
	}
}
