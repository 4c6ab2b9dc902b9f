/*
 * Copies one of two values of a Mandiri payment detail to the clipboard when a copy button is
 * clicked. The action number chooses between the bill key and the biller code, and
 * ViewUtils.copyText receives a label and the value. A short toast then confirms the copy.
 */
package ui.payment.detail;

import android.view.View;
import android.widget.Toast;

import com.m23.ririnpulsapayment.utils.ViewUtils;

public final class CopyClickListener implements View.OnClickListener {
    /**
     * Fixed per listener instance; MandiriDetailFragment creates one with 0 for the bill button
     * and one with 1 for the code button.
     */
    public final int action;

    public final MandiriDetailFragment fragment;

    public CopyClickListener(MandiriDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Reads fragment.mandiriDetail and fragment.context when the click happens, not when the
     * listener is built, so the fragment must have assigned both by then.
     */
    @Override
    public final void onClick(View view) {
        // 0 copies the bill key, any other action copies the biller code
        switch (action){
            case 0:
                String bill = fragment.mandiriDetail.getBill_key();
                ViewUtils.copyText(fragment.context, "rekening bill", bill);
                Toast.makeText(fragment.context, "Nomor Bill Berhasil Di Salin", Toast.LENGTH_SHORT).show();
                break;
            default:
                String code = fragment.mandiriDetail.getBiller_code();
                ViewUtils.copyText(fragment.context, "rekening code", code);
                Toast.makeText(fragment.context, "Nomor Code Berhasil Di Salin", Toast.LENGTH_SHORT).show();
        }
    }
}
