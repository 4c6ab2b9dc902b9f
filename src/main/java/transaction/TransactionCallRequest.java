package transaction;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputConnection;
import android.widget.ImageButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.google.android.material.button.MaterialButton;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.responses.ProductPurchaseResponse;
import com.m23.ririnpulsapayment.models.responses.ResellerNomorTujuanResponse;
import com.m23.ririnpulsapayment.utils.Tools;
import com.m23.ririnpulsapayment.utils.ViewUtils;
import com.m23.ririnpulsapayment.widgets.edittext.TujuanTransaksiEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import api.request.ApiRequest2;
import api.request.BaseRequest;
import app.callback.UiTaskRunnable;
import app.callback2.TaggedCallback;
import app.dialog.ActionCallback;
import app.listener.ResponseListener;
import app.listener.ResultListener;
import app.payment2.AppUtils;
import app.payment2.TransactionController;
import app.payment2.TransactionResponseHandler;
import app.util.ApiParams;
import dialog.AlertDialogBuilder;
import locator.ServiceLocator;
import reporting.ErrorReporter;

import org.json.JSONObject;

/**
 * One class in several roles, told apart by the constructor used (kind):
 * <ul>
 * <li>{@link #SEND} sends a purchase the web-service way (TransactionController.useWebService, the
 * collective and voucher flows): the "transaksi" command with the same fields as ApiRequest3, whose
 * reply goes to TransactionResponseHandler.handleKolektifResponse;</li>
 * <li>{@link #STATUS} (23) reads the reply to the status check of a pending purchase
 * (TransactionController.sendTransaction): it shows the outcome, and its OK (TaggedCallback 5)
 * hands the stored response on to listener;</li>
 * <li>{@link #KEYPAD} drives the PIN keypad of PinConfirmFragment: each key writes through
 * inputConnection;</li>
 * <li>{@link #SAVED_NUMBERS} loads the saved destination numbers of a menu into a
 * TujuanTransaksiEditText and shows the button that opens them (UiTaskRunnable's default);</li>
 * <li>any other int kind only holds an empty list of items.</li>
 * </ul>
 */
public final class TransactionCallRequest extends BaseRequest implements ResponseListener {
    public static final int SEND = 1;
    public static final int KEYPAD = 2;
    public static final int SAVED_NUMBERS = 3;
    public static final int STATUS = 23;
    /** UiTaskRunnable kind that none of its cases lists, so it runs its default (saved numbers). */
    private static final int SHOW_SAVED_NUMBERS = 21;

    public final int kind;

    // Send and status roles.
    public Object first;
    public TransactionController controller;
    public android.support.v4.media.PopupState progress;
    public Object listener;
    public Object response;

    // Saved-number role: the screen, its menu, the number field and the button that opens the list.
    public Object host;
    public Object menu;
    public Object tujuanEditText;
    public Object input;
    public Object third;
    public Object clearButton;

    // Keypad role.
    public InputConnection inputConnection;

    public final List items;

    /** Sends a purchase; the reply goes to handler.handleKolektifResponse. */
    public TransactionCallRequest(String productCode, String targetNumber, String menuId, String destination, String pin,
            int authType, String paymentMethodId, int productType, int amount, int status, int mode,
            Context context, TransactionResponseHandler handler) {
        super(context);
        this.kind = SEND;
        this.first = context;
        this.listener = handler;
        this.items = new ArrayList();
        HashMap<String, String> params = ApiParams.pairMap("kodeproduk", productCode, "kodeproduk2", targetNumber);
        params.put("menuid", menuId);
        params.put("tujuan", destination);
        params.put("metode", String.valueOf(paymentMethodId));
        params.put("jenistrx", String.valueOf(productType));
        params.put("tipeproduk", String.valueOf(amount));
        params.put("forcetrx", String.valueOf(status));
        params.put("waittrx", String.valueOf(mode));
        params.put("auth_type", String.valueOf(authType));
        try {
            params.put("transaksi_auth", AppUtils.encryptRsaOaep(Tools.bytesToHex(pin.getBytes()), ViewUtils.getRsaPublicKey(context)));
        } catch (Exception e) {
            // As with ApiRequest3, the purchase still goes out without transaksi_auth.
            ErrorReporter.getInstance().report(e);
            AppUtils.reportError(context, "TransaksiKolektifRequest EncryptRSA()", e);
        }
        timeoutMs = 60000;
        encrypt = true;
        retryValue = "0";
        maxRetries = 0;
        sendCommand("transaksi", params, (AlertDialogBuilder) ServiceLocator.getInstance(context).requestQueue, this);
    }

    /** Reads the reply to the status check of previous (ApiRequest3 getTransaksi). */
    public TransactionCallRequest(TransactionController controller, android.support.v4.media.PopupState progress,
            ResultListener listener, ProductPurchaseResponse previous, int kind) {
        super(controller.context);
        this.kind = kind;
        this.controller = controller;
        this.first = controller.context;
        this.progress = progress;
        this.listener = listener;
        this.response = previous;
        this.items = new ArrayList();
    }

