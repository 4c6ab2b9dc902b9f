package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the data binding runtime's DataBinderMapper (the runtime is not served): maps a
 * layout id and its inflated root view(s) to the binding class generated for that layout.
 */
public abstract class DataBinderMapper {

    /** Binding for a layout with one root view, or null when this mapper does not know the layout. */
    public abstract ViewDataBinding b(View view, int layoutId);

    /** Binding for a layout with several root views, or null when this mapper does not know it. */
    public abstract ViewDataBinding c(View[] views, int layoutId);

    /** Mappers of the modules this one depends on; they are asked for layouts this one lacks. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
