/*
 * Builds and dispatches one server command per construction, and each constructor ends by handing
 * a command name, a string parameter map, the dialog and a listener to the inherited sendCommand.
 * Constructors that share a signature use an int type code to pick the command, and any unlisted
 * code falls through to a default command. Some paths change the inherited timeoutMs and encrypt
 * fields before dispatch, and the rest leave the base values untouched. Results reach the caller
 * only through the listener or callback passed in, so the created instance itself carries nothing
 * back.
 */
package api.request;

import android.content.Context;
import android.text.TextUtils;

import app.callback.CetakListener;
import app.transaksi.RitaPilihProdukCallback;

import com.m23.ririnpulsapayment.activity.transaksi.TransaksiSidompulActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dialog.AlertDialogBuilder;
import app.listener.ResponseListener;
import app.dispatch.SidompulCallback;
import app.util.ApiParams;

public final class ApiRequest2 extends BaseRequest {
    // type selects which parameterless command is sent
    public ApiRequest2(
            Context context,
            AlertDialogBuilder dialog,
            ResponseListener caller,
            int type
    ) {
        super(context);
        // Codes 5, 6, 7, 8, 9, 15, 18, 20, 22 and 24 each map to one command sent with an empty
        // map; any other code, including 0 or a negative, sends getPopup.
        switch (type) {
            case 5:
                sendCommand("getPOSCategories", new HashMap<>(), dialog, caller);
                break;
            case 6:
                sendCommand("getPOSMethods", new HashMap<>(), dialog, caller);
                break;
            case 7:
                sendCommand("getPOSProducts", new HashMap<>(), dialog, caller);
                break;
            case 8:
                sendCommand("getPOSRekenings", new HashMap<>(), dialog, caller);
                break;
            case 9:
                sendCommand("getPOSSetting", new HashMap<>(), dialog, caller);
                break;
            case 15:
                sendCommand("getProvinsi", new HashMap<>(), dialog, caller);
                break;
            case 18:
                sendCommand("getRekenings", new HashMap<>(), dialog, caller);
                break;
            case 20:
                sendCommand("getRewards", new HashMap<>(), dialog, caller);
                break;
            case 22:
                sendCommand("getRunningText", new HashMap<>(), dialog, caller);
                break;
            case 24:
                sendCommand("getSettings", new HashMap<>(), dialog, caller);
                break;
            default:
                sendCommand("getPopup", new HashMap<>(), dialog, caller);
                break;
        }
    }

    // type selects which paged history command is sent
    public ApiRequest2(
            String s1,
            String s2,
            String s3,
            Context context,
            AlertDialogBuilder dialog,
            ResponseListener caller,
            int type
    ) {
        super(context);
        // Every branch sends page, startdate and enddate from s1, s2 and s3 in that order.
        switch (type) {
            case 11: {
                timeoutMs = 60000;
                HashMap<String, String> map = ApiParams.ofPairs("page", s1, "startdate", s2);
                map.put("enddate", s3);
                sendCommand("getPOSTransactions", map, dialog, caller);
                break;
            }
            case 17: {
                timeoutMs = 60000;
                HashMap<String, String> map = ApiParams.ofPairs("page", s1, "startdate", s2);
                map.put("enddate", s3);
                sendCommand("getHistoryRekapTransaksi", map, dialog, caller);
                break;
            }
            // Unlike the other branches, this one leaves timeoutMs at the base value.
            case 16: {
                HashMap<String, String> map = ApiParams.ofPairs("page", s1, "startdate", s2);
                map.put("enddate", s3);
                sendCommand("getRedeems", map, dialog, caller);
                break;
            }
            case 23: {
                timeoutMs = 60000;
                HashMap<String, String> map = ApiParams.ofPairs("page", s1, "startdate", s2);
                map.put("enddate", s3);
                sendCommand("getHistorySaldo", map, dialog, caller);
                break;
            }
            default: {
                timeoutMs = 60000;
                HashMap<String, String> map = ApiParams.ofPairs("page", s1, "startdate", s2);
                map.put("enddate", s3);
                sendCommand("getHistoryPayment", map, dialog, caller);
                break;
            }
        }
    }

    public ApiRequest2(
            String op,
            List list,
            int tipe,
            String kodeProduk,
            int menuId,
            Context context,
            AlertDialogBuilder dialog,
            ResponseListener caller,
            int type
    ) {
        super(context);

        // Both branches send the same five keys with the same 60 s encrypted settings and differ
        // only in the command name: 27 picks getSimpleProduk, and every other code picks
        // getSidompulProduk.
        if (type != 27) {
            HashMap<String, String> map = ApiParams.ofPairs("tujuan", op, "kodeproduk", kodeProduk);
            map.put("menuid", String.valueOf(menuId));
            map.put("tipe", String.valueOf(tipe));
            // TextUtils.join iterates the list, so list must be non-null; for example, elements 1
            // and 2 become "1,2".
            map.put("kategori", TextUtils.join(",", list));
            timeoutMs = 60000;
            encrypt = true;
            sendCommand("getSidompulProduk", map, dialog, caller);

        } else {
            HashMap<String, String> map = ApiParams.ofPairs("tujuan", op, "kodeproduk", kodeProduk);
            map.put("tipe", String.valueOf(tipe));
            map.put("menuid", String.valueOf(menuId));
            map.put("kategori", TextUtils.join(",", list));
            timeoutMs = 60000;
            encrypt = true;
            sendCommand("getSimpleProduk", map, dialog, caller);

        }
    }


