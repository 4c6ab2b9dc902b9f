/*
 * Runnable that turns the save button of an EditDownlineActivity back on, reaching it through the
 * holder's target, which must be an EditDownlineClickListener or the cast fails; every action code
 * takes the same path.
 */
package app.callback;

import app.payment.ActionCallback;

public final class DialogHolderRunnable implements Runnable {
   public final int action;
   public final ActionCallback holder;

   public DialogHolderRunnable(ActionCallback holder, int action) {
      this.action = action;
      this.holder = holder;
   }

   @Override
   public final void run() {
      int action = this.action;
      ActionCallback holder = this.holder;
      switch(action) {
      case 0:
         ((EditDownlineClickListener) holder.target).activity.saveButton.setEnabled(true);
         return;
      default:
         ((EditDownlineClickListener) holder.target).activity.saveButton.setEnabled(true);
         return;
      }
   }
}
