/*
 * Static helpers for the app's screens, HTTP caching, Parcel writing, coroutines, image sampling
 * and cryptography; the class is abstract and has no instance state. The HTTP helpers merge cached
 * headers into 304 responses, turn response headers into cache entries with soft and hard expiry
 * times, parse charsets and dates, and read streams into pooled buffers. The Parcel writers give
 * each field a header and back-patch the length of variable-sized fields. The coroutine helpers
 * create, resume and start continuations, and a grid sampler maps cell centres through a
 * perspective transform. Menu helpers route a menu model to a screen by its type, crypto helpers
 * wrap AES-GCM, RSA and Android keystore keys, and apart from static initialization,
 * getProcessName is the one method that writes static fields.
 */
package app.payment2;

import com.android.volley.Cache;
import com.android.volley.Header;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.ByteArrayPool;
import com.android.volley.toolbox.PoolingByteArrayOutputStream;
import dialog.AlertDialogBuilder;
import androidx.appcompat.view.ContextThemeWrapper;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.StrictMode;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LegacySavedStateHandleController$tryToAddRecreator$1;
import androidx.lifecycle.q0_2.SavedStateHandleController;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.q0_2;

import cb.a1_2;
import cb.c0_2;
import cb.d0_2;
import cb.e0_2;
import cb.f0_2;
import cb.h1_2;
import cb.h_2;
import cb.m1_2;
import cb.q_2;
import cb.s0_2;
import cb.u_2;
import cb.v0;
import cb.v_2;
import cb.w_2;

import com.google.zxing.NotFoundException;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.EditHargaProdukActivity;
import com.m23.ririnpulsapayment.activity.LoginActivity;
import com.m23.ririnpulsapayment.activity.SubMenuActivity;
import com.m23.ririnpulsapayment.activity.WebviewActivity;
import com.m23.ririnpulsapayment.activity.transaksi.NewTransaksiKolektif;
import com.m23.ririnpulsapayment.activity.transaksi.NewTransaksiNominalActivity;
import com.m23.ririnpulsapayment.activity.transaksi.NewTransaksiPilihOperator;
import com.m23.ririnpulsapayment.activity.transaksi.NewTransaksiPrefixFilter;
import com.m23.ririnpulsapayment.activity.transaksi.NewTransaksiPrefixInput;
import com.m23.ririnpulsapayment.activity.transaksi.NewTransaksiSingleProduk;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiDigiposActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiElektrikActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiElektrikFilterOperatorActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiElektrikFilterProdukActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiElektrikInqueryActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiElektrikNominalActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiElektrikPilihOperatorActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiElektrikPilihProdukActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiOmniActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiPlnActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiPpobActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiPpobCariProdukActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiPpobPilihOperatorActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiRitaActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiSidompulActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiSimpleActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiVoucherActivity;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.utils.DialogClickHandler;
import com.m23.ririnpulsapayment.utils.Tools;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import api.request.ApiRequest;
import app.dialog.OperatorPickerDialog;
import app.core.DialogParams;
import app.core.MultiTaskHelper;

import app.core.ActivityHost;

import g4.f_2;

import handlers.ActionHandler;

import app.callback2.ActionDispatcher;

import locator.ServiceLocator;

import kotlinx.coroutines.internal.UndeliveredElementException;
import kotlinx.coroutines.internal.r_2;

import sb.i_2;

