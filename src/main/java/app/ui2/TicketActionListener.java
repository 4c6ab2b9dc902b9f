/*
 * Handles three buttons of RekeningDialogFragment by action. Action 0 calls the fragment's
 * optional actionListener and closes it. Action 1 opens a confirmation AlertDialogBuilder whose
 * answer goes to MainCallback with code 3 and this listener. Any other value copies owner.amount
 * to the clipboard under the label "Nominal" and shows a toast.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import dialog.AlertDialogBuilder;
import androidx.core.content.ContextCompat;

public final class TicketActionListener implements
    View.OnClickListener {
    
    public final RekeningDialogFragment owner;
    public final int action;
    
    public TicketActionListener(RekeningDialogFragment owner, int action) {
        this.owner = owner;
        this.action = action;
    }
    
    @Override
    public void onClick(View v) {
        switch (action) {
        case 0:
            // actionListener may be null, and the fragment is closed either way.
            if (owner.actionListener != null)
                owner.actionListener.onAction();
            owner.b0(false, false);
            break;
        case 1:
            Context context = owner.context;
            // The builder is not kept. The user's answer comes back only through the MainCallback
            // built with code 3.
            new AlertDialogBuilder(
                    context,
                    ContextCompat.getDrawable(context, R.drawable.warning_image),
                    "Yakin ingin membatalkan tiket?",
                    "Konfirmasi Pembatalan",
                    new MainCallback(3, this));
            break;
        default:
            ViewUtils.copyToClipboard(owner.context, "Nominal", owner.amount);
            Toast.makeText(owner.context, "Nominal berhasil disalin ke clipboard",
                    Toast.LENGTH_SHORT).show();
            break;
        }
    }
}
