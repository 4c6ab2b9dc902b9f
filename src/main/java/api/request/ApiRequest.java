/*
 * Builds one server command per constructor call and sends it at once. Each constructor picks a
 * command name, often from a numeric selector argument, and fills a map of string fields. It then
 * hands the map to BaseRequest.sendCommand as a JSON envelope, or to sendForm as a multipart
 * upload when a bitmap is involved. Fields such as encrypt and timeoutMs are set before the send
 * call because sendCommand reads them at that moment to choose encryption and the retry policy.
 * Results reach the caller only through the listener passed in.
 */
package api.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import androidx.recyclerview.widget.DialogResultCallback;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.m23.ririnpulsapayment.activity.EditProfilActivity;
import com.m23.ririnpulsapayment.activity.KasirEditProdukActivity;
import com.m23.ririnpulsapayment.activity.KasirManageMethodActivity;
import com.m23.ririnpulsapayment.utils.Tools;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import app.dialog.PaymentResponseCallback;
import app.history.KasirResponseListener;
import app.callback.ProdukSaveResponseListener;
import app.payment.ActionCallback;
import app.payment2.AppUtils;

import dialog.AlertDialogBuilder;

import app.util.ApiParams;

import app.listener.ResponseListener;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The overload picked at the call site, together with the selector int, decides which command goes
 * out. Several overloads share the same parameter shape and differ only by that int.
 */
public final class ApiRequest extends BaseRequest {

    /**
     * Selectors 23, 21 and 18 send getMenu, getDownline and daftarProduk. Any other value,
     * including 0, falls to getBanners. None of these set encrypt, so the envelope goes out as
     * plain JSON with the default 2500 ms timeout.
     */
    public ApiRequest(Context context, AlertDialogBuilder queue, ResponseListener responseListener, int command) {
        super(context);
        switch (command) {
            case 23:
                sendCommand("getMenu", new HashMap<>(), queue, responseListener);
                return;
            case 21:
                sendCommand("getDownline", new HashMap<>(), queue, responseListener);
                return;
            case 18:
                sendCommand("daftarProduk", new HashMap<>(), queue, responseListener);
                return;
            default:
                sendCommand("getBanners", new HashMap<>(), queue, responseListener);
        }
    }

    /**
     * The status is sent as its decimal string, e.g. status 2 becomes "2", inside an encrypted
     * envelope.
     */
    public ApiRequest(String transactionId, int status, Context context, AlertDialogBuilder queue, KasirResponseListener responseListener) {
        super(context);
        HashMap<String, String> data = ApiParams.of("transaction_id", transactionId);
        data.put("status", String.valueOf(status));
        encrypt = true;
        sendCommand("updatePOSTransactionStatus", data, queue, responseListener);
    }

    /**
     * All three amounts are sent as decimal strings. The item list travels as one JSON text field,
     * because the data map can only hold strings.
     */
    public ApiRequest(String metodePembayarn, int harga_bayar, int kembalian, int total_harga, ArrayList items, String topupMethod, String topupId, Context context,
                      AlertDialogBuilder queue, PaymentResponseCallback responseListener) {
        super(context);

        HashMap<String, String> data = ApiParams.of("metode", metodePembayarn, "topup_method", topupMethod);
        data.put("topup_id", topupId);
        data.put("harga_bayar", String.valueOf(harga_bayar));
        data.put("kembalian", String.valueOf(kembalian));
        data.put("total_harga", String.valueOf(total_harga));
        Gson gson = new Gson();
        Class itemsClass = items.getClass();
        StringWriter writer = new StringWriter();
        try {
            // The writer collects the JSON array text of the list, which is then stored as a
            // single string under items.
            gson.toJson(items, itemsClass, gson.newJsonWriter(writer));
        } catch (IOException e) {
            // An IOException from the writer is rethrown unchecked as Gson's JsonIOException, so a
            // serialization failure escapes the constructor and no request is sent.
            throw new JsonIOException(e);
        }
        data.put("items", writer.toString());
        encrypt = true;
        sendCommand("addPOSTransaction", data, queue, responseListener);
    }

