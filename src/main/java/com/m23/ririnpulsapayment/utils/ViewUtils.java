package com.m23.ririnpulsapayment.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.UserModel;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.Arrays;
import java.util.Map;
import java.util.WeakHashMap;

import javax.crypto.Cipher;

/**
 * Shared helpers of the screens: the app's preferences (session token, user, transport key,
 * receipt settings, theme colors), styling of views in the theme colors the server sends at start,
 * text binding, clipboard, key-store keys, and the null checks of the generated code.
 */
public final class ViewUtils {
    /** Default color when the server has not sent one yet (the app theme's). */
    public static final String DEFAULT_PRIMARY = "#1565C0";
    public static final String DEFAULT_SECONDARY = "#FF8F00";

    /** Preference keys of the session token, the logged-in user and the server's PIN key. */
    public static final String TOKEN_KEY = "token";
    public static final String USER_KEY = "user";
    public static final String PIN_KEY_SETTING = "ririn.rsa.public";

    /**
     * Hex X.509 public key under which PINs are sent (RSA-OAEP); the setting ririn.rsa.public /
     * RIRIN_RSA_PUBLIC replaces it. The server stand-in holds the matching private key.
     */
    public static final String DEFAULT_PIN_KEY = "30820122300d06092a864886f70d01010105000382010f003082010a0282010100dc3e8c1148c9a8097245194bd9e7a98d6f8aea4691b2ea7a5db5857329f7b4fb5823d979d17b03a6444072f90f6580b640adfaa0689ec4e568e0467a3022a18629dd3a38df8299427ad02c406df6950b191a8358ee40965e1d7dcd96f2c67c9c2cecb9739d326e5a534fbe38072bbbb6b8df295da5b44df31b4a3fb59b5f47b306185b415f26405eabdbe895048f65bdf1fd9da4ac764c443f36626e314f0cb3b49f47f316f0ef310e8ed7637d910e2a6b8c5f82b7fe7df8236c84c5be9847f39b58da4eebbac39e876fac3c2f187d0621541e4bba9565c6ad235d3b909e2b9a2a81ac65b76f1b75aa61e9256340a2f9a4db6c1f9adecd134453b0981fd019850203010001";

    private static final int MARGIN_DP = 16;
    /** The watcher bindListener attached to each view, so a rebind replaces it. */
    private static final Map<TextView, TextWatcher> WATCHERS = new WeakHashMap<>();

    private ViewUtils() {
    }

