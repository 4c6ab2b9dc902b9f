/*
 * Builds and sends the app's server API calls. Each constructor puts its arguments into a string
 * map under server field names, sets inherited options such as encrypt and timeoutMs, and then
 * calls the inherited sendCommand, or sendForm for the product upload, with the caller's dialog
 * and listener. Many constructors pick the command from an int code with a switch, and any code
 * that is not listed falls to the default branch. The OTP login branch is the only one that does
 * not send at once: it waits for a Firebase token and leaves the sending to FirebaseTokenListener.
 */
package api.request;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.messaging.FirebaseMessaging;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.KasirEditProdukActivity;
import com.m23.ririnpulsapayment.utils.Tools;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import dialog.AlertDialogBuilder;

import app.callback.ProdukSaveResponseListener;
import app.core.ActivityHost;
import app.payment.ActionCallback;
import app.payment2.AppUtils;
import app.payment2.TransactionResponseHandler;

import cart.TransferSaldoRequest;

import app.util.ApiParams;

import reporting.ErrorReporter;

import transaction.TransactionCallRequest;

import loaders.HistoryLoadListener;

import app.listener.ResponseListener;

import java.security.KeyStore;
import java.security.PublicKey;
import java.util.HashMap;

public final class ApiRequest3 extends BaseRequest  {
    /**
     * Arguments are mapped by position, not by name: pin becomes the single value field and id
     * becomes metode or status. For example, nomor 17 with id 2 and pin "50000" sends tiketDeposit
     * with nominal=50000 and metode=2, and any nomor other than 17 or 22 sends loginNomor.
     */
    public ApiRequest3(int id, int nomor, Context context, AlertDialogBuilder dialog, ResponseListener listener, String pin) {
        super(context);
        HashMap<String, String> params;
        switch (nomor) {
            case 17: // Deposit
                params = ApiParams.singleMap("nominal", pin);
                params.put("metode", String.valueOf(id));
                encrypt = true;
                sendCommand("tiketDeposit", params, dialog, listener);
                break;
            case 22: // Ubah Downline
                params = ApiParams.singleMap("downline", pin);
                params.put("status", String.valueOf(id));
                encrypt = true;
                sendCommand("updateDownlineStatus", params, dialog, listener);
                break;
            default: // Login Nomor
                params = ApiParams.singleMap("nomor", pin);
                params.put("metode", String.valueOf(id));
                encrypt = true;
                sendCommand("loginNomor", params, dialog, listener);
                break;
        }
    }

    /**
     * Sends a command with an empty parameter map. Codes 5, 13 and 14 pick getUser, logout and
     * redeemKomisi, and every other code gets getTikets; none of these branches sets encrypt.
     */
    public ApiRequest3(Context context, AlertDialogBuilder dialog, ResponseListener listener, int actionCode) {
        super(context);
        switch (actionCode) {
            case 5: // User
                sendCommand("getUser", new HashMap<>(), dialog, listener);
                break;
            case 13: // Logout
                sendCommand("logout", new HashMap<>(), dialog, listener);
                break;
            case 14: // Redeem
                sendCommand("redeemKomisi", new HashMap<>(), dialog, listener);
                break;
            default:
                sendCommand("getTikets", new HashMap<>(), dialog, listener);
                break;
        }
    }

    /**
     * The single string goes under a field chosen by the code, so the same value is an account id,
     * a message text or a reward depending on actionCode. Unknown codes request transaction detail
     * with it as idtransaksi.
     */
    public ApiRequest3(String transaksiId, Context context, AlertDialogBuilder dialog, ResponseListener listener, int actionCode) {
        super(context);
        HashMap<String, String> params;
        switch (actionCode) {
            case 6: // Hapus Akun
                params = ApiParams.singleMap("idirs", transaksiId);
                encrypt = true;
                sendCommand("hapusAkun", params, dialog, listener);
                break;
            case 7: // Delete List Nomor
                params = ApiParams.singleMap("id_nomor", transaksiId);
                encrypt = true;
                sendCommand("deleteKolektifListNomor", params, dialog, listener);
                break;
            case 9: // Delete Tujuan
                params = ApiParams.singleMap("tujuanid", transaksiId);
                encrypt = true;
                sendCommand("deleteResellerNomorTujuan", params, dialog, listener);
                break;
            case 10: // Komplain
                params = ApiParams.singleMap("pesan", transaksiId);
                encrypt = true;
                sendCommand("komplain", params, dialog, listener);
                break;
            case 20: // Tukar Hadiah
                params = ApiParams.singleMap("hadiah", transaksiId);
                encrypt = true;
                sendCommand("tukarHadiah", params, dialog, listener);
                break;
            default: // Transaksi Detail
                params = ApiParams.singleMap("idtransaksi", transaksiId);
                encrypt = true;
                sendCommand("getTransaksiDetail", params, dialog, listener);
                break;
        }
    }

