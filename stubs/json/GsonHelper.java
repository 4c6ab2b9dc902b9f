package json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Stand-in for Gson under the shrunk name the response models use (its class-first fromJson takes
 * the arguments the other way round); every call hands on to the served Gson.
 */
public final class GsonHelper {
    private final Gson gson = new Gson();

    /** Reads json as an instance of type. */
    public Object fromJson(Class type, String json) {
        return gson.fromJson(json, type);
    }

    /** Reads json as the given (usually generic list) type. */
    public Object fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
