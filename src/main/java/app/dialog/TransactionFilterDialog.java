package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.filter.FilterModel;

/**
 * The filter sheet of the transaction history (built by DialogTask kind 4): date range,
 * destination, status and product, prefilled from the screen's FilterModel. OK hands the chosen
 * values to callback (TaggedCallback.onFilterApplied); startDate and endDate hold the range the
 * date picker last set.
 */
public final class TransactionFilterDialog {
    public final Context context;
    public final Object callback;
    /** The filter in use, shared through the activity's view models with the history page. */
    public final FilterModel filter;

    public Dialog dialog;
    public TextInputLayout dateInput;
    public TextInputLayout destinationInput;
    public Spinner statusSpinner;
    public TextInputLayout productInput;
    public MaterialButton okButton;
    public MaterialButton cancelButton;
    public String startDate;
    public String endDate;

    public TransactionFilterDialog(Context context, Object callback) {
        this.context = context;
        this.callback = callback;
        this.filter = (FilterModel) new ViewModelProvider((ViewModelStoreOwner) context).get(FilterModel.class);
    }
}
