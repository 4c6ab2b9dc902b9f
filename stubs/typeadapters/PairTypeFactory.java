package typeadapters;

import adapters.ValueAdapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Stand-in for the two-class factories of Gson's TypeAdapters in the merged build's
 * typeadapters.TypeAdapters, which no job of the app reaches: newFactory(unboxed, boxed) (mode 0,
 * a primitive and its wrapper) and newFactoryForMultipleTypes(base, sub) (mode 1, such as Calendar
 * and GregorianCalendar). Either class gets the adapter.
 */
public final class PairTypeFactory implements TypeAdapterFactory {
    public final Class first;
    public final Class second;
    public final ValueAdapter adapter;
    public final int mode;

    public PairTypeFactory(Class first, Class second, ValueAdapter adapter, int mode) {
        this.first = first;
        this.second = second;
        this.adapter = adapter;
        this.mode = mode;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Class<? super T> raw = typeToken.getRawType();
        return (raw == first || raw == second) ? (TypeAdapter<T>) adapter : null;
    }

    @Override
    public String toString() {
        return mode == 1
                ? "Factory[type=" + first.getName() + "+" + second.getName() + ",adapter=" + adapter + "]"
                : "Factory[type=" + second.getName() + "+" + first.getName() + ",adapter=" + adapter + "]";
    }
}
