/*
 * Click handler for the edit-downline screen: action 0 closes the activity, and any other action
 * validates the markup field and, when it passes, sends the markup update for the edited user. The
 * ActionCallback built with code 3 carries this listener and the loading popup to the response
 * side. Because the activity is a public field, DialogHolderRunnable can reach the save button
 * through this listener later.
 */
package app.callback;

import android.support.v4.media.PopupState;
import android.text.Editable;
import android.view.View;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.EditDownlineActivity;

import api.request.ApiRequest3;
import app.payment.ActionCallback;
import app.util.ApiParams;

import java.util.ArrayList;

public final class EditDownlineClickListener implements View.OnClickListener {
   public final int action;
   public final EditDownlineActivity activity;

   public EditDownlineClickListener(EditDownlineActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      int action = this.action;
      EditDownlineActivity activity = this.activity;
      switch(action) {
      case 0:
         activity.finish();
         return;
      default:
         activity.getClass();
         ArrayList errors = new ArrayList<>();
         Editable markupText = activity.markupInput.getEditText().getText();
         // Markup counts as missing only when the field has an Editable with fewer than one
         // character; a null Editable skips the check and the request still goes out.
         if (markupText != null && ApiParams.getTextLength(activity.markupInput) < 1) {
            activity.markupInput.setError("Markup minimal 1 digit");
            errors.add("Markup minimal 1 digit");
         }

         boolean valid = errors.size() == 0;

         ActionCallback button;
         PopupState loading;
         if (valid) {
            // Save is disabled before the request so a second tap cannot send a duplicate update
            // while this one is pending.
            activity.saveButton.setEnabled(false);
            loading = new PopupState(R.drawable.main_logo_light_small, activity, "", "");
            button = new ActionCallback(this, 3, loading);
            // Request code 21 carries the user id and the markup text.
            new ApiRequest3(activity.user.getId(), ApiParams.getText(activity.markupInput), activity, activity.appState, button, 21);
         }
         return;
      }
   }
}
