package base;

import android.content.Context;

import org.json.JSONObject;

/**
 * A reply of the server, {"status": true|false, "code": n, "message": "...", "data": ...}. The
 * subclasses read "data" from json (also held as response) once the status is known.
 */
public class BaseResponse {
    /** The reply as the server sent it. */
    public JSONObject json;
    /** The same reply object, under the name some subclasses read. */
    public JSONObject response;
    /** The reply's "status": whether the command succeeded. */
    public Boolean status;
    /** Same as status. */
    public Boolean success;
    /** The reply's "code" (0 when absent), e.g. 19 for a transaction sent twice. */
    public int code;
    /** Same as code. */
    public int statusCode;
    /** The reply's "message", or null. */
    public String message;

    /** Reads the reply. */
    public BaseResponse(JSONObject reply, Context context) {
        this.json = reply;
        this.response = reply;
        boolean ok = reply != null && reply.optBoolean("status", false);
        this.status = ok;
        this.success = ok;
        this.code = reply != null ? reply.optInt("code", 0) : 0;
        this.statusCode = this.code;
        this.message = reply != null && reply.has("message") && !reply.isNull("message") ? reply.optString("message") : null;
    }

    /** The text shown for this reply: its message (LoginResponse shows none). */
    public String getDisplayText() {
        return this.message;
    }

    /** The text to show for a failed reply: its message, or its code when it has none. */
    public final String errorMessage() {
        if (this.message != null && !this.message.isEmpty()) {
            return this.message;
        }
        return "Error " + this.code;
    }
}
