package app.dialog;

import com.m23.ririnpulsapayment.models.objects.OperatorModel;

import java.util.ArrayList;

public interface OperatorsLoadedListener {

	/**
	 * Gets the chosen operator together with the list it was picked from.
	 */
	void onOperatorsLoaded(OperatorModel operator, ArrayList items);
}
