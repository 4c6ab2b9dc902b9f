package handlers;

import com.android.volley.VolleyError;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import org.json.JSONObject;

import app.listener.ResponseListener;

/**
 * Two small jobs of the app under one name. Kind 13 encodes a payload as a barcode matrix (the
 * QRIS code drawn on the payment screen). Kind 18 receives the reply to an error-log upload
 * (AppUtils.sendErrorLog): nothing waits on it, and a failed upload is not shown to the user.
 */
public final class ActionHandler implements ResponseListener {
    public final int kind;

    public ActionHandler(int kind) {
        this.kind = kind;
    }

    /** The payload as a barcode in its natural size, one matrix module per bit. */
    public final BitMatrix encode(String contents, BarcodeFormat format) throws WriterException {
        return new MultiFormatWriter().encode(contents, format, 0, 0);
    }

    /** The error log was stored; there is nothing to update. */
    @Override
    public final void onResponse(JSONObject response) {
    }

    /** Handled here: a failed error-log upload gets no alert of its own. */
    @Override
    public final Boolean onError(VolleyError error) {
        return Boolean.TRUE;
    }
}
