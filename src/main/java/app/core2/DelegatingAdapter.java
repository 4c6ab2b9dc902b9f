/*
 * Wraps one object in the field wrapped and gives it whichever interface a caller needs; each
 * method casts wrapped to the one type it expects. The constructor chosen fixes that type:
 * Firebase app-id preferences, a barcode writer, a Tink keyset builder, a protobuf output stream,
 * or a UI, analytics or crash-handling object. The Tink helpers share the builder and call each
 * other: addKey goes through createKeyFromProto, which calls generateUniqueKeyId, which calls
 * hasKeyWithId and randomNonZeroInt. The protobuf write methods all go to the p_2 stream, which
 * the p_2 constructor links back to this object.
 */
package app.core2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.s;
import androidx.recyclerview.widget.l0_2;

import com.google.android.gms.internal.measurement.b1_2;
import com.google.android.gms.internal.measurement.r0_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.crypto.tink.shaded.protobuf.f1_2;
import com.google.crypto.tink.shaded.protobuf.k_2;
import com.google.crypto.tink.shaded.protobuf.p_2;
import com.google.crypto.tink.shaded.protobuf.y_2;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.AlatBantuActivity;
import com.m23.ririnpulsapayment.activity.BiometricSettingsActivity;
import com.m23.ririnpulsapayment.activity.EditProdukActivity;
import com.m23.ririnpulsapayment.activity.KasirActivity;
import com.m23.ririnpulsapayment.activity.LoginActivity;
import com.m23.ririnpulsapayment.activity.MainActivity;
import com.m23.ririnpulsapayment.models.objects.PreferenceMenuModel;

import app.core.o0_2;

import h6.a2_2;
import h6.l2_2;
import h6.s1_2;
import h6.t1;
import h6.v1_2;
import h6.x1_2;
import h6.z1_2;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeoutException;

import javax.crypto.Cipher;

import k.m_2;
import k.o_2;

import k5.q_2;

import l0.d2_2;
import l0.e0_2;
import l0.f0_2;
import l0.t_2;
import l0.w0_2;

import listener.BiometricClickListener;
import app.callback.CallbackDispatcher;
import listener.PinResultCallback;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import n4.c4_2;
import n4.c6_2;
import n4.f3_2;
import n4.h3_2;
import n4.j3_2;
import n4.x3_2;

import app.ui2.AccountFragment;
import app.ui2.HistoryFragment;
import app.ui2.InboxFragment;

import x6.a0_2;
import x6.n_2;

import app.listener.HistoryList;

import app.items.ProdukListItem;

import api.request.ApiRequest;

import z5.r_2;

import app.dispatch.SidompulCallback;

