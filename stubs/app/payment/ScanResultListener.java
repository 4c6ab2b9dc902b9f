package app.payment;

import java.util.List;

import fragments.CursorHolder;

/**
 * Stand-in for zxing-android-embedded's BarcodeCallback as the shrinker merged it into
 * app.payment.ActionCallback (the decoder's possible result points and its result); no job of the
 * app decodes through it.
 */
public interface ScanResultListener {
    void addResultPoints(List points);

    void onResult(CursorHolder result);
}
