/*
 * One class that plays several unrelated roles, chosen by kind: a Volley response and error
 * listener for login, top-up and cashier requests; a complex color built from an XML resource as a
 * gradient Shader or a ColorStateList; a stack-trace length limiter that chains filters; a
 * payment-method callback that starts a transaction; and a barcode element that writes printer
 * command bytes. Each constructor sets kind and fills payload, target and value for one role. The
 * methods read those fields back through casts, so calling a method on an instance built for
 * another role fails with a ClassCastException.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Bundle;
import android.support.v4.media.PopupState;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.o1_2;

import app.util.ResourceUtils;

import com.android.volley.VolleyError;
import com.dantsu.escposprinter.exceptions.EscPosBarcodeException;
import com.dantsu.escposprinter.exceptions.EscPosParserException;
import com.google.android.gms.internal.measurement.l3_2;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.LoginActivity;
import com.m23.ririnpulsapayment.activity.PaymentDetailActivity;
import com.m23.ririnpulsapayment.activity.TopupActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiVoucherActivity;
import com.m23.ririnpulsapayment.models.objects.PaymentMethodModel;
import com.m23.ririnpulsapayment.models.objects.PaymentModel;
import com.m23.ririnpulsapayment.models.responses.MultiTypeDataResponse;
import com.m23.ririnpulsapayment.models.responses.SettingsResponse;

import app.dialog.CashierTransactionDialog;
import app.core.ActivityHost;
import app.core.PrinterStream;
import app.ui2.OtpFragment;
import app.payment2.AppUtils;
import app.payment2.TransactionController;

import dialog.AlertDialogBuilder;
import reporting.ErrorReporter;
import base.BaseResponse;
import app.loader.ResourceLoader;
import app.locator.ServiceLocator;
import app.printer.BarcodeFormat;
import app.escpos.PrinterProfile;
import app.barcode.BarcodeData;
import app.barcode.LinearBarcode;
import app.barcode.NumericBarcode;
import app.printing.BarcodeContext;
import app.printing.PrinterConfig;
import app.printing.PrintableElement;
import app.trace.StackTraceFilter;
import app.stacktrace.StackTraceProcessor;
import app.listener.ErrorListener;
import app.listener.ResponseListener;
import androidx.core.R.styleable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Which interface method is meaningful depends on the constructor used. Only onError and
 * onResponse switch on kind; printTo, filterStackTrace and onPaymentMethodPicked cast the shared
 * fields directly.
 */
public final class MultiPurposeHandler implements PrintableElement, StackTraceFilter, ResponseListener, ErrorListener {
    // Selects which role this instance plays; the other fields are reused per role.
    public final int kind;

    /**
     * Role-specific data: the PopupState callback object, the Shader, the filter array, the BarcodeData
     * or a String, depending on kind.
     */
    public final Object payload;
    /**
     * The object the role works on. Depending on the constructor, it is a LoginActivity,
     * TopupActivity, CashierTransactionDialog or TransaksiVoucherActivity, a ColorStateList, a
     * StackTraceProcessor, the alignment byte array for printing, or the wrapped ServiceLocator.
     */
    public Object target;

    /**
     * Role-specific integer. It is the OTP variant (1 or 2) for kind 5, a payment method id or -1
     * for the top-up roles, the currently resolved color for color instances, the 1024-frame limit
     * for kind 3, and the printer width in pixels for barcodes. length() returns it.
     */
    public int value;

    /**
     * Kind 1 keeps the loader in payload. It stores in target the result of
     * ResourceUtils.wrap(150, ...) around a ServiceLocator built with 21 and this instance, so the
     * locator holds a reference back to this handler.
     */
    public MultiPurposeHandler(ResourceLoader loaderArg) {
        this.kind = 1;
        this.target =
                ResourceUtils.wrap(
                        150,
                        new ServiceLocator(
                                21,
                                this
                        )
                );
        this.payload = loaderArg;
    }

