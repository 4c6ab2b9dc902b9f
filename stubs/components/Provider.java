package components;

import androidx.appcompat.widget.AccountPickerState;

/**
 * Stand-in for Firebase components' ComponentFactory (Firebase is not served): makes a component's
 * instance from the container it may look its dependencies up in.
 */
public interface Provider {
    Object get(AccountPickerState container);
}
