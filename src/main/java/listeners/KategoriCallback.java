package listeners;

import android.content.Intent;
import android.view.View;

import com.m23.ririnpulsapayment.activity.KasirManageMethodActivity;

/**
 * Buttons of KasirManageMethodActivity: kind 0 closes the screen, any other kind lets the user
 * pick an image for the QRIS code; ImagePickCallback receives it.
 */
public final class KategoriCallback implements View.OnClickListener {
    public final KasirManageMethodActivity activity;
    public final int kind;

    public KategoriCallback(KasirManageMethodActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            activity.finish();
            return;
        }
        Intent intent = new Intent();
        // Any image type is accepted.
        intent.setType("image/*");
        intent.setAction("android.intent.action.GET_CONTENT");
        activity.pickImageLauncher.a(Intent.createChooser(intent, "Pilih Gambar"));
    }
}