    /** Builds the PIN keypad in keypad; the caller sets inputConnection to the PIN field's. */
    public TransactionCallRequest(Context context, RecyclerView keypad) {
        super(context);
        this.kind = KEYPAD;
        this.host = context;
        this.items = new ArrayList();
        keypad.setLayoutManager(new GridLayoutManager(context, 3));
        keypad.setAdapter(new KeyAdapter(this));
    }

    /** Loads the saved numbers of menu for field; button opens them once there are any. */
    public TransactionCallRequest(Context context, KategoriMenuModel menu, ImageButton button, TujuanTransaksiEditText field) {
        super(context);
        this.kind = SAVED_NUMBERS;
        this.host = context;
        this.menu = menu;
        this.tujuanEditText = field;
        this.input = field;
        this.third = field;
        this.clearButton = button;
        this.first = button;
        this.items = field.items;
        new ApiRequest2(String.valueOf(menu.getId()), context,
                (AlertDialogBuilder) ServiceLocator.getInstance(context).requestQueue, this, 19);
    }

    /** A holder of an empty item list. */
    public TransactionCallRequest(int kind) {
        super(null);
        this.kind = kind;
        this.items = new ArrayList();
    }

    @Override
    public final void onResponse(JSONObject json) {
        switch (kind) {
            case SEND:
                ((TransactionResponseHandler) listener).handleKolektifResponse(json);
                return;
            case SAVED_NUMBERS:
                try {
                    ResellerNomorTujuanResponse saved = new ResellerNomorTujuanResponse(json, context);
                    if (saved.success && saved.nomorTujuanList != null) {
                        TujuanTransaksiEditText field = (TujuanTransaksiEditText) input;
                        field.items.clear();
                        field.items.addAll(saved.nomorTujuanList);
                        if (!field.items.isEmpty()) {
                            ((Activity) host).runOnUiThread(new UiTaskRunnable(SHOW_SAVED_NUMBERS, this));
                        }
                    }
                } catch (Exception e) {
                    ErrorReporter.getInstance().report(e);
                }
                return;
            default:
                showStatus(json);
        }
    }

    /** The outcome of the status check; OK on the dialog tells listener (TaggedCallback 5). */
    private void showStatus(JSONObject json) {
        progress.a();
        try {
            ProductPurchaseResponse result = new ProductPurchaseResponse(json, controller.context);
            this.response = result;
            String message = result.message == null ? "" : result.message;
            if (!result.success) {
                new AlertDialogBuilder(controller.context, R.drawable.alert_image, "Transaksi Gagal", message,
                        (ActionCallback) new TaggedCallback(5, this));
                return;
            }
            int icon;
            String title;
            switch (result.transactionStatus) {
                case 1:
                    icon = R.drawable.ic_check;
                    title = "Transaksi Berhasil";
                    break;
                case 2:
                case 3:
                    icon = R.drawable.alert_image;
                    title = "Transaksi Gagal";
                    break;
                default:
                    icon = R.drawable.ic_sand_clock;
                    title = "Belum Proses";
                    break;
            }
            new AlertDialogBuilder(controller.context, icon, title, message, (ActionCallback) new TaggedCallback(5, this));
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
            AppUtils.reportError(controller.context, "TransaksiController CekTransaksiRequest()", e);
            new AlertDialogBuilder(R.drawable.alert_image, controller.context, "Gagal Memproses", "Gagal Mengecek Transaksi, Coba Beberapa Saat Lagi");
        }
    }

    @Override
    public final Boolean onError(VolleyError error) {
        switch (kind) {
            case SEND:
                return ((TransactionResponseHandler) listener).onError(error);
            case SAVED_NUMBERS:
                // Without the saved numbers the field works as a plain number input.
                return Boolean.TRUE;
            default:
                progress.a();
                return Boolean.FALSE;
        }
    }

    /** Writes key into the PIN field: a digit is added, DELETE removes the last character. */
    final void press(String key) {
        if (inputConnection == null) {
            return;
        }
        if (KeyAdapter.DELETE.equals(key)) {
            inputConnection.deleteSurroundingText(1, 0);
        } else if (KeyAdapter.CLEAR.equals(key)) {
            CharSequence before = inputConnection.getTextBeforeCursor(64, 0);
            inputConnection.deleteSurroundingText(before == null ? 0 : before.length(), 0);
        } else {
            inputConnection.commitText(key, 1);
        }
    }

    /** The twelve keys of the PIN pad: 1 to 9, clear, 0 and delete. */
    static final class KeyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        static final String CLEAR = "C";
        static final String DELETE = "\u232B";
        static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", CLEAR, "0", DELETE};
        final TransactionCallRequest keypad;

        KeyAdapter(TransactionCallRequest keypad) {
            this.keypad = keypad;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MaterialButton key = new MaterialButton(parent.getContext(), null, R.attr.borderlessButtonStyle);
            key.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            key.setGravity(Gravity.CENTER);
            key.setTextSize(22);
            return new RecyclerView.ViewHolder(key) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MaterialButton key = (MaterialButton) holder.itemView;
            String label = KEYS[position];
            key.setText(label);
            key.setTextColor(android.graphics.Color.parseColor(ViewUtils.getThemeColor(key.getContext())));
            key.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    keypad.press(label);
                }
            });
        }

        @Override
        public int getItemCount() {
            return KEYS.length;
        }
    }
}
