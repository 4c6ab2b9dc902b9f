/*
 * Chooses one of Gson's own TypeAdapters by the kind passed in and forwards every read and write
 * to it, so formats and null handling are Gson's; any kind outside 1 to 28 throws
 * IllegalArgumentException.
 */
package adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Stand-in for Gson's built-in type adapters under the merged build's name (Gson internals no job
 * of the app reaches): each kind hands on to the served Gson's own adapter for that type.
 */
public final class BuiltinAdapter extends ValueAdapter<Object> {
    public final int kind;
    private final TypeAdapter<Object> delegate;

    public BuiltinAdapter(int kind) {
        this.kind = kind;
        this.delegate = (TypeAdapter<Object>) (TypeAdapter<?>) forKind(kind);
    }

    private static TypeAdapter<?> forKind(int kind) {
        switch (kind) {
            case 1: return TypeAdapters.ATOMIC_INTEGER_ARRAY;
            case 2: return TypeAdapters.LONG;
            case 3: return TypeAdapters.FLOAT;
            case 4: return TypeAdapters.DOUBLE;
            case 5: return TypeAdapters.LAZILY_PARSED_NUMBER;
            case 6: return TypeAdapters.CHARACTER;
            case 7: return TypeAdapters.STRING;
            case 8: return TypeAdapters.BIG_DECIMAL;
            case 9: return TypeAdapters.BIG_INTEGER;
            case 10: return TypeAdapters.STRING_BUILDER;
            case 11: return TypeAdapters.CLASS;
            case 12: return TypeAdapters.STRING_BUFFER;
            case 13: return TypeAdapters.URL;
            case 14: return TypeAdapters.URI;
            case 15: return TypeAdapters.INET_ADDRESS;
            case 16: return TypeAdapters.UUID;
            case 17: return TypeAdapters.CURRENCY;
            case 18: return TypeAdapters.CALENDAR;
            case 19: return TypeAdapters.LOCALE;
            case 20: return TypeAdapters.JSON_ELEMENT;
            case 21: return TypeAdapters.BIT_SET;
            case 22: return TypeAdapters.BOOLEAN;
            case 23: return TypeAdapters.BOOLEAN_AS_STRING;
            case 24: return TypeAdapters.BYTE;
            case 25: return TypeAdapters.SHORT;
            case 26: return TypeAdapters.INTEGER;
            case 27: return TypeAdapters.ATOMIC_INTEGER;
            case 28: return TypeAdapters.ATOMIC_BOOLEAN;
            default: throw new IllegalArgumentException("No built-in adapter " + kind);
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        this.delegate.write(out, value);
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        return this.delegate.read(in);
    }
}
