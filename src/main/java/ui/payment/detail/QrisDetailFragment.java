/*
 * Shows a QRIS payment's QR code and method logo, and can save the rendered screen to the gallery.
 * D keeps the Context, and E reads a PaymentDetailModel from r under the "payment" key. F casts
 * the detail to QrisDetailModel, then either loads the QR image from a URL with Glide or encodes
 * the payload into a bitmap itself. The screenshot button goes to ButtonClickListener;
 * saveScreenshot is a static helper that takes the fragment and a root view and relies on the
 * fragment's context being set.
 */
package ui.payment.detail;

import dialog.AlertDialogBuilder;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.s;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.zxing.WriterException;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.PaymentDetailModel;
import com.m23.ririnpulsapayment.models.objects.paymentdetails.QrisDetailModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import java.io.OutputStream;

import app.callback2.ButtonClickListener;
import app.payment2.AppUtils;
import com.google.zxing.BarcodeFormat;
import handlers.ActionHandler;
import com.google.zxing.common.BitMatrix;

public class QrisDetailFragment extends s {
    public Context context;
    public MaterialButton screenshotButton;

    public PaymentDetailModel paymentDetail;
    public QrisDetailModel qrisDetail;
    public ImageView qrImage, methodIcon;

    // Renders the view into a JPEG in the gallery and opens it
    public static void saveScreenshot(QrisDetailFragment fragment, View rootView){

        // The bitmap takes the view's current width and height, so the view must already be laid
        // out. A zero size makes createBitmap throw before the try block is reached.
        Bitmap rawBitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(rawBitmap);
        // draw paints the view and its children onto the canvas, which is backed by rawBitmap.
        rootView.draw(canvas);
        final ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "title");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // insert creates a new MediaStore image entry that has only a title and the JPEG MIME
        // type. It returns the content Uri that is written below and later opened.
        final Uri url = fragment.context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            OutputStream imageOut = fragment.context.getContentResolver().openOutputStream(url);
            // Quality 100 is the highest JPEG setting. The stream is closed before the viewer is
            // started, so the image bytes are complete by then.
            rawBitmap.compress(Bitmap.CompressFormat.JPEG, 100, imageOut);
            imageOut.close();

            Toast.makeText(fragment.context, "Berhasil Menyimpan Screenshot ke Gallery", Toast.LENGTH_SHORT).show();

            Intent intent = new Intent(Intent.ACTION_VIEW, url);
            // The read-URI grant lets the app that handles ACTION_VIEW open this content Uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            fragment.a0(intent);
        } catch (Exception e) {
            // Any exception from writing or launching is reported through AppUtils.reportError
            // with a location tag. An AlertDialogBuilder is then built with an alert image, the
            // terjadi_kesalahan string and a failure message.
            AppUtils.reportError(fragment.context, "QrisDetailFragment screenShot()", e);

            new AlertDialogBuilder(
                R.drawable.alert_image,
                fragment.context,
                fragment.z(R.string.terjadi_kesalahan),
                "Gagal Memproses Gambar"
            );
        }


    }

    @Override
    public final void D(Context context) {
        this.context = context;
        super.D(context);
    }

    @Override
    public final void E(Bundle savedInstanceState) {
        super.E(savedInstanceState);
        if (r != null) {
            paymentDetail = r.getParcelable("payment");
        }

    }

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_payment_detail_qris, container, false);
        methodIcon = view.findViewById(R.id.image_method);
        qrImage = view.findViewById(R.id.image_qr);
        TextView descText = view.findViewById(R.id.text_desc);
        screenshotButton = view.findViewById(R.id.button_screenshot);

        // Throws ClassCastException if the detail object is not a QrisDetailModel.
        qrisDetail = (QrisDetailModel) paymentDetail.getDetail();

        // The QR code is either an image URL or the raw payload to encode locally
        if (qrisDetail.getQr_code().contains("http://") || qrisDetail.getQr_code().contains("https://")) {
            // The test is a substring match, so any value that contains either scheme anywhere
            // takes this branch and is treated as an image address.
            Glide.with(view).load(qrisDetail.getQr_code()).into(qrImage);
        } else {
            // ActionHandler is built with 13 and asked to encode the payload as QR_CODE. It
            // returns a BitMatrix or throws WriterException.
            ActionHandler qrGenerator = new ActionHandler(13);
            try {
                BitMatrix bitMatrix = qrGenerator.encode(qrisDetail.getQr_code(), BarcodeFormat.QR_CODE);
                int width = bitMatrix.getWidth();
                int height = bitMatrix.getHeight();
                // Pixels are stored row by row at index y * width + x. For example, with a width
                // of 25 the cell at x=3, y=2 lands at index 53.
                int[] pixels = new int[width * height];
                for (int y = 0; y < height; y++) {
                    int offset = y * width;
                    for (int x = 0; x < width; x++) {
                        // Set cells become opaque black and unset cells white, giving one bitmap
                        // pixel per matrix cell.
                        pixels[offset + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
                    }
                }
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // setPixels reads the array with a stride of width, which matches the row layout
                // built above.
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                qrImage.setImageBitmap(bitmap);
            } catch (WriterException e) {
                // On WriterException only the stack trace is printed, and qrImage keeps whatever
                // the layout gave it.
                e.printStackTrace();
            }
        }
        // The logo loads whichever branch was taken for the QR code.
        Glide.with(view).load(paymentDetail.getMethod().getLogo()).into(methodIcon);

        ViewUtils.applyStyle(context, screenshotButton);
        // The listener gets 15 and this fragment; saveScreenshot takes a fragment argument and
        // reads its context and z.
        screenshotButton.setOnClickListener(new ButtonClickListener(15, this));
        return view;
    }
}