    /**
     * The only constructor taking a TransactionCallRequest listener; tipeProduk is sent as its
     * decimal string.
     */
    public ApiRequest3(String transaksiId, String kodeProduk, int tipeProduk, Context context, AlertDialogBuilder dialog, TransactionCallRequest listener) {
        super(context);
        HashMap<String, String> params = ApiParams.pairMap("idtrx", transaksiId, "kodeproduk", kodeProduk);
        params.put("tipeproduk", String.valueOf(tipeProduk));
        encrypt = true;
        sendCommand("getTransaksi", params, dialog, listener);
    }

    /**
     * In the default branch the arguments swap roles: nomor goes to menuid and id to list_id,
     * while the other branches send id first.
     */
    public ApiRequest3(String id, String nomor, Context context, AlertDialogBuilder dialog, ResponseListener listener, int actionCode) {
        super(context);
        HashMap<String, String> params;
        switch (actionCode) {
            case 21: // Update Downline
                params = ApiParams.pairMap("downline", id, "markup", nomor);
                encrypt = true;
                sendCommand("updateDownline", params, dialog, listener);
                break;
            case 26: // POS Kategori
                params = ApiParams.pairMap("id", id, "name", nomor);
                encrypt = true;
                sendCommand("updatePOSCategory", params, dialog, listener);
                break;
            case 27: // POS Method
                params = ApiParams.pairMap("id", id, "nama", nomor);
                encrypt = true;
                sendCommand("updatePOSMethod", params, dialog, listener);
                break;
            default: // Delete List
                params = ApiParams.pairMap("menuid", nomor, "list_id", id);
                encrypt = true;
                sendCommand("deleteKolektifList", params, dialog, listener);
                break;
        }
    }

    /**
     * Code 29 sends the pin argument as bank; any other code sends the four strings as nomor_id,
     * list_id, nama and nomor, in that order.
     */
    public ApiRequest3(String id, String nama, String nomor, String pin, Context context, AlertDialogBuilder dialog, ResponseListener listener, int actionCode) {
        super(context);
        HashMap<String, String> params;
        switch (actionCode) {
            case 29: // POS Rekening
                params = ApiParams.pairMap("id", id, "nama", nama);
                params.put("nomor", nomor);
                params.put("bank", pin);
                encrypt = true;
                sendCommand("updatePOSRekening", params, dialog, listener);
                break;
            default: // List Nomor
                params = ApiParams.pairMap("nomor_id", id, "list_id", nama);
                params.put("nama", nomor);
                params.put("nomor", pin);
                encrypt = true;
                sendCommand("updateKolektifListNomor", params, dialog, listener);
                break;
        }
    }

    /**
     * Parameter names do not match the fields: id is the page, nama and nomor the date range, tipe
     * the destination, method the status and pin the product. Encrypt is not set here, and the
     * timeout is raised to 60000 ms.
     */
    public ApiRequest3(String id, String nama, String nomor, String tipe, String method, String pin, Context context, AlertDialogBuilder dialog, HistoryLoadListener listener) {
        super(context);
        HashMap<String, String> params = ApiParams.pairMap("page", id, "startdate", nama);
        params.put("enddate", nomor);
        params.put("tujuan", tipe);
        params.put("status", method);
        params.put("produk", pin);
        timeoutMs = 60000;
        sendCommand("getHistoryTransaksi", params, dialog, listener);
    }