    /**
     * Every branch does the same thing: it calls a() on the PopupState in payload and returns
     * FALSE. Any kind that can receive errors must therefore hold a PopupState in payload.
     */
    @Override
    public final Boolean onError(VolleyError error) {
        switch (this.kind) {
            case 5:
                ((PopupState) this.payload).a();
                return Boolean.FALSE;
            case 6:
                ((PopupState) this.payload).a();
                return Boolean.FALSE;
        }
        ((PopupState) this.payload).a();
        return Boolean.FALSE;
    }

    @Override
    public final void onResponse(JSONObject json) {
        // Kind 5 handles a login reply, kind 6 a top-up ticket reply, and every other kind falls
        // to the cashier-dialog branch. Each branch casts target to its own screen type.
        switch (this.kind) {
            // Kind 5 calls a() before parsing. A parse failure therefore still reaches a() and is
            // then reported in the catch block.
            case 5:
                try {
                    ((PopupState) this.payload).a();
                    final SettingsResponse login =
                            new SettingsResponse(
                                    json,
                                    (LoginActivity) this.target,
                                    1
                            );
                    // On success, the session token is saved first. Then an OTP fragment is
                    // chosen, step is advanced, the stack is popped back past "pilih_metode", and
                    // the OTP fragment is shown under the back-stack name "otp_input".
                    if ((Boolean) login.success) {
                        ((LoginActivity) this.target).sessionToken = login.primaryValue;
                        // A value of 1 gives a bare OtpFragment. A value of 2 passes
                        // secondaryValue as the "nomorcenter" argument. Any other value leaves
                        // bottomFragment at whatever it held before, and that fragment is the one
                        // committed below.
                        switch (value) {
                            case 1:
                                ((LoginActivity) this.target).bottomFragment =
                                        new OtpFragment();
                                break;
                            case 2:
                                LoginActivity loginActivity =
                                        ((LoginActivity) this.target);
                                String nomor =
                                        login.secondaryValue;
                                OtpFragment mOtpFragment = new OtpFragment();
                                Bundle args = new Bundle();
                                args.putString("nomorcenter", nomor);
                                mOtpFragment.setArguments(args);
                                loginActivity.bottomFragment =
                                        mOtpFragment;
                                break;
                        }
                        (((LoginActivity) this.target)).step += 1;
                        androidx.fragment.app.FragmentManager fmanager0 =
                                (((LoginActivity) this.target)).D();
                        // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE. It removes the
                        // "pilih_metode" entry itself along with everything pushed above it.
                        fmanager0.popBackStack("pilih_metode", 1);
                        androidx.fragment.app.FragmentManager fmanager =
                                (((LoginActivity) this.target)).D();
                        // This transaction is built only after bottomFragment is assigned above.
                        // Otherwise the fragment passed to it would be stale or null.
                        androidx.fragment.app.a_2 transaksifragment =
                                new androidx.fragment.app.a_2(fmanager);
                        transaksifragment.k(
                                ((LoginActivity) this.target).fragmentContainer.getId(),
                                ((LoginActivity) this.target).bottomFragment
                        );
                        transaksifragment.c("otp_input");
                        transaksifragment.e(false);
                    }
                    else {
                        // A failed login shows the server's message under the login_gagal title
                        // and leaves step and the fragments unchanged.
                        new AlertDialogBuilder(
                                R.drawable.alert_image,
                                ((LoginActivity) this.target),
                                ((LoginActivity) this.target).getString(R.string.login_gagal),
                                (String)login.message
                        );
                    }
                } catch (Exception e) {
                    // Any exception from parsing or fragment handling is recorded twice: with
                    // ErrorReporter and with AppUtils.reportError under a fixed tag. The user then
                    // sees the generic request_exception dialog.
                    ErrorReporter.getInstance().recordException(e);
                    AppUtils.reportError(
                            ((LoginActivity) this.target),
                            "LoginActivity LoginNomorRequest()",
                            e
                    );
                    new AlertDialogBuilder(
                            R.drawable.alert_image,
                            ((LoginActivity) this.target),
                            ((LoginActivity) this.target).getString(R.string.terjadi_kesalahan),
                            ((LoginActivity) this.target).getString(R.string.request_exception)
                    );
                }
                break;
            // Kind 6 calls a() outside the try block, so it runs exactly once whether parsing
            // succeeds or throws.
            case 6:
                ((PopupState) this.payload).a();
                try {
                    BaseResponse response =
                            new BaseResponse(
                                    json,
                                    ((TopupActivity) this.target)
                            );
                    if((Boolean)response.success) {
                        // A value of -1 marks a deposit ticket. The reply is re-parsed as a
                        // SettingsResponse in mode 2, and its message and two values are shown in
                        // the activity's own dialog.
                        if (value == -1) {
                            SettingsResponse settingsResp =
                                    new SettingsResponse(
                                            json,
                                            ((TopupActivity) this.target),
                                            2
                                    );
                            View view =
                                    ((TopupActivity) this.target).getCurrentFocus();
                            // getCurrentFocus returns null when no view has focus. The keyboard is
                            // hidden only when a focused view can supply a window token.
                            if (view != null) {
                                InputMethodManager imm = (InputMethodManager) ((TopupActivity) this.target).getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                            }
                            ((TopupActivity) this.target).showMessageDialog((String)settingsResp.message, settingsResp.primaryValue, settingsResp.secondaryValue);
                        }
                        else {
                            // Any other value is a payment method id. The reply carries a
                            // PaymentModel whose id is passed as the "paymentid" string extra. For
                            // example, id 42 becomes "42".
                            MultiTypeDataResponse paymentResp =
                                    new MultiTypeDataResponse(
                                            json,
                                            ((TopupActivity) this.target),
                                            6
                                    );
                            // The top-up screen finishes right after starting the detail screen,
                            // so going back skips the top-up form.
                            Intent intenttopup = new Intent(((TopupActivity) this.target), PaymentDetailActivity.class);
                            intenttopup.putExtra(
                                    "paymentid",
                                    String.valueOf(((PaymentModel) paymentResp.model).getId())
                            );
                            ((TopupActivity) this.target).startActivity(intenttopup);
                            ((TopupActivity) this.target).finish();
                        }
                    }
                    else {
                        new AlertDialogBuilder(
                                R.drawable.alert_image,
                                ((TopupActivity) this.target),
                                ((TopupActivity) this.target).getString(R.string.topup_gagal),
                                (String)response.message
                        );
                    }
                } catch (Exception e) {
                    // Unlike kind 5, this branch does not call ErrorReporter. It only reports
                    // through AppUtils and shows the generic dialog.
                    AppUtils.reportError(
                            ((TopupActivity) this.target),
                            "TopupActivity TiketDepositRequest()",
                            e
                    );
                    new AlertDialogBuilder(
                            R.drawable.alert_image,
                            ((TopupActivity) this.target),
                            ((TopupActivity) this.target).getString(R.string.terjadi_kesalahan),
                            ((TopupActivity) this.target).getString(R.string.request_exception)
                    );
                }
                break;
            // The cashier branch calls a() at the end of the try block and again in the catch
            // block. So it runs after the dialogs and navigation, not before them as in kinds 5
            // and 6.
            default:
                try {
                    BaseResponse response =
                            new BaseResponse(
                                    json,
                                    ((CashierTransactionDialog) this.target).context
                            );
                    if ((Boolean) response.success) {
                        // For a deposit ticket, the transaction is submitted with method string
                        // "-1" (String.valueOf(-1)) and secondaryValue as its reference, before
                        // the message dialog appears.
                        if (value == -1) {
                            SettingsResponse settingsResp =
                                    new SettingsResponse(
                                            json,
                                            ((CashierTransactionDialog) this.target).context,
                                            2
                                    );
                            CashierTransactionDialog.submitTransaction(
                                    (CashierTransactionDialog) this.target,
                                    "Topup",
                                    ((CashierTransactionDialog) this.target).total,
                                    0,
                                    String.valueOf(value),
                                    settingsResp.secondaryValue
                            );
                            ((CashierTransactionDialog) this.target).showMessageDialog(
                                    (String)settingsResp.message,
                                    settingsResp.primaryValue,
                                    settingsResp.secondaryValue
                            );
                        }
                        else {
                            // For a real method, the payment id is both the submitted reference
                            // and the "paymentid" extra. For example, method 7 and payment 42
                            // submit "7" and "42". The detail screen is started from the dialog's
                            // context, and the dialog is not closed here.
                            MultiTypeDataResponse paymentResp =
                                    new MultiTypeDataResponse(
                                            json,
                                            ((CashierTransactionDialog) this.target).context,
                                            6
                                    );
                            CashierTransactionDialog.submitTransaction(
                                    (CashierTransactionDialog) this.target,
                                    "Topup",
                                    ((CashierTransactionDialog) this.target).total,
                                    0,
                                    String.valueOf(value),
                                    String.valueOf(((PaymentModel) paymentResp.model).getId())
                            );
                            Intent intent =
                                    new Intent(
                                            ((CashierTransactionDialog) this.target).context,
                                            PaymentDetailActivity.class
                                    );
                            intent.putExtra(
                                    "paymentid",
                                    String.valueOf(((PaymentModel) paymentResp.model).getId())
                            );
                            ((CashierTransactionDialog) this.target).context.startActivity(intent);
                        }
                    }
                    else {
                        new AlertDialogBuilder(
                                R.drawable.alert_image,
                                ((CashierTransactionDialog) this.target).context,
                                ((CashierTransactionDialog) this.target).context.getString(R.string.topup_gagal),
                                (String)response.message
                        );
                    }
                    ((PopupState) this.payload).a();
                } catch (Exception e) {
                    ((PopupState) this.payload).a();
                    AppUtils.reportError(
                            ((CashierTransactionDialog) this.target).context,
                            "KasirPickMethodDialog TiketDepositRequest()",
                            e
                    );
                    new AlertDialogBuilder(
                            R.drawable.alert_image,
                            ((CashierTransactionDialog) this.target).context,
                            ((CashierTransactionDialog) this.target).context.getString(R.string.terjadi_kesalahan),
                            ((CashierTransactionDialog) this.target).context.getString(R.string.request_exception)
                    );
                }
                break;
        }
    }