import z3.m_2;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.concurrent.CancellationException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class AppUtils {
    /**
     * Seven fixed four-byte arrays, each ending in a zero byte. The references are final, but as
     * with any Java array their contents can still be changed by code that holds them.
     */
    public static final byte[] versionTagA; public static final byte[] versionTagB; public static final byte[] versionTagC;
    public static final byte[] versionTagD; public static final byte[] versionTagE; public static final byte[] versionTagF;
    /**
     * cachedPid stays 0 and cachedProcessName stays null until getProcessName runs. A null name
     * after a failed read makes the next call read again.
     */
    public static final byte[] versionTagG; public static String cachedProcessName; public static int cachedPid;
    /**
     * themeAttrs is read by index in wrapThemeContext: slot 0 is android:theme and slot 1 is the
     * app's own theme attribute. materialThemeAttrs has a single overlay attribute, read at index
     * 0. sizedCache is built once with the argument 16.
     */
    public static final b8.d_2 sizedCache; public static final int[] themeAttrs; public static final int[] materialThemeAttrs = {R.attr.materialThemeOverlay};

    static {
        versionTagA = new byte[]{48, 49, 53, 0};
        versionTagB = new byte[]{48, 49, 48, 0};
        versionTagC = new byte[]{48, 48, 57, 0};
        versionTagD = new byte[]{48, 48, 53, 0};
        versionTagE = new byte[]{48, 48, 49, 0};
        versionTagF = new byte[]{48, 48, 49, 0};
        versionTagG = new byte[]{48, 48, 50, 0};
        sizedCache = new b8.d_2(16);
        themeAttrs = new int[]{android.R.attr.theme, R.attr.theme};
    }

    /**
     * Writes a field header, then the value. 262144 is 0x40000, so the high 16 bits carry 4, the
     * byte length of the int that follows, and the low bits carry the field id in doNotReuse. An
     * id of 65536 or more would spill into the length half.
     */
    public static void writeInt(Parcel out, int doNotReuse, int data) {
        out.writeInt(doNotReuse | 262144);
        out.writeInt(data);
    }

    /**
     * Same layout as writeInt, but 0x80000 puts 8 in the high half to match the eight bytes of a
     * long.
     */
    public static void writeLong(Parcel out, int doNotReuse, long data) {
        out.writeInt(doNotReuse | 0x80000);
        out.writeLong(data);
    }

    /**
     * Throws unless function is null or its arity, worked out from its type below, equals arity.
     * An object that is not a ja.a_2 never matches, so it always throws. The message reads like a
     * failed cast, e.g. for arity 2 "X cannot be cast to kotlin.jvm.functions.Function2", and
     * ViewUtils.sanitizeStackTrace is given this class's name before the throw.
     */
    public static void checkFunctionArity(int arity, Object function) {
        if (function == null) {
            return;
        }
        boolean matches = false;
        if (function instanceof ja.a_2) {
            int functionArity;
            // ua.f_2 is tested first, so its own f() value wins over the fixed arities of the
            // later types. Any other ja.a_2 gets -1, which no non-negative arity equals.
            if (function instanceof ua.f_2) {
                functionArity = ((ua.f_2) function).f();
            } else if (function instanceof ta.a_2) {
                functionArity = 0;
            } else if (function instanceof ta.l_2) {
                functionArity = 1;
            } else if (function instanceof ta.p_2) {
                functionArity = 2;
            } else if (function instanceof ta.q_2) {
                functionArity = 3;
            } else if (function instanceof o1.b_2) {
                functionArity = 4;
            } else {
                functionArity = -1;
            }
            matches = functionArity == arity;
        }
        if (matches) {
            return;
        }

        String string = "kotlin.jvm.functions.Function" + arity;
        String s = function.getClass().getName() + " cannot be cast to " + string;
        ClassCastException classCastException = new ClassCastException(s);
        String className = AppUtils.class.getName();
        ViewUtils.sanitizeStackTrace(className, classCastException);
        throw classCastException;
    }

    /**
     * Returns the boxed class for a primitive, e.g. Integer.class for int and Void.class for void.
     * Non-primitive classes come back unchanged.
     */
    public static final Class toWrapperClass(ya.b_2 kClassRef) {
        String name;
        ViewUtils.checkNotNullParam(kClassRef, "<this>");
        Class classA = ((ua.d_2) kClassRef).a();
        if (classA.isPrimitive()) {
            name = classA.getName();
            // The switch is on String.hashCode of the primitive's name. Each case still compares
            // with equals, so another name that happens to share the hash is left as it was.
            switch (name.hashCode()) {
                case 104431:
                    if (name.equals("int")) {
                        classA = Integer.class;
                    }
                    break;
                case 3039496:
                    if (name.equals("byte")) {
                        classA = Byte.class;
                    }
                    break;
                case 3052374:
                    if (name.equals("char")) {
                        classA = Character.class;
                    }
                    break;
                case 3327612:
                    if (name.equals("long")) {
                        classA = Long.class;
                    }
                    break;
                case 3625364:
                    if (name.equals("void")) {
                        classA = Void.class;
                    }
                    break;
                case 64711720:
                    if (name.equals("boolean")) {
                        classA = Boolean.class;
                    }
                    break;
                case 97526364:
                    if (name.equals("float")) {
                        classA = Float.class;
                    }
                    break;
                case 109413500:
                    if (name.equals("short")) {
                        classA = Short.class;
                    }
                    break;
                case -1325958191:
                    if (name.equals("double")) {
                        classA = Double.class;
                    }
                    break;
            }
        }
        return classA;
    }

    /**
     * Chooses the key source by what ViewUtils.getStoredKey returns. For null or an empty string
     * the bytes come from Tools.getKey; otherwise the stored value goes through Tools.encrypt_key
     * first. Both branches encode the string as UTF-8, so the array length counts bytes, not
     * characters.
     */
    public static byte[] getEncryptionKeyBytes(Context context) throws InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException {
        String string = ViewUtils.getStoredKey(context);
        Tools tool = new Tools();
        byte[] bytes;
        if (string == null || string.equals("") || string.isEmpty() || string.replace(" ", "").equals(" ")) {
            string = tool.getKey();
            bytes  = string.getBytes(StandardCharsets.UTF_8);
        } else {
            String encryptedKey = tool.encrypt_key(string);
            bytes = encryptedKey.getBytes(StandardCharsets.UTF_8);
        }
        return bytes;
    }

    /**
     * Reads the current process name from /proc/<pid>/cmdline and caches it. A name is kept only
     * after a successful read. If the pid is not positive, or the file cannot be opened or read,
     * null is returned and the next call tries again.
     */
    public static String getProcessName() {
        try {
            String line;
            BufferedReader reader;
            if (cachedProcessName == null) {
                String processName = null;
                if (cachedPid == 0) {
                    cachedPid = android.os.Process.myPid();
                }

                // A pid of zero or below cannot name a /proc entry, so null is returned without
                // touching the file system.
                if (cachedPid <= 0) {
                    cachedProcessName = processName;
                    return cachedProcessName;
                } else {
                    try {
                        String path = "/proc/" + cachedPid + "/cmdline";
                        // StrictMode allows disk reads just for opening the file. The finally
                        // restores the old policy, so the later readLine runs under the caller's
                        // own policy.
                        StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
                        try {
                            reader = new BufferedReader(new FileReader(path));
                        } finally {
                            StrictMode.setThreadPolicy(threadPolicy);
                        }
                    } catch (IOException openError) {
                        f_2.b((BufferedReader) null);
                        return cachedProcessName;
                    } catch (Throwable error) {
                        f_2.b((BufferedReader) null);
                        throw error;
                    }
                    try {
                        // cmdline separates arguments with NUL bytes. String.trim strips
                        // characters up to U+0020, NUL among them, so trailing NULs at the end of
                        // the first line are removed.
                        line = reader.readLine();
                        i_2.o(line);
                        processName = line.trim();
                    } catch (IOException readError) {
                    } catch (Throwable error) {
                        f_2.b(reader);
                        throw error;
                    }
                    f_2.b(reader);
                    cachedProcessName = processName;
                }
                return cachedProcessName;
            } else {
                return cachedProcessName;
            }
        } catch (Throwable undeclared) {
            // rethrow lets any checked exception from the body escape even though the method
            // declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a 304 response marked as not modified. Without a cache entry it has no body and just
     * the given headers. With one, the body is the cached data, and the headers are the new ones
     * plus every cached header whose name the new list lacks. Example: new [ETag] and cached
     * [etag, Content-Type] give [ETag, Content-Type]. headers must not be null when a cache entry
     * exists.
     */
    public static NetworkResponse buildNotModifiedResponse(Request request, long totalTime, List headers) {
        Cache.Entry cacheEntry = request.getCacheEntry();
        if (cacheEntry == null) {
            return new NetworkResponse(304, (byte[])null, true, totalTime, headers);
        } else {
            // Names go into a case-insensitive set, so "Etag" among the new headers hides "ETag"
            // from the cache.
            TreeSet treeSet = new TreeSet(String.CASE_INSENSITIVE_ORDER);
            Iterator iterator;
            if (!headers.isEmpty()) {
                iterator = headers.iterator();

                while(iterator.hasNext()) {
                    treeSet.add(((Header)iterator.next()).getName());
                }
            }

            ArrayList arrayList = new ArrayList(headers);
            // allResponseHeaders is preferred when it is non-null, and the responseHeaders map is
            // the fallback, each entry rebuilt as a Header. A non-null but empty list skips the
            // map entirely.
            List list = cacheEntry.allResponseHeaders;
            if (list != null) {
                if (!list.isEmpty()) {
                    iterator = cacheEntry.allResponseHeaders.iterator();

                    while(iterator.hasNext()) {
                        Header header = (Header)iterator.next();
                        if (!treeSet.contains(header.getName())) {
                            arrayList.add(header);
                        }
                    }
                }
            } else if (!cacheEntry.responseHeaders.isEmpty()) {
                iterator = cacheEntry.responseHeaders.entrySet().iterator();

                while(iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry)iterator.next();
                    if (!treeSet.contains(entry.getKey())) {
                        arrayList.add(new Header((String)entry.getKey(), (String)entry.getValue()));
                    }
                }
            }

            return new NetworkResponse(304, cacheEntry.data, true, totalTime, arrayList);
        }
    }

    /**
     * Returns a holder for a continuation. For a kotlinx.coroutines.internal.d_2, the existing
     * holder from j() is reused when its y() is true, and otherwise a new h_2 is built with 2. Any
     * other continuation gets a new h_2 built with 1.
     */
    public static final h_2 wrapDispatchedContinuation(ma.d_2 coroutineContinuation) {
        if (coroutineContinuation instanceof kotlinx.coroutines.internal.d_2) {
            kotlinx.coroutines.internal.d_2 dispatchedCoroutine = (kotlinx.coroutines.internal.d_2)coroutineContinuation;
            h_2 coroutineStateHolder = dispatchedCoroutine.j();
            if (coroutineStateHolder != null) {
                if (coroutineStateHolder.y()) {
                    return coroutineStateHolder;
                }

                coroutineStateHolder = null;
            }

            if (coroutineStateHolder != null) {
                return coroutineStateHolder;
            }

            return new h_2(2, coroutineContinuation);
        }

        return new h_2(1, coroutineContinuation);
    }

    /**
     * Before API 26, Log.isLoggable throws for tags longer than 23 characters, so the tag is cut
     * to 23 there. The "TRuntime." prefix takes 9 of them, so a 20-character class name keeps only
     * its first 14.
     */
    public static String buildLogTag(String className) {
        if (Build.VERSION.SDK_INT < 26) {
            className = "TRuntime.".concat(className);
            if (className.length() > 23) {
                className = className.substring(0, 23);
            }
        } else {
            className = "TRuntime.".concat(className);
        }

        return className;
    }

    /**
     * Passes the exception to the handler stored in the context under m_2.n, and stops if that
     * handler returns normally. v_2.a gets the exception when there is no handler or when the
     * handler throws. A handler failure is wrapped in a RuntimeException that carries the original
     * as suppressed, unless the handler rethrew the very same object.
     */
    public static final void handleCoroutineException(ma.h_2 coroutineContext, Throwable originalThrowable) {
        try {
            u_2 coroutineExceptionHandler = (u_2)coroutineContext.d(m_2.n);
            if (coroutineExceptionHandler != null) {
                ((db.b_2)coroutineExceptionHandler).y(coroutineContext, originalThrowable);
                return;
            }
        } catch (Throwable throwable1) {
            Throwable exception = throwable1;
            if (originalThrowable != exception) {
                RuntimeException assemblyStackTraceRecoveryException =
                        new RuntimeException("Exception while trying to handle coroutine exception", exception);
                addSuppressedException(assemblyStackTraceRecoveryException, originalThrowable);
                originalThrowable = assemblyStackTraceRecoveryException;
            }
        }
        v_2.a(coroutineContext, originalThrowable);
    }


    /**
     * Erasure turns the cast to T into a cast to Throwable, so it never fails and a checked
     * exception leaves undeclared. The return type lets callers write "throw rethrow(e)" so the
     * compiler sees the path end, though the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Resumes cc with the state cxr holds: a failure wrapping cxr.d's exception when there is one,
     * else the value from cxr.e. When dc is true, cc must be a kotlinx.coroutines.internal.d_2.
     * Its inner continuation p is then resumed between f_2.q and f_2.j on its context, and the
     * restore is skipped only when an undispatched completion exists and its R() is false.
     */
    public static final void resumeDirect(d0_2 cxr, ma.d_2 cc, boolean dc) {
        Object okState = cxr.i();
        Throwable exceptionOrNull = cxr.d(okState);
        Object stateToRes = null;
        if (exceptionOrNull != null) {
            stateToRes = createFailure(exceptionOrNull);
        } else {
            stateToRes = cxr.e(okState);
        }
        if (dc) {
            kotlinx.coroutines.internal.d_2 dispatchedCont = (kotlinx.coroutines.internal.d_2) cc;
            ma.d_2 cc2 = dispatchedCont.p;
            ma.h_2 cc2context = cc2.g();
            Object oldContext = f_2.q(cc2context, dispatchedCont.r);
            m1_2 undispatcedCont = null;
            if (oldContext != f_2.h) {
                undispatcedCont = ViewUtils.updateUndispatchedCompletion(cc2, cc2context, oldContext);
            }
            try {
                dispatchedCont.p.h(stateToRes);
            } finally {
                m1_2 finalUndispatcherCoroutine = undispatcedCont;
                Object finalOldContext = oldContext;
                if (finalUndispatcherCoroutine == null || finalUndispatcherCoroutine.R()) {
                    f_2.j(cc2context, finalOldContext);
                }
            }
        } else {
            cc.h(stateToRes);
        }
    }

    /**
     * Removing the element's own key gives ma.i_2.l; any other key leaves the element as it is.
     */
    public static ma.h_2 minusKey(ma.f_2 contextElement, ma.g_2 coroutineContextKey) {
        ViewUtils.checkNotNullParam(coroutineContextKey, "key");
        return ViewUtils.areEqual(contextElement.getKey(), coroutineContextKey) ? ma.i_2.l : contextElement;
    }

    /**
     * Returns the element when its key equals coroutineContextKey, and null otherwise.
     */
    public static ma.f_2 getIfKeyMatches(ma.f_2 contextElement, ma.g_2 coroutineContextKey) {
        ViewUtils.checkNotNullParam(coroutineContextKey, "key");
        return !ViewUtils.areEqual(contextElement.getKey(), coroutineContextKey) ? null : contextElement;
    }

    public static ma.h_2 plusContext(ma.f_2 contextElement, ma.h_2 context) {
        ViewUtils.checkNotNullParam(context, "context");
        return ViewUtils.plusElement(contextElement, context);
    }

    /**
     * Turns response headers into a cache entry. It returns null when there are no headers or when
     * Cache-Control contains no-cache or no-store. The entry keeps the response's data, ETag, the
     * parsed Date and Last-Modified, and both header collections as they are.
     */
    public static Cache.Entry parseCacheHeaders(NetworkResponse networkResponse) {
        long timestampNow = System.currentTimeMillis();
        Map map = networkResponse.headers;
        if (map == null) {
            return null;
        } else {
            boolean cacheControlHdr = false;
            boolean noCache = false;
            String hdr = (String)map.get("Date");
            long cServerDate;
            // A missing or unparsable Date leaves serverDate at 0, which also disables the Expires
            // rule below.
            if (hdr != null) {
                cServerDate = parseHttpDate(hdr);
            } else {
                cServerDate = 0L;
            }

            long maxAge;
            long staleWhileRevalidate;
            String cacheControl = (String)map.get("Cache-Control");

            if (cacheControl != null) {
                cacheControlHdr = true;
                String[] getLength = cacheControl.split(",", 0);
                maxAge = 0L;
                staleWhileRevalidate = 0L;

                // Directives are split on commas and trimmed. A number that fails to parse keeps
                // the earlier value (0 if there was none), and a repeated directive keeps the last
                // value that parsed.
                for (int getLengthInt = 0; getLengthInt < getLength.length; getLengthInt++) {
                    String curStr = getLength[getLengthInt].trim();
                    if (curStr.equals("no-cache")) {
                        return null;
                    }

                    if (curStr.equals("no-store")) {
                        return null;
                    }

                    if (curStr.startsWith("max-age=")) {
                        try {
                            maxAge = Long.parseLong(curStr.substring(8));
                        } catch (Exception ignored) {
                        }
                    } else if (curStr.startsWith("stale-while-revalidate=")) {
                        try {
                            staleWhileRevalidate = Long.parseLong(curStr.substring(23));
                        } catch (Exception ignored) {
                        }
                    } else if (curStr.equals("must-revalidate") || curStr.equals("proxy-revalidate")) {
                        noCache = true;
                    }
                }
            } else {
                maxAge = 0L;
                staleWhileRevalidate = 0L;
            }

            long expTime = 0L;
            String cacheControl2 = (String)map.get("Expires");
            if (cacheControl2 != null) {
                expTime = parseHttpDate(cacheControl2);
            }

            String lastModified = (String)map.get("Last-Modified");
            long lastModifiedTime = 0L;
            if (lastModified != null) {
                lastModifiedTime = parseHttpDate(lastModified);
            }

            String etag = (String)map.get("ETag");
            long hardExpire = 0L;
            long softExpire = 0L;
            if (cacheControlHdr) {
                // max-age is in seconds, so it is multiplied by 1000 to match the millisecond
                // clock. Example: max-age=60 and stale-while-revalidate=30 at time N give softTtl
                // N+60000 and ttl N+90000. must-revalidate or proxy-revalidate makes ttl equal
                // softTtl.
                softExpire = timestampNow + maxAge * 1000L;
                if (noCache) {
                    hardExpire = softExpire;
                } else {
                    hardExpire = staleWhileRevalidate * 1000L + softExpire;
                }
            } else {
                // Without Cache-Control, both times start at 0. They are set only when Date parsed
                // to a positive time and Expires is not earlier than it. Example: Date D and
                // Expires D+120s give both now+120000. An Expires earlier than Date leaves the
                // entry expired at 0.
                hardExpire = softExpire;
                if (cServerDate > 0L) {
                    hardExpire = softExpire;
                    if (expTime >= cServerDate) {
                        hardExpire = timestampNow + (expTime - cServerDate);
                        softExpire = hardExpire;
                    }
                }
            }

            Cache.Entry cacheEntry = new Cache.Entry(); //Baru
            cacheEntry.data = networkResponse.data; //Data payload
            cacheEntry.etag = etag; //ETag
            cacheEntry.softTtl = softExpire; //waktu softExpire ms
            cacheEntry.ttl = hardExpire; //waktu hardExpire ms
            cacheEntry.serverDate = cServerDate; //Date server ms
            cacheEntry.lastModified = lastModifiedTime; //Last Modified ms
            cacheEntry.responseHeaders = map; //Map header response
            cacheEntry.allResponseHeaders = networkResponse.allHeaders; //List header response
            return cacheEntry;
        }
    }

    /**
     * Returns the charset parameter of Content-Type, or "utf-8" if there is none. Parameters after
     * the first ";" are trimmed and split on "=", and the key must be exactly "charset".
     * "text/html; charset=ISO-8859-1" gives "ISO-8859-1", while "Charset=x" or "charset = x" fall
     * back. The value is returned as written, including any quotes.
     */
    public static String parseCharset(Map headers) {
        if (headers == null) {
            return "utf-8";
        }
        String contentType = (String) headers.get("Content-Type");
        if (contentType != null) {
            String[] params = contentType.split(";", 0);
            for (int index = 1; index < params.length; index++) {
                String[] pair = params[index].trim().split("=", 0);
                if (pair.length == 2 && pair[0].equals("charset")) {
                    return pair[1];
                }
            }
        }
        return "utf-8";
    }

    /**
     * Parses an RFC 1123 style date (day name, day, month name, year, time, zone) into epoch
     * milliseconds, with US day and month names and a GMT default zone. Any string that does not
     * parse gives 0. The strings "0" and "-1" are logged at verbose level, and other failures as
     * errors.
     */
    public static long parseHttpDate(String dateStr) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            return simpleDateFormat.parse(dateStr).getTime();
        } catch (ParseException parseException) {
            if (!"0".equals(dateStr) && !"-1".equals(dateStr)) {
                VolleyLog.e(parseException, "Unable to parse dateStr: %s, falling back to 0", dateStr);
            } else {
                VolleyLog.v("Unable to parse dateStr: %s, falling back to 0", dateStr);
            }

            return 0L;
        }
    }

    /**
     * Copies the stream into a pooled output stream sized by contentLength, reading 1024 bytes at
     * a time. The finally closes the input, returns the read buffer to the pool and closes the
     * output even when a read fails, so pooled buffers go back either way. A failure to close the
     * input is only logged.
     */
    public static byte[] readStreamToBytes(InputStream inputStream, int contentLength, ByteArrayPool byteArrayPool) throws IOException {
        PoolingByteArrayOutputStream pooledByteArrayOutputStream = new PoolingByteArrayOutputStream(byteArrayPool, contentLength);
        byte[] tempArray = null;
        byte[] bytesWritten = null;
        try {
            tempArray = byteArrayPool.getBuf(1024);
            while (true) {
                int readReturnedBytes = inputStream.read(tempArray);
                if (readReturnedBytes == -1) {
                    break;
                }
                pooledByteArrayOutputStream.write(tempArray, 0, readReturnedBytes);
            }
            bytesWritten = pooledByteArrayOutputStream.toByteArray();
        } finally {
            try {
                inputStream.close();
            } catch (IOException iOException) {
                VolleyLog.v("Error occurred when closing InputStream");
            }
            byteArrayPool.returnBuf(tempArray);
            pooledByteArrayOutputStream.close();
        }
        return bytesWritten;
    }

    /**
     * Bit 1 of flags forces the first argument to false whatever start says. Bit 2 makes the
     * second argument true; without it, the second argument is false. Example: flags 3 with start
     * true calls C(false, true, handler).
     */
    public static f0_2 launchWithDefaults(s0_2 coroutineScopeHandle, boolean start, v0 handler, int flags) {
        boolean active;
        if ((flags & 1) != 0) {
            active = false;
        } else {
            active = start;
        }
        boolean shieldHandleException;
        if ((flags & 2) != 0) {
            shieldHandleException = true;
        } else {
            shieldHandleException = false;
        }
        a1_2 coroutineImpl = (a1_2) coroutineScopeHandle;
        return coroutineImpl.C(active, shieldHandleException, handler);
    }

    /**
     * True just for content URIs whose authority is "media"; a null URI gives false.
     */
    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /**
     * Folds the scope's context with ViewUtils.foldContexts and adds the dispatcher e0_2.a when
     * the context is not that dispatcher and has no element under r5.e_2.t. It then builds an h_2
     * coroutine on that context and starts block through Q with mode 1.
     */
    public static void launchCoroutine(w_2 scope, ta.p_2 block) {
        ma.i_2 emptyContext = ma.i_2.l;
        ma.h_2 context = ViewUtils.foldContexts(scope.f(), emptyContext, true);
        kotlinx.coroutines.scheduling.d_2 defaultDispatcher = e0_2.a;
        ma.h_2 newContext = context != defaultDispatcher && context.d(r5.e_2.t) == null ? context.e(defaultDispatcher) : context;
        cb.a_2 coroutine = new h1_2(newContext, true);
        coroutine.Q(1, coroutine, block);
    }

    /**
     * Collections.singletonList gives an immutable list of exactly one element, which may be null.
     */
    public static final List singletonListOf(Object element) {
        List list = Collections.singletonList(element);
        ViewUtils.checkNotNullValue(list, "singletonList(element)");
        return list;
    }

    /**
     * An empty argument array returns the shared ka.i_2.l without building a list; otherwise
     * ab.d_2.r0 builds the list from the array.
     */
    public static final List listOf(Object... elements) {
        return elements.length > 0 ? ab.d_2.r0(elements) : ka.i_2.l;
    }

    /** sendErrorLog under the name most screens call it by. */
    public static void reportError(Context context, String tag, Exception exception) {
        sendErrorLog(context, tag, exception);
    }

    /** sendErrorLog under the names some screens call it by. */
    public static void reportException(Context context, String tag, Exception exception) {
        sendErrorLog(context, tag, exception);
    }

    public static void logException(Context context, String tag, Exception exception) {
        sendErrorLog(context, tag, exception);
    }

    /**
     * Unlike logError(String, String, Exception) further down, which writes only to logcat, this
     * overload goes through sendErrorLog.
     */
    public static void logError(Context context, String tag, Exception exception) {
        sendErrorLog(context, tag, exception);
    }

    /** formatThousands / formatThousandsString under the names the screens call them by. */
    public static String formatNumber(int value) {
        return formatThousands(value);
    }

    public static String formatNumberString(String value) {
        return formatThousandsString(value);
    }

    /** markReadOnly under the name the Room schema check calls it by (SetBuilder.build). */
    public static la.i_2 closeAndReturn(la.i_2 builder) {
        return markReadOnly(builder);
    }

    /** A submenu opened for price editing (menuType 1) hands its chosen menu on to price editing. */
    public static void openMenuModel(ActivityHost context, KategoriMenuModel menu) {
        navigateToKategoriMenuMenu(context, menu);
    }

    /** The binding adapters of the generated binding classes, which ViewUtils holds. */
    public static void setText(android.widget.TextView view, CharSequence text) {
        ViewUtils.setText(view, text);
    }

    public static void setTextWatcher(android.widget.TextView view, androidx.databinding.d_2 listener) {
        ViewUtils.setTextWatcher(view, listener);
    }

    /**
     * Builds an ApiRequest under tag on the request queue from ServiceLocator. Its body is the
     * exception's message, a newline, and the stack frames as Arrays.toString prints them, e.g.
     * "[a.B.run(B.java:10), ...]". A null message appears as "null".
     */
    public static void sendErrorLog(Context context, String tag, Exception exception) {
        // Any failure while building the report goes to ErrorReporter instead of being thrown, so
        // reporting an error cannot crash the caller.
        try {
            String message = exception.getMessage();
            String stackTrace = Arrays.toString(exception.getStackTrace());
            new ApiRequest(tag, message + "\n" + stackTrace, context,
                    (AlertDialogBuilder) ServiceLocator.getInstance(context).requestQueue, new ActionHandler(18), 15);
        } catch (Exception e) {
            reporting.ErrorReporter.getInstance().report(e);
        }
    }

    /**
     * Merges two strings by alternating characters, starting with first: ("ace", "bd") gives
     * "abcde". first must be as long as second or one character longer. Anything else, such as
     * ("a", "bc"), throws IllegalArgumentException.
     */
    public static String interleave(String first, String second) {
        int difference = first.length() - second.length();
        if (difference < 0 || difference > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        int length = first.length();
        int capacity = second.length() + length;
        StringBuilder builder = new StringBuilder(capacity);
        for (int index = 0; index < first.length(); index++) {
            builder.append(first.charAt(index));
            if (second.length() > index) {
                builder.append(second.charAt(index));
            }
        }
        return builder.toString();
    }

    /**
     * A q_2 state becomes a failure holding its field a; any other state is returned as the value.
     */
    public static final Object toResult(Object state) {
        return state instanceof q_2 ? createFailure(((q_2) state).a) : state;
    }

    /**
     * Samples a grid of dimensionX by dimensionY cells from image. Each cell centre (x+0.5, y+0.5)
     * is mapped through transform, and when image.b returns true for the mapped point, bits.f is
     * called with that cell's column and row. Non-positive dimensions throw NotFoundException, as
     * does any mapped point more than one pixel outside image.l by image.m.
     */
    public static n8.b_2 sampleGrid(n8.b_2 image, int dimensionX, int dimensionY, c0.a_2 transform) throws NotFoundException {
        if (dimensionX <= 0 || dimensionY <= 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        n8.b_2 bits = new n8.b_2(dimensionX, dimensionY);
        // points holds the x,y pairs of one row, so for dimensionX 3 it is [0.5,y, 1.5,y, 2.5,y],
        // where y is the row's centre.
        int maxPoints = dimensionX * 2;
        float[] points = new float[maxPoints];
        for (int y = 0; y < dimensionY; y++) {
            float yValue = y + 0.5F;
            for (int x = 0; x < maxPoints; x += 2) {
                points[x] = x / 2 + 0.5F;
                points[x + 1] = yValue;
            }
            // apply the perspective transform to every sample point
            int last = maxPoints - 1;
            for (int index = 0; index < last; index += 2) {
                float pointX = points[index];
                int nextIndex = index + 1;
                float pointY = points[nextIndex];
                // The mapping is projective: x' = (a·x + d·y + g) / (c·x + f·y + i) and y' = (b·x
                // + e·y + h) / the same denominator.
                float denominatorX = transform.c * pointX;
                float denominator = transform.f * pointY + denominatorX + transform.i;
                float numeratorX = transform.a * pointX;
                points[index] = (transform.d * pointY + numeratorX + transform.g) / denominator;
                float numeratorY = transform.b * pointX;
                points[nextIndex] = (transform.e * pointY + numeratorY + transform.h) / denominator;
            }
            // nudge points that lie just outside the image back onto its border
            int width = image.l;
            boolean nudged = true;
            int offset = 0;
            int height;
            // Walks forward from the first point and goes on only while the previous point had a
            // coordinate moved. It stops at the first point whose x is strictly inside and whose y
            // was left alone. Exactly -1 becomes 0, and exactly image.l becomes image.l - 1.
            while (true) {
                // height is read again each round, so lowering it for a y on the bottom edge
                // affects just that point.
                height = image.m;
                if (offset >= last || !nudged) {
                    break;
                }
                int pointX = (int) points[offset];
                int yIndex = offset + 1;
                int pointY = (int) points[yIndex];
                if (pointX < -1 || pointX > width || pointY < -1 || pointY > height) {
                    throw NotFoundException.getNotFoundInstance();
                }
                if (pointX == -1) {
                    points[offset] = 0.0F;
                    nudged = true;
                } else if (pointX != width) {
                    nudged = false;
                } else {
                    points[offset] = width - 1;
                    nudged = true;
                }
                if (pointY == -1) {
                    points[yIndex] = 0.0F;
                    nudged = true;
                } else if (pointY == height) {
                    height--;
                    points[yIndex] = height;
                    nudged = true;
                }
                offset += 2;
            }
            boolean nudgedBack = true;
            // Runs the same checks backward from the last point and stops at the first point from
            // the end that had neither coordinate moved.
            for (int offsetBack = maxPoints - 2; offsetBack >= 0 && nudgedBack; offsetBack -= 2) {
                int pointX = (int) points[offsetBack];
                int yIndex = offsetBack + 1;
                int pointY = (int) points[yIndex];
                if (pointX < -1 || pointX > width || pointY < -1 || pointY > height) {
                    throw NotFoundException.getNotFoundInstance();
                }
                if (pointX == -1) {
                    points[offsetBack] = 0.0F;
                    nudgedBack = true;
                } else if (pointX != width) {
                    nudgedBack = false;
                } else {
                    points[offsetBack] = width - 1;
                    nudgedBack = true;
                }
                if (pointY == -1) {
                    points[yIndex] = 0.0F;
                } else {
                    if (pointY != height) {
                        continue;
                    }
                    points[yIndex] = height - 1;
                }
                nudgedBack = true;
            }
            // If image.b throws ArrayIndexOutOfBoundsException for a point, it is reported as
            // NotFoundException.
            for (int x = 0; x < maxPoints; x += 2) {
                try {
                    if (image.b((int) points[x], (int) points[x + 1])) {
                        bits.f(x / 2, y);
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    throw NotFoundException.getNotFoundInstance();
                }
            }
        }
        return bits;
    }

    /**
     * Runs function2 in the scope's context combined with coroutineContext, using one of three
     * starts. If the combined context has a job under m_2.o_3 and its a() is false, the job's q()
     * exception is thrown first. An unchanged context runs at once in an r_2. A context whose
     * r5.e_2.t element matches the old one runs at once in an m1_2, between f_2.q and f_2.j. Any
     * other context starts a c0_2 through ViewUtils.resumeCancellable and returns its R().
     */
    public static final Object withContextImpl(oa.c_2 coroutineScopeCoroutine, ma.h_2 coroutineContext, ta.p_2 function2) {
        ma.h_2 contextParentOfScope = coroutineScopeCoroutine.g();
        ma.h_2 newContext = null;
        // coroutineContext.r folds from Boolean.FALSE with u0.r_2.r. A false result lets plain e
        // combine the contexts; a true one sends them through ViewUtils.foldContexts.
        if (!(Boolean) coroutineContext.r(Boolean.FALSE, u0.r_2.r)) {
            newContext = contextParentOfScope.e(coroutineContext);
        } else {
            newContext = ViewUtils.foldContexts(contextParentOfScope, coroutineContext, false);
        }

        s0_2 job = (s0_2) newContext.d(m_2.o_3);
        if (job != null && !job.a()) {
            throw ((a1_2) job).q();
        }

        Object result;
        if (newContext == contextParentOfScope) {
            r_2 scopeCoroutine = new r_2(coroutineScopeCoroutine, newContext);
            result = startUndispatchedOrReturn(scopeCoroutine, scopeCoroutine, function2);
        } else {
            r5.e_2 interceptorKey = r5.e_2.t;
            if (ViewUtils.areEqual(newContext.d(interceptorKey), contextParentOfScope.d(interceptorKey))) {
                m1_2 undispatchedCoroutine = new m1_2(coroutineScopeCoroutine, newContext);
                Object oldValue = f_2.q(newContext, null);
                try {
                    result = startUndispatchedOrReturn(undispatchedCoroutine, undispatchedCoroutine, function2);
                } finally {
                    f_2.j(newContext, oldValue);
                }
            } else {
                c0_2 dispatchedCoroutine = new c0_2(coroutineScopeCoroutine, newContext);
                try {
                    ViewUtils.resumeCancellable(ViewUtils.intercepted(ViewUtils.createUnintercepted(dispatchedCoroutine,
                            dispatchedCoroutine, function2)), ja.g_2.a, null);
                } catch (Throwable e) {
                    dispatchedCoroutine.h(createFailure(e));
                    throw e;
                }
                result = dispatchedCoroutine.R();
            }
        }
        return result;
    }

    /**
     * Checks that block takes two arguments, then calls it at once with receiver and coroutine;
     * anything the block throws is captured as a q_2. The suspension marker is returned unchanged.
     * Any other result goes through coroutine.F: i_2.d also returns the marker, a q_2 rethrows its
     * a, and any other state passes through i_2.e0.
     */
    public static final Object startUndispatchedOrReturn(r_2 coroutine, r_2 receiver, ta.p_2 block) {
        try {
            Object result;
            try {
                checkFunctionArity(2, block);
                result = block.j(receiver, coroutine);
            } catch (Throwable e) {
                result = new q_2(e, false);
            }
            Object returned = na.a_2.COROUTINE_SUSPENDED;
            if (result != returned) {
                Object state = coroutine.F(result);
                if (state != i_2.d) {
                    if (state instanceof q_2) {
                        throw ((q_2) state).a;
                    }
                    returned = i_2.e0(state);
                }
            }
            return returned;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Throws the exception in field l when result is a ja.d_2, the type createFailure builds; any
     * other value passes silently.
     */
    public static final void throwOnFailure(Object result) {
        try {
            if (result instanceof ja.d_2) {
                throw ((ja.d_2) result).l;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static final ja.d_2 createFailure(Throwable exception) {
        ViewUtils.checkNotNullParam(exception, "exception");
        return new ja.d_2(exception);
    }

    /**
     * Runs the handler's k on obj and returns the exception to carry forward. If the handler
     * throws, a new UndeliveredElementException naming obj is created when there was no earlier
     * exception or the earlier one has this same cause. Otherwise the handler's error is added as
     * suppressed to the earlier exception, which is returned.
     */
    public static final UndeliveredElementException callUndeliveredHandler(ta.l_2 undeliveredElementException, Object obj, UndeliveredElementException undeliveredElementException2) {
        UndeliveredElementException undeliveredElementException3;
        UndeliveredElementException undeliveredElementException4 = undeliveredElementException2;
        try {
            undeliveredElementException.k(obj);
            undeliveredElementException3 = undeliveredElementException4;
        } catch (Throwable handlerError) {
            if (undeliveredElementException4 == null || undeliveredElementException4.getCause() == handlerError) {
                undeliveredElementException3 = new UndeliveredElementException("Exception in undelivered element handler for " + obj, handlerError);
            } else {
                addSuppressedException(undeliveredElementException4, handlerError);
                undeliveredElementException3 = undeliveredElementException4;
            }
        }
        return undeliveredElementException3;
    }

    /**
     * Skips the call when both arguments are the same object, so an exception is never added to
     * itself.
     */
    public static final void addSuppressedException(Throwable exception, Throwable exception2) {
        ViewUtils.checkNotNullParam(exception, "<this>");
        ViewUtils.checkNotNullParam(exception2, "exception");
        if (exception != exception2) {
            pa.c_2.a.a(exception, exception2);
        }
    }

    /**
     * Closes closeable if it is not null. With no cause, a close error propagates. With a cause,
     * the close error is attached to cause as suppressed and swallowed, and cause itself is not
     * thrown here.
     */
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeError) {
                        addSuppressedException(cause, closeError);
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * When task.g() is true, the result is read at once: e()'s exception is thrown if present, a
     * set d flag throws CancellationException, and f() is returned otherwise. If not, an h_2 is
     * built on the intercepted continuation, a gb.b_2 listener is registered through task.j with
     * gb.a_2.l, and r()'s result is returned.
     */
    public static final Object awaitTask(r4.n_2 task, oa.c_2 coroutineScopeContinuation) {
        try {
            Object result;
            if (task.g()) {
                Exception exception = task.e();
                if (exception != null) {
                    throw exception;
                }

                if (task.d) {
                    throw new CancellationException("Task " + task + " was cancelled normally.");
                }
                result = task.f();
            } else {
                h_2 coroutineStateHolder = new h_2(1, ViewUtils.intercepted(coroutineScopeContinuation));
                coroutineStateHolder.s();
                task.j(gb.a_2.l, new gb.b_2(coroutineStateHolder));
                result = coroutineStateHolder.r();
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Calls b() on the backing object l, then sets its w flag, and returns the same builder rather
     * than a copy.
     */
    public static final la.i_2 markReadOnly(la.i_2 builder) {
        la.f_2 backing = builder.l;
        backing.b();
        backing.w = true;
        return builder;
    }

    public static final long convertDurationUnit(long value, bb.c_2 sourceUnit, bb.c_2 targetUnit) {
        ViewUtils.checkNotNullParam(sourceUnit, "sourceUnit");
        ViewUtils.checkNotNullParam(targetUnit, "targetUnit");
        return targetUnit.l.convert(value, sourceUnit.l);
    }

    /**
     * Level 3 is Log.DEBUG. The format is applied only when that level is enabled for the tag, so
     * value is not formatted otherwise.
     */
    public static void logDebug(Object value, String tag, String format) {
        String logTag = buildLogTag(tag);
        if (Log.isLoggable(logTag, 3)) {
            Log.d(logTag, String.format(format, value));
        }
    }

    /**
     * Level 6 is Log.ERROR. Unlike the Context overload above, nothing goes through sendErrorLog
     * here.
     */
    public static void logError(String tag, String message, Exception throwable) {
        String logTag = buildLogTag(tag);
        if (Log.isLoggable(logTag, 6)) {
            Log.e(logTag, message, throwable);
        }
    }

    /**
     * The size field prints "null" when there are no response bytes, and the retry count comes
     * from the request's retry policy.
     */
    public static void logHttpResponse(long requestLifetime, Request request, byte[] responseContents, int statusCode) {
        // Responses that take longer than 3000 ms are logged even when VolleyLog.DEBUG is off.
        if (VolleyLog.DEBUG || requestLifetime > 3000L) {
            VolleyLog.d("HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]", request,
                    requestLifetime, responseContents != null ? Integer.valueOf(responseContents.length) : "null", statusCode, request.getRetryPolicy().getCurrentRetryCount());
        }
    }

    /**
     * The same reference, including both null, gives true. A null item with a non-null key gives
     * false. Otherwise item.equals(key) decides.
     */
    public static boolean equalsNullable(Object item, Object key) {
        boolean r1 = true;
        if (item != key) {
            if (item != null) {
                if (!item.equals(key)) {
                    return false;
                }
            } else {
                r1 = false;
            }
        }
        return r1;
    }

    /**
     * Opens the screen for menu.getType() and passes the menu as the "menu" extra. Several types
     * share a screen: 1 and 2 both open TransaksiElektrikActivity, and 41 to 43 open
     * NewTransaksiNominalActivity. An unknown type shows a toast instead of throwing.
     */
    public static void navigateToMenu(Context context, KategoriMenuModel menu) {
        Intent intent;
        switch (menu.getType()) {
            case 1:
            case 2:
                intent = new Intent(context, TransaksiElektrikActivity.class);
                intent.putExtra("menu", menu);
                context.startActivity(intent);
                break;
            case 3:
                intent = new Intent(context, TransaksiElektrikPilihOperatorActivity.class);
                intent.putExtra("menu", menu);
                context.startActivity(intent);
                break;
            case 4:
                context.startActivity(new Intent(context, TransaksiPpobPilihOperatorActivity.class).putExtra("menu", menu));
                break;
            case 5:
                context.startActivity(new Intent(context, TransaksiPpobActivity.class).putExtra("menu", menu));
                break;
            case 6:
                intent = new Intent(context, TransaksiPlnActivity.class);
                intent.putExtra("menu", menu);
                context.startActivity(intent);
                break;
            case 7:
                intent = new Intent(context, WebviewActivity.class);
                intent.putExtra("menu", menu);
                context.startActivity(intent);
                break;
            case 8:
                intent = new Intent(context, NewTransaksiPrefixInput.class);
                intent.putExtra("menu", menu);
                context.startActivity(intent);
                break;
            case 9:
                intent = new Intent(context, NewTransaksiPrefixFilter.class);
                intent.putExtra("menu", menu);
                context.startActivity(intent);
                break;
            case 10:
                intent = new Intent(context, NewTransaksiPilihOperator.class);
                intent.putExtra("menu", menu);
                context.startActivity(intent);
                break;
            case 11:
                intent = new Intent(context, NewTransaksiSingleProduk.class);
                intent.putExtra("menu", menu);
                context.startActivity(intent);
                break;
            case 12:
                intent = new Intent(context, SubMenuActivity.class);
                intent.putExtra("menu", menu);
                context.startActivity(intent);
                break;
            case 13:
                intent = new Intent(context, NewTransaksiKolektif.class);
                intent.putExtra("menu", menu);
                context.startActivity(intent);
                break;
            case 23:
            case 25:
                context.startActivity(new Intent(context, TransaksiDigiposActivity.class).putExtra("menu", menu));
                break;
            case 24:
                context.startActivity(new Intent(context, TransaksiOmniActivity.class).putExtra("menu", menu));
                break;
            case 30:
                intent = new Intent(context, TransaksiElektrikPilihProdukActivity.class);
                intent.putExtra("menu", menu);
                context.startActivity(intent);
                break;
            case 31:
                intent = new Intent(context, TransaksiElektrikFilterOperatorActivity.class);
                intent.putExtra("menu", menu);
                context.startActivity(intent);
                break;
            case 32:
                intent = new Intent(context, TransaksiElektrikFilterProdukActivity.class);
                intent.putExtra("menu", menu);
                context.startActivity(intent);
                break;
            case 33:
                intent = new Intent(context, TransaksiElektrikNominalActivity.class);
                intent.putExtra("menu", menu);
                context.startActivity(intent);
                break;
            case 34:
                intent = new Intent(context, TransaksiElektrikInqueryActivity.class);
                intent.putExtra("menu", menu);
                context.startActivity(intent);
                break;
            case 40:
                intent = new Intent(context, TransaksiPpobCariProdukActivity.class);
                intent.putExtra("menu", menu);
                context.startActivity(intent);
                break;
            case 42:
            case 43:
            case 41:
                intent = new Intent(context, NewTransaksiNominalActivity.class);
                intent.putExtra("menu", menu);
                context.startActivity(intent);
                break;
            case 80:
            case 81:
                intent = new Intent(context, TransaksiVoucherActivity.class);
                intent.putExtra("menu", menu);
                context.startActivity(intent);
                break;
            case 91:
                try {
                    Intent intent3 = new Intent("android.intent.action.MAIN");
                    intent3.addCategory("android.intent.category.LAUNCHER");
                    intent3.setPackage(menu.getProduk());
                    intent3.addFlags(268435456);
                    intent3.setClassName(menu.getProduk(), (String)menu.getOperators().get(0));
                    context.startActivity(intent3);
                } catch (Exception e) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + menu.getProduk())));
                }
                break;
            case 443:
            case 444:
                context.startActivity(new Intent(context, TransaksiSidompulActivity.class).putExtra("menu", menu));
                break;
            case 553:
            case 555:
                context.startActivity(new Intent(context, TransaksiSimpleActivity.class).putExtra("menu", menu));
                break;
            case 663:
            case 666:
                context.startActivity(new Intent(context, TransaksiRitaActivity.class).putExtra("menu", menu));
                break;
            default:
                Toast.makeText(context, context.getString(R.string.tidak_menemukan_jenis_menu), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Wraps the context in the materialThemeOverlay theme. Nothing is wrapped when the overlay is
     * 0 or the context is already a ContextThemeWrapper with that theme, so the same overlay is
     * not stacked twice. When wrapping, android:theme from attrs, or else the app theme attribute,
     * is applied on top with force true, so the view's own theme wins over the overlay.
     */
    public static Context wrapThemeContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, materialThemeAttrs, defStyleAttr, defStyleRes);
        int themeOverlayId = a.getResourceId(0, 0);
        a.recycle();

        boolean shouldWrap = (context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == themeOverlayId;
        if (themeOverlayId != 0 && !shouldWrap) {
            ContextThemeWrapper themedContext = new ContextThemeWrapper(context, themeOverlayId);

            a = context.obtainStyledAttributes(attrs, themeAttrs);
            int appTheme = a.getResourceId(0, 0);
            int attrTheme = a.getResourceId(1, 0);
            a.recycle();

            int themeResId = appTheme != 0 ? appTheme : attrTheme;
            if (themeResId != 0) {
                themedContext.getTheme().applyStyle(themeResId, true);
            }
            return themedContext;
        }
        return context;
    }

    /**
     * Booleans use the four-byte int header and are stored as 1 or 0.
     */
    public static void writeBoolean(Parcel out, int doNotReuse, boolean data) {
        out.writeInt(doNotReuse | 262144);
        out.writeInt(data ? 1 : 0);
    }

    /**
     * A null Bundle writes nothing, not even a header, so the field is left out of the parcel.
     */
    public static void writeBundle(Parcel out, int doNotReuse, Bundle data) {
        if (data != null) {
            int commitFrom = startObjectHeader(out, doNotReuse);
            out.writeBundle(data);
            finishObjectHeader(out, commitFrom);
        }
    }

    /**
     * Appends element through function1 when one is given. Without it, a Character is appended as
     * a single char, other non-text objects through String.valueOf, and a CharSequence or null
     * directly; StringBuilder appends a null CharSequence as "null".
     */
    public static final void appendElement(StringBuilder builder, Object element, ta.l_2 function1) throws IOException {
        if (function1 != null) {
            builder.append((CharSequence)((CharSequence)function1.k(element)));
        } else if (element != null && !(element instanceof CharSequence)) {
            if (element instanceof Character) {
                builder.append(((Character)element).charValue());
            } else {
                builder.append((CharSequence)String.valueOf(element));
            }
        } else {
            builder.append((CharSequence)((CharSequence)element));
        }

    }

    /**
     * Writes the binder under an object header whose length is back-patched; a null binder leaves
     * the field out.
     */
    public static void writeBinder(Parcel out, int doNotReuse, IBinder binder) {
        if (binder != null) {
            int commitFrom = startObjectHeader(out, doNotReuse);
            out.writeStrongBinder(binder);
            finishObjectHeader(out, commitFrom);
        }
    }

    /**
     * Same header scheme as writeBundle; flags are passed straight to writeToParcel.
     */
    public static void writeParcelable(Parcel out, int doNotReuse, Parcelable parcelable, int flags) {
        if (parcelable == null) {
            return;
        }
        int commitFrom = startObjectHeader(out, doNotReuse);
        parcelable.writeToParcel(out, flags);
        finishObjectHeader(out, commitFrom);
    }

    /**
     * A null string leaves the field out. Otherwise the header's length is back-patched after the
     * string is written.
     */
    public static void writeString(Parcel out, int doNotReuse, String data) {
        if (data == null) {
            return;
        }
        int commitFrom = startObjectHeader(out, doNotReuse);
        out.writeString(data);
        finishObjectHeader(out, commitFrom);
    }

    /**
     * Writes the array length, then for each slot either 0 for null or a size-prefixed item.
     * Example: [p, null] writes 2, then the byte size of p followed by p's bytes, then 0.
     */
    public static void writeTypedArray(Parcel out, int doNotReuse, Parcelable[] parcelables, int flags) {
        if (parcelables == null) {
            return;
        }
        int commitFrom = startObjectHeader(out, doNotReuse);
        int length = parcelables.length;
        out.writeInt(length);
        for (int index = 0; index < length; index++) {
            Parcelable parcelable = parcelables[index];
            if (parcelable == null) {
                out.writeInt(0);
            } else {
                writeTypedItemWithSize(out, parcelable, flags);
            }
        }
        finishObjectHeader(out, commitFrom);
    }

    /**
     * Same layout as writeTypedArray, but each list item is cast to Parcelable and always written
     * with flags 0.
     */
    public static void writeTypedList(Parcel out, int doNotReuse, List list) {
        if (list == null) {
            return;
        }
        int commitFrom = startObjectHeader(out, doNotReuse);
        int size = list.size();
        out.writeInt(size);
        for (int index = 0; index < size; index++) {
            Parcelable parcelable = (Parcelable) list.get(index);
            if (parcelable == null) {
                out.writeInt(0);
            } else {
                writeTypedItemWithSize(out, parcelable, 0);
            }
        }
        finishObjectHeader(out, commitFrom);
    }

    /**
     * Starts a variable-length field: 0xffff in the high half means the length sits in the next
     * int instead of in the header, and a 0 is written there as a placeholder. The returned
     * position, just past the placeholder, is where the payload starts and must be passed to
     * finishObjectHeader.
     */
    public static int startObjectHeader(Parcel out, int doNotReuse) {
        out.writeInt(doNotReuse | 0xffff0000);
        out.writeInt(0);
        return out.dataPosition();
    }

    /**
     * Back-patches the placeholder four bytes before commitFrom with the payload length, then
     * returns to the end. Example: a payload starting at 100 and ending at 112 writes 12 at
     * position 96.
     */
    public static void finishObjectHeader(Parcel out, int commitFrom) {
        int dataPosition = out.dataPosition();
        out.setDataPosition(commitFrom - 4);
        out.writeInt(dataPosition - commitFrom);
        out.setDataPosition(dataPosition);
    }

    /**
     * Reserves an int slot, writes the item, then returns to overwrite the slot with the item's
     * byte length and moves back to the end. The 1 written first is always replaced.
     */
    public static void writeTypedItemWithSize(Parcel out, Parcelable parcelable, int flags) {
        int sizePosition = out.dataPosition();
        out.writeInt(1);
        int startPosition = out.dataPosition();
        parcelable.writeToParcel(out, flags);
        int endPosition = out.dataPosition();
        out.setDataPosition(sizePosition);
        out.writeInt(endPosition - startPosition);
        out.setDataPosition(endPosition);
    }

    /**
     * Formats with grouping commas in the US locale, e.g. 1234567 gives "1,234,567" and -1500
     * gives "-1,500". On any failure the plain number is returned.
     */
    public static String formatThousands(int value) {
        try {
            DecimalFormat format = (DecimalFormat) NumberFormat.getInstance(Locale.US);
            format.applyPattern("#,###");
            return format.format(Double.valueOf(value));
        } catch (Exception e) {
            return String.valueOf(value);
        }
    }

    /**
     * Strips commas, parses the value as a double and regroups it, so "1500000" and "1,500000"
     * both give "1,500,000". The pattern has no decimals, so "1234.56" becomes "1,235" under
     * DecimalFormat's default half-even rounding. null and "null" come back unchanged, and an
     * unparsable value comes back with its commas already removed.
     */
    public static String formatThousandsString(String value) {
        try {
            if (value != null && !value.equals("null")) {
                value = value.replace(",", "");
                DecimalFormat format = (DecimalFormat) NumberFormat.getInstance(Locale.US);
                format.applyPattern("#,###");
                value = format.format(Double.valueOf(value));
            }
        } catch (Exception ignored) {}
        return value;
    }

    /**
     * Puts the R.string.rp_ text in front of the grouped number, e.g. 25000 becomes that text
     * followed by "25,000".
     */
    public static String formatRupiah(Context context, int value) {
        try {
            String formatted = String.valueOf(formatThousands(value));
            return context.getString(R.string.rp_) + formatted;
        } catch (Exception e) {
            return context.getString(R.string.rp_) + String.valueOf(value);
        }
    }

    /**
     * Lowercases the value and removes every "rp" before grouping, so "Rp 10000" leaves " 10000".
     * Double.valueOf ignores surrounding whitespace, so the result is the prefix plus "10,000".
     * Unparsable text comes back after the prefix, lowercased and without commas. A null value
     * throws inside the try and comes back as null.
     */
    public static String formatRupiahString(Context context, String value) {
        try {
            value = value.toLowerCase().replace("rp", "");
            String formatted = String.valueOf(formatThousandsString(value));
            return context.getString(R.string.rp_) + formatted;
        } catch (Exception e) {
            return value;
        }
    }

    // constant-time conditional copy: replaces target with source when swap is 1
    public static void conditionalMove(long[] target, long[] source, int swap) {
        // -swap turns 1 into a mask of all ones and 0 into zero, so each entry takes source's
        // value or keeps its own without branching on swap. swap must be 0 or 1, and both arrays
        // need at least 10 entries. Values are combined as 32-bit ints before being widened back
        // to long.
        int mask = -swap;
        for (int index = 0; index < 10; index++) {
            long current = target[index];
            target[index] = (int) current ^ ((int) current ^ (int) source[index]) & mask;
        }
    }

    /**
     * Mode 0 returns base minus value. Mode 1 returns value percent of base with integer division:
     * base 2500 with value 3 gives "75", and 999 with value 1 gives "9". Any other mode gives an
     * empty string, and an exception such as one from a null argument gives "e0".
     */
    public static String calculateAmount(int mode, BigInteger base, BigInteger value) {
        try {
            String result = "";
            if (mode == 0) {
                result = String.valueOf(base.subtract(value));
            } else if (mode == 1) {
                result = String.valueOf(value.multiply(base).divide(BigInteger.valueOf(100L)));
            }
            return result;
        } catch (Exception e) {
            return "e0";
        }
    }

    /**
     * Attaches the controller the store keeps under "androidx.lifecycle.savedstate.vm.tag", if
     * there is one and its n flag is false; the map is read while holding its own lock. After
     * c(lifecycle, registry), a lifecycle that has left INITIALIZED but not yet reached STARTED
     * gets an observer added. In INITIALIZED, or at STARTED and beyond, registry.d() runs at once.
     */
    public static final void attachSavedStateRegistry(q0_2 store, l1.d_2 savedStateRegistry, i_2 lifecycle) {
        ViewUtils.checkNotNullParam(savedStateRegistry, "registry");
        ViewUtils.checkNotNullParam(lifecycle, "lifecycle");
        HashMap hashMap = store.a;
        Object tag;
        if (hashMap == null) {
            tag = null;
        } else {
            synchronized (hashMap) {
                tag = store.a.get("androidx.lifecycle.savedstate.vm.tag");
            }
        }

        SavedStateHandleController vmBundle = (SavedStateHandleController) tag;
        if (vmBundle != null && !vmBundle.n) {
            vmBundle.c(lifecycle, savedStateRegistry);
            Lifecycle.State event = ((androidx.lifecycle.u_2) lifecycle).w;
            if (event != Lifecycle.State.INITIALIZED && event.compareTo(Lifecycle.State.STARTED) < 0) {
                lifecycle.b(new LegacySavedStateHandleController$tryToAddRecreator$1(lifecycle, savedStateRegistry));
            } else {
                savedStateRegistry.d();
            }
        }
    }

    /**
     * Type 12 opens the submenu with menuType 1. Types for which i_2.q matches the listed array go
     * straight to EditHargaProdukActivity. Any other type opens an operator picker dialog over the
     * menu's operators, and its choices go to an ActionDispatcher built with 4.
     */
    public static void navigateToKategoriMenuMenu(ActivityHost context, KategoriMenuModel menuModel) {
        if (menuModel.getType() == 12) {
            context.startActivity(new Intent(context, SubMenuActivity.class).putExtra("menu", menuModel).putExtra("menuType", 1));
        } else {
            if (i_2.q(new int[]{25, 24, 443, 553, 666, 5, 42, 11}, menuModel.getType())) {
                context.startActivity(new Intent(context, EditHargaProdukActivity.class).putExtra("menu", menuModel));
                return;
            }
            List<String> operators = menuModel.getOperators();
            ActionDispatcher handler = new ActionDispatcher(context, menuModel, 4);
            OperatorPickerDialog dialog = new OperatorPickerDialog(context, operators, handler);
            FragmentManager fragmentManager = ((ActivityHost) dialog.context).D();
            fragmentManager.getFragmentFactory();

            androidx.fragment.app.v_2 host = androidx.fragment.app.v_2.of(fragmentManager);
            if (host != null) {
                host.t.getClassLoader();
            }
            new ArrayList<>();

            dialog.h0(fragmentManager, "pilih_operator_dialog_fragment");
        }
    }

    /**
     * Request 20 asks for Bluetooth permission and 21 for storage, each offering to open settings;
     * any other id shows an empty message. The positive button gets a DialogClickHandler built
     * with 0 and callback, and the other button cancels.
     */
    public static void showPermissionSettingsDialog(Context context, androidx.appcompat.widget.PermissionRetry callback, int requestId) {
        String message;
        switch (requestId) {
            case 20: message = "Izin Penggunaan Bluetooth Dibutuhkan. Buka Pengaturan?"; break;
            case 21: message = "Izin Penggunaan Penyimpanan Dibutuhkan. Buka Pengaturan?"; break;
            default:
                message = "";
        }
        MultiTaskHelper dialogHelper = new MultiTaskHelper(context);
        ((DialogParams) dialogHelper.data).f = message;
        dialogHelper.setPositiveButton(new DialogClickHandler(0, callback));
        dialogHelper.setCancelButton();
        dialogHelper.showDialog();
    }

    /**
     * Same dialog as showPermissionSettingsDialog, but with the plain rationale texts and a
     * DialogClickHandler built with 1 instead of 0.
     */
    public static void showPermissionRationale(Context context, androidx.appcompat.widget.PermissionRetry callback, int requestId) {
        String message;
        switch (requestId) {
            case 20: message = "Izin Penggunaan Bluetooth Dibutuhkan."; break;
            case 21: message = "Izin Penggunaan Penyimpanan Dibutuhkan Untuk Menyimpan Gambar."; break;
            default:
                message = "";
        }
        MultiTaskHelper dialogHelper = new MultiTaskHelper(context);
        ((DialogParams) dialogHelper.data).f = message;
        dialogHelper.setPositiveButton(new DialogClickHandler(1, callback));
        dialogHelper.setCancelButton();
        dialogHelper.showDialog();
    }

    /**
     * Returns the AES key stored under the fixed alias and generates it on the first call. The key
     * stays in AndroidKeyStore, so later calls and app restarts get the same key. It is set up for
     * CBC encryption and decryption without padding, so data lengths must be multiples of 16
     * bytes, and it is usable only after user authentication.
     */
    public static SecretKey getOrCreateBiometricKey() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            SecretKey secretKey = (SecretKey) keyStore.getKey("23_BIOMETRIC_FINGERPRINT_SECRETKEY", null);
            if (secretKey != null) {
                return secretKey;
            }
            KeyGenerator keyGenerator = KeyGenerator
                    .getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            KeyGenParameterSpec keyGenSpec = new KeyGenParameterSpec.Builder(
                    "23_BIOMETRIC_FINGERPRINT_SECRETKEY",
                    KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_ENCRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setUserAuthenticationRequired(true)
                    .build();
            keyGenerator.init(keyGenSpec);
            return keyGenerator.generateKey();
        } catch (Exception e) {
            // Failures are reported to ErrorReporter and null is returned, so callers must handle a
            // missing key.
            reporting.ErrorReporter.getInstance().report(e);
            return null;
        }
    }

    /**
     * Decrypt data (encrypted using AES-GCM) with the given AES key
     */
    public static String decryptAesGcm(String encrypted, byte[] keyBytes) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The input is hex as encryptAesGcm writes it. The first 24 characters are the 12-byte IV,
        // and the rest is the ciphertext with its 128-bit tag appended. keyBytes must be 16, 24 or
        // 32 bytes long. Input shorter than 24 characters throws StringIndexOutOfBoundsException.
        // A changed ciphertext, IV or key fails the tag check with AEADBadTagException.
        final Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");

        // Create key
        SecretKey secretKey = new SecretKeySpec(keyBytes, 0, keyBytes.length, "AES");

        // Retrieve the iv from the encrypted buffer
        byte[] iv = Tools.parseHex(encrypted.substring(0, 24));
        byte[] encryptedBytes = Tools.parseHex(encrypted.substring(24, encrypted.length()));

        // Construct parameter spec
        GCMParameterSpec spec = new GCMParameterSpec(128, iv);
        cipher.init(Cipher.DECRYPT_MODE, secretKey, spec);

        // Perform decryption
        byte[] decrypted = cipher.doFinal(encryptedBytes);

        // The decrypted bytes are read as UTF-8, matching how encryptAesGcm encodes the plain
        // text.
        return new String(decrypted, StandardCharsets.UTF_8);
    }

    /**
     * Encrypt data using AES-GCM with the given AES key
     */
    public static String encryptAesGcm(String plainText, byte[] keyBytes) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The provider picks a fresh IV at init, so the same text under the same key gives
        // different output on each call.
        final Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");

        SecretKey secretKey = new SecretKeySpec(keyBytes, 0, keyBytes.length, "AES");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);

        String encrypted = Tools.bytesToHex(cipher.doFinal(plainText.getBytes("UTF-8")));
        // The output is the hex IV followed by the hex ciphertext with its tag, the layout
        // decryptAesGcm splits at 24 characters.
        return Tools.bytesToHex(cipher.getIV()).concat(encrypted);
    }

    /**
     * Decrypts hex RSA ciphertext with the private key stored under the R.string.client_key_alias
     * alias, using PKCS#1 v1.5 padding through the AndroidKeyStoreBCWorkaround provider, and reads
     * the result as UTF-8. When the alias is missing, ViewUtils.generateKeyPair creates the key
     * pair first.
     */
    public static String decryptWithKeystore(LoginActivity instance, String encrypted) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        String client = instance.getString(R.string.client_key_alias);
        final KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
        ks.load(null);
        if (!ks.containsAlias(client)) {
            ViewUtils.generateKeyPair(client, instance, ks);
        }
        KeyStore.PrivateKeyEntry keyEntry = (KeyStore.PrivateKeyEntry) ks.getEntry(client, null);
        PrivateKey privateKey = keyEntry.getPrivateKey();
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidKeyStoreBCWorkaround");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);

        byte[] decrypted = cipher.doFinal(Tools.parseHex(encrypted));
        return new String(decrypted, StandardCharsets.UTF_8);
    }

    /**
     * Encrypt data using RSA/OAEP (SHA-1) with the specified public key
     */
    public static String encryptRsaOaep(String plainText, String publicKeyB64) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // publicKeyB64 and plainText are both decoded with Tools.parseHex, so the key must be hex
        // of an X.509 public key structure and the message must be hex bytes; the ciphertext is
        // returned as hex too. OAEP with SHA-1 limits the message to the key size in bytes minus
        // 42, e.g. 214 bytes for a 2048-bit key.
        X509EncodedKeySpec publicKeySpec = new X509EncodedKeySpec(Tools.parseHex(publicKeyB64));
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey publicKey = keyFactory.generatePublic(publicKeySpec);

        Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPwithSHA-1andMGF1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);

        String encryptedB64 = Tools.bytesToHex(cipher.doFinal(Tools.parseHex(plainText)));
        return encryptedB64;
    }

}
