package app.listener;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * Receives the reply to one command sent through BaseRequest: the parsed JSON body, or the Volley
 * error when the request failed.
 */
public interface ResponseListener {
    void onResponse(JSONObject response);

    /**
     * Returns true when the error was handled here; otherwise the request shows its own alert.
     */
    Boolean onError(VolleyError error);
}