    /**
     * General constructor. fromXml uses it with kind 0, putting a Shader or null in payload, a
     * ColorStateList or null in target, and the starting color in value.
     */
    public MultiPurposeHandler(Object a, Object b, int color, int kind) {
        this.kind = kind;
        this.payload = a; // Shader
        this.target = b; // ColorStateList
        this.value = color;
    }
    /**
     * Kind 8 falls into the default branch of onResponse. value is the payment method id there,
     * or -1 for a deposit ticket.
     */
    public MultiPurposeHandler(int paymentMethodId, PopupState popup, CashierTransactionDialog cashier) {
        // Kind 8 matches neither case 5 nor case 6 in onResponse, so these instances take the
        // cashier default branch.
        this.kind = 8;
        this.target = cashier;
        this.value = paymentMethodId;
        this.payload = popup;
    }

    /**
     * Parses a color resource whose root tag is either "gradient", giving a Shader-backed
     * instance, or "selector", giving a ColorStateList-backed instance. Any other root tag, or a
     * document with no start tag, throws XmlPullParserException.
     */
    public static MultiPurposeHandler fromXml(Resources res, int mRes, Resources.Theme theme) throws IOException, XmlPullParserException {
        int type;
        XmlResourceParser parser = res.getXml(mRes);
        AttributeSet attrs = Xml.asAttributeSet(parser);

        // Skips the prolog, comments and whitespace up to the first element. Checking for
        // END_DOCUMENT keeps an empty resource from looping forever.
        do {
            type = parser.next();
        } while(type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT);

        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        } else {
            String name = parser.getName();
            int _R = -1;
            // The hash of the tag name is matched first and then confirmed with equals. A name
            // that merely shares a hash keeps _R at -1 and reaches the unsupported-tag exception.
            switch (name.hashCode()) {
                case 89650992:
                    if (name.equals("gradient")) {
                        _R = 0;
                    }
                    break;
                case 1191572447:
                    if (name.equals("selector")) {
                        _R = 1;
                    }
                    break;
            }

            switch (_R) {
                case 0:
                    name = parser.getName();
                    if (!name.equals("gradient")) {
                        throw new XmlPullParserException(parser.getPositionDescription() + ": invalid gradient color tag " + name);
                    }

                    int startColor = 0;
                    int centerColor = 0;
                    int endColor = 0;
                    float startX = 0.0F;
                    float startY = 0.0F;
                    float endX = 0.0F;
                    float endY = 0.0F;
                    float centerX = 0.0F;
                    float centerY = 0.0F;
                    float gradientRadius = 0.0F;
                    int type1 = 0;
                    int tileMode = 0;
                    boolean hasCenterColor = false;
                    // Attributes are read from the GradientColor styleable at fixed indices, with
                    // every default at 0. A color that is absent from the XML stays 0, which is
                    // transparent black in ARGB, because each color is read only when hasAttribute
                    // finds it.
                    TypedArray a = ResourceUtils.obtainAttributes(res, theme, attrs, styleable.GradientColor);
                    startX = ResourceUtils.getNamedFloat(a, parser, "startX", 8, startX);
                    startY = ResourceUtils.getNamedFloat(a, parser, "startY", 9, startY);
                    endX = ResourceUtils.getNamedFloat(a, parser, "endX", 10, endX);
                    endY = ResourceUtils.getNamedFloat(a, parser, "endY", 11, endY);
                    centerX = ResourceUtils.getNamedFloat(a, parser, "centerX", 3, centerX);
                    centerY = ResourceUtils.getNamedFloat(a, parser, "centerY", 4, centerY);
                    type1 = ResourceUtils.getNamedInt(a, parser, "type", 2, type1);
                    startColor = (!ResourceUtils.hasAttribute(parser, "startColor")) ? 0 : a.getColor(0, 0);
                    // This flag, not the centerColor value, decides whether the fallback below
                    // uses three stops or two. A center color that is given but transparent still
                    // counts.
                    hasCenterColor = ResourceUtils.hasAttribute(parser, "centerColor");
                    centerColor = (!ResourceUtils.hasAttribute(parser, "centerColor")) ? 0 : a.getColor(7, 0);
                    endColor = (!ResourceUtils.hasAttribute(parser, "endColor")) ? 0 : a.getColor(1, 0);
                    tileMode = ResourceUtils.getNamedInt(a, parser, "tileMode", 6, tileMode);
                    gradientRadius = ResourceUtils.getNamedFloat(a, parser, "gradientRadius", 5, gradientRadius);
                    // The TypedArray is recycled here because the same variable is reused for each
                    // item below.
                    a.recycle();
                    l3_2 colors = null;

                    {
                        // Child items sit one level below the gradient tag. The loop stops at
                        // END_DOCUMENT (1) or at an END_TAG (3) shallower than that, which is the
                        // gradient's own closing tag.
                        int depth = parser.getDepth() + 1;
                        ArrayList<Float> offsetList = new ArrayList<>(20);
                        ArrayList<Integer> colorList = new ArrayList<>(20);

                        int eventType;
                        while ((eventType = parser.next()) != 1) {
                            int innerDepth = parser.getDepth();
                            if (innerDepth < depth && eventType == 3) {
                                break;
                            }

                            // Only START_TAG (2) events named "item" at the child depth are
                            // collected. Deeper or differently named elements are skipped.
                            if (eventType == 2 && innerDepth <= depth && parser.getName().equals("item")) {
                                // attrs is a view over the same parser, so each styleable read
                                // here sees the attributes of the current item tag.
                                a = ResourceUtils.obtainAttributes(res, theme, attrs, styleable.GradientColorItem);
                                boolean hasColor = a.hasValue(0);
                                boolean hasOffset = a.hasValue(1);
                                int color;
                                float offset;
                                // Each item needs both color and offset. A missing attribute
                                // aborts the whole parse with the parser's position in the
                                // message.
                                if (hasColor && hasOffset) {
                                    color = a.getColor(0, 0);
                                    offset = a.getFloat(1, 0.0F);
                                    a.recycle();
                                } else {
                                    throw new XmlPullParserException(parser.getPositionDescription() + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                                }
                                colorList.add(color);
                                offsetList.add(offset);
                            }
                        }

                        // If any item is present, the item lists replace startColor, centerColor
                        // and endColor entirely.
                        if (colorList.size() > 0) {
                            colors = new l3_2(colorList, offsetList);
                        }
                    }

                    Shader shader;
                    // With no items, the fallback is start/end. For example, startColor red with
                    // endColor blue gives two stops, and adding centerColor gives three.
                    if (colors == null) {
                        if (hasCenterColor) {
                            colors = new l3_2(startColor, centerColor, endColor);
                        } else {
                            colors = new l3_2(startColor, endColor);
                        }
                    }

                    // A type of 1 means radial, 2 means sweep, and any other value, including the
                    // default 0, means linear. tileMode 1 maps to REPEAT, 2 to MIRROR, and
                    // everything else to CLAMP.
                    switch (type1) {
                        case 1:
                            // The radius defaults to 0, so a radial gradient without a positive
                            // gradientRadius reaches the exception below instead of building a
                            // shader.
                            if (gradientRadius > 0.0F) {
                                Shader.TileMode tileMode1 = Shader.TileMode.CLAMP;
                                switch (tileMode) {
                                    case 1:
                                        tileMode1 = Shader.TileMode.REPEAT;
                                        break;
                                    case 2:
                                        tileMode1 = Shader.TileMode.MIRROR;
                                        break;
                                }

                                shader =
                                        new RadialGradient(
                                                centerX,
                                                centerY,
                                                gradientRadius,
                                                (int[])colors.m,
                                                (float[])colors.n,
                                                tileMode1
                                        );
                                break;
                            }

                            throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");

                        // A sweep gradient uses only the center and the color stops. Start/end
                        // points and tileMode are ignored.
                        case 2:
                            shader =
                                    new SweepGradient(
                                            centerX,
                                            centerY,
                                            (int[])colors.m,
                                            (float[])colors.n
                                    );
                            break;

                        default:
                            Shader.TileMode tileMode1 = Shader.TileMode.CLAMP;
                            switch (tileMode) {
                                case 1:
                                    tileMode1 = Shader.TileMode.REPEAT;
                                    break;
                                case 2:
                                    tileMode1 = Shader.TileMode.MIRROR;
                                    break;
                            }

                            shader =
                                    new LinearGradient(
                                            startX,
                                            startY,
                                            endX,
                                            endY,
                                            (int[])colors.m,
                                            (float[])colors.n,
                                            tileMode1
                                    );
                    }

                    // target is null and value is 0 here, so hasStatefulColor reports false for
                    // every gradient instance.
                    return new MultiPurposeHandler(shader, null, 0, 0);
                case 1:
                    // The parser still sits on the selector start tag, which the compat inflater
                    // expects. value is seeded with the list's default color so that
                    // updateColorForState can detect changes.
                    ColorStateList collist = androidx.core.content.res.ColorStateListInflaterCompat.createFromXmlInner(res, parser, attrs, theme);
                    return new MultiPurposeHandler((Object) null, collist, collist.getDefaultColor(), 0);
            }

            // Reached only when the root tag was neither "gradient" nor "selector".
            throw new XmlPullParserException(parser.getPositionDescription() + ": unsupported complex color tag " + name);
        }
    }

