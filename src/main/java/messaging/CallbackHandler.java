/*
 * Multi-purpose callback whose int type picks a behaviour and whose Object target holds the
 * screen, listener or wrapper that behaviour casts to. Each listener method assumes a particular
 * target class. onClose, onRefresh, onError and onResponse also switch on type, and a mismatched
 * pairing fails with a ClassCastException. Several targets are nested wrappers, for example
 * ActionCallback around CallbackHandler around AccountDeleteClickListener, and the code unwraps
 * them step by step. The class also performs Reed-Solomon error correction over a GaloisField.
 * correctInterleaved picks codeword bytes and passes them to the handler held in target. That
 * handler's decode computes syndromes, runs the Euclidean algorithm, finds error locations and
 * magnitudes, and repairs the array in place.
 */
package messaging;

import adapters.AdapterCallback;

import dialog.AlertDialogBuilder;

import android.content.Context;
import android.content.Intent;
import android.support.v4.media.PopupState;
import android.util.Log;

import camera.CameraSession;


import com.android.volley.VolleyError;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.zxing.ChecksumException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.AlatBantuActivity;
import com.m23.ririnpulsapayment.activity.BiometricSettingsActivity;
import com.m23.ririnpulsapayment.activity.DaftarProdukActivity;
import com.m23.ririnpulsapayment.activity.EditHargaProdukActivity;
import com.m23.ririnpulsapayment.activity.EditProdukActivity;
import com.m23.ririnpulsapayment.activity.HadiahActivity;
import com.m23.ririnpulsapayment.activity.KasirActivity;
import com.m23.ririnpulsapayment.activity.KasirEditProdukActivity;
import com.m23.ririnpulsapayment.activity.LoginActivity;
import com.m23.ririnpulsapayment.models.objects.PosKategoriModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;
import com.m23.ririnpulsapayment.models.responses.KategoriResponse;
import com.m23.ririnpulsapayment.models.responses.MultiTypeDataResponse;
import com.m23.ririnpulsapayment.models.responses.OperatorListResponse;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import decoders.DecoderDefaults;

import app.dialog.ActionCallback;
import app.dialog.BooleanResultListener;
import app.dialog.ChoiceCallback;

import reporting.ErrorReporter;

import galois.GaloisField;
import galois.GaloisPolynomial;

import javax.crypto.Cipher;

import app.callback.AccountDeleteClickListener;
import app.callback.CallbackDispatcher;
import app.callback.EditDownlineClickListener;
import app.callback.EditProfilClickListener;
import listener.BiometricClickListener;
import listener.PinResultCallback;
import app.callback.KasirActionClickListener;
import app.callback.KasirEditProdukClickListener;
import app.callback.KasirProductCallback;
import app.callback.MultiActionDialogListener;
import app.callback.MultiCallback;
import app.callback.PinChangeClickListener;
import app.callback.ProdukSaveResponseListener;

import app.listener.RequestCallback;
import app.listener.ResponseListener;

import org.json.JSONObject;

import pos.PosKategoriListener;

import app.payment2.AppUtils;

import api.request.ApiRequest;
import api.request.ApiRequest2;
import api.request.ApiRequest3;

import app.runnable.SpinnerAdapterRunnable;

import app.dispatch.SidompulCallback;

import tasks.TaskCallback;

public final class CallbackHandler implements PinResultCallback, ResponseListener, ActionCallback, ChoiceCallback, PosKategoriListener, AdapterCallback, RequestCallback, BooleanResultListener {
    /**
     * Read only by the switch-based methods and the int-only constructor; the other callbacks
     * ignore it.
     */
    public final int type;
    /**
     * Not final because the int-only constructor assigns it per type after the type is set.
     */
    public Object target;