public final class DelegatingAdapter implements l3.b_2, z3.b_2, j3_2, t_2, q_2, a5.a_2, k5.f_2, m_2, v6.a_2,
        g8.m_2, i9.a_2, HistoryList, PinResultCallback {
    /**
     * The only state. Its runtime type depends on the constructor, so a method that casts it to a
     * different type throws ClassCastException.
     */
    public Object wrapped;

    public DelegatingAdapter(Object o) {
        wrapped = o;
    }

    public DelegatingAdapter(int i) {
        // Only 26 creates the v8.h_2 writer that e() uses. Any other value leaves wrapped null, so
        // every method that dereferences it would throw NullPointerException.
        if (i != 26) {
            this.wrapped = null;
            return;
        }
        this.wrapped = new v8.h_2(0);
    }

    public DelegatingAdapter(Context context) {
        // Mode 0 is Context.MODE_PRIVATE. The marker file below is kept in the no-backup
        // directory, so it is never restored along with these preferences.
        this.wrapped = context.getSharedPreferences("com.google.android.gms.appid", 0);
        Object lock = a0.e_2.a;
        File noBackupDir = androidx.core.content.ContextCompat.getNoBackupFilesDir(context);
        File marker = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        if (!marker.exists()) {
            try {
                // createNewFile returns false when the file already exists, for example if it was
                // just created elsewhere. In that case the preferences are left as they are.
                if (marker.createNewFile()) {
                    boolean empty;
                    // Holds the same monitor as the synchronized clearPreferences, so this read
                    // cannot overlap a clear.
                    synchronized (this) {
                        empty = ((SharedPreferences) this.wrapped).getAll().isEmpty();
                    }
                    // A fresh marker with existing preferences means the data came from a backup restore
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        clearPreferences();
                    }
                }
            } catch (IOException e) {
                // Level 3 is Log.DEBUG. A failure to create the marker is only logged, and the
                // preferences are kept.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    @Override
    public final void onItemSelected(ProdukListItem produkListItem) {
        String id = ((PreferenceMenuModel) produkListItem.data).getId();
        // getClass() makes a null id fail here with NullPointerException, before the string
        // comparisons.
        id.getClass();
        // Id "1" opens EditProdukActivity, id "2" opens KasirActivity, and any other id does
        // nothing. The wrapped AlatBantuActivity is both the Intent context and the launcher.
        if (!id.equals("1")) {
            if (id.equals("2")) {
                ((AlatBantuActivity) this.wrapped).startActivity(new Intent((AlatBantuActivity) this.wrapped, KasirActivity.class));
            }
        } else {
            ((AlatBantuActivity) this.wrapped).startActivity(new Intent((AlatBantuActivity) this.wrapped, EditProdukActivity.class));
        }
    }

    @Override
    public final d2_2 q(View view, d2_2 insets) {
        appbar.InsetsAppBarLayout appBarLayout = (appbar.InsetsAppBarLayout) this.wrapped;
        appBarLayout.getClass();
        WeakHashMap weakHashMap = w0_2.a;
        d2_2 appliedInsets;
        // The insets are stored only when e0_2.b approves the layout; otherwise null is stored.
        // The caller always gets the original insets back unchanged.
        if (e0_2.b(appBarLayout)) {
            appliedInsets = insets;
        } else {
            appliedInsets = null;
        }
        // Re-layout happens only when k0.b_2.a returns false for the stored and new insets, so
        // repeated identical insets cost nothing.
        if (!k0.b_2.a(appBarLayout.r, appliedInsets)) {
            appBarLayout.r = appliedInsets;
            // Drawing is switched on only when F is set and the top inset is positive.
            appBarLayout.setWillNotDraw(!(appBarLayout.F != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        return insets;
    }

    @Override
    public final void a(List list) {
    }

    @Override
    public final d2_2 b(View view, d2_2 insets, l0_2 padding) {
        int bottom = padding.d;
        // The padding object is updated in place. For example, a bottom padding of 8 with a bottom
        // inset of 48 becomes 56.
        padding.d = insets.b() + bottom;
        WeakHashMap weakHashMap = w0_2.a;
        int layoutDirection = f0_2.d(view);
        int rtl = 1;
        // Direction 1 is right-to-left. Then the start padding takes the right inset and the end
        // padding takes the left inset.
        if (layoutDirection != 1) {
            rtl = 0;
        }
        int left = insets.c();
        int right = insets.d();
        // In left-to-right with start padding 16, left inset 24 and right inset 0: start becomes
        // 40 and end is unchanged.
        int start = padding.a += rtl != 0 ? right : left;
        int end = padding.c += rtl == 0 ? right : left;
        f0_2.k(view, start, padding.b, end, padding.d);
        return insets;
    }

    @Override
    public final void c(int i) {
        ((y3.d_2) this.wrapped).c(i);
    }

    @Override
    public final void d() {
        ((y3.d_2) this.wrapped).d();
    }

    @Override
    public final n8.b_2 e(String str, g8.a_2 format) {
        // Only UPC-A is accepted, and any other format throws. A UPC-A code is encoded as EAN-13
        // with a leading zero: "12345678901" is passed on as "012345678901".
        if (format != g8.a_2.UPC_A) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(String.valueOf(format)));
        }
        return ((v8.h_2) this.wrapped).e("0".concat(String.valueOf(str)), g8.a_2.EAN_13);
    }

    @Override
    public final void f(String appId, int status, Throwable th, byte[] response, Map headers) {
        ((c6_2) this.wrapped).l(appId, status, th, response, headers);
    }

    @Override
    public final void onAuthenticated(String str, Cipher cipher) {
        // Builds a popup descriptor from the small light logo and two empty strings. It is passed
        // with the cipher into the callback of the request below.
        android.support.v4.media.PopupState promptInfo = new android.support.v4.media.PopupState(R.drawable.main_logo_light_small,
                ((BiometricClickListener) this.wrapped).activity, "", "");
        BiometricSettingsActivity activity;
        // The activity comes from the wrapped BiometricClickListener and also supplies its
        // appState. The callback code is 11 and the request code is 10.
        new ApiRequest(str, activity = ((BiometricClickListener) this.wrapped).activity,
                activity.appState, new SidompulCallback(this, promptInfo, cipher, 11), 10);
    }

    @Override
    public final Object get() {
        String packageName = ((Context) ((ia.a_2) this.wrapped).get()).getPackageName();
        if (packageName == null) {
            // A null package name is rejected with the injection framework's standard message
            // rather than being returned.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    @Override
    public final void h(i9.b_2 event) {
        ((i9.k_2) this.wrapped).b.l.c();
        // The pending flag is read, and a() is run, while holding pending's own monitor. Handling
        // of the event itself is posted to j and runs later.
        l8.d_2 pending = ((i9.k_2) this.wrapped).i;
        synchronized (pending) {
            if (pending.b) {
                pending.a();
            }
        }
        ((i9.k_2) this.wrapped).j.post(new o0_2(this, 16, event));
    }

    /**
     * The new key gets a fresh id and the template's output prefix. It is appended to the builder
     * without being made primary.
     */
    public final synchronized void addKey(v1_2 v1_2) throws GeneralSecurityException {
        z1_2 createKeyFromProto = createKeyFromProto(v1_2);
        y_2 builder = (x1_2) this.wrapped;
        // c() is called before every write to the builder's message m. Every builder change in
        // this class follows this pattern.
        builder.c();
        a2_2.q((a2_2) builder.m, createKeyFromProto);
    }

    @Override
    public final void j(Bundle bundle) {
        ((o6.b_2) (o6.a_2) this.wrapped).a("clx", "_ae", bundle);
    }

    @Override
    public final boolean l(o_2 menu, MenuItem menuItem) {
        m5.k_2 navigationView = (m5.k_2) this.wrapped;
        int navFlag = m5.k_2.q;
        navigationView.getClass();
        BottomNavigationView.OnNavigationItemSelectedListener listener = ((m5.k_2) this.wrapped).p;
        boolean handled = false;
        // A null listener p means no item is handled here.
        if (listener != null) {
            CallbackDispatcher dispatcher = (CallbackDispatcher) listener;
            dispatcher.getClass();
            int itemId = menuItem.getItemId();
            Object target = dispatcher.target;
            s fragment;
            switch (itemId) {
                case R.id.bottom_nav_akun:
                    {
                        MainActivity mainActivity = (MainActivity) target;
                        // With no current user, the account tab starts LoginActivity for result
                        // code 3 and shows no fragment.
                        if (mainActivity.viewModel.currentUser.d() == null) {
                            mainActivity.startActivityForResult(new Intent(mainActivity, LoginActivity.class), 3);
                            fragment = null;
                            break;
                        }
                        // The account, history and inbox fragments are created on first use and
                        // cached on the activity, so later selections reuse the same instances.
                        // The home tab uses homeFragment as it is, so a null homeFragment leaves
                        // the frame untouched.
                        if (mainActivity.user == null) {
                            mainActivity.user = new AccountFragment();
                        }
                        fragment = mainActivity.user;
                        break;
                    }
                case R.id.bottom_nav_history:
                    {
                        MainActivity mainActivity = (MainActivity) target;
                        if (mainActivity.historyFragment == null) {
                            mainActivity.historyFragment = new HistoryFragment();
                        }
                        fragment = mainActivity.historyFragment;
                        break;
                    }
                case R.id.bottom_nav_home:
                    fragment = ((MainActivity) target).homeFragment;
                    break;
                case R.id.bottom_nav_inbox:
                    {
                        MainActivity mainActivity = (MainActivity) target;
                        if (mainActivity.paymentFragment == null) {
                            mainActivity.paymentFragment = new InboxFragment();
                        }
                        fragment = mainActivity.paymentFragment;
                        break;
                    }
                default:
                    fragment = null;
                    break;
            }
            int replaced;
            if (fragment == null) {
                replaced = 0;
            } else {
                androidx.fragment.app.FragmentManager fragmentManager = ((MainActivity) target).D();
                fragmentManager.getClass();
                // Replaces whatever main_frame holds with the chosen fragment in a new transaction
                // on the activity's fragment manager.
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                transaction.k(R.id.main_frame, fragment);
                transaction.e(false);
                replaced = 1;
            }
            if (replaced == 0) {
                handled = true;
            }
        }
        return handled;
    }

    public final synchronized z3.e_2 getKeysetHandle() throws GeneralSecurityException {
        a2_2 keyset = (a2_2) ((x1_2) this.wrapped).a();
        // Refuses to produce a handle when the built keyset has no keys (s() is the key count).
        if (keyset.s() <= 0) {
            throw new GeneralSecurityException("empty keyset");
        }
        return new z3.e_2(18, keyset);
    }

    public final synchronized boolean hasKeyWithId(int i) {
        // Linear scan over the keys currently in the builder's message. A key that was added but
        // not yet built is still seen.
        for (Iterator iterator = Collections.unmodifiableList(((a2_2) ((x1_2) this.wrapped).m).t()).iterator(); iterator.hasNext();) {
            z1_2 key = (z1_2) iterator.next();
            if (key.u() == i) {
                return true;
            }
        }
        return false;
    }

    public final synchronized z1_2 createKeyFromProto(v1_2 v1_2) throws GeneralSecurityException {
        // The key material comes from r_2.e on the template.
        s1_2 keyData = r_2.e(v1_2);
        int keyId = generateUniqueKeyId();
        l2_2 prefix = v1_2.t();
        // A template with UNKNOWN_PREFIX falls back to TINK. Every other prefix is kept.
        l2_2 outputPrefix = prefix == l2_2.UNKNOWN_PREFIX ? l2_2.TINK : prefix;
        y_2 y = z1_2.y();
        y.c();
        z1_2.p((z1_2) y.m, keyData);
        y.c();
        z1_2.s((z1_2) y.m, keyId);
        y.c();
        z1_2.r((z1_2) y.m);
        y.c();
        z1_2.q((z1_2) y.m, outputPrefix);
        return (z1_2) y.a();
    }

    @Override
    public final void s(o_2 o_2) {
    }

    public final synchronized int generateUniqueKeyId() {
        int randomNonZeroInt;
        randomNonZeroInt = randomNonZeroInt();
        // Draws again while the id is already taken, so an id is unique only within this builder's
        // keyset.
        while (hasKeyWithId(randomNonZeroInt)) {
            randomNonZeroInt = randomNonZeroInt();
        }
        return randomNonZeroInt;
    }

    public final synchronized void setPrimaryKey(int i) throws GeneralSecurityException {
        // Example: with keys 7 (ENABLED) and 9 (not enabled), setPrimaryKey(9) throws "not
        // enabled: 9" and setPrimaryKey(5) throws "key not found: 5". Only the first key with a
        // matching id is checked.
        for (int i2 = 0; i2 < ((a2_2) ((x1_2) this.wrapped).m).s(); i2++) {
            z1_2 key = ((a2_2) ((x1_2) this.wrapped).m).r(i2);
            if (key.u() == i) {
                if (!key.w().equals(t1.ENABLED)) {
                    throw new GeneralSecurityException("cannot set key as primary because it's not enabled: " + i);
                }
                y_2 builder = (x1_2) this.wrapped;
                builder.c();
                a2_2.p((a2_2) builder.m, i);
                return;
            }
        }
        throw new GeneralSecurityException("key not found: " + i);
    }

    // Positive, non-zero 31-bit key id
    public static int randomNonZeroInt() {
        SecureRandom secureRandom = new SecureRandom();
        byte[] bArr = new byte[4];
        int nextInt = 0;
        // Four zero bytes would give 0, which is never returned, so the loop draws again.
        while (nextInt == 0) {
            secureRandom.nextBytes(bArr);
            // Masking the top byte with 127 clears the sign bit, so the result lies in
            // 1..2147483647. Bytes FF 00 00 01 give 0x7F000001 = 2130706433.
            nextInt = (bArr[0] & 127) << 24 | ((bArr[1] & 255) << 16) | ((bArr[2] & 255) << 8) | (bArr[3] & 255);
        }
        return nextInt;
    }

    public final synchronized void clearPreferences() {
        ((SharedPreferences) this.wrapped).edit().clear().commit();
    }

    public static DelegatingAdapter createKeyFromBytes(String str, byte[] bArr) {
        // Builds a key template from the name str and the value bytes. The result wraps the
        // template through the Object constructor.
        y_2 w = v1_2.w();
        w.c();
        v1_2.p((v1_2) w.m, str);
        k_2 value = com.google.crypto.tink.shaded.protobuf.l_2.l(bArr, 0, bArr.length);
        w.c();
        v1_2.q((v1_2) w.m, value);
        int prefixOrdinal = r.h_2.c(1);
        l2_2 outputPrefix;
        // The value of r.h_2.c(1) selects the prefix: 0 gives TINK, 1 LEGACY, 2 RAW and 3 CRUNCHY.
        // Any other value throws IllegalArgumentException.
        if (prefixOrdinal != 0) {
            if (prefixOrdinal != 1) {
                if (prefixOrdinal != 2) {
                    if (prefixOrdinal != 3) {
                        throw new IllegalArgumentException("Unknown output prefix type");
                    }
                    outputPrefix = l2_2.CRUNCHY;
                } else {
                    outputPrefix = l2_2.RAW;
                }
            } else {
                outputPrefix = l2_2.LEGACY;
            }
        } else {
            outputPrefix = l2_2.TINK;
        }
        w.c();
        v1_2.r((v1_2) w.m, outputPrefix);
        return new DelegatingAdapter((v1_2) w.a());
    }

    public final void setTaskException(Exception exc) {
        s6.h_2 h_2 = (s6.h_2) this.wrapped;
        int taskFlag = s6.h_2.t;
        h_2.getClass();
        q.c_2 c_2 = new q.c_2(exc);
        // The failure is stored only if q.h_2.q_3.f accepts null as the task's current value. If
        // it refuses, the exception is dropped and listeners are not notified again.
        if (q.h_2.q_3.f(h_2, null, c_2)) {
            q.h_2.c(h_2);
        }
    }

    public final void registerEventListener(p6.b_2 b_2) {
        com.google.android.gms.internal.measurement.f1_2 measurement = (com.google.android.gms.internal.measurement.f1_2) this.wrapped;
        measurement.getClass();
        b1_2 eventListener;
        // The duplicate check and the insertion happen under one lock on e. Registering an equal
        // listener twice only logs a warning.
        synchronized (measurement.e) {
            for (int i = 0; i < measurement.e.size(); i++) {
                if (b_2.equals(((Pair) measurement.e.get(i)).first)) {
                    Log.w(measurement.a, "OnEventListener already registered.");
                    return;
                }
            }
            eventListener = new b1_2(b_2);
            measurement.e.add(new Pair(b_2, eventListener));
        }
        // First tries to register directly on the calling thread when h exists. If h is null or
        // any listed exception is thrown, the r0_2 task goes through measurement.b instead.
        if (measurement.h != null) {
            try {
                measurement.h.registerOnMeasurementEventListener(eventListener);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(measurement.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        measurement.b(new r0_2(measurement, eventListener, 1));
    }

    public final void handleUncaughtException(o3.l_2 settingsProvider, Thread thread, Throwable th) {
        n_2 n_2 = (n_2) this.wrapped;
        // Holding n_2's monitor handles one uncaught exception at a time. The time is captured
        // before the x6.j_2 task is queued on n_2.e.
        synchronized (n_2) {
            String message = "Handling uncaught exception \"" + th + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            long currentTimeMillis = System.currentTimeMillis();
            r4.n_2 task = n_2.e.A(new x6.j_2(n_2, currentTimeMillis, th, thread, settingsProvider));
            try {
                if (false) {
                    throw (TimeoutException) null;
                }
                // Blocks on the task via a0_2.a. A timeout or any other exception is only logged
                // and never rethrown to the crashing thread.
                a0_2.a(task);
            } catch (TimeoutException unused) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    public DelegatingAdapter(byte[] bArr, int i) {
        // Copies the first i bytes into a new array. i larger than bArr.length throws
        // IndexOutOfBoundsException, and a negative i throws NegativeArraySizeException.
        this.wrapped = new byte[i];
        System.arraycopy(bArr, 0, (byte[]) this.wrapped, 0, i);
    }

    public DelegatingAdapter(p_2 p_2) {
        Charset charset = com.google.crypto.tink.shaded.protobuf.f0_2.a;
        if (p_2 != null) {
            this.wrapped = p_2;
            // The back-reference lets schemas that write through p_2.a reach this object's
            // methods, as writeGroupField and writeMessageField do.
            p_2.a = this;
            return;
        }
        throw new NullPointerException("output");
    }

    public DelegatingAdapter(SwipeDismissBehavior swipeDismissBehavior) {
        swipeDismissBehavior.getClass();
        // Clamping 0.1 and 0.6 into [0, 1] leaves them unchanged. This constructor never sets
        // wrapped, so it stays null.
        swipeDismissBehavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0F, 0.1f), 1.0f));
        swipeDismissBehavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0F, 0.6f), 1.0f));
        swipeDismissBehavior.setSwipeDirection(0);
    }

    public final void writeInt32Field(int i, int i2) {
        p_2 p_2 = (p_2) this.wrapped;
        // Wire type 0 is varint. Signed int32 and enum values use g1, while unsigned and zigzag
        // values use j1.
        p_2.i1(i, 0);
        p_2.g1(i2);
    }

    public final void writeDoubleField(int i, double d) {
        p_2 p_2 = (p_2) this.wrapped;
        p_2.getClass();
        // The raw IEEE-754 bits are written as a fixed 64-bit field. e1 writes the tag itself, so
        // there is no separate i1 call.
        p_2.e1(i, Double.doubleToRawLongBits(d));
    }

    public final void writeStringList(int i, String str, List list, boolean client, boolean service) {
        // Despite its name, this picks a log channel from x3_2's log holder by level i and the
        // client and service flags. Level 1 gives x, level 4 gives y, and levels 2 and 5 give
        // r/s/q or u/v/t. Any other level gives w. c4_2.k runs on the holder before each channel
        // is read.
        int i2 = i - 1;
        f3_2 logger;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        h3_2 logs = ((c4_2) ((x3_2) this.wrapped).l).t;
                        c4_2.k(logs);
                        logger = logs.w;
                    } else if (client) {
                        h3_2 logs = ((c4_2) ((x3_2) this.wrapped).l).t;
                        c4_2.k(logs);
                        logger = logs.u;
                    } else if (!service) {
                        h3_2 logs = ((c4_2) ((x3_2) this.wrapped).l).t;
                        c4_2.k(logs);
                        logger = logs.v;
                    } else {
                        h3_2 logs = ((c4_2) ((x3_2) this.wrapped).l).t;
                        c4_2.k(logs);
                        logger = logs.t;
                    }
                } else {
                    h3_2 logs = ((c4_2) ((x3_2) this.wrapped).l).t;
                    c4_2.k(logs);
                    logger = logs.y;
                }
            } else if (client) {
                h3_2 logs = ((c4_2) ((x3_2) this.wrapped).l).t;
                c4_2.k(logs);
                logger = logs.r;
            } else if (!service) {
                h3_2 logs = ((c4_2) ((x3_2) this.wrapped).l).t;
                c4_2.k(logs);
                logger = logs.s;
            } else {
                h3_2 logs = ((c4_2) ((x3_2) this.wrapped).l).t;
                c4_2.k(logs);
                logger = logs.q;
            }
        } else {
            h3_2 logs = ((c4_2) ((x3_2) this.wrapped).l).t;
            c4_2.k(logs);
            logger = logs.x;
        }
        int size = list.size();
        // The argument count decides the call shape. One argument goes to b(arg, str), two to c(a,
        // b, str), and three to d(str, a, b, c). Zero or more than three logs only str, and the
        // arguments are dropped.
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    logger.a(str);
                    return;
                }
                logger.d(str, list.get(0), list.get(1), list.get(2));
                return;
            }
            logger.c(list.get(0), list.get(1), str);
            return;
        }
        logger.b(list.get(0), str);
    }

    public final void writeFloatField(int i, float f) {
        p_2 p_2 = (p_2) this.wrapped;
        p_2.getClass();
        // The raw float bits are written as a fixed 32-bit field with its tag.
        p_2.c1(i, Float.floatToRawIntBits(f));
    }

    public final void writeGroupField(int i, f1_2 f1_2, Object obj) {
        p_2 p_2 = (p_2) this.wrapped;
        com.google.crypto.tink.shaded.protobuf.b_2 message = (com.google.crypto.tink.shaded.protobuf.b_2) obj;
        // Wire type 3 starts a group and wire type 4 ends it. The same field number brackets the
        // body written by the schema.
        p_2.i1(i, 3);
        f1_2.h(message, p_2.a);
        p_2.i1(i, 4);
    }

    public final void writeBoolField(int i, boolean z) {
        p_2 p_2 = (p_2) this.wrapped;
        p_2.i1(i, 0);
        // A bool is a one-byte varint, 0 or 1.
        p_2.Z0((byte) (z ? 1 : 0));
    }

    public final void writeBytesField(int i, com.google.crypto.tink.shaded.protobuf.l_2 bytes) {
        p_2 p_2 = (p_2) this.wrapped;
        // Wire type 2 is length-delimited, used here for the bytes value.
        p_2.i1(i, 2);
        p_2.b1(bytes);
    }

    public final void writeUInt32Field(int i, int i2) {
        p_2 p_2 = (p_2) this.wrapped;
        p_2.i1(i, 0);
        p_2.j1(i2);
    }

    public final void writeUInt64Field(int i, long j) {
        ((p_2) this.wrapped).k1(i, j);
    }

    public final void writeMessageField(int i, f1_2 f1_2, Object obj) {
        p_2 p_2 = (p_2) this.wrapped;
        com.google.crypto.tink.shaded.protobuf.b_2 message = (com.google.crypto.tink.shaded.protobuf.b_2) obj;
        p_2.i1(i, 2);
        // The length prefix must come before the body, so the message's serialized size is
        // computed from the schema first.
        p_2.j1(message.b(f1_2));
        f1_2.h(message, p_2.a);
    }

    public final void writeVarint64Field(int i, long j) {
        ((p_2) this.wrapped).k1(i, j);
    }

    public final void writeEnumField(int i, int i2) {
        p_2 p_2 = (p_2) this.wrapped;
        p_2.i1(i, 0);
        p_2.g1(i2);
    }

    public final void writeSInt64Field(int i, long j) {
        ((p_2) this.wrapped).k1(i, j >> 63 ^ j << 1);
    }

    public final void writeSFixed64Field(int i, long j) {
        ((p_2) this.wrapped).e1(i, j);
    }

    public final void writeSInt32Field(int i, int i2) {
        p_2 p_2 = (p_2) this.wrapped;
        p_2.i1(i, 0);
        // 32-bit zigzag: -1 becomes 1 and 2 becomes 4.
        p_2.j1((i2 >> 31) ^ (i2 << 1));
    }

    public final void writeFixed64Field(int i, long j) {
        ((p_2) this.wrapped).e1(i, j);
    }

    public final void writeFixed32Field(int i, int i2) {
        ((p_2) this.wrapped).c1(i, i2);
    }

    public final void writeSFixed32Field(int i, int i2) {
        ((p_2) this.wrapped).c1(i, i2);
    }
}
