package androidx.biometric;

/**
 * Stand-in for BiometricPrompt.PromptInfo.Builder under its shrunk name: the caller sets the
 * title (a), description (c) and negative button text (d) as fields, and a() builds the real
 * BiometricPrompt.PromptInfo from them.
 */
public class u_2 {

    public CharSequence a;
    public CharSequence c;
    public CharSequence d;

    public BiometricPrompt.PromptInfo a() {
        return new BiometricPrompt.PromptInfo.Builder()
                .setTitle(a)
                .setDescription(c)
                .setNegativeButtonText(d)
                .build();
    }
}
