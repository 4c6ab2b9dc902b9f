/*
 * Shows a payment receipt (struk) on screen and lets it be shared as an image or PDF, or turned
 * into tagged text for a printer. onCreate either starts an ApiRequest2 fetch from the intent's
 * ids or takes a ready receipt from the intent and calls populateViews, which builds key/value
 * rows and token lines from the receipt's columns. The fields amount, adminFee and
 * previousAdminFee are shared by the card, the PDF and the printer text, and on the first load
 * applyAdminFee folds the stored fee into amount before the card is rebuilt. Permission results
 * route code 20 to printer selection and code 21 to shareStruk, which picks JPEG or PDF by the
 * receipt's jenis.
 */
package com.m23.ririnpulsapayment.activity;

import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PermissionRetry;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.StrukColModel;
import com.m23.ririnpulsapayment.models.objects.StrukModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import app.core.ActivityHost;
import app.core.DialogParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.permission.PermissionCallback;
import callbacks.DialogCallback;

import app.callback.ButtonClickListener;
import app.callback.CetakListener;
import app.callback.PrinterSelectListener;

import app.databinding.StrukBaseBinding;

import api.request.ApiRequest2;
import dialog.AlertDialogBuilder;
import locator.ServiceLocator;
import app.bluetooth.PrinterList;
import app.printer.PrinterDevice;
import app.alert.DialogBuilder;
import app.payment2.AppUtils;
import reporting.ErrorReporter;

/**
 * Also acts as the permission and dialog callback target, so the request codes from the permission
 * flow arrive in the four overridden callbacks below.
 */
public class CetakActivity extends ActivityHost implements DialogCallback, PermissionCallback {

    /**
     * The receipt being shown, read by populateViews, shareStruk and buildReceiptText; it is null
     * until assigned, and shareStruk does nothing while it is null.
     */
    public StrukModel struk;

    public static final int DEFAULT_FLAG = 0;

    /**
     * Text from the footer preference, filled in populateViews and printed after the receipt's own
     * footer in buildReceiptText.
     */
    public String footer;
    public String storeName;
    public String storeAddress;
    /**
     * Containers rebuilt by populateViews: columnsLayout holds key/value rows and dividers,
     * tokensLayout holds the centered type-2 entries.
     */
    public LinearLayout columnsLayout;
    public LinearLayout tokensLayout;
    /**
     * The card drawn into a bitmap when an image receipt is shared, so its on-screen size becomes
     * the image size.
     */
    public MaterialCardView strukCard;
    public MaterialButton cetakButton;
    public MaterialButton shareButton;
    public AlertDialogBuilder alert;
    public MaterialToolbar toolbar;
    public AppBarLayout appBarLayout;

    // request code 20: Bluetooth printing, 21: sharing the receipt
    @Override
    public final void onPermissionGranted(int requestCode) {
        // Arrow-form cases do not fall through, so code 20 only opens the printer chooser and code
        // 21 only shares.
        switch (requestCode) {
            case 20 -> {
                BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                // An adapter that exists but is switched off gets the alert instead of the printer
                // list.
                if (mBluetoothAdapter == null || mBluetoothAdapter.isEnabled()) {

                    PrinterList ieSP = new PrinterList();
                    // Names are collected in the same order as the printers array, so a position
                    // in the dialog list matches the same index in the array;
                    // PrinterSelectListener receives both the names and the PrinterList.
                    PrinterDevice[] printers = ieSP.getPrinters();
                    List<String> printersNama = new ArrayList<>();
                    for (PrinterDevice p : printers) {
                        printersNama.add(p.device.getName());
                    }

                    CharSequence[] printersNamaArr = printersNama.toArray(new CharSequence[printersNama.size()]);

                    DialogBuilder sD = new DialogBuilder(this);
                    sD.setTitle(getString(R.string.pilih_printer));
                    PrinterSelectListener pSL = new PrinterSelectListener(this, printersNamaArr, ieSP);
                    // items and onClickListener are set on the builder's params before show(), so
                    // the dialog lists the printer names and routes a tap to pSL.
                    DialogParams params = (DialogParams) sD.params;
                    params.items = printersNamaArr;
                    params.onClickListener = pSL;
                    sD.show();
                } else {
                    new AlertDialogBuilder(R.drawable.alert_image, this, "Bluetooth Tidak Aktif", "Mohon Aktifkan Bluetooth.");
                }
            }
            case 21 -> shareStruk();
        }
    }

