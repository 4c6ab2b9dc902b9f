package adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Stand-in for Gson's TypeAdapter under the name of the merged build's typeadapters.TypeAdapters
 * (Gson internals no job of the app reaches; the served Gson does the app's parsing). wrapped() is
 * TypeAdapter.nullSafe(): JSON null reads and writes as null without asking this adapter.
 */
public abstract class ValueAdapter<T> extends TypeAdapter<T> {

    public final ValueAdapter<T> wrapped() {
        final ValueAdapter<T> inner = this;
        return new ValueAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                if (value == null) {
                    out.nullValue();
                } else {
                    inner.write(out, value);
                }
            }

            @Override
            public T read(JsonReader in) throws IOException {
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                return inner.read(in);
            }
        };
    }
}
