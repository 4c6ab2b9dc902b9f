/*
 * Tests the Digipos purchase screen: buying a package from the balance, refusing a wrong PIN,
 * showing the server's refusal for another operator's number, and scanning the number from the
 * camera. numberEntered opens the home menu and submits a number, which loads the packages for it.
 * The scan test runs the scanner screen itself against a fake back camera and passes its result
 * back to the purchase screen.
 */
package com.m23.ririnpulsapayment.activity.transaksi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textfield.TextInputLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.android.Intents;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.m23.ririnpulsapayment.JobHarness;
import com.m23.ririnpulsapayment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/** The Digipos channel (menu type 23): number, the channel's packages for it, paid from the balance with the PIN. */
@RunWith(RobolectricTestRunner.class)
public class TransaksiDigiposActivityTest extends JobHarness {

    /**
     * Opens the Digipos menu, types the number and submits it, leaving the packages for it to
     * load.
     */
    private TransaksiDigiposActivity numberEntered(String nomor) {
        openMenu("Digipos");
        TransaksiDigiposActivity screen = next(TransaksiDigiposActivity.class);
        type(screen.findViewById(R.id.input_nomor), nomor);
        click(screen.findViewById(R.id.nomor_transaksi_btn));
        return screen;
    }

    @Test
    public void packageIsBoughtFromTheBalance() {
        TransaksiDigiposActivity screen = numberEntered("081234567891");
        // Finds the row showing "Kuota Spesial 12GB" and taps its buy button.
        clickInRow(screen.getWindow().getDecorView(), "Kuota Spesial 12GB", R.id.btn_beli);
        payWithBalance(PIN);
        dialogWith("Transaksi Berhasil");
        // DGH12 for the number costs 42000.
        assertBought("DGH12", "081234567891", 42000);
    }

    @Test
    public void wrongPinIsRefusedAndNothingIsTaken() {
        TransaksiDigiposActivity screen = numberEntered("081234567891");
        clickInRow(screen.getWindow().getDecorView(), "Kuota Spesial 12GB", R.id.btn_beli);
        payWithBalance("9999");
        dialogWith("Transaksi Gagal");
        assertTrue(server.store.transactions.isEmpty());
        // The wrong PIN stores nothing and leaves R0001's 500000.
        assertEquals(500000, server.store.agents.get("R0001").saldo);
    }

    @Test
    public void numberOfAnotherOperatorGetsTheServersRefusal() {
        // A 0815 number is Indosat, for which the server has no Digipos products.
        numberEntered("081512345678");
        dialogWith("Gagal Mengambil Produk");
        // The dialog shows the server's own message.
        assertNotNull(findText(dialog().getWindow().getDecorView(), "Produk untuk nomor Indosat belum tersedia"));
    }

    /**
     * The number scanned from the camera screen the app starts (zxing's CaptureActivity): the host's
     * part is a back camera whose preview frames show a QR code of the number and a player for the
     * scanner's beep; the screen's own decoder reads the frame and hands the number back.
     */
    @Test
    public void scannedCodeGoesIntoTheNumberField() throws Exception {
        openMenu("Digipos");
        TransaksiDigiposActivity screen = next(TransaksiDigiposActivity.class);
        click(screen.findViewById(R.id.endicon_scan));
        // The scan icon starts the scanner for a result, with the zxing scan action.
        Intent scan = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intents.Scan.ACTION, scan.getAction());
        // The intent must resolve through the package manager, so the scanner is declared in the
        // manifest.
        assertNotNull("the scanner is a registered activity", app.getPackageManager().resolveActivity(scan, 0));
        // The shadow camera gets a back-facing camera at index 0 for the scanner to open.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Every media source is given a 200 ms duration, so the scanner's beep player can be
        // prepared.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        // The scanner activity is built from the intent's own component class and taken through
        // setup().
        Activity capture = Robolectric.buildActivity(Class.forName(scan.getComponent().getClassName()).asSubclass(Activity.class), scan).setup().get();

        // The preview laid out on a 480x640 screen, its camera opened and its surface made.
        ViewGroup preview = capture.findViewById(com.google.zxing.client.android.R.id.zxing_barcode_surface);
        preview.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        preview.layout(0, 0, 480, 640);
        Camera[] camera = new Camera[1];
        // Reflection follows the preview's camera instance, its camera manager and its camera
        // until the camera is open and the surface rectangle is set.
        waitFor("the camera", () -> (camera[0] = ReflectionHelpers.getField(ReflectionHelpers.getField(ReflectionHelpers.getField(preview, "cameraInstance"),
                "cameraManager"), "camera")) != null && ReflectionHelpers.getField(preview, "surfaceRect") != null);
        Rect shown = ReflectionHelpers.getField(preview, "surfaceRect");
        // Reporting a surface change of the rectangle's size makes the preview start.
        shadowOf((SurfaceView) preview.getChildAt(0)).getFakeSurfaceHolder().emitSurfaceChanged(ImageFormat.NV21, shown.width(), shown.height());

        // A frame (NV21: its luminance first) with the code in its middle, until the scanner reads it.
        Camera.Size size = camera[0].getParameters().getPreviewSize();
        // The QR code's side is half the preview height; for a 640x480 preview it is 240, placed
        // from x 200 and y 120.
        BitMatrix code = new QRCodeWriter().encode("081234567891", BarcodeFormat.QR_CODE, size.height / 2, size.height / 2);
        // An NV21 frame holds width*height luminance bytes followed by half as many chroma bytes,
        // so 3/2 of the pixel count.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // Only the luminance is filled white; the code's dark modules are then written as 0.
        java.util.Arrays.fill(frame, 0, size.width * size.height, (byte) 255);
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                // Each module goes at row y plus the vertical margin, column x plus the horizontal
                // margin, in a row-major layout of width size.width.
                frame[(y + (size.height - code.getHeight()) / 2) * size.width + x + (size.width - code.getWidth()) / 2] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        // The frame is fed to the preview callback on each poll until the scanner sets a result
        // intent.
        waitFor("the scan", () -> {
            shadowOf(camera[0]).invokePreviewCallback(frame);
            return shadowOf(capture).getResultIntent() != null;
        });
        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
        // The scanner's result is handed to the purchase screen as if it had returned from the
        // scan request.
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, shadowOf(capture).getResultIntent());
        View field = screen.findViewById(R.id.input_nomor);
        // Spaces are removed before comparing, so any grouping the field shows does not matter.
        assertEquals("081234567891", ((TextInputLayout) field).getEditText().getText().toString().replace(" ", ""));
    }
}