    @Override
    public final void onPermissionDenied(int requestCode) {
        // Stays empty for any request code other than 20 or 21, and the alert is still shown with
        // that empty message.
        String message = "";
        switch (requestCode){
            case 20 -> message = "Akses Penggunaan Bluetooth Untuk Mengakses Printer Ditolak";
            case 21 -> message = "Akses Penggunaan Penyimpanan Untuk Mengirim File Ditolak";
        }
        new AlertDialogBuilder(R.drawable.alert_image, this, "Akses Ditolak", message);
    }

    @Override
    public final void onPrimaryAction(PermissionRetry dialog, int requestCode) {
        AppUtils.showPermissionRationale(this, dialog, requestCode);
    }

    @Override
    public final void onSecondaryAction(PermissionRetry dialog, int requestCode) {
        AppUtils.showPermissionSettingsDialog(this, dialog, requestCode);
    }

    public boolean isSharing = false;

    /**
     * Shares the receipt in a format chosen by struk.getJenis(): 0 renders the on-screen card as a
     * JPEG, 1 draws a PDF page by hand from the columns, and any other value does nothing. Both
     * paths end in a system chooser with an ACTION_SEND intent carrying the file URI in
     * EXTRA_STREAM; failures are reported and shown as an alert instead of being thrown.
     */
    public final void shareStruk() {
        if(struk != null) {
            if (struk.getJenis() == 0) {
                try {

                    // The bitmap takes the card's current laid-out size; before layout the width
                    // or height is 0, createBitmap throws, and the outer catch shows the generic
                    // error alert.
                    Bitmap bitmap = Bitmap.createBitmap(strukCard.getWidth(), strukCard.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    // draw() paints the card and its children as they look now, so the image
                    // matches what populateViews last built.
                    strukCard.draw(canvas);
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("image/jpeg");
                    Uri photoURI = null;
                    storeName = ViewUtils.getStoreName(CetakActivity.this);
                    // Parts are joined as storeName and an underscore, then the receipt id
                    // directly followed by the millisecond clock, then _struk.jpg; with store
                    // Toko, id 12 and a clock of 555 this gives Toko_12555_struk.jpg. The clock
                    // keeps repeated shares from reusing one name.
                    String filename = storeName + "_" + struk.getId() + String.valueOf(System.currentTimeMillis()) + "_struk.jpg";
                    // From API level Q the image is inserted through MediaStore into Pictures, so
                    // no direct file path is used and the returned content URI can be shared as
                    // is.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ContentValues image = new ContentValues();
                        image.put(MediaStore.Images.Media.DISPLAY_NAME, filename);
                        image.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                        // DATE_ADDED is stored in seconds and DATE_TAKEN in milliseconds, hence
                        // the division by 1000 on one line only.
                        image.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
                        image.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
                        image.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);

                        ContentResolver resolver = getContentResolver();
                        photoURI = resolver.insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), image);
                        // JPEG at quality 100; an IOException reports the error, shows an alert
                        // and returns before the chooser opens.
                        try (OutputStream stream = getContentResolver().openOutputStream(photoURI)) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        } catch (IOException e) {
                            ErrorReporter.getInstance().report(e);
                            AppUtils.reportError(CetakActivity.this, "CetakActivity >Q shareStandard()", e);
                            new AlertDialogBuilder(R.drawable.alert_image, CetakActivity.this, getString(R.string.terjadi_kesalahan), "Gagal Memproses Gambar Struk");
                            return;
                        }
                    } else {
                        // Below API level Q the JPEG is written to the public Pictures directory,
                        // which is created first if missing.
                        File mediaStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                        if (!mediaStorageDir.exists()) {
                            mediaStorageDir.mkdirs();
                        }

                        File image = new File(mediaStorageDir, filename);
                        try (OutputStream stream = new FileOutputStream(image)) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        } catch (IOException e) {
                            ErrorReporter.getInstance().report(e);
                            AppUtils.reportError(CetakActivity.this, "CetakActivity <Q shareStandard() screenshoot", e);
                            new AlertDialogBuilder(R.drawable.alert_image, CetakActivity.this, getString(R.string.terjadi_kesalahan), "Gagal Memproses Gambar Struk");
                            return;
                        }