    /**
     * When both list overloads apply, Java picks this one because ArrayList is more specific than
     * List. That includes a bare null argument, which would then fail in TextUtils.join.
     */
    public ApiRequest2(
            ArrayList idOperatorList,
            Context context,
            AlertDialogBuilder dialog,
            ResponseListener caller
    ) {
        super(context);
        HashMap<String, String> map = new HashMap<>();
        map.put("idoperator", TextUtils.join(",", idOperatorList));
        sendCommand("getProdukByOperators", map, dialog, caller);
    }

    /**
     * A caller only reaches this overload with an argument whose static type is List rather than
     * ArrayList.
     */
    public ApiRequest2(
            List operatorList,
            Context context,
            AlertDialogBuilder dialog,
            ResponseListener caller
    ) {
        super(context);
        HashMap<String, String> map = new HashMap<>();
        // A null list sends idoperator as an empty string instead of failing in TextUtils.join.
        if (operatorList != null) {
            map.put("idoperator", TextUtils.join(",", operatorList));
        } else {
            map.put("idoperator", "");
        }
        sendCommand("getOperators", map, dialog, caller);
    }

    public ApiRequest2(String op, int menuId, Context context, AlertDialogBuilder dialog, RitaPilihProdukCallback caller) {
        super(context);
        // The destination and menu id are sent encrypted with a 60 s timeout.
        HashMap<String, String> map = ApiParams.of("tujuan", op);
        map.put("menuid", String.valueOf(menuId));
        timeoutMs = 60000;
        encrypt = true;
        sendCommand("getRitaProduk", map, dialog, caller);
    }

    // type selects the command; value is its single parameter
    public ApiRequest2(
            String value,
            Context context,
            AlertDialogBuilder dialog,
            ResponseListener caller,
            int type) {
        super(context);
        // Code 24 sends the same getSettings command as the parameterless constructor, but with
        // firebasetoken as its one key.
        switch (type) {
            case 19:
                sendCommand("getResellerNomorTujuan", ApiParams.of("menuid", value), dialog, caller);
                break;
            case 24:
                sendCommand("getSettings", ApiParams.of("firebasetoken", value), dialog, caller);
                break;
            case 29:
                sendCommand("getTiket", ApiParams.of("id", value), dialog, caller);
                break;
            case 10:
                sendCommand("getPOSTransaction", ApiParams.of("transaction_id", value), dialog, caller);
                break;
            case 12: {
                HashMap<String, String> map = new HashMap<>();
                // String.valueOf on a null String yields "null", so a null value is sent as that
                // text and not omitted.
                map.put("kodeproduk", String.valueOf(value));
                sendCommand("getProdukByKodeProduk", map, dialog, caller);
                break;
            }
            case 13: {
                HashMap<String, String> map = new HashMap<>();
                map.put("idoperator", String.valueOf(value));
                sendCommand("getProdukByOperator", map, dialog, caller);
                break;
            }
            // This is the only branch that checks value for null, and it leaves operator_id out of
            // the map when value is null.
            case 3: {
                HashMap<String, String> map = new HashMap<>();
                if (value != null) {
                    map.put("operator_id", value);
                }
                sendCommand("getPaymentMethods", map, dialog, caller);
                break;
            }
            // Any code not listed above, including 3's neighbours such as 1 or 2, sends
            // getPaymentDetail with value as paymentid.
            default:
                sendCommand("getPaymentDetail", ApiParams.of("paymentid", value), dialog, caller);
                break;
        }
    }

    // menuId 0 sends the id as idclient, 1 as idtransaksi
    public ApiRequest2(
            String idTransaksi,
            String kodeProduk,
            int menuId,
            Context context,
            AlertDialogBuilder dialog,
            CetakListener caller) {
        super(context);
        HashMap<String, String> data = ApiParams.of("kodeproduk", kodeProduk);
        // For menuId 2 or any other value, no id key is added, so only kodeproduk is sent.
        switch (menuId) {
            case 0:
                data.put("idclient", idTransaksi);
                break;
            case 1:
                data.put("idtransaksi", idTransaksi);
                break;
            default:
                break;
        }
        encrypt = true;
        // The receipt lookup is sent encrypted and waits at most 10 s.
        timeoutMs = 10000;
        sendCommand("getStruk", data, dialog, caller);
    }

    public ApiRequest2(
            int tipe,
            int menuId,
            TransaksiSidompulActivity context,
            AlertDialogBuilder dialog,
            SidompulCallback caller,
            String productCode
    ) {
        super(context);
        // tipe and menuId are sent as decimal text; for example, tipe 3 and menuId 12 become "3"
        // and "12".
        HashMap<String, String> data = ApiParams.of("kodeproduk", productCode);
        data.put("menuid", String.valueOf(menuId));
        data.put("tipe", String.valueOf(tipe));
        // The product detail lookup uses a 5 s timeout and leaves encrypt at the base
        // default.
        timeoutMs = 5000;
        // This constructor takes a TransaksiSidompulActivity as its context and passes a
        // SidompulCallback as the listener.
        sendCommand("getSidompulProdukDetail", data, dialog, caller);
    }

}
