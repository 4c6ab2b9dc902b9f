package base;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import app.payment2.AppUtils;

/**
 * A reply of the server, {"status": true|false, "code": n, "message": "...", "data": ...}. A reply
 * sealed like the requests, {"r1": AES-GCM text}, is opened first with the app's key. The
 * subclasses read "data" from json (also held as response) once the status is known.
 */
public class BaseResponse {
    /** The reply as the server sent it (after opening an "r1" envelope). */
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

    /**
     * Reads the reply. A sealed reply that cannot be opened (wrong key, damaged text) throws an
     * IllegalStateException carrying the cause; the subclasses' callers catch it with the rest.
     */
    public BaseResponse(JSONObject reply, Context context) {
        if (reply != null && reply.has("r1") && !reply.has("status")) {
            try {
                byte[] key = AppUtils.getEncryptionKeyBytes(context);
                reply = new JSONObject(AppUtils.decryptAesGcm(reply.getString("r1"), key));
            } catch (GeneralSecurityException | JSONException e) {
                throw new IllegalStateException("sealed reply could not be opened", e);
            }
        }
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
