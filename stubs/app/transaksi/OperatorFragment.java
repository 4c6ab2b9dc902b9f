package app.transaksi;

import androidx.lifecycle.MutableLiveData;

import com.m23.ririnpulsapayment.models.objects.OperatorModel;

/**
 * Stand-in for the target type of ResponseCallback.onOperatorSelected, a shrinker-merged branch
 * that no screen of the app builds (no ResponseCallback is handed out as an operator listener):
 * it holds the picked operator as live data, g(operator) posting the new value.
 */
public class OperatorFragment {
    public final SelectedOperator selectedOperator = new SelectedOperator();

    public static final class SelectedOperator extends MutableLiveData<OperatorModel> {
        public void g(OperatorModel operator) {
            postValue(operator);
        }
    }
}
