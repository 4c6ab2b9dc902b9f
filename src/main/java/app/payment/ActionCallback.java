/*
 * Lets one class stand in for many unrelated callbacks: the int kind picks the role, and target
 * and data hold that role's screen, wrapped listener, product, number string or PopupState, cast
 * on use. When a payment method is picked, it builds a TransactionController on the target screen
 * and opens the PIN dialog, or, in the Omni branch, sends a request. Inquiry results swap an
 * inquiry fragment into the screen, and network replies close the waiting PopupState and then show
 * a success or failure dialog. Instances chain: onPrimary makes a kind-15 callback that wraps
 * itself, and the Omni branch makes a kind-25 callback whose reply goes to handleOmniKodeResponse.
 * A kind used with the wrong target or data types fails with ClassCastException.
 */
package app.payment;

import fragments.CursorHolder;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

import androidx.appcompat.widget.ProductConfirmation;

import com.android.volley.VolleyError;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.DownlineListActivity;
import com.m23.ririnpulsapayment.activity.EditDownlineActivity;
import com.m23.ririnpulsapayment.activity.EditProfilActivity;
import com.m23.ririnpulsapayment.activity.GantiPinActivity;
import com.m23.ririnpulsapayment.activity.HadiahActivity;
import com.m23.ririnpulsapayment.activity.HapusAkunActivity;
import com.m23.ririnpulsapayment.activity.KasirEditProdukActivity;
import com.m23.ririnpulsapayment.activity.KasirManageMethodActivity;
import com.m23.ririnpulsapayment.activity.KomplainActivity;
import com.m23.ririnpulsapayment.activity.RegisterActivity;
import com.m23.ririnpulsapayment.activity.RegisterDownlineActivity;
import com.m23.ririnpulsapayment.activity.TopupActivity;
import com.m23.ririnpulsapayment.activity.transaksi.NewTransaksiKolektif;
import com.m23.ririnpulsapayment.activity.transaksi.NewTransaksiNominalActivity;
import com.m23.ririnpulsapayment.activity.transaksi.NewTransaksiPilihOperator;
import com.m23.ririnpulsapayment.activity.transaksi.NewTransaksiPrefixFilter;
import com.m23.ririnpulsapayment.activity.transaksi.NewTransaksiPrefixInput;
import com.m23.ririnpulsapayment.activity.transaksi.NewTransaksiSingleProduk;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiDigiposActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiElektrikActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiElektrikInqueryActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiOmniActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiPpobActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiPpobCariProdukActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiPpobPilihOperatorActivity;
import com.m23.ririnpulsapayment.models.objects.KolektifListNomorModel;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.PaymentMethodModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;
import com.m23.ririnpulsapayment.models.objects.digipos.DigiposProdukModel;
import com.m23.ririnpulsapayment.models.objects.omni.OmniProdukModel;
import com.m23.ririnpulsapayment.models.responses.EmptyResponse;
import com.m23.ririnpulsapayment.models.responses.SingleValueResponse;

import android.support.v4.media.PopupState;

import api.request.ApiRequest;
import app.callback.AccountDeleteClickListener;
import app.callback.CallbackDispatcher;
import app.callback.DialogHolderRunnable;
import app.callback.EditDownlineClickListener;
import app.callback.EditProfilClickListener;
import app.callback.KasirEditProdukClickListener;
import app.callback.MultiActionDialogListener;
import app.callback.MultiCallback;
import app.callback.OnKategoriSelectedListener;
import app.callback.PinChangeClickListener;
import app.callback.RegisterClickListener;
import app.callback.TopupNominalClickListener;
import app.callback.TransactionCallbacks;
import app.dialog.ChoiceCallback;
import app.payment2.AppUtils;
import app.payment2.TransactionController;
import app.transaksi.InqTokenFragment;
import app.transaksi.InquiryFragment;
import app.transaksi.KolektifResultFragment;
import dialog.AlertDialogBuilder;
import com.google.zxing.ResultPoint;
import messaging.CallbackHandler;
import request.TransactionRequest;
import reporting.ErrorReporter;
import base.BaseResponse;
import app.listener.ErrorListener;
import app.listener.RequestCallback;
import app.listener.ResponseListener;
import app.listener.ResultListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Each interface method below reads kind, target and data in its own way, so a kind is only
 * meaningful together with the methods that are actually invoked on it. The creator must pair kind
 * with matching target and data types, because nothing checks them before the casts.
 */