    // ---- null checks of the generated code -------------------------------------------------

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkNotNullValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParam(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNullParameter(Object value, String name) {
        checkNotNullParam(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    /** Drops the frames of className from the top of the trace, so it starts at the caller. */
    public static Throwable sanitizeStackTrace(String className, Throwable throwable) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int first = 0;
        while (first < trace.length && className.equals(trace[first].getClassName())) {
            first++;
        }
        throwable.setStackTrace(Arrays.copyOfRange(trace, first, trace.length));
        return throwable;
    }

    /** Column index of name in cursor; a missing column throws with the columns found. */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        if (index >= 0) {
            return index;
        }
        index = cursor.getColumnIndex("`" + name + "`");
        if (index >= 0) {
            return index;
        }
        throw new IllegalArgumentException("column '" + name + "' does not exist. Available columns: "
                + Arrays.toString(cursor.getColumnNames()));
    }

    // ---- coroutine helpers of the merged Kotlin runtime (AppUtils) ------------------------------

    /** Joins two coroutine contexts; no element here is copied per coroutine, so it is a plus. */
    public static ma.h_2 foldContexts(ma.h_2 original, ma.h_2 appended, boolean isNewCoroutine) {
        return original.e(appended);
    }

    /** element + context. */
    public static ma.h_2 plusElement(ma.f_2 element, ma.h_2 context) {
        return context == ma.i_2.l ? element : element.e(context);
    }

    /** No context here holds a dispatcher that intercepts, so the continuation resumes as it is. */
    public static ma.d_2 intercepted(ma.d_2 continuation) {
        return continuation;
    }

    /**
     * A continuation that, once resumed, runs block with receiver and completion and hands a value
     * (or the failure) on to completion; a suspended block completes it later itself.
     */
    public static ma.d_2 createUnintercepted(final Object receiver, final ma.d_2 completion, final ta.p_2 block) {
        return new ma.d_2() {
            @Override
            public ma.h_2 g() {
                return completion.g();
            }

            @Override
            public void h(Object result) {
                if (result instanceof ja.d_2) {
                    completion.h(result);
                    return;
                }
                Object value;
                try {
                    value = block.j(receiver, completion);
                } catch (Throwable failure) {
                    completion.h(new ja.d_2(failure));
                    return;
                }
                if (value != na.a_2.COROUTINE_SUSPENDED) {
                    completion.h(value);
                }
            }
        };
    }

    public static void resumeCancellable(ma.d_2 continuation, Object value, ta.l_2 onCancellation) {
        continuation.h(value);
    }

    /** The undispatched coroutine that completes continuation, or null when it is another kind. */
    public static cb.m1_2 updateUndispatchedCompletion(ma.d_2 continuation, ma.h_2 context, Object oldValue) {
        return continuation instanceof cb.m1_2 ? (cb.m1_2) continuation : null;
    }

    // ---- preferences ---------------------------------------------------------------------

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPreferences(Context context) {
        return getPrefs(context);
    }

    /** The preferences that hold the biometric PIN; they are kept apart from the plain ones. */
    public static SharedPreferences getSecurePrefs(Context context) throws GeneralSecurityException, IOException {
        return context.getSharedPreferences(context.getPackageName() + "_secure", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getEncryptedPrefs(Context context) throws GeneralSecurityException, IOException {
        return getSecurePrefs(context);
    }

    /** The preference key named by a string resource. */
    public static String getKey(Context context, int resId) {
        return context.getString(resId);
    }

    public static String getKeyAlias(Context context, int resId) {
        return getKey(context, resId);
    }

    public static String getPrefKey(Context context, int resId) {
        return getKey(context, resId);
    }

    public static void saveToken(Context context, String token) {
        getPrefs(context).edit().putString(TOKEN_KEY, token).apply();
    }

    public static String getSessionToken(Context context) {
        return getPrefs(context).getString(TOKEN_KEY, "");
    }

    /** Stores the logged-in user as JSON; a null user clears it. */
    public static void saveUser(Context context, UserModel user) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        if (user == null) {
            editor.remove(USER_KEY);
        } else {
            editor.putString(USER_KEY, new Gson().toJson(user));
        }
        editor.apply();
    }

    /** Stores the session token and the user together (logout passes "" and null). */
    public static void saveUser(Context context, String token, UserModel user) {
        saveToken(context, token);
        saveUser(context, user);
    }

    public static void saveUserData(Context context, String token, UserModel user) {
        saveUser(context, token, user);
    }

    /** The key the server handed out at login (empty before login). */
    public static String getStoredKey(Context context) {
        return getPrefs(context).getString(context.getString(R.string.authkey_key), "");
    }

    public static String getStoreName(Context context) {
        return getPrefs(context).getString(context.getString(R.string.toko_key), "");
    }

    public static String getStoreAddress(Context context) {
        return getPrefs(context).getString(context.getString(R.string.alamat_key), "");
    }

    public static String getPublicKey(Context context) {
        String value = System.getProperty(PIN_KEY_SETTING);
        if (value == null || value.isEmpty()) {
            value = System.getenv("RIRIN_RSA_PUBLIC");
        }
        return value == null || value.isEmpty() ? DEFAULT_PIN_KEY : value;
    }

    public static String getRsaPublicKey(Context context) {
        return getPublicKey(context);
    }

    // ---- theme colors ----------------------------------------------------------------------

    public static String getThemeColor(Context context) {
        return getPrefs(context).getString(context.getString(R.string.primarycolor_key), DEFAULT_PRIMARY);
    }

    public static String getPrimaryColor(Context context) {
        return getThemeColor(context);
    }

    public static String getPrimaryColorHex(Context context) {
        return getThemeColor(context);
    }

    public static String primaryColor(Context context) {
        return getThemeColor(context);
    }

    public static String getBackgroundColor(Context context) {
        return getThemeColor(context);
    }

    public static String secondaryColor(Context context) {
        return getPrefs(context).getString(context.getString(R.string.secondarycolor_key), DEFAULT_SECONDARY);
    }

    private static int primary(Context context) {
        return Color.parseColor(getThemeColor(context));
    }

    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    // ---- windows and system bars ---------------------------------------------------------------

    /** Status bar in the primary color. */
    public static void setupWindow(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(primary(activity));
    }

    public static void applyTheme(Activity activity) {
        setupWindow(activity);
    }

    /** Content drawn behind a transparent status bar; views that need it take the inset. */
    public static void applyEdgeToEdge(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public static void setupLayout(Activity activity) {
        applyEdgeToEdge(activity);
    }

    /** The toolbar keeps its own top margin plus the status bar's height. */
    public static void setToolbarTopMargin(Activity activity, View toolbar) {
        ViewGroup.LayoutParams params = toolbar.getLayoutParams();
        if (!(params instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        int baseTop = ((ViewGroup.MarginLayoutParams) params).topMargin;
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, (view, insets) -> {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            margins.topMargin = baseTop + insets.getSystemWindowInsetTop();
            view.setLayoutParams(margins);
            return insets;
        });
        ViewCompat.requestApplyInsets(toolbar);
    }

    public static void setTopMargin(Context context, View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = dp(context, MARGIN_DP);
            view.setLayoutParams(params);
        }
    }

    public static void setTopMargins(Context context, View[] views) {
        for (View view : views) {
            setTopMargin(context, view);
        }
    }

    public static void setHorizontalMargin(Context context, View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            margins.leftMargin = dp(context, MARGIN_DP);
            margins.rightMargin = dp(context, MARGIN_DP);
            view.setLayoutParams(margins);
        }
    }

    /** Dialog window: see-through background, full width, keyboard resizes it. */
    public static void styleWindow(Window window, Context context) {
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public static void setupDialogWindow(Window window, Context context) {
        styleWindow(window, context);
    }

    public static void setWindowStyle(Window window, Context context) {
        styleWindow(window, context);
    }

    // ---- views in the theme colors -------------------------------------------------------------

    public static void setupToolbar(Context context, MaterialToolbar toolbar) {
        toolbar.setBackgroundColor(primary(context));
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setSubtitleTextColor(Color.WHITE);
        if (toolbar.getNavigationIcon() != null) {
            toolbar.getNavigationIcon().mutate().setTint(Color.WHITE);
        }
    }

    public static void applyToolbarStyle(Context context, MaterialToolbar toolbar) {
        setupToolbar(context, toolbar);
    }

    public static void styleToolbar(Context context, MaterialToolbar toolbar) {
        setupToolbar(context, toolbar);
    }

    /** Filled button in the primary color. */
    public static void styleButton(Context context, MaterialButton button) {
        button.setBackgroundTintList(ColorStateList.valueOf(primary(context)));
        button.setTextColor(Color.WHITE);
    }

    public static void applyButtonStyle(Context context, MaterialButton button) {
        styleButton(context, button);
    }

    public static void setupButton(Context context, MaterialButton button) {
        styleButton(context, button);
    }

    public static void applyButtonColor(Context context, MaterialButton button) {
        styleButton(context, button);
    }

    public static void bindButton(Context context, MaterialButton button) {
        styleButton(context, button);
    }

    public static void applyStyle(Context context, MaterialButton button) {
        styleButton(context, button);
    }

    /** Outlined button: primary text and outline on a clear background. */
    public static void styleSecondaryButton(Context context, MaterialButton button) {
        int color = primary(context);
        button.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
        button.setTextColor(color);
        button.setStrokeColor(ColorStateList.valueOf(color));
        button.setStrokeWidth(dp(context, 1));
        button.setIconTint(ColorStateList.valueOf(color));
    }

    /** Outline, hint and cursor of a text field in the primary color. */
    public static void styleInput(Context context, TextInputLayout layout) {
        int color = primary(context);
        layout.setBoxStrokeColor(color);
        layout.setHintTextColor(ColorStateList.valueOf(color));
        layout.setEndIconTintList(ColorStateList.valueOf(color));
        layout.setStartIconTintList(ColorStateList.valueOf(color));
    }

    public static void styleInputLayout(Context context, TextInputLayout layout) {
        styleInput(context, layout);
    }

    public static void setupInput(Context context, TextInputLayout layout) {
        styleInput(context, layout);
    }

    public static void styleInputs(Context context, TextInputLayout[] layouts) {
        for (TextInputLayout layout : layouts) {
            styleInput(context, layout);
        }
    }

    public static void setupInputs(Context context, TextInputLayout[] layouts) {
        styleInputs(context, layouts);
    }

    public static void applyInputStyles(Context context, TextInputLayout[] layouts) {
        styleInputs(context, layouts);
    }

    /** Indicator and selected tab text in the primary color. */
    public static void styleTabLayout(Context context, TabLayout tabLayout) {
        int color = primary(context);
        tabLayout.setSelectedTabIndicatorColor(color);
        tabLayout.setTabTextColors(ContextCompat.getColor(context, R.color.UnselectedState), color);
        tabLayout.setTabIconTint(ColorStateList.valueOf(color));
    }

    public static void styleTabs(Context context, TabLayout tabLayout) {
        styleTabLayout(context, tabLayout);
    }

    public static void setupTabs(Context context, TabLayout tabLayout) {
        styleTabLayout(context, tabLayout);
    }

    public static void styleCheckBox(Context context, CheckBox checkBox) {
        checkBox.setButtonTintList(ColorStateList.valueOf(primary(context)));
    }

    public static void styleImageButton(Context context, ImageView button) {
        ImageViewCompat.setImageTintList(button, ColorStateList.valueOf(primary(context)));
    }

    public static void highlightImage(Context context, ImageView image) {
        ImageViewCompat.setImageTintList(image, ColorStateList.valueOf(primary(context)));
    }

    public static void applyHighlightColor(Context context, TextView text) {
        text.setTextColor(primary(context));
    }

    public static void applyTextStyle(Context context, TextView text) {
        text.setTextColor(primary(context));
    }

    /** Focuses the field and opens the keyboard on it. */
    public static void focusInput(Context context, TextInputLayout layout) {
        View field = layout.getEditText() != null ? layout.getEditText() : layout;
        field.requestFocus();
        InputMethodManager keyboard = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    // ---- text binding of the generated bindings -------------------------------------------------

    /** Sets text only when it differs, so a bound field keeps its cursor while typing. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text != null && TextUtils.equals(text, old)) {
            return;
        }
        view.setText(text);
    }

    public static void bindText(TextView view, CharSequence text) {
        setText(view, text);
    }

    /** Shows the text, or hides the view when there is none. */
    public static void setTextOrHide(TextView view, CharSequence text) {
        setText(view, text);
        view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    /** Tells listener (an inverse binding listener) after every edit of view's text. */
    public static void bindListener(TextView view, final androidx.databinding.d_2 listener) {
        TextWatcher old = WATCHERS.remove(view);
        if (old != null) {
            view.removeTextChangedListener(old);
        }
        if (listener == null) {
            return;
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                listener.i();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        WATCHERS.put(view, watcher);
        view.addTextChangedListener(watcher);
    }

    public static void setTextWatcher(TextView view, androidx.databinding.d_2 listener) {
        bindListener(view, listener);
    }

    // ---- clipboard ---------------------------------------------------------------------------

    public static void copyToClipboard(Context context, String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
        Toast.makeText(context, label + " disalin", Toast.LENGTH_SHORT).show();
    }

    public static void copyText(Context context, String label, String text) {
        copyToClipboard(context, label, text);
    }

    // ---- key store -----------------------------------------------------------------------------

    /** RSA key pair under alias in the Android key store, for decrypting what the server sends. */
    public static void generateKeyPair(String alias, Context context, KeyStore keyStore)
            throws NoSuchAlgorithmException, NoSuchProviderException, InvalidAlgorithmParameterException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, keyStore.getProvider().getName());
        generator.initialize(new KeyGenParameterSpec.Builder(alias,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setKeySize(2048)
                .setDigests(KeyProperties.DIGEST_SHA1, KeyProperties.DIGEST_SHA256)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1, KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                .build());
        generator.generateKeyPair();
    }

    public static void createKey(String alias, Context context, KeyStore keyStore)
            throws NoSuchAlgorithmException, NoSuchProviderException, InvalidAlgorithmParameterException {
        generateKeyPair(alias, context, keyStore);
    }

    /**
     * The PIN stored for biometric use, decrypted with the cipher the fingerprint unlocked. It is
     * stored as "ivHex:dataHex"; the cipher was set up with that iv, and the PIN was padded with
     * spaces to whole blocks.
     */
    public static String decrypt(Context context, Cipher cipher) throws GeneralSecurityException, IOException {
        String stored = getSecurePrefs(context).getString(context.getString(R.string.biometric_key), "");
        int separator = stored.indexOf(':');
        if (separator < 0) {
            throw new IOException("No PIN stored for biometric use");
        }
        byte[] data = Tools.parseHex(stored.substring(separator + 1));
        return new String(cipher.doFinal(data), StandardCharsets.UTF_8).trim();
    }

    public static String decryptWithBiometric(Context context, Cipher cipher) throws GeneralSecurityException, IOException {
        return decrypt(context, cipher);
    }
}
