package listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v4.media.PopupState;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import api.request.ApiRequest;
import app.payment.ActionCallback;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.KasirManageMethodActivity;

import java.io.IOException;

/**
 * Receives the image picked for the QRIS code of KasirManageMethodActivity. A picked image is kept
 * on the activity and uploaded at once; ActionCallback kind 9 shows it once the server accepts it.
 */
public final class ImagePickCallback implements ActivityResultCallback {
    public final KasirManageMethodActivity activity;

    public ImagePickCallback(KasirManageMethodActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        // Only RESULT_OK (-1) with a data intent carries an image; anything else is a cancel.
        if (result.getResultCode() == -1) {
            Intent intent = result.getData();
            if (intent != null) {
                Bitmap bitmap;
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), intent.getData());
                } catch (IOException e) {
                    Toast.makeText(activity, "Gagal", Toast.LENGTH_SHORT).show();
                    return;
                }
                activity.imageBitmap = bitmap;
                PopupState popupState = new PopupState(R.drawable.main_logo_light_small, activity, "", "");
                new ApiRequest(bitmap, activity, activity.session, new ActionCallback(activity, 9, popupState));
                return;
            }
        }
        Toast.makeText(activity, "Gagal", Toast.LENGTH_SHORT).show();
    }
}
