package app.payment;

import android.content.Context;
import android.content.Intent;

import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.CaptureActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for zxing-android-embedded's ScanOptions (newer than the served 4.1.0): the options of
 * one barcode scan, handed to the scan launcher (androidx.fragment.app.i0_2), which starts the
 * intent built here and parses the reply.
 */
public final class BarcodeScanOptions implements androidx.fragment.app.i0_2.ScanRequest {

    /** Extra intent values, such as "BEEP_ENABLED" (Intents.Scan.BEEP_ENABLED). */
    public final Map<String, Object> extras = new HashMap<>();
    /** The scanning activity; the library's CaptureActivity when left null. */
    public Class<?> captureActivity;
    private String prompt;

    /** The text shown on the scanning screen. */
    public final BarcodeScanOptions setPrompt(String prompt) {
        this.prompt = prompt;
        return this;
    }

    @Override
    public Intent createScanIntent(Context context) {
        Intent intent = new Intent(context, captureActivity != null ? captureActivity : CaptureActivity.class);
        intent.setAction(Intents.Scan.ACTION);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (prompt != null) {
            intent.putExtra(Intents.Scan.PROMPT_MESSAGE, prompt);
        }
        for (Map.Entry<String, Object> extra : extras.entrySet()) {
            Object value = extra.getValue();
            if (value instanceof Boolean) {
                intent.putExtra(extra.getKey(), (Boolean) value);
            } else if (value instanceof Integer) {
                intent.putExtra(extra.getKey(), (Integer) value);
            } else if (value instanceof Long) {
                intent.putExtra(extra.getKey(), (Long) value);
            } else if (value instanceof Double) {
                intent.putExtra(extra.getKey(), (Double) value);
            } else if (value != null) {
                intent.putExtra(extra.getKey(), value.toString());
            }
        }
        return intent;
    }
}