    /**
     * Takes an ActivityHost rather than a Context and passes it to getRsaPublicKey as well. The
     * arguments shift here too: in Register, id is nama, nama is alamat and alamat is the PIN.
     */
    public ApiRequest3(String id, String nama, String alamat, String markup, String tipe, String telp, String npassword, ActivityHost host, AlertDialogBuilder dialog, ResponseListener listener, int actionCode) {
        super(host);
        HashMap<String, String> params;
        switch (actionCode) {
            case 16: // Register
                params = ApiParams.pairMap("nama", id, "alamat", nama);
                params.put("provinsi", markup);
                params.put("kota", tipe);
                params.put("distrik", telp);
                params.put("referral", npassword);
                // The PIN string is hex-encoded from its bytes in the platform default charset,
                // then RSA-OAEP encrypted with the key from getRsaPublicKey. If either step
                // throws, the error is reported and the register command is still sent, only
                // without a pin field.
                try {
                    final String hexStr = Tools.bytesToHex(alamat.getBytes());
                    params.put("pin", AppUtils.encryptRsaOaep(hexStr, ViewUtils.getRsaPublicKey(host)));
                } catch (Exception ex) {
                    ErrorReporter.getInstance().report(ex);
                    AppUtils.reportError(host, "RegisterRequest EncryptRSA()", ex);
                }
                encrypt = true;
                sendCommand("register", params, dialog, listener);
                break;
            // Register Downline sends all seven strings as plain fields with no RSA step.
            default: // Register Downline
                params = ApiParams.pairMap("nomor", id, "nama", nama);
                params.put("alamat", alamat);
                params.put("markup", markup);
                params.put("provinsi", tipe);
                params.put("kota", telp);
                params.put("distrik", npassword);
                encrypt = true;
                sendCommand("registerDownline", params, dialog, listener);
                break;
        }
    }

