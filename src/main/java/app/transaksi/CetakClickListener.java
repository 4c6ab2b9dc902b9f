/*
 * Handles the two buttons of a TagihanFragment. Code 0 opens CetakActivity with the fragment's
 * transaction id and product code and then finishes the host activity. Any other code only
 * finishes it.
 */
package app.transaksi;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.m23.ririnpulsapayment.activity.CetakActivity;

public final class CetakClickListener implements View.OnClickListener {
    public final int action;
    public final TagihanFragment activity;

    public CetakClickListener(TagihanFragment activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        Intent intent;
        switch (action) {
            case (0) :
                intent = new Intent(this.activity.context, CetakActivity.class);
                // transactionId travels under the key idclient and productCode under kodeproduk,
                // so CetakActivity must read those exact keys.
                intent.putExtra("idclient", this.activity.transactionId);
                intent.putExtra("kodeproduk", this.activity.productCode);

                this.activity.a0(intent);
                ((Activity) this.activity.context).finish();
                break;
            // Both branches cast the fragment's context to Activity, so it must be an Activity to
            // avoid a ClassCastException.
            default: ((Activity) this.activity.context).finish();
        }
    }
}
