/*
 * A Volley JSON request whose headers come from the owning BaseRequest and whose response is
 * passed to the listener during parsing, with response headers merged in. Because the listener is
 * called here, the kind 2 ResponseCallback that Volley later delivers to does nothing. So each
 * successful response reaches a non-null listener once.
 */
package api.request;

import app.payment2.AppUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;

import org.json.JSONObject;

import app.listener.ResponseListener;

public final class JsonRequest extends JsonObjectRequest {
    public final BaseRequest base;
    public final ResponseListener listener;

    public JsonRequest(BaseRequest base, String url, JSONObject body, ResponseListener listener, ResponseCallback responseCallback, ResponseCallback errorCallback) {
        super(url, body, responseCallback, errorCallback);
        this.base = base;
        this.listener = listener;
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        return base.getHeaders();
    }

    @Override
    protected final Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String jsonString = new String(response.data, AppUtils.parseCharset(response.headers));
            JSONObject jsonResponse = new JSONObject(jsonString);
            Map<String, String> headers = response.headers;
            if (headers != null) {
                // Overwrites any headers key the server put in the body.
                jsonResponse.put("headers", new JSONObject(headers));
            }

            if (listener != null) {
                listener.onResponse(jsonResponse);
            }

            return Response.success(jsonResponse, AppUtils.parseCacheHeaders(response));
        } catch (Exception e) {
            //Handle a malformed json response
            reporting.ErrorReporter.getInstance().report(e);
            return Response.error(new ParseError(e));
        }
    }
}