    /**
     * Selector 15 sends errorLog, 16 changes the PIN, and 28 fetches an omni code with a 15000 ms
     * timeout. Any other value skips the switch and sends addKolektifList, with first as menuid
     * and second as nama.
     */
    public ApiRequest(String first, String second, Context context, AlertDialogBuilder queue, ResponseListener responseListener, int jenis) {
        super(context);

        switch (jenis) {
            case 15:
                HashMap<String, String> data = ApiParams.of("title", first, "deskripsi", second);
                encrypt = true;
                sendCommand("errorLog", data, queue, responseListener);
                return;
            case 16:
                HashMap<String, String> datas = new HashMap<>();
                try {
                    // Each PIN's bytes go through Tools.bytesToHex and then
                    // AppUtils.encryptRsaOaep, using the key from ViewUtils.getPublicKey.
                    datas.put("pin", AppUtils.encryptRsaOaep(Tools.bytesToHex(first.getBytes()),
                            ViewUtils.getPublicKey(context)));
                    datas.put("newpin", AppUtils.encryptRsaOaep(Tools.bytesToHex(second.getBytes()),
                            ViewUtils.getPublicKey(context)));
                } catch (Exception e) {
                    // If either encryption throws, the error is reported and the command is still
                    // sent. It carries only the keys already put, so none if the first PIN failed.
                    reporting.ErrorReporter.getInstance().report(e);
                    AppUtils.reportError(context, "GantiPinRequest EncryptRSA()", e);
                }
                encrypt = true;
                sendCommand("gantiPin", datas, queue, responseListener);
                return;
            case 28:
                HashMap<String, String> omniData = ApiParams.of("tujuan", first, "paketid", second);
                // Replaces the default 2500 ms per-attempt timeout used by the retry policy that
                // sendCommand builds.
                timeoutMs = 15000;
                encrypt = true;
                sendCommand("getOmniKode", omniData, queue, responseListener);
                return;
        }

        HashMap<String, String> data = ApiParams.of("menuid", first, "nama", second);
        encrypt = true;
        sendCommand("addKolektifList", data, queue, responseListener);
    }

    /**
     * The four profile fields are sent encrypted. The context is typed EditProfilActivity but is
     * only handed to the base class as a Context.
     */
    public ApiRequest(String nama, String email, String alamat, String referral, EditProfilActivity context, AlertDialogBuilder queue, ActionCallback responseListener) {
        super(context);

        HashMap<String, String> data = ApiParams.of("nama", nama, "email", email);
        data.put("alamat", alamat);
        data.put("referral", referral);
        encrypt = true;
        sendCommand("editProfil", data, queue, responseListener);
    }

