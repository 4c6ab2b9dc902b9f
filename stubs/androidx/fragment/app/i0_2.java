package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

/**
 * Stand-in for the activity-result contract the shrinker merged under this name; the app only
 * builds kind 1, the barcode scan contract (zxing-android-embedded's ScanContract, which the served
 * 4.1.0 lacks): the input's own scan intent is started and the reply is parsed with the served
 * IntentIntegrator.
 */
public final class i0_2 extends ActivityResultContract<i0_2.ScanRequest, IntentResult> {

    /** Scan options that build the intent starting the capture activity. */
    public interface ScanRequest {
        Intent createScanIntent(Context context);
    }

    public final int kind;

    public i0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, ScanRequest input) {
        return input.createScanIntent(context);
    }

    @Override
    public IntentResult parseResult(int resultCode, Intent intent) {
        return IntentIntegrator.parseActivityResult(resultCode, intent);
    }
}
