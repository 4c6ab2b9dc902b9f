package app.dialog;

import androidx.core.util.Pair;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import cart.TransferSaldoRequest;

/**
 * Wraps one DialogRunnable in a fixed reference.
 */
public final class AppConfigHolder implements MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>> {
	public final DialogRunnable config;
	public AppConfigHolder(DialogRunnable config) {
		this.config = config;
	}

	/**
	 * OK of the kind-0 range picker: the chosen days (UTC midnights, as the picker gives them) go to
	 * the request's SelectionCallback as d/M/yyyy dates, the form HistoryFragment.daysAgoDate uses.
	 */
	@Override
	public void onPositiveButtonClick(Pair<Long, Long> selection) {
		TransferSaldoRequest request = (TransferSaldoRequest) config.data;
		SimpleDateFormat format = new SimpleDateFormat("d/M/yyyy", Locale.US);
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		((SelectionCallback) request.app).onSelected(format.format(new Date(selection.first)), format.format(new Date(selection.second)));
	}
}
