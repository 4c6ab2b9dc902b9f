/*
 * Holds per-request settings and turns a command into a Volley request. sendCommand wraps the
 * fields in a command/data JSON envelope, optionally encrypts it, and queues a JsonRequest.
 * sendForm instead queues a MultipartRequest, with the command added as a text field. Both request
 * types call back into getHeaders here, and both get a retry policy built from timeoutMs and
 * maxRetries when they are created.
 */
package api.request;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.Tools;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import app.callback.UiTaskRunnable;

import org.json.JSONException;
import org.json.JSONObject;

import dialog.AlertDialogBuilder;

import app.payment2.AppUtils;

import app.listener.ResponseListener;

public abstract class BaseRequest {
    public final Context context;
    /**
     * Read only by sendCommand; sendForm sends unencrypted whatever its value.
     */
    public Boolean encrypt = false;
    public String retryValue = "1";
    /**
     * Per-attempt timeout in milliseconds and the retry count. With the defaults, the first
     * attempt gets 2500 ms and the one retry gets 5000 ms, because Volley's default backoff
     * multiplier of 1 doubles the timeout.
     */
    public int timeoutMs = 2500, maxRetries = 1;

    public BaseRequest(Context context) {
        this.context = context;
    }

    /**
     * Volley calls this through JsonRequest and MultipartRequest for each request. A null or empty
     * session gives an empty auth-23 value. Otherwise the session as stored is encrypted with the
     * UTF-8 bytes of Tools.getKey. The space-stripped copy only decides whether to encrypt.
     */
    public final HashMap<String, String> getHeaders() throws AuthFailureError {
        Context context = this.context;
        try {
            String session = ViewUtils.getSessionToken(context);
            String r2 = "";
            if (!(session == null || session.equals("") || session.isEmpty())) {
                String token = session.replace(" ", "");
                if (!token.equals(" ")) {
                    r2 = AppUtils.encryptAesGcm(session, new Tools().getKey().getBytes(StandardCharsets.UTF_8));
                }
            }
            HashMap<String, String> header = new HashMap<>();
            header.put("auth-23", r2);
            header.put("retry23", retryValue);
            return header;
        } catch (Exception e) {
            // On any failure the error is reported and a UiTaskRunnable is posted to the UI
            // thread. That step needs context to be an Activity. The AuthFailureError then makes
            // Volley fail the request.
            reporting.ErrorReporter.getInstance().report(e);
            ((Activity) context).runOnUiThread(new UiTaskRunnable(19, this));
            throw new AuthFailureError();
        }
    }

    /**
     * For example, getKota with provinsi "X" becomes
     * {"command":"getKota","data":{"provinsi":"X"}}. With encrypt on, the body is instead {"r1":
     * ciphertext of that whole text}.
     */
    public final void sendCommand(String command, HashMap<String, String> data, AlertDialogBuilder queue, ResponseListener responseListener) {
        Context context = this.context;
        Tools redefine = new Tools();
        JSONObject dataJSON = new JSONObject();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            try {
                dataJSON.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                reporting.ErrorReporter.getInstance().report(e);
            }
        }
        JSONObject commandJSON = new JSONObject();
        try {
            commandJSON.put("command", command);
            commandJSON.put("data", dataJSON);
        } catch (JSONException e) {
            reporting.ErrorReporter.getInstance().report(e);
            e.printStackTrace();
        }
        JSONObject json2 = commandJSON;
        if (encrypt) {
            String r1 = "";
            try {
                byte[] key = AppUtils.getEncryptionKeyBytes(context);
                r1 = AppUtils.encryptAesGcm(commandJSON.toString(), key);
            } catch (Exception e) {
                reporting.ErrorReporter.getInstance().report(e);
                AppUtils.reportError(context, "BaseRequest Kesahalan Saat Autentikasi()", e);
                new AlertDialogBuilder(R.drawable.alert_image, context, "Terjadi Kesalahan", "Kesahalan Saat Autentikasi");
            }
            json2 = new JSONObject();
            try {
                json2.put("r1", r1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Log.d("kambing", "commandJSON : " + command);
        // Kinds 2 and 3 select the JSON success and error branches of ResponseCallback.
        JsonRequest jsonObjectRequest = new JsonRequest(this, redefine.getbase().toString(), json2, responseListener, new ResponseCallback(this, responseListener, 2), new ResponseCallback(this, responseListener, 3));
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, maxRetries, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(jsonObjectRequest);
    }

    public final void sendForm(String command, HashMap<String, String> data, HashMap<String, ByteArrayPart> image, AlertDialogBuilder queue, ResponseListener responseListener) {
        Tools redefine = new Tools();
        // Writes into the caller's map, so the map passed in is changed. Kinds 0 and 1 below
        // select the multipart branches of ResponseCallback.
        data.put("command", command);
        Log.d("kambing", "commandForm : " + command);
        MultipartRequest request = new MultipartRequest(this, redefine.getbase(), new ResponseCallback(this, responseListener, 0), new ResponseCallback(this, responseListener, 1), image, data);
        request.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, maxRetries, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }
}
