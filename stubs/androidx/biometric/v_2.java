package androidx.biometric;

import androidx.fragment.app.Fragment;

import java.util.concurrent.Executor;

/**
 * Stand-in for BiometricPrompt under its shrunk name: the real prompt, hosted by a fragment, with
 * its callbacks run on the given executor.
 */
public class v_2 extends BiometricPrompt {

    public v_2(Fragment fragment, Executor executor, BiometricPrompt.AuthenticationCallback callback) {
        super(fragment, executor, callback);
    }
}