    /**
     * value is the frame limit (1024 for kind 3). A stack at or under the limit is returned
     * untouched. Otherwise the filters in payload are tried in order, and the loop stops once the
     * latest result fits. If it still does not fit, the StackTraceProcessor in target handles it.
     */
    @Override
    public final StackTraceElement[] filterStackTrace(StackTraceElement[] stack)
    {
        // For example, with 1500 frames and a limit of 1024, filtering runs. With 800 frames, the
        // same array is returned.
        if(stack.length <= value)
            return stack;

        StackTraceElement[] newStack = stack;
        for (StackTraceFilter filter : (StackTraceFilter[])this.payload) {
            if (newStack.length <= value)
                break;
                newStack = filter.filterStackTrace(stack);
        }

        if(newStack.length > value)
            newStack = ((StackTraceProcessor) this.target).filterStackTrace(newStack);

        return newStack;
    }

    /**
     * Generic constructor for roles built around an activity host. The caller chooses the kind,
     * and arr and count become payload and value unchanged.
     */
    public MultiPurposeHandler(
            ActivityHost aHost
            , Object arr
            , int count
            ,int metadatakind)
    {
        this.kind = metadatakind;
        this.target = aHost;
        this.payload = arr;
        this.value = count;
    }

    /**
     * value must be set before the StackTraceProcessor is built, because the processor is given
     * value as its limit. The order of these two statements matters.
     */
    public MultiPurposeHandler(StackTraceFilter[] filters) {
        this.kind = 3;
        this.payload = filters;
        this.value = 1024;
        this.target = new StackTraceProcessor(value, 2);
    }