                        photoURI = FileProvider.getUriForFile(CetakActivity.this, getApplicationContext().getPackageName() + ".provider", image);
                    }
                    // Lets the receiving app read the content URI without holding storage
                    // permission itself.
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    share.putExtra(Intent.EXTRA_STREAM, photoURI);
                    startActivity(Intent.createChooser(share, getString(R.string.bagikan_struk)));
                } catch (Exception e) {
                    ErrorReporter.getInstance().report(e);
                    AppUtils.reportError(CetakActivity.this, "CetakActivity shareStandard()", e);
                    new AlertDialogBuilder(R.drawable.alert_image, CetakActivity.this, getString(R.string.terjadi_kesalahan), "Gagal Memproses Struk");
                }
            } else if (struk.getJenis() == 1) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("application/pdf");

                try {
                    PdfDocument document = new PdfDocument();
                    // A 1200 by 480 page numbered 1; x = 600 is its horizontal center, used by
                    // every centered line below.
                    PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(1200, 480, 1).create();
                    PdfDocument.Page page = document.startPage(pageInfo);

                    View content = new View(this);
                    content.draw(page.getCanvas());
                    Canvas canvas = page.getCanvas();
                    Paint mainPaint = new Paint();
                    mainPaint.setTextAlign(Paint.Align.CENTER);
                    mainPaint.setTypeface(ResourcesCompat.getFont(this, R.font.monda_bold));
                    mainPaint.setColor(this.getColor(R.color.text));
                    mainPaint.setTextSize(28);

                    // Title centered in a 28-size bold font on baseline 45.
                    canvas.drawText(struk.getTitle(), 600, 45, mainPaint);

                    // cursor: y of nominal and token lines; rc: y of the current info row; ecc: x of the info value
                    int cursor = 90;
                    // Counts only info rows (types 0, 3 and 4), which decides when they move to
                    // the right-hand column.
                    int row = 0;
                    int rc = 90;
                    int ecc = 220;
                    for (StrukColModel col : struk.getColumns()) {
                        Paint value = new Paint();
                        Paint key = new Paint();
                        value.setColor(this.getColor(R.color.text));
                        key.setColor(this.getColor(R.color.text));
                        key.setTextSize(18);
                        value.setTextSize(18);
                        switch (col.getTipe()) {
                            case 1: {
                                // The first type-1 value becomes amount only while amount is still
                                // null, so an amount already raised by applyAdminFee is kept and
                                // printed instead of the raw column value.
                                if (amount == null) {
                                    amount = col.getValue();
                                }
                                key.setTypeface(ResourcesCompat.getFont(this, R.font.monda_bold));
                                value.setTypeface(ResourcesCompat.getFont(this, R.font.monda_bold));
                                // A nominal line sits 10 below the previous line, with label at x
                                // = 90 and value at x = 220, then moves the cursor 25 down; ecc
                                // goes back to 220 for any info rows drawn next.
                                cursor += 10;
                                canvas.drawText(col.getNama(), 90, cursor, key);
                                String formattedAmount = AppUtils.formatRupiahString(this, amount);
                                canvas.drawText(": " + formattedAmount, 220, cursor, value);
                                cursor += 25;
                                ecc = 220;
                                break;
                            }
                            case 2: {
                                key.setTypeface(ResourcesCompat.getFont(this, R.font.monda_bold));
                                value.setTypeface(ResourcesCompat.getFont(this, R.font.monda_bold));
                                // A token moves down three times: 15 before the centered label, 25
                                // before the centered size-20 value, and 25 after it.
                                cursor += 15;
                                key.setTextAlign(Paint.Align.CENTER);
                                value.setTextAlign(Paint.Align.CENTER);
                                key.setTextSize(20);
                                value.setTextSize(20);
                                canvas.drawText(col.getNama(), 600, cursor, key);
                                cursor += 25;
                                canvas.drawText(col.getValue(), 600, cursor, value);
                                cursor += 25;
                                break;
                            }
                            case 0:
                            case 3:
                            case 4: {
                                key.setTypeface(ResourcesCompat.getFont(this, R.font.monda_regular));
                                value.setTypeface(ResourcesCompat.getFont(this, R.font.monda_regular));
                                // from the seventh row on, rows go to the right-hand column
                                if (row >= 6) {
                                    ecc = 870;
                                    if (row == 6) {
                                        rc = 90;
                                    } else {
                                        rc += 25;
                                    }
                                }
                                // Type 3 formats its own value as rupiah, type 4 ignores its value
                                // and shows the current adminFee, and type 0 prints the value raw.
                                String ekstractValue = col.getValue();
                                if (col.getTipe() == 3) {
                                    ekstractValue = AppUtils.formatRupiahString(this, ekstractValue);
                                } else if (col.getTipe() == 4) {
                                    ekstractValue = AppUtils.formatRupiahString(this, adminFee);
                                }
                                // The label is drawn 130 left of the value: at x = 90 with the
                                // value at 220 in the left column, at x = 740 with the value at
                                // 870 in the right one. Traced: rows 0 to 5 land on y = 90, 115,
                                // up to 215 on the left; row 6 resets to y = 90 on the right, row
                                // 7 goes to 115, and so on.
                                canvas.drawText(col.getNama(), ecc - 130, rc, key);
                                canvas.drawText(": " + ekstractValue, ecc, rc, value);
                                // Only the first six rows push cursor and rc down, so right-hand
                                // rows do not move the nominal and token lines.
                                if (row < 6) {
                                    cursor += 25;
                                    rc += 25;
                                }
                                ++row;
                                break;
                            }
                            // Any other type, such as the type 7 divider, is left out of the PDF.
                            default: {
                                break;
                            }
                        }
                    }

                    // The footer block uses fixed y positions (377, 389, 405, 460) regardless of
                    // how far the cursor went.
                    Paint mainFooterPaint = new Paint();
                    mainFooterPaint.setTextAlign(Paint.Align.CENTER);
                    mainFooterPaint.setTypeface(ResourcesCompat.getFont(this, R.font.monda_bold));
                    mainFooterPaint.setColor(this.getColor(R.color.text));
                    mainFooterPaint.setTextSize(18);
                    canvas.drawText(struk.getFooter(), 600, 377, mainFooterPaint);

                    Paint lineFooterPaint = new Paint();
                    lineFooterPaint.setColor(this.getColor(R.color.text));
                    // Rule under the receipt footer, from x = 220 to 980, centered on the page.
                    canvas.drawLine(220, 389, 980, 389, lineFooterPaint);

                    storeName = ViewUtils.getStoreName(CetakActivity.this);
                    storeAddress = ViewUtils.getStoreAddress(CetakActivity.this);
                    Paint footerPaint = new Paint();
                    footerPaint.setTextAlign(Paint.Align.CENTER);
                    footerPaint.setTypeface(ResourcesCompat.getFont(this, R.font.monda_regular));
                    footerPaint.setColor(this.getColor(R.color.text));
                    footerPaint.setTextSize(14);
                    // Store name and address are joined with @ on one centered line.
                    canvas.drawText(storeName + "@" + storeAddress, 600, 405, footerPaint);
                    Paint thanksPaint = new Paint();
                    thanksPaint.setTextAlign(Paint.Align.CENTER);
                    thanksPaint.setTypeface(ResourcesCompat.getFont(this, R.font.monda_regular));
                    thanksPaint.setColor(this.getColor(R.color.text));
                    thanksPaint.setTextSize(16);
                    canvas.drawText("Terima Kasih", 600, 460, thanksPaint);

                    // The page must be finished before writeTo, and the document is closed after
                    // it to free its resources.
                    document.finishPage(page);
                    ContextWrapper cw = new ContextWrapper(getApplicationContext());
                    // App-specific external Documents directory, which needs no storage
                    // permission.
                    File directory = cw.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);

                    // The name depends only on clientId, so sharing again for the same client
                    // replaces the previous file.
                    String fileName = "STRUK_" + clientId + ".pdf";

                    File file = new File(directory, fileName);
                    // A write failure only shows a toast; the document is still closed and the
                    // chooser still opens with the file's URI.
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        document.writeTo(fileOutputStream);
                    } catch (IOException e) {
                        ErrorReporter.getInstance().report(e);
                        AppUtils.reportError(CetakActivity.this, "CetakActivity sharePdf()", e);
                        Toast.makeText(this, "Gagal Membuat File PDF", Toast.LENGTH_SHORT).show();
                    }

                    document.close();

                    // Content URI for the written PDF under the provider authority named here.
                    Uri uri = FileProvider.getUriForFile(this, "com.m23.ririnpulsapayment.provider", file);

                    share.putExtra(Intent.EXTRA_STREAM, uri);
                    startActivity(Intent.createChooser(share, getString(R.string.bagikan_struk)));

                } catch (Exception e) {
                    ErrorReporter.getInstance().report(e);
                    AppUtils.reportError(CetakActivity.this, "CetakActivity shareStandard()", e);
                    new AlertDialogBuilder(R.drawable.alert_image, CetakActivity.this, getString(R.string.terjadi_kesalahan), "Gagal Memproses Struk");
                }
            }
        }
    }

    /**
     * Amount shown and printed for the type-1 column: null until the first type-1 column is read,
     * then kept as a whole-number string and changed only by applyAdminFee.
     */
    public String amount = null;
    /**
     * adminFee is the fee shown for type-4 columns, previousAdminFee the fee already added into
     * amount, and firstLoad makes populateViews apply the stored fee only once.
     */
    public String adminFee = "0";
    public String previousAdminFee = "0";
    public boolean firstLoad = true;
    /**
     * Adds adminFee to amount after taking back previousAdminFee, so a fee never stacks: amount
     * 50000 with fee 2500 gives 52500, and a later call with fee 3000 gives 52500 - 2500 + 3000 =
     * 53000. The sum is cut to an int. A null amount or a null, empty or "0" fee skips the update;
     * a parse error is reported and leaves both fields unchanged, since all parsing happens before
     * either assignment.
     */
    public final void applyAdminFee() {
        if (adminFee != null && amount != null && !adminFee.equals("") && !adminFee.equals("0")) {
            try {
                float amountFloat = Float.parseFloat(amount) - Float.parseFloat(previousAdminFee);
                amountFloat += Float.parseFloat(adminFee);
                amount = String.valueOf((int)amountFloat);
                previousAdminFee = String.valueOf(adminFee);
            } catch (Exception e){
                ErrorReporter.getInstance().report(e);
            }
        }
    }
    public String clientId;
    /**
     * Rebuilds the receipt card from struk and the store preferences; both column layouts are
     * cleared first, so the method can run again without duplicating rows.
     */
    public final void populateViews() {
        storeName = ViewUtils.getStoreName(CetakActivity.this);
        storeAddress = ViewUtils.getStoreAddress(CetakActivity.this);
        footer = ViewUtils.getPreferences(this).getString(getString(R.string.footer_key), "");
        // Binding variables are set from store name, address, struk and footer, then invalidateAll
        // and executePendingBindings push them to the views right away instead of on the next
        // frame.
        binding.setNomor(storeName);
        binding.setHeader(storeAddress);
        binding.setModel(struk);
        binding.setNominal(footer);
        binding.invalidateAll();
        binding.executePendingBindings();

        columnsLayout.removeAllViews();
        tokensLayout.removeAllViews();

        if(struk != null && struk.getColumns() != null) {
            for (StrukColModel m : struk.getColumns()) {
                // Keys get a fixed width of 250 so values line up in one column; values wrap their
                // content.
                TableLayout.LayoutParams tableRowParams = new TableLayout.LayoutParams(250, ViewGroup.LayoutParams.WRAP_CONTENT);
                TableLayout.LayoutParams largeTableRowParam = new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                // type 7 is a divider line
                if (m.getTipe() == 7) {
                    LinearLayout dividerLayout = new LinearLayout(this);
                    dividerLayout.setLayoutParams(new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT  // Tinggi sesuai kebutuhan
                    ));

                    View v = new View(this);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            1
                    );
                    // The divider is 1 pixel tall and gray, with a margin of 10 above and below.
                    layoutParams.setMargins(0, 10, 0, 10);
                    v.setLayoutParams(layoutParams);
                    v.setVisibility(View.VISIBLE);
                    v.setBackgroundColor(getColor(android.R.color.darker_gray));
                    dividerLayout.addView(v);

                    columnsLayout.addView(dividerLayout);
                } else {
                    TextView tv = new TextView(this);
                    tv.setLayoutParams(tableRowParams);
                    tv.setWidth(250);
                    tv.setText(m.getNama());
                    tv.setTextSize(12);

                    LinearLayout rowLayout = null;
                    // type 2 is a token, shown centered in its own layout
                    if (m.getTipe() == 2) {
                        tv.setTextAppearance(R.style.StrukKeyBold);
                        tv.setTypeface(ResourcesCompat.getFont(CetakActivity.this, R.font.customfont_semibold));
                        tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        tv.setTextSize(14);
                        tokensLayout.addView(tv);
                    } else {
                        // Every other type gets a horizontal row with the key first; the value is
                        // added after it below.
                        rowLayout = new LinearLayout(this);
                        rowLayout.setLayoutParams(new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        ));
                        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                        tv.setTextAppearance(R.style.StrukKey);
                        tv.setTypeface(ResourcesCompat.getFont(CetakActivity.this, R.font.customfont_medium));
                        rowLayout.addView(tv);
                    }

                    TextView tv2 = new TextView(this);
                    tv2.setLayoutParams(largeTableRowParam);
                    // Value text: type 1 shows amount, which may already include the fee, type 4
                    // shows adminFee, type 3 formats its own value as rupiah, and the rest show
                    // the raw value.
                    if (m.getTipe() == 1) {
                        if (amount == null) {
                            amount = m.getValue();
                        }
                        tv2.setText(AppUtils.formatRupiahString(this, amount));
                    } else if (m.getTipe() == 4) {
                        tv2.setText(AppUtils.formatRupiahString(this, adminFee));
                    } else if (m.getTipe() == 3) {
                        tv2.setText(AppUtils.formatRupiahString(this, m.getValue()));
                    } else {
                        tv2.setText(m.getValue());
                    }
                    tv2.setTextAppearance(R.style.StrukValue);
                    tv2.setTypeface(ResourcesCompat.getFont(CetakActivity.this, R.font.customfont_regular));
                    tv2.setTextSize(12);
                    if (m.getTipe() == 2) {
                        tv2.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        tv2.setTextSize(16);
                        tokensLayout.addView(tv2);
                    } else {
                        // rowLayout is non-null for every non-token type that reaches here, so
                        // each such row joins columnsLayout once its value is in.
                        if (rowLayout != null) {
                            rowLayout.addView(tv2);
                            columnsLayout.addView(rowLayout);
                        }
                    }
                }
            }
        }

        // On the first pass that finds an amount, and only for receipts not passed in through
        // transfer_struk, the stored admin fee (empty meaning "0") is applied and the card
        // rebuilt. firstLoad is cleared before the nested populateViews call, so that call skips
        // this block and the recursion stops after one level.
        if(firstLoad && amount != null && !getIntent().hasExtra("transfer_struk")) {
            String adminFee = ViewUtils.getPreferences(this).getString(getString(R.string.admin_key), "");
            // The local adminFee shadows the field, hence this.adminFee.
            this.adminFee = adminFee.equals("") ? "0" : adminFee;
            firstLoad = false;
            applyAdminFee();
            populateViews();
        }

    }

    public StrukBaseBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The data-binding layout becomes the content view, and the views below are looked up from
        // its root.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cetak);
        View view = binding.getRoot();

        columnsLayout = view.findViewById(R.id.linearlayout_koloms);
        tokensLayout = view.findViewById(R.id.linearlayout_tokens);
        strukCard = view.findViewById(R.id.card_struk);
        cetakButton = view.findViewById(R.id.btn_cetak);
        shareButton = view.findViewById(R.id.btn_share);
        toolbar = view.findViewById(R.id.topAppBar);
        appBarLayout = view.findViewById(R.id.main_appbar);

        // Dialog builder taken from the ServiceLocator and handed to each ApiRequest2.
        alert = (AlertDialogBuilder)ServiceLocator.get(CetakActivity.this).dialogBuilder;

        // A fetch needs kodeproduk plus idclient or idtransaksi; clientId is read from idclient
        // here and later names the PDF file.
        if ((getIntent().hasExtra("idtransaksi") || getIntent().hasExtra("idclient")) && getIntent().hasExtra("kodeproduk")) {
            clientId = getIntent().getExtras().getString("idclient");
            // idclient wins when both ids are present; the third ApiRequest2 argument is 0 on the
            // idclient path and 1 on the idtransaksi path, and results go to a CetakListener.
            if (getIntent().hasExtra("idclient")) {
                String clientId = getIntent().getExtras().getString("idclient");
                String kodeProduk = getIntent().getExtras().getString("kodeproduk");
                new ApiRequest2(clientId, kodeProduk, 0, this, alert, new CetakListener(this));
            } else if (getIntent().hasExtra("idtransaksi")) {
                String transactionId = getIntent().getExtras().getString("idtransaksi");
                String kodeProduk = getIntent().getExtras().getString("kodeproduk");
                new ApiRequest2(transactionId, kodeProduk, 1, this, alert, new CetakListener(this));
            }
        } else {
            // Otherwise the receipt comes whole from the intent; its columns travel as a separate
            // parcelable list and are attached before the card is built, and populateViews skips
            // the admin fee step on this path.
            if (getIntent().hasExtra("transfer_struk")) {
                struk = getIntent().getParcelableExtra("transfer_struk");
                struk.setColumns(getIntent().getParcelableArrayListExtra("transfer_struk_cols"));

                populateViews();
            } else {
                // Without either source the activity finishes, though the setup below still runs
                // on this call.
                finish();
            }
        }

        ViewUtils.setupWindow(this);
        ViewUtils.setupToolbar(this, toolbar);

        // The app bar color comes from a stored color string; Color.parseColor throws on a string
        // it cannot parse.
        appBarLayout.setBackgroundColor(Color.parseColor(ViewUtils.getBackgroundColor(this)));
        ViewUtils.styleButton(this, cetakButton);

        // One ButtonClickListener class serves both buttons and the navigation icon, told apart by
        // the codes 0, 1 and 2.
        cetakButton.setOnClickListener(new ButtonClickListener(this, 0));
        shareButton.setOnClickListener(new ButtonClickListener(this, 1));

        toolbar.setTitle(getString(R.string.cetak_struk));
        toolbar.setNavigationOnClickListener(new ButtonClickListener(this, 2));
        toolbar.setOnMenuItemClickListener(new CetakListener(this));
    }

    /**
     * Builds the printer text from the same state as the card: each line opens with a [C] or [L]
     * prefix and carries <b>, <font size> and <qrcode> markup. It refreshes storeName and
     * storeAddress from preferences and expects struk and its column list to be set.
     */
    public static String buildReceiptText(CetakActivity activity) {
        StringBuilder receiptText = new StringBuilder();
        activity.storeName = ViewUtils.getStoreName(activity);
        activity.storeAddress = ViewUtils.getStoreAddress(activity);
        receiptText.append("[C]<b><font size='big'>" + activity.storeName + "</font></b>\n");
        receiptText.append("[C]<font size='normal'>" + activity.storeAddress + "</font>\n");
        receiptText.append("[L]\n");
        receiptText.append("[C]<font size='normal'>" + activity.struk.getTitle() + "</font>\n");
        receiptText.append("[C]================================\n\n");
        for (StrukColModel m : activity.struk.getColumns()) {
            // Type 1 prints activity.amount instead of the column value, so the printed nominal
            // includes any applied admin fee.
            if (m.getTipe() == 1) {
                receiptText.append("\n[C]--------------------------------\n");
                receiptText.append("[L]<font size='normal'><b>" + m.getNama() + "</b></font>" + "   " + "[L]<font size='normal'>" + AppUtils.formatRupiahString(activity, activity.amount) + "</font>\n");
            } else if (m.getTipe() == 2) {
                receiptText.append("\n[C]--------------------------------\n");
                receiptText.append("[C]<font size='normal'><b>" + m.getNama() + "</b></font> \n");
                // The token prints in the big size unless the tokenbesar preference is false; the
                // default is true.
                boolean token_big = ViewUtils.getPreferences(activity).getBoolean(activity.getString(R.string.tokenbesar_key), true);
                if(token_big){
                    receiptText.append("[C]<font size='big'>" + m.getValue() + "</font>\n");
                }else{
                    receiptText.append("[C]<font size='normal'>" + m.getValue() + "</font>\n");
                }
            } else if (m.getTipe() == 3) {
                receiptText.append("[L]<font size='normal'><b>" + m.getNama() + "</b></font>" + "   " + "[L]<font size='normal'>" + AppUtils.formatRupiahString(activity, m.getValue()) + "</font>\n");
            } else if(m.getTipe() == 4) {
                // Type 4 prints the current adminFee instead of its own value, matching the card.
                receiptText.append("[L]<font size='normal'><b>" + m.getNama() + "</b></font>" + "  " + "[L]<font size='normal'>" + AppUtils.formatRupiahString(activity, activity.adminFee) + "</font>\n");
            }else if(m.getTipe() == 7){
                // Type 7 becomes a dashed separator, matching the divider line on the card.
                receiptText.append("[L]\n[C]--------------------------------\n");
            }else{
                receiptText.append("[L]<font size='normal'><b>" + m.getNama() + "</b></font>" + "  " + "[L]<font size='normal'>" + m.getValue() + "</font>\n");
            }
        }
        receiptText.append("[L]\n[C]================================\n\n");
        // The receipt's own footer comes first, followed by the footer text from preferences.
        receiptText.append("[C]<font size='normal'>" + activity.struk.getFooter() + "</font>\n\n");
        receiptText.append("[C]<font size='normal'>" + activity.footer + "</font>\n\n");
        // A QR code of the transaction id is added unless the qrcode preference is false; it
        // defaults to on.
        boolean hasqr = ViewUtils.getPreferences(activity).getBoolean(activity.getString(R.string.qrcode_key), true);
        if(hasqr) {
            receiptText.append("\n\n");
            receiptText.append("[C]<qrcode size='20'>" + activity.struk.getIdtransaksi() + "</qrcode>");
        }

        return receiptText.toString();
    }
}
