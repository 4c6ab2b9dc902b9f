package s2;

import android.view.View;

/**
 * Stand-in for an accessibility action interface under its shrunk name (Material's BottomSheet
 * state action merged into app.core.MultiTaskHelper; no job reaches it). g = perform on the view.
 */
public interface a_2 {
    boolean g(View view);
}
