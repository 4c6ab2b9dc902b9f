package app.core;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Base of every screen of the app: an AppCompatActivity. The screens call a few of its inherited
 * members under their shrunk names; these hand on to the real ones.
 */
public class ActivityHost extends AppCompatActivity {

    /** getSupportFragmentManager() */
    public final FragmentManager D() {
        return getSupportFragmentManager();
    }

    /** registerForActivityResult(contract, callback), with the callback first. */
    public final <I, O> androidx.activity.result.d_2<I> C(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return new androidx.activity.result.d_2<>(registerForActivityResult(contract, callback));
    }

    /** getOnBackPressedDispatcher() */
    public final OnBackPressedDispatcher B() {
        return getOnBackPressedDispatcher();
    }
}
