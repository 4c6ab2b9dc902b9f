/*
 * Click handler for the downline list screen, chosen by kind: kind 0 just closes the list, and any
 * other kind opens registration of a new downline and then closes the list.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import com.m23.ririnpulsapayment.activity.DownlineListActivity;
import com.m23.ririnpulsapayment.activity.RegisterDownlineActivity;

public final class DownlineClickListener implements View.OnClickListener {
    public final int kind;
    public final DownlineListActivity activity;

    public DownlineClickListener(DownlineListActivity downlineListActivity, int i) {
        this.kind = i;
        this.activity = downlineListActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        DownlineListActivity downlineListActivity = this.activity;
        switch (i) {
            case 0:
                downlineListActivity.finish();
                return;
            default:
                // The list is finished after registration starts, so it is no longer on the back
                // stack beneath registration.
                downlineListActivity.startActivity(new Intent(downlineListActivity, RegisterDownlineActivity.class));
                downlineListActivity.finish();
                return;
        }
    }
}