    /**
     * Java dispatches a switch by matching case value wherever it sits. So the default placed
     * between 10 and 11 still runs only for selectors with no case, and sends addBiometric. Cases
     * 11, 12, 29, 24 and 9 below it are reached directly.
     */
    public ApiRequest(String id, Context context, AlertDialogBuilder queue, ResponseListener responseListener, int jenis) {
        super(context);

        switch (jenis) {
            case 25:
                // The lookups here (25, 20, 27 and 24) go unencrypted with the default timeout.
                // The create and delete commands set encrypt first.
                sendCommand("getKolektifList", ApiParams.of("menuid", id), queue, responseListener);
                return;
            case 4:
                HashMap<String, String> data = ApiParams.of("name", id);
                encrypt = true;
                sendCommand("addPOSCategory", data, queue, responseListener);
                return;
            case 5:
                HashMap<String, String> categoryData = ApiParams.of("nama", id);
                encrypt = true;
                sendCommand("addPOSMethod", categoryData, queue, responseListener);
                return;
            case 13:
                HashMap<String, String> categoryDatas = ApiParams.of("id", id);
                encrypt = true;
                sendCommand("deletePOSRekening", categoryDatas, queue, responseListener);
                return;
            case 20:
                sendCommand("getDistrik", ApiParams.of("kota", id), queue, responseListener);
                return;
            case 27:
                sendCommand("getKota", ApiParams.of("provinsi", id), queue, responseListener);
                return;
            case 10:
                // datas is declared in this case but is in scope for the whole switch block. That
                // is why the default branch can assign it without declaring it.
                HashMap<String, String> datas = new HashMap<>();
                try {
                    datas.put("pin", AppUtils.encryptRsaOaep(Tools.bytesToHex(id.getBytes()),
                            ViewUtils.getPublicKey(context)));
                } catch (Exception e) {
                    reporting.ErrorReporter.getInstance().report(e);
                    AppUtils.reportError(context, "DeleteBiometricRequest EncryptRSA()", e);
                }
                encrypt = true;
                sendCommand("deleteBiometric", datas, queue, responseListener);
                return;
            default:
                datas = new HashMap<>();
                // Device brand, manufacturer and product from android.os.Build go alongside the
                // PIN. As in case 10, an encryption failure leaves pin out of the map, but the
                // request is still sent.
                datas.put("phone_brand", Build.BRAND);
                datas.put("phone_manufacture", Build.MANUFACTURER);
                datas.put("phone_product", Build.PRODUCT);
                try {
                    datas.put("pin", AppUtils.encryptRsaOaep(Tools.bytesToHex(id.getBytes()),
                            ViewUtils.getPublicKey(context)));
                } catch (Exception e) {
                    reporting.ErrorReporter.getInstance().report(e);
                    AppUtils.reportError(context, "AddBiometricRequest EncryptRSA()", e);
                }
                encrypt = true;
                sendCommand("addBiometric", datas, queue, responseListener);
                return;
            case 11:
                categoryDatas = ApiParams.of("id", id);
                encrypt = true;
                sendCommand("deletePOSMethod", categoryDatas, queue, responseListener);
                return;
            case 12:
                categoryDatas = ApiParams.of("id", id);
                encrypt = true;
                sendCommand("deletePOSProduct", categoryDatas, queue, responseListener);
                return;
            case 29:
                HashMap<String, String> topupDatas = ApiParams.of("tujuan", id);
                // Same 15000 ms timeout as the omni code lookup in the two-string overload.
                timeoutMs = 15000;
                encrypt = true;
                sendCommand("getOmniProduk", topupDatas, queue, responseListener);
                return;
            case 24:
                sendCommand("getKolektifListNomor", ApiParams.of("id_list", id), queue, responseListener);
                return;
            case 9:
                HashMap<String, String> resellerDatas = ApiParams.of("idtiket", id);
                encrypt = true;
                // This is the last case, so no return is needed here.
                sendCommand("batalTiketDeposit", resellerDatas, queue, responseListener);
        }
    }

    /**
     * Selectors 26 and 22 fetch a page of commission or inbox history between two dates, with a
     * 60000 ms timeout. Selector 2 adds a number to a collective list, and 7 adds a bank account.
     * Any other value sends addProdukHarga.
     */
    public ApiRequest(String id, String nama, String nomor, Context context, AlertDialogBuilder queue, ResponseListener responseListener, int jenis) {
        super(context);

        switch (jenis) {
            case 26:
                HashMap<String, String> data = ApiParams.of("page", id, "startdate", nama);
                data.put("enddate", nomor);
                timeoutMs = 60000;
                sendCommand("getHistoryKomisi", data, queue, responseListener);
                return;
            case 22:
                data = ApiParams.of("page", id, "startdate", nama);
                data.put("enddate", nomor);
                timeoutMs = 60000;
                sendCommand("getHistoryInbox", data, queue, responseListener);
                return;
            case 2:
                HashMap<String, String> data2 = ApiParams.of("id_list", id, "nama", nama);
                data2.put("nomor", nomor);
                encrypt = true;
                sendCommand("addKolektifListNomor", data2, queue, responseListener);
                return;
            case 7:
                // Parameters are reused by position: id carries the account name, nama the number
                // and nomor the bank.
                HashMap<String, String> hashTransfer = ApiParams.of("nama", id, "nomor", nama);
                hashTransfer.put("bank", nomor);
                encrypt = true;
                sendCommand("addPOSRekening", hashTransfer, queue, responseListener);
                return;
        }

        // In this fallback, id is the product id, nama the price type and nomor the price.
        HashMap<String, String> data2 = ApiParams.of("idproduk", id, "jenis_harga", nama);
        data2.put("harga", nomor);
        encrypt = true;
        sendCommand("addProdukHarga", data2, queue, responseListener);
    }