public final class ActionCallback implements ScanResultListener, ResponseListener, RequestCallback,
        ErrorListener, ChoiceCallback, ResultListener {
    // Selects which of the merged callback roles this instance plays.
    public final int kind;
    /**
     * Role-specific payload, such as a PopupState to dismiss, a ProductModel, a joined number
     * string, a list of numbers or a wrapped listener. For kind 1 it may hold a SurfaceHolder.
     */
    public Object data;
    /**
     * The object the callback acts on. Usually this is an activity, but it can be a listener
     * wrapper, another ActionCallback, a barcode view or a SurfaceTexture.
     */
    public Object target;

    /**
     * Stores the three values as given with no checks, so a wrong type only surfaces later at the
     * first cast in whichever callback fires.
     */
    public ActionCallback(Object target, int kind, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void addResultPoints(List list) {
        // Scanner role, where target is a DecoratedBarcodeView and data is the downstream
        // ScanResultListener. Each point is drawn on the view finder first, and then the whole
        // list is forwarded unchanged, so both the overlay and the downstream listener see every
        // point.
        for (ResultPoint point : (List<ResultPoint>) list) {
            final ViewfinderView m = ((DecoratedBarcodeView) target).getViewFinder();
            // The view finder keeps at most 20 possible points.
            m.addPossibleResultPoint(point);
        }
        ((ScanResultListener) data).addResultPoints(list);
    }

    /**
     * Dispatches on kind to the flow of the screen that raised the picker, and hands the chosen
     * method to a new TransactionController stored on that screen. Only the default branch skips
     * the PIN dialog.
     */
    @Override
    public final void onPaymentMethodPicked(final PaymentMethodModel paymentMethod) {
        switch (kind) {
            // Kolektif flow started directly on the activity, where data is the joined number
            // string. It passes 6 and flag 1 where kind 15 passes 1 and 1, and it turns off
            // showSuccess before the PIN dialog opens.
            case 14: {
                final NewTransaksiKolektif dialogHolder = (NewTransaksiKolektif) target;
                final String nomorKolektif = (String) data;
                dialogHolder.controller = new TransactionController(nomorKolektif, dialogHolder.product,
                        dialogHolder.menu, paymentMethod, 6, 31, 1, dialogHolder);
                dialogHolder.controller.showSuccess = false;
                dialogHolder.controller.useWebService = true;
                dialogHolder.controller.showPinDialog();
                return;
            }

            // Reached from the kind-15 callback that onPrimary builds. In that case target is the
            // onPrimary ActionCallback, whose own target is the NewTransaksiKolektif, and data is
            // the number string joined in onPrimary.
            case 15: {
                final ActionCallback dialogCallback = (ActionCallback) target;
                final String pendingString = (String) data;
                NewTransaksiKolektif activity = (NewTransaksiKolektif) dialogCallback.target;
                activity.controller = new TransactionController(pendingString, activity.product,
                        activity.menu, paymentMethod, 1, 31, 1, activity);
                activity = (NewTransaksiKolektif) dialogCallback.target;
                activity.controller.useWebService = true;
                activity.controller.showPinDialog();
                return;
            }

            // Single-number purchase, where the number comes from the activity and the
            // ProductModel comes from data, which was captured when this callback was built.
            case 17: {
                final NewTransaksiNominalActivity activity = (NewTransaksiNominalActivity) target;
                activity.controller = new TransactionController(activity.nomor, (ProductModel) data, activity.menu, paymentMethod, 1, 0, 0, activity);
                activity.controller.showPinDialog();
                return;
            }

            // Same construction as kind 17, but on the prefix-input screen, with data again as the
            // ProductModel.
            case 20: {
                final NewTransaksiPrefixInput activity2 = (NewTransaksiPrefixInput) target;
                activity2.controller = new TransactionController(activity2.nomor, (ProductModel) data,
                        activity2.menu, paymentMethod, 1, 0, 0, activity2);
                activity2.controller.showPinDialog();
                return;
            }

            // Digipos flow, where data is a DigiposProdukModel. A product without a code never
            // reaches the controller and instead gets the product-unavailable alert shown below.
            case 22: {
                final DigiposProdukModel digiposProduk = (DigiposProdukModel) data;
                if (digiposProduk.getKodeproduk() != null) {
                    final TransaksiDigiposActivity activity3 = (TransaksiDigiposActivity) target;
                    String produk;
                    String targetNumber2;

                    // The menu type decides which product is sent. With type 25 the menu's own
                    // product is used and the flag passed is 25. Any other type uses the product
                    // code and passes 23. In both cases the product code becomes targetNumber.
                    if (activity3.menu.getType() == 25) {
                        produk = activity3.menu.getProduk();
                        targetNumber2 = digiposProduk.getKodeproduk();
                    } else {
                        produk = digiposProduk.getKodeproduk();
                        targetNumber2 = digiposProduk.getKodeproduk();
                    }
                    activity3.controller = new TransactionController(activity3.nomor, produk,
                            activity3.menu, paymentMethod, 1, activity3.menu.getType() == 25 ? 25 : 23, 0, activity3);
                    activity3.controller.targetNumber = targetNumber2;
                    activity3.controller.showPinDialog();
                    return;
                }
                final TransaksiDigiposActivity activity = (TransaksiDigiposActivity) target;
                new AlertDialogBuilder(R.drawable.alert_image, activity, activity.getString(R.string.produk_tidak_tersedia), activity.getString(R.string.produk_belum_tersedia));
                return;
            }

            // Electric flow, built the same way as kind 17, with the ProductModel taken from data.
            case 23: {
                final TransaksiElektrikActivity activity4 = (TransaksiElektrikActivity) target;
                activity4.controller = new TransactionController(activity4.nomor, (ProductModel) data,
                        activity4.menu, paymentMethod, 1, 0, 0, activity4);
                activity4.controller.showPinDialog();
                return;
            }

            // Every kind other than 14, 15, 17, 20, 22 and 23 lands here and is handled as the
            // Omni flow. No PIN dialog is shown here. Instead an ApiRequest is sent, and its reply
            // goes to a new kind-25 ActionCallback whose target is this instance and whose data is
            // the PopupState. handleOmniKodeResponse unwraps that pair.
            default: {
                // This local target shadows the field on purpose, so inside this block target
                // means the cast activity rather than the raw Object field.
                final TransaksiOmniActivity target = (TransaksiOmniActivity) this.target;
                // The waiting popup is created before the request goes out, so that the kind-25
                // reply callback can close it whether the request fails or succeeds.
                final PopupState dialog = new PopupState(R.drawable.ic_sand_clock, target, "Mengirim Transaksi", "Mohon Tunggu, Sedang Memproses Transaksi...");
                // The request carries the target number and the id of the OmniProdukModel held in
                // data. The result code comes back later through onResponse or onError of the new
                // kind-25 callback.
                new ApiRequest(target.nomor, ((OmniProdukModel) data).getId(), target, target.requestHelper, new ActionCallback(this, 25, dialog), 28);
            }
        }
    }

    /**
     * Forwards the cursor result to the ScanResultListener held in data, the same downstream
     * listener that addResultPoints uses.
     */
    @Override
    public final void onResult(CursorHolder o) {
        ((ScanResultListener) this.data).onResult(o);
    }

    /**
     * Cancelling the choice needs no cleanup in any role, so this is left empty.
     */
    @Override
    public final void onCancel() {
    }

    /**
     * Top-up role. Here target is a CallbackDispatcher whose target is the
     * TopupNominalClickListener, and data is the chosen PaymentMethodModel. The method id must
     * parse as an int, otherwise Integer.parseInt throws NumberFormatException before any top-up
     * is requested.
     */
    @Override
    public final void onAction() {
        TopupNominalClickListener topupNominalClickListener = (TopupNominalClickListener) ((CallbackDispatcher) this.target).target;
        String s = ((PaymentMethodModel) this.data).getId();
        TopupActivity.requestTopup(topupNominalClickListener.activity, Integer.parseInt(s));
    }

    /**
     * No role reacts to the secondary button.
     */
    @Override
    public final void onSecondary() {
    }

    /**
     * Kolektif submit role, where target is NewTransaksiKolektif and data is the list of
     * KolektifListNomorModel entries. The numbers are first joined into one string, and then the
     * product type decides between confirming first and submitting immediately.
     */
    @Override
    public final void onPrimary() {
        final NewTransaksiKolektif dialogHolder = (NewTransaksiKolektif) this.target;
        final ArrayList list = (ArrayList) this.data;
        final StringBuilder sb = new StringBuilder();
        // Appends the separator after every entry except the one found at the last index. For
        // example, entries A, B and C give "A{&23}B{&23}C", and a single entry gives just its
        // number. An empty list gives an empty string.
        for (final KolektifListNomorModel pendingString : (ArrayList<KolektifListNomorModel>) list) {
            if (list.indexOf(pendingString) == list.size() - 1) {
                sb.append(pendingString.getNomor());
            } else {
                sb.append(pendingString.getNomor());
                sb.append("{&23}");
            }
        }
        final String string = sb.toString();
        // When jenisproduk is not 3, the joined string goes to ProductConfirmation inside a kind-15 callback,
        // which later reaches startPaymentTransaction. numberCount must parse as an int, or
        // NumberFormatException is thrown. When jenisproduk is 3, the transaction is submitted
        // here with no payment method, and only if ProductConfirmation.b returns true.
        if (dialogHolder.product.getJenisproduk() != 3) {
            new ProductConfirmation(dialogHolder.product, dialogHolder.operator, Integer.parseInt(dialogHolder.count), dialogHolder, new ActionCallback(this, 15, string)).e();
            return;
        }
        // ProductConfirmation.b acts as a gate here, and when it returns false nothing is
        // submitted and no fragment changes.
        if (ProductConfirmation.b(dialogHolder, null)) {
            // No payment method is passed for this product type, and the controller is flagged to
            // use the web service just like the kolektif paths in onPaymentMethodPicked.
            dialogHolder.controller = new TransactionController(string, dialogHolder.product, dialogHolder.menu, null, 5, 31, 0, dialogHolder);
            dialogHolder.controller.useWebService = true;
            dialogHolder.resultFragment = null;
            // The result fragment is created from the count string and shown before submitting, so
            // that it is already on screen when results arrive.
            dialogHolder.resultFragment = KolektifResultFragment.newInstance(dialogHolder.count, true);
            dialogHolder.replaceFragment(dialogHolder.resultFragment, dialogHolder.menu.getNama());
            // The reply is routed through a kind-19 CallbackDispatcher that wraps this instance,
            // which keeps the activity and number list reachable from it.
            dialogHolder.controller.submitTransaction(new TransactionRequest(3), new CallbackDispatcher(19, this));
        }
    }

    /**
     * Inquiry-result role, where n equal to 1 means success. Each listed kind stores the chosen
     * product and operator on its activity and then swaps in an inquiry fragment titled with the
     * menu name. In the listed kinds any other n does nothing. The default branch instead shows a
     * failure alert whose message is the targetNumber argument.
     */
    @Override
    public final void onResult(final int n, final String targetNumber, final String tipeTransaksi, final String kantorPos, final ProductModel produk, final OperatorModel operator) {
        switch (kind) {
            // For kinds 18, 19, 21, 27, 28 and the default, data is the transaction type string,
            // which becomes the first argument of InquiryFragment.newInstance.
            case 18:
                if (n == 1) {
                    final String typeTransaksi = (String) data;
                    final NewTransaksiPilihOperator activity = (NewTransaksiPilihOperator) target;
                    activity.product = produk;
                    activity.operator = operator;
                    activity.replaceFragment(InquiryFragment.newInstance(typeTransaksi, targetNumber, tipeTransaksi, kantorPos, activity.menu.getNama()), activity.menu.getNama());
                    return;
                }
                break;
            case 19:
                if (n == 1) {
                    final String typeTransaksi2 = (String) data;
                    final NewTransaksiPrefixFilter activity2 = (NewTransaksiPrefixFilter) target;
                    activity2.product = produk;
                    activity2.operator = operator;
                    activity2.replaceFragment(InquiryFragment.newInstance(typeTransaksi2, targetNumber, tipeTransaksi, kantorPos, activity2.menu.getNama()), activity2.menu.getNama());
                    return;
                }
                break;
            case 21:
                if (n == 1) {
                    final String typeTransaksi3 = (String) data;
                    final NewTransaksiSingleProduk activity3 = (NewTransaksiSingleProduk) target;
                    activity3.product = produk;
                    activity3.operator = operator;
                    activity3.replaceFragment(InquiryFragment.newInstance(typeTransaksi3, targetNumber, tipeTransaksi, kantorPos, activity3.menu.getNama()), activity3.menu.getNama());
                    return;
                }
                break;
            // Token inquiry, where data is the product code. The category menu must list at least
            // one operator, because get(0) throws on an empty list.
            case 24:
                if (n == 1) {
                    final String kodeProduk = (String) data;
                    final TransaksiElektrikInqueryActivity activity4 = (TransaksiElektrikInqueryActivity) target;
                    final InqTokenFragment inqTokenFragment = InqTokenFragment.newInstance(kodeProduk, targetNumber, (String) activity4.kategoriMenu.getOperators().get(0), activity4.kategoriMenu);
                    // Sets the activity as the listener so that the token fragment can report the
                    // product the user picks back to the screen.
                    inqTokenFragment.productSelectListener = activity4;
                    activity4.replaceFragment(inqTokenFragment, activity4.kategoriMenu.getNama());
                    return;
                }
                break;
            case 27:
                if (n == 1) {
                    final String kodeProduk2 = (String) data;
                    final TransaksiPpobActivity activity5 = (TransaksiPpobActivity) target;
                    // The PPOB screens keep the selection in fields named selectedProduct and
                    // selectedOperator, while the other screens use product and operator.
                    activity5.selectedProduct = produk;
                    activity5.selectedOperator = operator;
                    activity5.replaceFragment(InquiryFragment.newInstance(kodeProduk2, targetNumber, tipeTransaksi, kantorPos, activity5.kategoriMenu.getNama()), activity5.kategoriMenu.getNama());
                    return;
                }
                break;
            case 28:
                if (n == 1) {
                    final String kodeProduk3 = (String) data;
                    final TransaksiPpobCariProdukActivity activity6 = (TransaksiPpobCariProdukActivity) target;
                    activity6.selectedProduct = produk;
                    activity6.selectedOperator = operator;
                    activity6.replaceFragment(InquiryFragment.newInstance(kodeProduk3, targetNumber, tipeTransaksi, kantorPos, activity6.kategoriMenu.getNama()), activity6.kategoriMenu.getNama());
                    return;
                }
                break;
            default:
                if (n == 1) {
                    final String kodeProduk4 = (String) data;
                    final TransaksiPpobPilihOperatorActivity activity7 = (TransaksiPpobPilihOperatorActivity) target;
                    activity7.product = produk;
                    activity7.operator = operator;
                    activity7.replaceFragment(InquiryFragment.newInstance(kodeProduk4, targetNumber, tipeTransaksi, kantorPos, activity7.menu.getNama()), activity7.menu.getNama());
                    return;
                }
                new AlertDialogBuilder(R.drawable.alert_image, (TransaksiPpobPilihOperatorActivity) target, "Transaksi Gagal", targetNumber);
                break;
        }
    }

    /**
     * The return value depends on kind. Kinds 3, 4, 5, 6, 11 and 12 return false. Kinds 2, 7, 8,
     * 9, 10 and 25 return null. Any unlisted kind returns null without touching data.
     */
    @Override
    public final Boolean onError(final VolleyError volleyError) {
        switch (kind) {
            default: {
                return null;
            }
            case 2:
            case 7:
            case 25: {
                ((PopupState) data).a();
                return null;
            }
            // Besides closing the popup, kind 3 posts DialogHolderRunnable in mode 1 to the UI
            // thread. This is the same runnable its success path posts in mode 0.
            case 3: {
                ((EditDownlineClickListener) target).activity.runOnUiThread(new DialogHolderRunnable(this, 1));
                ((PopupState) this.data).a();
                return false;
            }
            case 4: {
                ((PopupState) this.data).a();
                return false;
            }
            case 5: {
                ((PopupState) this.data).a();
                return false;
            }
            case 6: {
                ((PopupState) this.data).a();
                return false;
            }
            case 8: {
                ((PopupState) this.data).a();
                return null;
            }
            case 9: {
                ((PopupState) this.data).a();
                return null;
            }
            case 10: {
                ((PopupState) this.data).a();
                return null;
            }
            case 11: {
                ((PopupState) this.data).a();
                return false;
            }
            case 12: {
                ((PopupState) this.data).a();
                return false;
            }
        }
    }

    /**
     * Each kind reaches its screen through target, sometimes via wrapper listeners, and holds a
     * PopupState in data, on which a() runs before the reply is read. A parse failure is reported, and
     * every kind except 2, 10, 8 and 9 also shows a request_exception dialog. Kinds 2 and 10 only
     * report. Kinds 8 and 9 rethrow it as RuntimeException, so the caller sees it.
     */
    @Override
    public final void onResponse(JSONObject jsonObject) {
        // Every listed kind expects its activity at a different depth inside target, so each case
        // unwraps its own chain. Replacing a wrapper type requires changing every cast in that
        // case.
        switch (kind) {
            // Downline-status reply, where the activity sits three wrappers deep: a
            // MultiActionDialogListener holding a CallbackHandler that holds the
            // DownlineListActivity.
            case 2: {
                ((PopupState) data).a();
                try {
                    BaseResponse baseResponse = new BaseResponse(jsonObject, ((DownlineListActivity) ((CallbackHandler) ((MultiActionDialogListener) this.target).target).target));
                    if ((boolean) baseResponse.success) {
                        // The success dialog gets a MultiCallback wrapping this instance, so that
                        // dismissing it can reach back to the same screen through target.
                        new AlertDialogBuilder(((DownlineListActivity) ((CallbackHandler) ((MultiActionDialogListener) this.target).target).target), R.drawable.ic_check, ((DownlineListActivity) ((CallbackHandler) ((MultiActionDialogListener) this.target).target).target).getString(R.string.berhasil), (String) baseResponse.message, new MultiCallback(3, this));
                    } else {
                        new AlertDialogBuilder(R.drawable.alert_image, ((DownlineListActivity) ((CallbackHandler) ((MultiActionDialogListener) this.target).target).target), ((DownlineListActivity) ((CallbackHandler) ((MultiActionDialogListener) this.target).target).target).getString(R.string.gagal), (String) baseResponse.message);
                    }
                } catch (Exception ex) {
                    // A failed parse in this kind is only reported, and the user sees no extra
                    // dialog beyond the popup that has already closed.
                    AppUtils.reportError(((DownlineListActivity) ((CallbackHandler) ((MultiActionDialogListener) this.target).target).target), "DownlineListActivity UpdateDownlineStatusRequest()", ex);
                    return;
                }
                break;
            }
            // Posts mode 0 of DialogHolderRunnable to the UI thread first, which mirrors the mode
            // 1 that onError posts for this same kind.
            case 3: {
                ((EditDownlineClickListener) target).activity.runOnUiThread(new DialogHolderRunnable(this, 0));
                ((PopupState) this.data).a();
                try {
                    // EmptyResponse is used where only success and message matter, while kinds 2,
                    // 7, 8 and 9 parse with BaseResponse.
                    BaseResponse baseResponse = new EmptyResponse(jsonObject, ((EditDownlineClickListener) this.target).activity);
                    if ((boolean) baseResponse.success) {
                        new AlertDialogBuilder(((EditDownlineClickListener) target).activity, R.drawable.ic_check, "Sukses", (String) baseResponse.message, new CallbackHandler(10, this));
                    } else {
                        new AlertDialogBuilder(R.drawable.alert_image, ((EditDownlineClickListener) target).activity, ((EditDownlineClickListener) target).activity.getString(R.string.terjadi_kesalahan), (String) baseResponse.message);
                    }
                } catch (Exception ex) {
                    Context context = ((EditDownlineClickListener) this.target).activity;
                    AppUtils.reportError(context, "EditDownlineActivity UpdateDownlineRequest()", ex);
                    // On a parse failure the error dialog also carries a MultiCallback back to
                    // this instance, so that its button can act on the screen.
                    new AlertDialogBuilder(context, R.drawable.alert_image, context.getString(R.string.terjadi_kesalahan), context.getString(R.string.request_exception), new MultiCallback(5, this));
                    return;
                }
                break;
            }
            // Profile-edit reply, where target is an EditProfilClickListener exposing the
            // activity.
            case 4: {
                ((PopupState) this.data).a();
                try {
                    BaseResponse baseResponse = new EmptyResponse(jsonObject, ((EditProfilClickListener) this.target).activity);
                    if ((boolean) baseResponse.success) {
                        new AlertDialogBuilder(((EditProfilClickListener) target).activity, R.drawable.ic_check, ((EditProfilClickListener) target).activity.getString(R.string.berhasil), (String) baseResponse.message, new CallbackHandler(14, this));
                    } else {
                        new AlertDialogBuilder(R.drawable.alert_image, ((EditProfilClickListener) target).activity, ((EditProfilClickListener) target).activity.getString(R.string.terjadi_kesalahan), (String) baseResponse.message);
                    }
                } catch (Exception ex) {
                    AppUtils.reportError(((EditProfilClickListener) this.target).activity, "EditProfilActivity EditProfilRequest()", ex);
                    new AlertDialogBuilder(((EditProfilClickListener) target).activity, R.drawable.alert_image, ((EditProfilClickListener) target).activity.getString(R.string.terjadi_kesalahan), ((EditProfilClickListener) target).activity.getString(R.string.request_exception), new MultiCallback(9, this));
                    return;
                }
                break;
            }
            // PIN-change reply. Here the popup is closed inside the try, so an exception from a()
            // is reported and shown like a parse failure.
            case 5: {
                try {
                    ((PopupState) this.data).a();
                    BaseResponse baseResponse = new EmptyResponse(jsonObject, ((PinChangeClickListener) this.target).activity);
                    if ((boolean) baseResponse.success) {
                        new AlertDialogBuilder(((PinChangeClickListener) target).activity, R.drawable.ic_check, ((PinChangeClickListener) target).activity.getString(R.string.berhasil), (String) baseResponse.message, new CallbackHandler(15, this));
                    } else {
                        new AlertDialogBuilder(R.drawable.alert_image, ((PinChangeClickListener) target).activity, ((PinChangeClickListener) target).activity.getString(R.string.terjadi_kesalahan), (String) baseResponse.message);
                    }
                } catch (Exception ex) {
                    AppUtils.reportError(((PinChangeClickListener) this.target).activity, "GantiPinActivity GantiPinRequest()", ex);
                    new AlertDialogBuilder(((PinChangeClickListener) target).activity, R.drawable.alert_image, ((PinChangeClickListener) target).activity.getString(R.string.terjadi_kesalahan), ((PinChangeClickListener) target).activity.getString(R.string.request_exception), new MultiCallback(10, this));
                    return;
                }
                break;
            }
            // Reward-redemption reply, reached through a MultiActionDialogListener holding a
            // CallbackHandler that holds the HadiahActivity. Success shows the sand-clock icon
            // rather than a check mark.
            case 6: {
                ((PopupState) this.data).a();
                try {
                    BaseResponse baseResponse = new EmptyResponse(jsonObject, ((HadiahActivity) ((CallbackHandler) ((MultiActionDialogListener) this.target).target).target));
                    if ((boolean) baseResponse.success) {
                        new AlertDialogBuilder(((HadiahActivity) ((CallbackHandler) ((MultiActionDialogListener) this.target).target).target), R.drawable.ic_sand_clock, ((HadiahActivity) ((CallbackHandler) ((MultiActionDialogListener) this.target).target).target).getString(R.string.penukaran_berhasil), (String) baseResponse.message, new CallbackHandler(16, this));
                    } else {
                        new AlertDialogBuilder(R.drawable.alert_image, ((HadiahActivity) ((CallbackHandler) ((MultiActionDialogListener) this.target).target).target), ((HadiahActivity) ((CallbackHandler) ((MultiActionDialogListener) this.target).target).target).getString(R.string.penukaran_gagal), (String) baseResponse.message);
                    }
                } catch (Exception ex) {
                    AppUtils.reportError(((HadiahActivity) ((CallbackHandler) ((MultiActionDialogListener) this.target).target).target), "HadiahActivity TukarHadiahRequest()", ex);
                    new AlertDialogBuilder(((HadiahActivity) ((CallbackHandler) ((MultiActionDialogListener) this.target).target).target), R.drawable.alert_image, ((HadiahActivity) ((CallbackHandler) ((MultiActionDialogListener) this.target).target).target).getString(R.string.terjadi_kesalahan), ((HadiahActivity) ((CallbackHandler) ((MultiActionDialogListener) this.target).target).target).getString(R.string.request_exception), new MultiCallback(11, this));
                    return;
                }
                break;
            }
            // Account-deletion reply, where target is a CallbackHandler whose target is the
            // AccountDeleteClickListener.
            case 7: {
                ((PopupState) this.data).a();
                try {
                    BaseResponse baseResponse = new BaseResponse(jsonObject, ((AccountDeleteClickListener) ((CallbackHandler) this.target).target).activity);
                    if ((boolean) baseResponse.success) {
                        new AlertDialogBuilder(((AccountDeleteClickListener) ((CallbackHandler) target).target).activity, R.drawable.ic_check, ((AccountDeleteClickListener) ((CallbackHandler) target).target).activity.getString(R.string.berhasil), (String) baseResponse.message, new CallbackHandler(18, this));
                    } else {
                        new AlertDialogBuilder(R.drawable.alert_image, ((AccountDeleteClickListener) ((CallbackHandler) target).target).activity, ((AccountDeleteClickListener) ((CallbackHandler) target).target).activity.getString(R.string.terjadi_kesalahan), (String) baseResponse.message);
                    }
                } catch (Exception ex) {
                    AppUtils.reportError(((AccountDeleteClickListener) ((CallbackHandler) this.target).target).activity, "HapusAkunActivity HapusAkunRequest()", ex);
                    new AlertDialogBuilder(((AccountDeleteClickListener) ((CallbackHandler) target).target).activity, R.drawable.alert_image, ((AccountDeleteClickListener) ((CallbackHandler) target).target).activity.getString(R.string.terjadi_kesalahan), ((AccountDeleteClickListener) ((CallbackHandler) target).target).activity.getString(R.string.request_exception), new MultiCallback(13, this));
                    return;
                }
                break;
            }
            // Cashier product-edit reply. A parse failure is recorded with ErrorReporter and then
            // rethrown as unchecked, so it propagates to whoever delivered the response.
            case 8: {
                ((PopupState) this.data).a();
                try {
                    BaseResponse baseResponse = new BaseResponse(jsonObject, ((KasirEditProdukClickListener) this.target).activity);
                    if ((boolean) baseResponse.success) {
                        new AlertDialogBuilder(((KasirEditProdukClickListener) target).activity, R.drawable.ic_check, ((KasirEditProdukClickListener) target).activity.getString(R.string.berhasil), (String) baseResponse.message, new MultiCallback(19, this));
                    } else {
                        new AlertDialogBuilder(R.drawable.alert_image, ((KasirEditProdukClickListener) target).activity, ((KasirEditProdukClickListener) target).activity.getString(R.string.terjadi_kesalahan), (String) baseResponse.message);
                    }
                } catch (Exception ex) {
                    ErrorReporter.getInstance().recordException(ex);
                    throw new RuntimeException(ex);
                }
                break;
            }
            // QRIS-upload reply, where target is the activity itself. On success it shows the
            // bitmap the activity is already holding, so imageBitmap must be set before the upload
            // is sent.
            case 9: {
                ((PopupState) this.data).a();
                try {
                    BaseResponse baseResponse = new BaseResponse(jsonObject, (KasirManageMethodActivity) this.target);
                    if ((boolean) baseResponse.success) {
                        ((KasirManageMethodActivity) this.target).qrisImage.setImageBitmap(((KasirManageMethodActivity) target).imageBitmap);
                        KasirManageMethodActivity activity = (KasirManageMethodActivity) this.target;
                        new AlertDialogBuilder(R.drawable.ic_check, activity, "Berhasil", "QRIS berhasil diupload");
                    } else {
                        KasirManageMethodActivity activity = (KasirManageMethodActivity) this.target;
                        String message = (String) baseResponse.message;
                        new AlertDialogBuilder(R.drawable.alert_image, activity, "Gagal", message);
                    }
                } catch (Exception ex) {
                    // Unlike kind 8, the failure is rethrown without being recorded first.
                    throw new RuntimeException(ex);
                }
                break;
            }
            // Complaint reply, where target is an OnKategoriSelectedListener that exposes the
            // KomplainActivity. Success uses the info icon and passes a kind-7 CallbackDispatcher
            // back to this instance.
            case 10: {
                ((PopupState) this.data).a();
                try {
                    BaseResponse baseResponse = new EmptyResponse(jsonObject, ((OnKategoriSelectedListener) this.target).activity);
                    if ((boolean) baseResponse.success) {
                        new AlertDialogBuilder(((OnKategoriSelectedListener) target).activity, R.drawable.info_image, ((OnKategoriSelectedListener) target).activity.getString(R.string.berhasil), (String) baseResponse.message, new CallbackDispatcher(7, this));
                    } else {
                        KomplainActivity activity = ((OnKategoriSelectedListener) this.target).activity;
                        String title = activity.getString(R.string.gagal);
                        String message = (String) baseResponse.message;
                        new AlertDialogBuilder(R.drawable.alert_image, activity, title, message);
                    }
                } catch (Exception ex) {
                    AppUtils.reportError(((OnKategoriSelectedListener) this.target).activity, "KomplainActivity KomplainRequest()", ex);
                    return;
                }
                break;
            }
            // Registration reply, where target is a RegisterClickListener. Success greets the user
            // and chains a kind-10 CallbackDispatcher.
            case 11: {
                try {
                    ((PopupState) this.data).a();
                    BaseResponse baseResponse = new EmptyResponse(jsonObject, ((RegisterClickListener) this.target).activity);
                    if ((boolean) baseResponse.success) {
                        new AlertDialogBuilder(((RegisterClickListener) target).activity, R.drawable.ic_check, ((RegisterClickListener) target).activity.getString(R.string.selamat_datang), (String) baseResponse.message, new CallbackDispatcher(10, this));
                    } else {
                        new AlertDialogBuilder(R.drawable.alert_image, ((RegisterClickListener) target).activity, ((RegisterClickListener) target).activity.getString(R.string.registerasi_gagal), (String) baseResponse.message);
                    }
                } catch (Exception ex) {
                    AppUtils.reportError(((RegisterClickListener) this.target).activity, "RegisterActivity RegisterRequest()", ex);
                    new AlertDialogBuilder(((RegisterClickListener) target).activity, R.drawable.alert_image, ((RegisterClickListener) target).activity.getString(R.string.terjadi_kesalahan), ((RegisterClickListener) target).activity.getString(R.string.request_exception), new MultiCallback(27, this));
                    return;
                }
                break;
            }
            // Downline registration reply, where target is the RegisterDownlineActivity itself and
            // success chains a kind-13 CallbackDispatcher.
            case 12: {
                try {
                    ((PopupState) this.data).a();
                    BaseResponse baseResponse = new EmptyResponse(jsonObject, (RegisterDownlineActivity) this.target);
                    if ((boolean) baseResponse.success) {
                        new AlertDialogBuilder((RegisterDownlineActivity) target, R.drawable.ic_check, ((RegisterDownlineActivity) target).getString(R.string.registrasi_berhasil), (String) baseResponse.message, new CallbackDispatcher(13, this));
                    } else {
                        new AlertDialogBuilder(R.drawable.alert_image, (RegisterDownlineActivity) target, ((RegisterDownlineActivity) target).getString(R.string.registerasi_gagal), (String) baseResponse.message);
                    }
                } catch (Exception ex) {
                    AppUtils.reportError((RegisterDownlineActivity) this.target, "RegisterDownlineActivity RegisterDownlineRequest()", ex);
                    new AlertDialogBuilder((RegisterDownlineActivity) target, R.drawable.alert_image, ((RegisterDownlineActivity) target).getString(R.string.terjadi_kesalahan), ((RegisterDownlineActivity) target).getString(R.string.request_exception), new MultiCallback(28, this));
                    return;
                }
                break;
            }
            // All unlisted kinds, including 25, are treated as the Omni payment-code reply.
            default: {
                this.handleOmniKodeResponse(jsonObject);
                break;
            }
        }
    }

    /**
     * onResponse sends every kind it does not list here. In the shown code that is the kind-25
     * callback built in the Omni branch of startPaymentTransaction. There, target is that
     * originating ActionCallback, whose own target is the TransaksiOmniActivity, and data is the
     * PopupState created next to the request.
     */
    private void handleOmniKodeResponse(JSONObject jsonObject) {
        try {
            // The activity is reached two levels deep: the originating ActionCallback in target,
            // and then that callback's target.
            final SingleValueResponse singleValueResponse = new SingleValueResponse(jsonObject, (TransaksiOmniActivity) ((ActionCallback) this.target).target, 2);
            final String responseValue = singleValueResponse.responseValue;
            ((PopupState) this.data).a();
            // The reply is rejected when it reports failure or when the value is null, empty or
            // the literal "Error". In that case the controller is never built, and the alert shows
            // the server message under the payment-code failure title.
            if (!(boolean) singleValueResponse.success || responseValue == null || responseValue.equals("") || responseValue.equals("Error")) {
                ((PopupState) this.data).a();
                new AlertDialogBuilder(R.drawable.alert_image, ((TransaksiOmniActivity) ((ActionCallback) this.target).target), ((TransaksiOmniActivity) ((ActionCallback) this.target).target).getString(R.string.gagal_mengambil_kode_pembayaran), (String) singleValueResponse.message);
                return;
            }
            ((TransaksiOmniActivity) ((ActionCallback) this.target).target).kodeProduk = singleValueResponse.responseValue;
            ((TransaksiOmniActivity) ((ActionCallback) this.target).target).paymentRequest = new TransactionController(((TransaksiOmniActivity) ((ActionCallback) this.target).target).kodeProduk, ((TransaksiOmniActivity) ((ActionCallback) this.target).target).kategoriMenu.getProduk(), ((TransaksiOmniActivity) ((ActionCallback) this.target).target).kategoriMenu, null, 5, 24, 0, (TransaksiOmniActivity) ((ActionCallback) this.target).target);
            ((TransaksiOmniActivity) ((ActionCallback) this.target).target).paymentRequest.submitTransaction(new TransactionRequest(3), new TransactionCallbacks(11, this));
        } catch (Exception ex) {
            // A parse or submit failure is only reported. No dialog follows, and the popup stays
            // open if the failure happens before a() runs.
            AppUtils.reportError(((TransaksiOmniActivity) ((ActionCallback) this.target).target), "GetOmniKodeRequest", ex);
        }
    }

    /**
     * Surface role using a SurfaceHolder, which is kept in data. A null holder is rejected at
     * once.
     */
    public ActionCallback(SurfaceHolder surfaceHolder) {
        this.kind = 1;
        if (surfaceHolder == null) {
            throw new IllegalArgumentException("surfaceHolder may not be null");
        } else {
            this.data = surfaceHolder;
        }
    }

    /**
     * Same surface role, but the SurfaceTexture goes into target rather than data. Code reading a
     * kind-1 instance must therefore check target for a texture and data for a holder, and the
     * other field stays null.
     */
    public ActionCallback(SurfaceTexture surfaceTexture) {
        this.kind = 1;
        if (surfaceTexture == null) {
            throw new IllegalArgumentException("surfaceTexture may not be null");
        } else {
            this.target = surfaceTexture;
        }
    }
}
