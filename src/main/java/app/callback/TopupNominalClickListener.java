/*
 * Click handler for the top-up screen, where the callback type picks the button: 0 closes the
 * activity, 1 validates the amount and opens the payment method dialog, and 2 to 6 plus any higher
 * code fill the amount field with a preset figure. The presets only set the text, so validation
 * and the dialog run only from the type-1 button. The payment dialog answers through a
 * CallbackDispatcher with code 16 that holds this listener, and through it the activity.
 */
package app.callback;

import android.view.View;
import android.widget.EditText;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.TopupActivity;

import app.core.ActivityHost;
import app.dialog.PaymentMethodDialog;

import java.util.ArrayList;

public final class TopupNominalClickListener implements View.OnClickListener {
   public final int callbackType;
   public final TopupActivity activity;

   public TopupNominalClickListener(TopupActivity activity, int callbackType) {
      this.callbackType = callbackType;
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      int callbackType = this.callbackType;
      TopupActivity activity = this.activity;
      switch (callbackType) {
         case 0: {
            activity.finish();
            return;
         }
         case 1: {
            activity.getClass();
            ArrayList errors = new ArrayList<>();
            EditText editText = activity.amountLayout.getEditText();
            // Only an empty amount is rejected; the text is not checked for digits here, and a
            // layout without an EditText skips the check so the dialog opens anyway.
            if (editText != null && activity.getAmountText().length() < 1) {
               activity.amountLayout.setError(activity.getString(R.string.nominal_tidak_boleh_kosong));
               errors.add(activity.getString(R.string.nominal_tidak_boleh_kosong));
            }
            boolean valid = errors.size() == 0;
            if (valid) {
               CallbackDispatcher listener = new CallbackDispatcher(16, this);
               PaymentMethodDialog dialog = new PaymentMethodDialog(activity, listener);
               // The dialog's context must implement ActivityHost to supply the support fragment
               // manager, or the cast throws.
               androidx.fragment.app.FragmentManager fragmentManager = ((ActivityHost) dialog.context).getSupportFragmentManager();
               fragmentManager.getFragmentFactory();
               androidx.fragment.app.v_2 host = androidx.fragment.app.v_2.of(fragmentManager);
               if (host != null) {
                  host.t.getClassLoader();
               }
               new ArrayList<>();
               dialog.show(fragmentManager, "payment_method_dialog_fragment");
            }
            return;
         }
         case 2: {
            // Code 2 gives 50000; codes 3 to 6 give 100000, 200000, 500000 and 1000000, and code 7
            // or any other higher value gives 3000000.
            activity.amountLayout.getEditText().setText("50000");
            return;
         }
         case 3: {
            activity.amountLayout.getEditText().setText("100000");
            return;
         }
         case 4: {
            activity.amountLayout.getEditText().setText("200000");
            return;
         }
         case 5: {
            activity.amountLayout.getEditText().setText("500000");
            return;
         }
         case 6: {
            activity.amountLayout.getEditText().setText("1000000");
            return;
         }
         default: {
            activity.amountLayout.getEditText().setText("3000000");
            return;
         }
      }
   }
}
