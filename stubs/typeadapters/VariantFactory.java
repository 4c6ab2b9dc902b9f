package typeadapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Stand-in for two factories of Gson's TypeAdapters in the merged build's typeadapters.TypeAdapters
 * (no job of the app reaches them): kind 5 reads and writes java.sql.Timestamp through Gson's Date
 * adapter, kind 6 reads and writes enums by their constant names.
 */
public final class VariantFactory implements TypeAdapterFactory {
    public final int kind;

    public VariantFactory(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Class<? super T> raw = typeToken.getRawType();
        if (kind == 5) {
            if (raw != Timestamp.class) {
                return null;
            }
            final TypeAdapter<Date> dates = gson.getAdapter(Date.class);
            return (TypeAdapter<T>) new TypeAdapter<Timestamp>() {
                @Override
                public void write(JsonWriter out, Timestamp value) throws IOException {
                    dates.write(out, value);
                }

                @Override
                public Timestamp read(JsonReader in) throws IOException {
                    Date date = dates.read(in);
                    return date == null ? null : new Timestamp(date.getTime());
                }
            };
        }
        if (!Enum.class.isAssignableFrom(raw) || raw == Enum.class) {
            return null;
        }
        Class enumType = raw.isEnum() ? raw : raw.getSuperclass();
        return (TypeAdapter<T>) new EnumAdapter(enumType);
    }

    /** An enum as its constant name. */
    static final class EnumAdapter<E extends Enum<E>> extends TypeAdapter<E> {
        final Class<E> type;

        EnumAdapter(Class<E> type) {
            this.type = type;
        }

        @Override
        public void write(JsonWriter out, E value) throws IOException {
            // Writes the constant's name even where the constant carries @SerializedName, unlike
            // Gson's enum adapter, which writes the annotated name.
            out.value(value == null ? null : value.name());
        }

        @Override
        public E read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            String name = in.nextString();
            // Matches only constant names and ignores @SerializedName values and alternates, which
            // Gson's adapter accepts; an unknown name gives null, as in Gson.
            for (E constant : type.getEnumConstants()) {
                if (constant.name().equals(name)) {
                    return constant;
                }
            }
            return null;
        }
    }
}