    public ApiRequest(String id, String tujuanId, String nama, Context context, AlertDialogBuilder queue, DialogResultCallback responseListener) {
        super(context);
        // Updates the name stored for a destination number under a menu, in an encrypted envelope.
        HashMap<String, String> data = ApiParams.of("menuid", id, "tujuanid", tujuanId);
        data.put("nama", nama);
        encrypt = true;
        sendCommand("updateResellerNomorTujuan", data, queue, responseListener);
    }

    public ApiRequest(Bitmap qrcode, KasirManageMethodActivity context, AlertDialogBuilder queue, ActionCallback responseListener) {
        super(context);
        // Loads the Tools class; the value itself is not used.
        Object hexBytes = Tools.HEX_BYTES;

        // With a null bitmap the form has no file part, and the only field is the command that
        // sendForm adds. encrypt is not set because sendForm does not read it.
        HashMap<String, ByteArrayPart> form = new HashMap<>();
        HashMap<String, String> data = new HashMap<>();

        if (qrcode != null) {
            // The bitmap becomes PNG bytes through Tools.toPngBytes and is wrapped so
            // MultipartRequest can write it as a file part.
            form.put("image", new ByteArrayPart(Tools.toPngBytes(qrcode)));
        }

        sendForm("updatePOSSettingQrCode", data, form, queue, responseListener);
    }

    public ApiRequest(Bitmap image, String nama_produk, String barcode, String category_id, String deskripsi, int harga_jual, int harga_beli, int stock, KasirEditProdukActivity context, AlertDialogBuilder queue, ProdukSaveResponseListener responseListener) {
        super(context);
        // Loads the Tools class; the value itself is not used.
        Object hexBytes = Tools.HEX_BYTES;

        HashMap<String, ByteArrayPart> form = new HashMap<>();
        // Numbers go as decimal strings, e.g. harga_jual 15000 becomes "15000". The image part is
        // added only when a bitmap is given.
        HashMap<String, String> data = ApiParams.of("nama", nama_produk, "barcode", barcode);
        // category_id is already a String, and String.valueOf turns a null into the text "null"
        // rather than throwing.
        data.put("category_id", String.valueOf(category_id));
        data.put("description", deskripsi);
        data.put("harga_jual", String.valueOf(harga_jual));
        data.put("harga_beli", String.valueOf(harga_beli));
        data.put("stock", String.valueOf(stock));

        if (image != null) {
            form.put("image", new ByteArrayPart(Tools.toPngBytes(image)));
        }

        sendForm("addPOSProduct", data, form, queue, responseListener);
    }


    public ApiRequest(String tujuan, List<String> kategori, int tipe, String kodeProduk, int menuid,
                      Context context, AlertDialogBuilder queue, ResponseListener responseListener) {
        super(context);

        HashMap<String, String> data = ApiParams.of("tujuan", tujuan, "kodeproduk", kodeProduk);
        data.put("menuid", String.valueOf(menuid));
        data.put("tipe", String.valueOf(tipe));
        // Categories are joined with commas, e.g. ["a", "b"] becomes "a,b". An empty list gives an
        // empty string.
        data.put("kategori", TextUtils.join(",", kategori));
        // A 60000 ms timeout per attempt, and the envelope is encrypted.
        timeoutMs = 60000;
        encrypt = true;
        sendCommand("getDigiposProduk", data, queue, responseListener);
    }
}
