package k5;

import android.view.View;

/**
 * Stand-in for Material's ViewUtils.OnApplyWindowInsetsListener under its shrunk name (merged into
 * app.core2.DelegatingAdapter). b = onApplyWindowInsets(view, insets, initial relative padding).
 */
public interface q_2 {
    l0.d2_2 b(View view, l0.d2_2 insets, androidx.recyclerview.widget.l0_2 padding);
}
