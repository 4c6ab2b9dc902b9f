/*
 * Serves as both the success and the error listener for the two request types, with kind choosing
 * the branch. Kinds 0 and 1 handle multipart success and error, and 2 and 3 handle JSON success
 * and error, matching what BaseRequest passes. Errors go first to the listener's onError, which
 * can return true to take over. Otherwise a dialog is shown.
 */
package api.request;

import dialog.AlertDialogBuilder;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.m23.ririnpulsapayment.R;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.payment2.AppUtils;

import app.listener.ResponseListener;

public final class ResponseCallback implements Response.Listener, Response.ErrorListener {

    public final BaseRequest request;
    public final ResponseListener listener;

    public final int kind;

    public ResponseCallback(BaseRequest request, ResponseListener listener, int kind) {
        this.kind = kind;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public final void onErrorResponse(VolleyError e) {
        // Kind 1 shows the authentication message, and every other kind shows the offline and
        // connection-failed strings. Exceptions in either branch, such as a null listener, are
        // swallowed.
        switch (kind) {
            case 1: // MultipartRequest
                try {
                    if (listener.onError(e))
                        return;
                    new AlertDialogBuilder(R.drawable.alert_image, request.context, "Terjadi Kesalahan", "Kesahalan Saat Autentikasi");
                } catch (Exception ignore) {
                }
                break;
            default: // JsonRequest
                try {
                    if (listener.onError(e))
                        return;
                    new AlertDialogBuilder(R.drawable.alert_image, request.context, request.context.getString(R.string.offline), request.context.getString(R.string.koneksi_gagal));
                } catch (Exception ignore) {
                }
                break;
        }
    }

    @Override
    public final void onResponse(Object response) {
        switch (kind) {
            case 0: // MultipartRequest
                try {
                    NetworkResponse networkResponse = (NetworkResponse) response;
                    // The body is decoded with the platform default charset, then response headers
                    // are added under headers, as JsonRequest does.
                    JSONObject json = new JSONObject(new String(networkResponse.data));
                    Map<String, String> headers = networkResponse.headers;
                    if (headers != null) {
                        json.put("headers", new JSONObject(headers));
                    }

                    if (listener != null)
                        listener.onResponse(json);
                } catch (JSONException e) {
                    // For malformed JSON the error is reported and a dialog is shown; the listener
                    // is not called.
                    reporting.ErrorReporter.getInstance().report(e);
                    AppUtils.reportError(request.context, "BaseRequest Kesahalan Saat Autentikasi()", e);
                    new AlertDialogBuilder(R.drawable.alert_image, request.context, "Terjadi Kesalahan", "Kesahalan Saat Autentikasi");
                }
                break;
            default: // JsonRequest
                // JsonRequest already passed the parsed JSON to the listener while parsing.
                break;
        }
    }
}