    public CallbackHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onResult(boolean result) {
        KasirEditProdukClickListener kasirEditProdukClickListener = (KasirEditProdukClickListener) this.target;
        KasirEditProdukActivity owner = kasirEditProdukClickListener.activity;
        // The boolean result is ignored; the request always starts, with a CallbackDispatcher
        // bound to the same activity.
        new ApiRequest2(owner, owner.session, new CallbackDispatcher(0, owner), 5);
    }

    @Override
    public final void onKategoriSelected(PosKategoriModel posKategoriModel) {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onAction() {
        KasirActionClickListener kasirActionClickListener = (KasirActionClickListener) this.target;
        Intent intent = new Intent(kasirActionClickListener.activity, (Class<?>) AlatBantuActivity.class);
        kasirActionClickListener.activity.startActivity(intent);
    }

    @Override
    public final void onPrimary() {
        // Progress popup with the small logo and empty texts, handed to the delete request's
        // callback below.
        PopupState popupState = new PopupState(R.drawable.main_logo_light_small, ((AccountDeleteClickListener) this.target).activity, "", "");
        String id = ((AccountDeleteClickListener) this.target).activity.user.getId();
        AccountDeleteClickListener accountDeleteClickListener = (AccountDeleteClickListener) this.target;
        // Passing this handler inside an ActionCallback with code 7 is what lets onClose case 18
        // unwrap ActionCallback, then CallbackHandler, then AccountDeleteClickListener.
        new ApiRequest3(id, accountDeleteClickListener.activity, accountDeleteClickListener.activity.session, new app.payment.ActionCallback(this, 7, popupState), 6);
    }

    @Override
    public final Boolean onError(VolleyError volleyError) {
        // Type 12 answers null, while every other type answers Boolean.FALSE.
        switch (this.type) {
            case 12:
                return null;
            default:
                return Boolean.FALSE;
        }
    }

    @Override
    public final void onAuthenticated(String message, Cipher cipher) {
        BiometricClickListener fingerprintListener = (BiometricClickListener) this.target;
        PopupState popupState = new PopupState(R.drawable.main_logo_light_small, fingerprintListener.activity, "", "");
        BiometricSettingsActivity biometricSettingsActivity = fingerprintListener.activity;
        // The authenticated message and the Cipher from the biometric prompt travel with the
        // request, and the callback keeps the popup to close later.
        new ApiRequest(message, biometricSettingsActivity, biometricSettingsActivity.appState, new SidompulCallback(this, popupState, cipher, 10), 0);
    }

    public final void onClose() {
        // For types 10 to 18 the target is an app.payment.ActionCallback wrapping the listener; types 28
        // and default cast target directly.
        switch (this.type) {
            case 10:
                ((EditDownlineClickListener) ((app.payment.ActionCallback) this.target).target).activity.finish();
                return;
            case 14:
                ((EditProfilClickListener) ((app.payment.ActionCallback) this.target).target).activity.finish();
                return;
            case 15:
                ((PinChangeClickListener) ((app.payment.ActionCallback) this.target).target).activity.finish();
                return;
            case 16:
                ((HadiahActivity) ((CallbackHandler) ((MultiActionDialogListener) ((app.payment.ActionCallback) this.target).target).target).target).finish();
                return;
            case 18:
                try {
                    Context applicationContext = ((AccountDeleteClickListener) ((CallbackHandler) ((app.payment.ActionCallback) this.target).target).target).activity.getApplicationContext();
                    // Overwrites the saved token and user with empty values, which logs the user
                    // out locally.
                    ViewUtils.saveToken(applicationContext.getApplicationContext(), "");
                    ViewUtils.saveUser(applicationContext.getApplicationContext(), "", null);
                    FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
                    TaskCallback callback = new TaskCallback(0);
                    firebaseMessaging.h.k(callback);
                } catch (Exception e) {
                }
                Intent intent = new Intent(((AccountDeleteClickListener) ((CallbackHandler) ((app.payment.ActionCallback) this.target).target).target).activity, (Class<?>) LoginActivity.class);
                // Boolean extra false is passed to LoginActivity under the key mainactivity.
                intent.putExtra("mainactivity", false);
                ((AccountDeleteClickListener) ((CallbackHandler) ((app.payment.ActionCallback) this.target).target).target).activity.startActivity(intent);
                ((AccountDeleteClickListener) ((CallbackHandler) ((app.payment.ActionCallback) this.target).target).target).activity.finish();
                return;
            case 28:
                ((ProdukSaveResponseListener) this.target).owner.activity.setResult(-1);
                ((ProdukSaveResponseListener) this.target).owner.activity.finish();
                return;
            default:
                ((ProdukSaveResponseListener) this.target).owner.activity.setResult(-1);
                ((ProdukSaveResponseListener) this.target).owner.activity.finish();
                return;
        }
    }

    @Override
    public final void onRefresh() {
        // Each type reaches the activity through a different target shape: type 20 through a
        // nested CallbackHandler, type 22 through a SpinnerAdapterRunnable, and the rest through a
        // KasirProductCallback directly.
        switch (this.type) {
            case 20:
                ((KasirProductCallback) ((CallbackHandler) this.target).target).activity.loadInBackground();
                return;
            case 22:
                ((KasirActivity) ((SpinnerAdapterRunnable) this.target).activity).loadInBackground();
                return;
            default:
                ((KasirProductCallback) this.target).activity.loadInBackground();
                return;
        }
    }

    public final void onDismiss() {
    }

    /** OK of a one-button alert (AlertDialogBuilder): the success alerts close their screen. */
    @Override
    public final void onConfirm() {
        onClose();
    }

    /** Cancel of a confirmation dialog (AlertDialogBuilder): nothing to do beyond closing it. */
    @Override
    public final void onSecondary() {
        onDismiss();
    }

    /**
     * Copies one codeword into an int array, corrects it, and writes only the data bytes back.
     * blockSize 0 takes every byte, blockSize 1 takes even indices and blockSize 2 odd ones,
     * halving the counts. For example, dataBlocks 10, interleaveCount 6 and blockSize 1 read
     * indices 0, 2, …, 14 into 8 slots and decode with 3 check symbols.
     */
    public final void correctInterleaved(byte[] bytes, int dataOffset, int dataBlocks, int interleaveCount, int blockSize) throws ChecksumException {
        int blockCount = dataBlocks + interleaveCount;
        int step = blockSize == 0 ? 1 : 2;
        int[] coefficients = new int[blockCount / step];
        for (int index = 0; index < blockCount; index++) {
            if (blockSize == 0 || index % 2 == blockSize - 1) {
                // Masking with 255 turns the signed Java byte into its unsigned 0..255 symbol
                // value.
                coefficients[index / step] = bytes[index + dataOffset] & 255;
            }
        }
        try {
            ((CallbackHandler) this.target).decode(coefficients, interleaveCount / step);
            // Only the data part is written back; corrected check bytes are discarded.
            for (int index = 0; index < dataBlocks; index++) {
                if (blockSize == 0 || index % 2 == blockSize - 1) {
                    bytes[index + dataOffset] = (byte) coefficients[index / step];
                }
            }
        } catch (ReedSolomonException e) {
            // Decoding failure surfaces to callers as a ChecksumException; argument and state
            // exceptions from decode pass through unchanged.
            throw ChecksumException.getChecksumInstance();
        }
    }

    /**
     * twoS is the number of check symbols. received is corrected in place, highest-degree
     * coefficient first, and is left unchanged when no error is detected.
     */
    public final void decode(int[] received, int twoS) throws ReedSolomonException {
        int[] coefficients = received;
        GaloisField field = (GaloisField) this.target;
        // An empty codeword is rejected outright rather than decoded.
        if (received.length == 0) {
            throw new IllegalArgumentException();
        }
        int length = received.length;
        // Leading zero coefficients are dropped before the syndromes are evaluated
        if (length > 1 && received[0] == 0) {
            int startIndex = 1;
            while (startIndex < length && received[startIndex] == 0) {
                startIndex++;
            }
            if (startIndex == length) {
                // A codeword of all zeros collapses to the single zero polynomial.
                coefficients = new int[]{0};
            } else {
                int newLength = length - startIndex;
                coefficients = new int[newLength];
                System.arraycopy(received, startIndex, coefficients, 0, newLength);
            }
        }
        // Syndrome i is the codeword evaluated at alpha^(generatorBase + i). Results are stored
        // back to front so the array is ordered highest degree first.
        int[] syndromes = new int[twoS];
        boolean allZero = true;
        for (int i = 0; i < twoS; i++) {
            int point = field.expTable[field.generatorBase + i];
            int value;
            // At point 0 only the constant term, the last coefficient, survives.
            if (point == 0) {
                value = coefficients[coefficients.length - 1];
            } else if (point == 1) {
                value = 0;
                for (int coefficient : coefficients) {
                    value ^= coefficient;
                }
            } else {
                // Horner's rule, starting from coefficients[0], the highest-degree term.
                value = coefficients[0];
                for (int j = 1; j < coefficients.length; j++) {
                    value = field.multiply(point, value) ^ coefficients[j];
                }
            }
            syndromes[twoS - 1 - i] = value;
            if (value != 0) {
                allZero = false;
            }
        }
        // All syndromes zero means the codeword is consistent, so nothing is corrected.
        if (allZero) {
            return;
        }
        GaloisPolynomial r = new GaloisPolynomial(field, syndromes);
        // The Euclidean algorithm starts from x^twoS and the syndrome polynomial, ordered so rLast
        // has the higher degree.
        GaloisPolynomial rLast = field.buildMonomial(twoS, 1);
        if (rLast.coefficients.length - 1 < r.coefficients.length - 1) {
            GaloisPolynomial temp = rLast;
            rLast = r;
            r = temp;
        }
        // t accumulates the Bezout multiplier of the syndrome polynomial; when the loop ends it is
        // the error locator up to a constant, and r is the evaluator.
        GaloisPolynomial tLast = field.zeroPoly;
        GaloisPolynomial t = field.onePoly;
        // Euclidean algorithm until the remainder's degree drops below twoS / 2
        while (r.coefficients.length - 1 >= twoS / 2) {
            if (r.isZero()) {
                // A zero remainder here would make the next division impossible.
                throw new ReedSolomonException("r_{i-1} was zero");
            }
            GaloisPolynomial quotient = field.zeroPoly;
            int[] rCoefficients = r.coefficients;
            int denominatorLeadingTerm = r.coefficient(rCoefficients.length - 1);
            // The inverse of r's leading term scales each quotient term so the leading term of
            // rLast cancels.
            int dltInverse = field.inverse(denominatorLeadingTerm);
            int[] rLastCoefficients;
            // Polynomial long division of rLast by r; subtraction is addition in GF(2^n), and the
            // loop stops once rLast's degree drops below r's.
            while (true) {
                rLastCoefficients = rLast.coefficients;
                if (rLastCoefficients.length - 1 < rCoefficients.length - 1 || rLast.isZero()) {
                    break;
                }
                int degreeDifference = (rLastCoefficients.length - 1) - (rCoefficients.length - 1);
                int scale = field.multiply(rLast.coefficient(rLastCoefficients.length - 1), dltInverse);
                quotient = quotient.add(field.buildMonomial(degreeDifference, scale));
                rLast = rLast.add(r.multiplyByMonomial(degreeDifference, scale));
            }
            // Next multiplier is quotient·t + tLast, the usual extended-Euclid update.
            GaloisPolynomial nextT = quotient.multiply(t).add(tLast);
            if (rLastCoefficients.length - 1 >= rCoefficients.length - 1) {
                throw new IllegalStateException("Division algorithm failed to reduce polynomial?");
            }
            // Shift the sequence one step: the remainder becomes the new r and the old r becomes
            // rLast.
            GaloisPolynomial remainder = rLast;
            rLast = r;
            r = remainder;
            tLast = t;
            t = nextT;
        }
        int sigmaTildeAtZero = t.coefficient(0);
        // sigma must be normalised to constant term 1; a zero constant term cannot be normalised,
        // so decoding fails.
        if (sigmaTildeAtZero == 0) {
            throw new ReedSolomonException("sigmaTilde(0) was zero");
        }
        int inverse = field.inverse(sigmaTildeAtZero);
        GaloisPolynomial sigma = t.scale(inverse);
        GaloisPolynomial omega = r.scale(inverse);
        // The degree of sigma is the number of errors it claims to locate.
        int numErrors = sigma.coefficients.length - 1;
        int[] errorLocations;
        if (numErrors == 1) {
            // With one error, sigma is 1 + X·x, so the location X is the degree-1 coefficient
            // itself.
            errorLocations = new int[]{sigma.coefficient(1)};
        } else {
            errorLocations = new int[numErrors];
            int found = 0;
            // Tries every nonzero field element; each root's inverse is an error location, and the
            // search stops early once numErrors roots are found.
            for (int candidate = 1; candidate < field.size && found < numErrors; candidate++) {
                if (sigma.evaluate(candidate) == 0) {
                    errorLocations[found] = field.inverse(candidate);
                    found++;
                }
            }
            // Fewer roots than the degree means more errors than the check symbols can correct.
            if (found != numErrors) {
                throw new ReedSolomonException("Error locator degree does not match number of roots");
            }
        }
        int errorCount = errorLocations.length;
        int[] errorMagnitudes = new int[errorCount];
        // Forney's formula: the magnitude is omega(Xi⁻¹) divided by the product of (1 + Xj·Xi⁻¹)
        // over the other locations.
        for (int i = 0; i < errorCount; i++) {
            int xiInverse = field.inverse(errorLocations[i]);
            int denominator = 1;
            for (int j = 0; j < errorCount; j++) {
                if (i != j) {
                    int term = field.multiply(errorLocations[j], xiInverse);
                    // Adding 1 in GF(2^n) flips the lowest bit
                    int termPlusOne = (term & 1) == 0 ? term | 1 : term & ~1;
                    denominator = field.multiply(denominator, termPlusOne);
                }
            }
            int magnitude = errorMagnitudes[i] = field.multiply(omega.evaluate(xiInverse), field.inverse(denominator));
            // When generatorBase is nonzero, the magnitude is multiplied once more by Xi⁻¹.
            if (field.generatorBase != 0) {
                errorMagnitudes[i] = field.multiply(magnitude, xiInverse);
            }
        }
        for (int i = 0; i < errorLocations.length; i++) {
            // Positions are counted from the end of the untrimmed received array, so dropping
            // leading zeros earlier does not shift them.
            int lastIndex = received.length - 1;
            int location = errorLocations[i];
            if (location == 0) {
                throw new IllegalArgumentException();
            }
            // A location alpha^k marks the symbol k places from the end; for example, length 26
            // and location alpha^3 give position 22.
            int position = lastIndex - field.logTable[location];
            if (position < 0) {
                throw new ReedSolomonException("Bad error location");
            }
            // XOR adds the error magnitude in GF(2^n), correcting the symbol in place.
            received[position] ^= errorMagnitudes[i];
        }
    }

    @Override
    public final void onResponse(JSONObject response) {
        // Type 8 parses an operator list for DaftarProdukActivity, type 12 a product for
        // EditHargaProdukActivity, and every other type a category list for EditProdukActivity.
        switch (this.type) {
            case 8:
                try {
                    OperatorListResponse operatorListResponse = new OperatorListResponse(response, (DaftarProdukActivity) this.target, 0);
                    // A null success value throws when unboxed and is handled by the catch below
                    // like any parse failure.
                    if ((Boolean) operatorListResponse.success) {
                        ((DaftarProdukActivity) this.target).runOnUiThread(new SpinnerAdapterRunnable(this, 1, operatorListResponse));
                        return;
                    } else {
                        // The server's message is shown as the failure text; nothing else on the
                        // screen changes.
                        new AlertDialogBuilder(R.drawable.alert_image, (DaftarProdukActivity) this.target, "Gagal", (String) operatorListResponse.message);
                        return;
                    }
                } catch (Exception e) {
                    Log.d("kambing", e.toString());
                    e.printStackTrace();
                    AppUtils.reportError((DaftarProdukActivity) this.target, "DaftarProdukActivity daftarProdukRequest()", e);
                    DaftarProdukActivity owner = (DaftarProdukActivity) this.target;
                    new AlertDialogBuilder(R.drawable.alert_image, owner, owner.getString(R.string.terjadi_kesalahan), ((DaftarProdukActivity) this.target).getString(R.string.gagal_mengambil_produk));
                    return;
                }
            case 12:
                try {
                    MultiTypeDataResponse multiTypeDataResponse = new MultiTypeDataResponse(response, (EditHargaProdukActivity) this.target, 3);
                    ((EditHargaProdukActivity) this.target).product = (ProductModel) multiTypeDataResponse.model;
                    ((EditHargaProdukActivity) this.target).runOnUiThread(new androidx.activity.RefreshTask(24, this));
                    return;
                } catch (Exception e) {
                    // Like the other types, type 12 reports a parse failure and shows an error
                    // dialog.
                    AppUtils.reportError((EditHargaProdukActivity) this.target, "EditHargaProdukActivity getProdukRequest()", e);
                    new AlertDialogBuilder((EditHargaProdukActivity) this.target, R.drawable.alert_image, (int) R.string.terjadi_kesalahan, (int) R.string.request_exception);
                    return;
                }
            default:
                try {
                    KategoriResponse kategoriResponse = new KategoriResponse(response, (EditProdukActivity) this.target);
                    ((EditProdukActivity) this.target).products = kategoriResponse.list;
                    ((EditProdukActivity) this.target).productAdapter.setItems(((EditProdukActivity) this.target).products);
                    ((EditProdukActivity) this.target).runOnUiThread(new androidx.activity.RefreshTask(26, this));
                    return;
                } catch (Exception e) {
                    // Failures go to ErrorReporter and to AppUtils.reportError, then an error
                    // dialog is shown.
                    ErrorReporter.getInstance().report(e);
                    AppUtils.reportError((EditProdukActivity) this.target, "EditProdukActivity GetKategoriRequest()", e);
                    new AlertDialogBuilder((EditProdukActivity) this.target, R.drawable.alert_image, (int) R.string.terjadi_kesalahan, (int) R.string.request_exception);
                    return;
                }
        }
    }

    public final void notifyPreviewFailed() {
        // Holding the session lock makes the running check and the message send one step relative
        // to other code that locks it, so nothing is sent once running is false.
        synchronized (((CameraSession) this.target).lock) {
            if (((CameraSession) this.target).running) {
                ((CameraSession) this.target).handler.obtainMessage(R.id.zxing_preview_failed).sendToTarget();
            }
        }
    }

    public CallbackHandler(int type) {
        this.type = type;
        // Type 2 wraps a type-1 handler holding FIELD_B, the target shape correctInterleaved and
        // decode expect. Type 3 holds DecoderDefaults.DEFAULT, and every other type starts with a
        // null target.
        switch (type) {
            case 2:
                this.target = new CallbackHandler(1, GaloisField.FIELD_B);
                return;
            case 3:
                this.target = DecoderDefaults.DEFAULT;
                return;
            default:
                this.target = null;
                return;
        }
    }
}
