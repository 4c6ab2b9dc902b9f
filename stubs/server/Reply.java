package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in for the app's server: the reply shape the app's responses read (base.BaseResponse and the
 * models/responses classes): {"status": true|false, "code": n, "message": "...", "data": ...}.
 * "data" is always there ({} on a refusal), since some readers open it before looking at status.
 * Replies go out as plain JSON: the app never opens a sealed reply.
 */
public final class Reply {
    private Reply() {
    }

    public static JsonObject ok(String message, JsonElement data) {
        return shape(true, 200, message, data);
    }

    public static JsonObject fail(int code, String message, JsonElement data) {
        return shape(false, code, message, data);
    }

    private static JsonObject shape(boolean status, int code, String message, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        reply.add("data", data == null ? new JsonObject() : data);
        return reply;
    }

    /** A refusal of bad input; Commands turns it into a fail reply with the same code, message and data. */
    public static Refusal refuse(int code, String message) {
        return new Refusal(code, message, null);
    }

    public static final class Refusal extends RuntimeException {
        public final int code;
        public final JsonElement data;

        public Refusal(int code, String message, JsonElement data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }
}
