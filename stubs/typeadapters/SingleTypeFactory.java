package typeadapters;

import adapters.ValueAdapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Stand-in for the factories of Gson's TypeAdapters.newFactory (mode 0: exactly type) and
 * newTypeHierarchyFactory (mode 1: type and its subclasses) in the merged build's
 * typeadapters.TypeAdapters, which no job of the app reaches.
 */
public final class SingleTypeFactory implements TypeAdapterFactory {
    public final Class type;
    public final ValueAdapter adapter;
    public final int mode;

    public SingleTypeFactory(Class type, ValueAdapter adapter, int mode) {
        this.type = type;
        this.adapter = adapter;
        this.mode = mode;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Class<? super T> raw = typeToken.getRawType();
        boolean matches = mode == 1 ? type.isAssignableFrom(raw) : raw == type;
        return matches ? (TypeAdapter<T>) adapter : null;
    }

    @Override
    public String toString() {
        return "Factory[" + (mode == 1 ? "typeHierarchy=" : "type=") + type.getName() + ",adapter=" + adapter + "]";
    }
}