    /**
     * The payload string is the first argument to TransactionController, followed by the
     * activity's product and menu, the chosen method, and value. The controller is stored on the
     * activity and switched to web-service mode before the PIN dialog is shown.
     */
    @Override
    public final void onPaymentMethodPicked(PaymentMethodModel model) {
        TransactionController rq =
                new TransactionController(
                        (String) this.payload,
                        ((TransaksiVoucherActivity)this.target).product
                        , ((TransaksiVoucherActivity)this.target).menu
                        , model
                        , 1
                        , this.value
                        ,  1
                        , ((TransaksiVoucherActivity)this.target)
                );
        ((TransaksiVoucherActivity)this.target).request = rq;
        ((TransaksiVoucherActivity)this.target).request.useWebService = true;
        ((TransaksiVoucherActivity)this.target).request.showPinDialog();
    }

    /**
     * Writes the alignment bytes held in target first, so the barcode that follows is aligned. It
     * then writes three setting commands and the barcode data. Each write happens only while the
     * stream is connected, and this is returned even when nothing was written.
     */
    @Override
    public final PrintableElement printTo(BarcodeFormat format) {
        byte[] curCommand = (byte[])this.target;
        if (format.output.isConnected()) {
            format.output.write(curCommand);
        }

        BarcodeData data = (BarcodeData)this.payload;

        PrinterStream printOut = format.output;
        if (printOut.isConnected()) {
            String text = data.code;
            int textLen = data.getCodeLength();
            // The buffer holds a 4-byte header followed by one byte per character. For example, a
            // code of length 5 gives a 9-byte array with 5 as the header's last byte. Each char is
            // narrowed to its low 8 bits.
            byte[] txt = new byte[textLen + 4];
            // Two fixed command bytes are followed by the barcode type and the code length, each
            // cast to a single byte.
            byte[] header = new byte[]{29, 107, (byte) data.barcodeType, (byte) textLen};
            System.arraycopy(header, 0, txt, 0, header.length);
            for (int i = 0; i < textLen; ++i) {
                txt[i + header.length] = (byte) text.charAt(i);
            }
            // Text position, module width and height are each sent as a separate 3-byte command,
            // every value narrowed to one byte.
            printOut.write(new byte[]{29, 72, (byte) data.textPosition});
            printOut.write(new byte[]{29, 119, (byte) data.width});
            printOut.write(new byte[]{29, 104, (byte) data.height});
            printOut.write(txt);
        }

        return this;
    }