    /**
     * Code 12 builds its own map and sends nothing directly. Codes 23 and 25 are encrypted
     * updates, and any other code loads transfer history unencrypted with a 60000 ms timeout.
     */
    public ApiRequest3(String id, String nama, String pin, Context context, AlertDialogBuilder dialog, ResponseListener listener, int actionCode) {
        super(context);
        HashMap<String, String> params;
        switch (actionCode) {
            case 12: // Login OTP
                try {
                    HashMap<String, String> paramsMap = new HashMap<>();
                    paramsMap.put("token", id);
                    paramsMap.put("otp", nama);
                    paramsMap.put("info", pin);
                    // The client key lives in the Android keystore under an alias taken from
                    // resources. It is created only when the alias is missing, so later logins
                    // reuse the same key pair.
                    final String key_name = context.getString(R.string.client_key_alias);
                    Context appCtx = context.getApplicationContext();
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    keyStore.load(null);
                    if (!keyStore.containsAlias(key_name)) {
                        ViewUtils.createKey(key_name, appCtx, keyStore);
                    }

                    // Only the public half leaves the keystore, as the hex of its encoded form; it
                    // travels to the server as the key field through FirebaseTokenListener.
                    final PublicKey pub = keyStore.getCertificate(key_name).getPublicKey();
                    byte[] pubKeyBytes = pub.getEncoded();
                    final String pubKeyHex = Tools.bytesToHex(pubKeyBytes);
                    timeoutMs = 20000;
                    // The login request is sent once the Firebase token lookup finishes, with or without a token
                    Task<String> task = FirebaseMessaging.getInstance().getToken();
                    // The success and failure listeners are separate instances that share one
                    // paramsMap. A Task completes either with success or with failure, so only one
                    // of them sends loginOtp; timeoutMs has already been set on this object before
                    // that happens.
                    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new FirebaseTokenListener(this, paramsMap, pubKeyHex, dialog, listener));
                    task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new FirebaseTokenListener(this, paramsMap, pubKeyHex, dialog, listener));
                } catch (Exception ex) {
                    ErrorReporter.getInstance().report(ex);
                    new AlertDialogBuilder(R.drawable.alert_image, context, "Terjadi Kesalahan", "Mohon Login Kembali");
                }
                break;
            case 23: // Update Harga
                params = ApiParams.pairMap("idproduk", id, "jenis_harga", nama);
                params.put("harga", pin);
                encrypt = true;
                sendCommand("updateProdukHarga", params, dialog, listener);
                break;
            case 25: // Update List
                params = ApiParams.pairMap("menuid", id, "list_id", nama);
                params.put("nama", pin);
                encrypt = true;
                sendCommand("updateKolektifList", params, dialog, listener);
                break;
            default: // History Transfer
                params = ApiParams.pairMap("page", id, "startdate", nama);
                params.put("enddate", pin);
                timeoutMs = 60000;
                sendCommand("getHistoryTransfer", params, dialog, listener);
                break;
        }
    }

    /**
     * Uploads a product as a form: the text fields go in params and an optional image goes in a
     * separate map of byte parts. With a null image the part map stays empty and only the text
     * fields are sent; the int prices and stock go out as decimal strings.
     */
    public ApiRequest3(String id, Bitmap image, String nama, String barcode, String categoryId, String description, int hargaJual, int hargaBeli, int stock, KasirEditProdukActivity host, AlertDialogBuilder dialog, ProdukSaveResponseListener listener) {
        super(host);
        final Object hexBytes = Tools.HEX_BYTES;
        HashMap<String, ByteArrayPart> imagePart = new HashMap<>();
        HashMap<String, String> params = ApiParams.pairMap("id", id, "nama", nama);
        params.put("barcode", barcode);
        params.put("category_id", String.valueOf(categoryId));
        params.put("description", description);
        params.put("harga_jual", String.valueOf(hargaJual));
        params.put("harga_beli", String.valueOf(hargaBeli));
        params.put("stock", String.valueOf(stock));
        if (image != null) {
            // The bitmap is converted to PNG bytes and sent under the part name image.
            byte[] imageBytes = Tools.toPngBytes(image);
            imagePart.put("image", new ByteArrayPart(imageBytes));
        }

        sendForm("updatePOSProduct", params, imagePart, dialog, listener);
    }

    /**
     * Argument roles differ from their names: nama is the downline, nomor the amount, alamat the
     * auth_type and telp the force_transfer flag.
     */
    public ApiRequest3(String nama, String nomor, String pin, int alamat, int telp, Context context, AlertDialogBuilder dialog, TransferSaldoRequest listener) {
        super(context);
        HashMap<String, String> params = ApiParams.pairMap("downline", nama, "nominal", nomor);
        params.put("force_transfer", String.valueOf(telp));
        params.put("auth_type", String.valueOf(alamat));
        // The transfer PIN is hex-encoded and RSA-OAEP encrypted. If that fails, the error is
        // reported and the transfer is still sent, without transfer_auth.
        try {
            final String hexStr = Tools.bytesToHex(pin.getBytes());
            pin = AppUtils.encryptRsaOaep(hexStr, ViewUtils.getRsaPublicKey(context));
            params.put("transfer_auth", pin);
        } catch (Exception ex) {
            ErrorReporter.getInstance().report(ex);
            AppUtils.reportError(context, "TransaksiRequest EncryptRSA()", ex);
        }
        timeoutMs = 20000;
        encrypt = true;
        // This constructor and the transaksi one are the only ones here that set retryValue and
        // maxRetries, both to zero.
        retryValue = "0";
        maxRetries = 0;
        sendCommand("transferSaldo", params, dialog, listener);
    }

    /**
     * The integers are mapped by position, as in the transfer: telp is auth_type, regId is
     * tipeproduk, killLoopID is forcetrx and alamat is waittrx, while sn carries the menuid.
     */
    public ApiRequest3(String id, String nama, String sn, String tipe, String pin, int telp, String method, int jenisTrx, int regId, int killLoopID, int alamat, Context context, AlertDialogBuilder dialog, TransactionResponseHandler listener) {
        super(context);
        HashMap<String, String> params = ApiParams.pairMap("kodeproduk", id, "kodeproduk2", nama);
        params.put("menuid", sn);
        params.put("tujuan", tipe);
        params.put("metode", String.valueOf(method));
        params.put("jenistrx", String.valueOf(jenisTrx));
        params.put("tipeproduk", String.valueOf(regId));
        params.put("forcetrx", String.valueOf(killLoopID));
        params.put("waittrx", String.valueOf(alamat));
        params.put("auth_type", String.valueOf(telp));
        // Same PIN handling as the transfer: if encryption fails, the error is reported and the
        // transaction goes out without transaksi_auth.
        try {
            final String hexStr = Tools.bytesToHex(pin.getBytes());
            pin = AppUtils.encryptRsaOaep(hexStr, ViewUtils.getRsaPublicKey(context));
            params.put("transaksi_auth", pin);
        } catch (Exception ex) {
            ErrorReporter.getInstance().report(ex);
            AppUtils.reportError(context, "TransaksiRequest EncryptRSA()", ex);
        }
        timeoutMs = 60000;
        encrypt = true;
        retryValue = "0";
        maxRetries = 0;

        sendCommand("transaksi", params, dialog, listener);
    }
}