    /**
     * True only for a selector-based instance with no Shader whose ColorStateList changes with
     * state. Gradient instances and plain single-color lists return false.
     */
    public final boolean hasStatefulColor() {
        if ((Shader)this.payload == null) {
            ColorStateList colorStateList =
                    (ColorStateList)this.target;
            if (colorStateList != null && colorStateList.isStateful()) {
                return true;
            }
        }

        return false;
    }
    /**
     * Resolves the color for stateSet, falling back to the list's default, and caches it in value.
     * For example, if value is black and the pressed color is red, the first call stores red and
     * returns true, and a repeat call returns false.
     */
    public final boolean updateColorForState(int[] stateSet) {
        if (this.hasStatefulColor()) {
            ColorStateList colorStateList =
                    (ColorStateList)this.target;
            int newColor =
                    colorStateList.getColorForState(stateSet, colorStateList.getDefaultColor());
            if (newColor != value) {
                value = newColor;
                return true;
            }
        }

        return false;
    }

    @Override
    public final int length() {
        // For barcode instances, this is the printer profile's width in pixels, set by the barcode
        // constructor.
        return this.value;
    }

    public MultiPurposeHandler(
            BarcodeContext context
            , String alignment
            , Hashtable attributesHashtable
            , String code)
            throws EscPosBarcodeException, EscPosParserException
    {
        this.kind = 2;
        // The printer profile comes from the context's line. Its widthPx becomes value.
        PrinterProfile printerProfile = ((PrinterConfig) ((o1_2) context.line).e).printer;
        // Surrounding spaces are removed from the code before the barcode object sees it, so " 123
        // " is encoded as "123".
        String textUpperLowerMixed =
                code.trim();
        byte[] format = BarcodeFormat.alignLeft;

        // "L", "C" and "R" pick the alignment. Any other string keeps left alignment, and a null
        // alignment throws NullPointerException in the string switch.
        switch (alignment) {
            case "L":
                format = BarcodeFormat.alignLeft;
                break;
            case "C":
                format = BarcodeFormat.alignCenter;
                break;
            case "R":
                format = BarcodeFormat.alignRight;
                break;
        }

        this.target = format;
        this.value = printerProfile.widthPx;
        // Without a "type" attribute, the barcode is built as ean13.
        String type = "ean13";

        float height;
        // The height defaults to 10 when absent. A present but non-numeric value such as "tall"
        // becomes an EscPosParserException, not a NumberFormatException.
        if (attributesHashtable.containsKey("height")) {
            String h =
                    (String) attributesHashtable.get("height");
            if (h == null) {
                throw new EscPosParserException("Invalid barcode attribute: height");
            }

            try {
                height = Float.parseFloat(h);
            } catch (NumberFormatException e) {
                throw new EscPosParserException("Invalid barcode height value");
            }
        } else {
            height = 10.0F;
        }

        float width;
        if (attributesHashtable.containsKey("width")) {
            String w =
                    (String) attributesHashtable.get("width");
            if (w == null) {
                throw new EscPosParserException("Invalid barcode attribute: width");
            }

            try {
                width = Float.parseFloat(w);
            } catch (NumberFormatException e) {
                throw new EscPosParserException("Invalid barcode width value");
            }
        } else {
            // The width defaults to 0 when the attribute is absent. Parsing errors are converted
            // to EscPosParserException the same way as for height.
            width = 0.0F;
        }

        // The text position defaults to 2. "none" gives 0 and "above" gives 1, and any other text
        // value keeps 2.
        int printPos = 2;
        if (attributesHashtable.containsKey("text")) {
            String p =
                    (String) attributesHashtable.get("text");
            if (p == null) {
                throw new EscPosParserException("Invalid barcode attribute: text");
            }

            if (p.equals("none")) {
                printPos = 0;
            } else if (p.equals("above")) {
                printPos = 1;
            }
        }

        if (attributesHashtable.containsKey("type")) {
            type =
                    (String) attributesHashtable.get("type");
            if (type == null) {
                throw new EscPosParserException("Invalid barcode attribute : type");
            }
        }

        // Each type name maps to a barcode class and a variant number, and unknown names throw.
        // For example, type "128", height "20" and code " ABC " build LinearBarcode(0.0, 20.0, 2,
        // 0, profile, "ABC").
        switch (type) {
            case "39":
                this.payload =
                        new LinearBarcode(
                                width,
                                height,
                                printPos,
                                1,
                                printerProfile,
                                textUpperLowerMixed
                        );
                return;
            case "128":
                this.payload =
                        new LinearBarcode(
                                width,
                                height,
                                printPos,
                                0,
                                printerProfile,
                                textUpperLowerMixed);
                return;
            case "ean8":
                this.payload =
                        new NumericBarcode(
                                width,
                                height,
                                printPos,
                                1,
                                printerProfile,
                                textUpperLowerMixed
                        );
                return;
            case "upca":
                this.payload =
                        new NumericBarcode(
                                width,
                                height,
                                printPos,
                                2,
                                printerProfile,
                                textUpperLowerMixed
                        );
                return;
            case "upce":
                this.payload =
                        new LinearBarcode(
                                width,
                                height,
                                printPos,
                                2,
                                printerProfile,
                                textUpperLowerMixed
                        );
                return;
            case "ean13":
                this.payload =
                        new NumericBarcode(
                                width,
                                height,
                                printPos,
                                0,
                                printerProfile,
                                textUpperLowerMixed);
                return;
            default:
                throw new EscPosParserException("Invalid barcode attribute : type");
        }
    }
}
