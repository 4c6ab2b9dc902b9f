/*
 * Serves many unrelated call sites through one class that implements ten listener interfaces. The
 * int kind chosen at construction picks the branch inside the methods that switch on it, and owner
 * is cast to whatever type that branch needs. onActivityResult, onOperatorsLoaded, onSplashResult
 * and onMenuItemClick ignore kind and each assume a single owner type. Some kinds chain: onConfirm
 * kind 3 starts a downline request whose reply comes back to a new instance of kind 4 in
 * onResponse and onError. A kind paired with the wrong owner fails with ClassCastException, but
 * only when the callback fires.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.VolleyError;
import com.google.firebase.messaging.FirebaseMessaging;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.DownlineListActivity;
import com.m23.ririnpulsapayment.activity.EditHargaProdukActivity;
import com.m23.ririnpulsapayment.activity.EditProdukActivity;
import com.m23.ririnpulsapayment.activity.HadiahActivity;
import com.m23.ririnpulsapayment.activity.KasirActivity;
import com.m23.ririnpulsapayment.activity.KasirEditProdukActivity;
import com.m23.ririnpulsapayment.activity.KasirManageMethodActivity;
import com.m23.ririnpulsapayment.activity.KasirTransaksiDetailActivity;
import com.m23.ririnpulsapayment.activity.KategoriMenuActivity;
import com.m23.ririnpulsapayment.activity.LoginActivity;
import com.m23.ririnpulsapayment.activity.RegisterDownlineActivity;
import com.m23.ririnpulsapayment.activity.Splash;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.KategoriModel;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.responses.DownlineResponse;
import com.m23.ririnpulsapayment.models.responses.LoginResponse;
import com.m23.ririnpulsapayment.models.responses.ProdukByOperatorResponse;
import com.m23.ririnpulsapayment.models.responses.RewardsResponse;
import com.m23.ririnpulsapayment.utils.ViewInflater;

import app.adapters.KategoriListener;
import api.request.BaseRequest;
import reporting.ErrorReporter;
import app.dialog.ActionCallback;
import app.dialog.OperatorsLoadedListener;
import app.dialog.ResultListener;
import app.callback.CallbackDispatcher;
import app.events.EventCallback;
import app.items.ProdukListItem;
import app.runnable.DispatchRunnable;
import tasks.TaskCallback;
import app.listener.HistoryList;
import app.listener.ResponseListener;
import api.request.ApiRequest;
import api.request.ApiRequest2;
import app.runnable.SpinnerAdapterRunnable;
import app.tasks.SuccessListener;
import dialog.AlertDialogBuilder;
import com.m23.ririnpulsapayment.utils.ViewUtils;
import app.util.AppHelper;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONObject;

public final class MultiCallback implements ActionCallback, HistoryList, ResponseListener, OperatorsLoadedListener, KategoriListener, EventCallback, ActivityResultCallback,
        ResultListener, Toolbar.OnMenuItemClickListener, SuccessListener {
    // Selects which call site this shared callback serves.
    public final int kind;
    /**
     * Typed as Object so that any call site can pass its own screen or holder. Each branch casts
     * it, and that cast is the only check that the kind and owner match.
     */
    public final Object owner;

    public MultiCallback(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    /**
     * Both branches send a new ApiRequest2 for the owner's KasirManageMethodActivity, using a
     * fresh listener of the owner's type. Kind 22 sends request 6 through a LoginStepView, and
     * every other kind sends request 8 through an OperatorScreen.
     */
    @Override
    public final void onResult(boolean success) {
        int kind = this.kind;
        Object obj = this.owner;
        switch (kind) {
            case 22:
                LoginStepView loginStepView = (LoginStepView) obj;
                KasirManageMethodActivity kasirManageMethodActivity = loginStepView.activity;
                new ApiRequest2(kasirManageMethodActivity, kasirManageMethodActivity.session, new LoginStepView(kasirManageMethodActivity), 6);
                break;
            default:
                OperatorScreen operatorScreen = (OperatorScreen) obj;
                KasirManageMethodActivity methodActivity = operatorScreen.activity;
                new ApiRequest2(methodActivity, methodActivity.session, new OperatorScreen(methodActivity, 0), 8);
                break;
        }
    }

    @Override
    public final void onKategoriClick(KategoriModel kategori) {
        // Only kind 8, owned by EditProdukActivity, reacts; other kinds ignore the tap.
        switch (this.kind) {
            case 8:
                EditProdukActivity editProdukActivity = (EditProdukActivity) this.owner;
                Intent intent = new Intent(editProdukActivity, KategoriMenuActivity.class);
                intent.putExtra("kategori", kategori);
                editProdukActivity.startActivity(intent);
                break;
            default:
                return;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Kind is ignored, so the owner must be a KasirEditProdukActivity for every instance used
        // as this result callback.
        ActivityResult result = (ActivityResult) obj;
        int resultCode = result.getResultCode();
        KasirEditProdukActivity kasirEditProdukActivity = (KasirEditProdukActivity) this.owner;
        // -1 is Activity.RESULT_OK. A cancelled pick, a missing result intent or an IOException
        // while decoding all end at the toast below.
        if (resultCode == -1) {
            Intent intent = result.getData();
            if (intent != null) {
                try {
                    kasirEditProdukActivity.productBitmap = MediaStore.Images.Media.getBitmap(kasirEditProdukActivity.getContentResolver(), intent.getData());
                    kasirEditProdukActivity.productImage.setImageBitmap(kasirEditProdukActivity.productBitmap);
                    return;
                } catch (IOException e) {
                    // A decode failure falls through to the toast.
                }
            }
        }
        Toast.makeText(kasirEditProdukActivity, "Gagal", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onMenuClick(KategoriMenuModel kategoriMenu) {
        int i = this.kind;
        Object obj = this.owner;
        // Kind 8 forwards the choice to the edit screen. Every other kind treats owner as
        // KategoriMenuActivity, passes the menu to AppHelper.returnKategoriMenu and then closes
        // the picker.
        switch (i) {
            case 8:
                AppHelper.openKategoriMenu((EditProdukActivity) obj, kategoriMenu);
                break;
            default:
                KategoriMenuActivity kategoriMenuActivity = (KategoriMenuActivity) obj;
                AppHelper.returnKategoriMenu(kategoriMenuActivity, kategoriMenu);
                kategoriMenuActivity.finish();
                break;
        }
    }

    @Override
    public final void onOperatorsLoaded(OperatorModel operator, ArrayList operators) {
        // Kind is ignored. The owner must be an EditHargaProdukClickListener, whose activity
        // receives the chosen operator before loadOperator is called.
        Object obj = this.owner;
        ((EditHargaProdukClickListener) obj).activity.operator = operator;
        ((EditHargaProdukClickListener) obj).activity.loadOperator();
    }

    @Override
    public final Boolean onError(VolleyError volleyError) {
        // Kinds 4 and 12 return FALSE, and kind 7 alone returns null. The default kind first calls
        // into the DispatchRunnable's loadingDialog, just as the login branch of onResponse does
        // before parsing.
        switch (this.kind) {
            case 4:
                return Boolean.FALSE;
            case 7:
                return null;
            case 12:
                return Boolean.FALSE;
            default:
                ((android.support.v4.media.PopupState) ((DispatchRunnable) this.owner).loadingDialog).a();
                return Boolean.FALSE;
        }
    }

    @Override
    public final void onConfirm() {
        int i = this.kind;
        Object obj = this.owner;
        // Each kind unwraps owner through a different chain of holders (ActionCallback.target,
        // MultiActionDialogListener.target, CallbackHandler.target) to reach the screen it acts on. Changing how
        // the holder is built at the call site changes the cast needed here.
        switch (i) {
            // Kind 1 comes from CetakListener's failure alert; confirming it closes the receipt
            // screen.
            case 1:
                ((CetakListener) obj).activity.finish();
                break;
            case 3:
                // Starts a downline reload with request 21. The reply goes to a new MultiCallback
                // of kind 4, handled in onResponse and onError.
                DownlineListActivity downlineListActivity = (DownlineListActivity) ((messaging.CallbackHandler) ((MultiActionDialogListener) ((app.payment.ActionCallback) obj).target).target).target;
                new ApiRequest(downlineListActivity, downlineListActivity.appState, new MultiCallback(4, downlineListActivity), 21);
                break;
            case 5:
                ((EditDownlineClickListener) ((app.payment.ActionCallback) obj).target).activity.finish();
                break;
            case 9:
                ((EditProfilClickListener) ((app.payment.ActionCallback) obj).target).activity.finish();
                break;
            case 10:
                ((PinChangeClickListener) ((app.payment.ActionCallback) obj).target).activity.finish();
                break;
            // Kinds 3 and 11 unwrap the same three-level chain but end at different screens: kind
            // 3 at a DownlineListActivity it reloads, kind 11 at a HadiahActivity it closes.
            case 11:
                ((HadiahActivity) ((messaging.CallbackHandler) ((MultiActionDialogListener) ((app.payment.ActionCallback) obj).target).target).target).finish();
                break;
            case 13:
                ((AccountDeleteClickListener) ((messaging.CallbackHandler) ((app.payment.ActionCallback) obj).target).target).activity.finish();
                break;
            // -1 (RESULT_OK) is set before finishing, so the screen that launched
            // KasirEditProdukActivity receives RESULT_OK.
            case 19:
                app.payment.ActionCallback dispatcher = (app.payment.ActionCallback) obj;
                ((KasirEditProdukClickListener) dispatcher.target).activity.setResult(-1);
                ((KasirEditProdukClickListener) dispatcher.target).activity.finish();
                break;
            // Kinds 20 and 21 act the same way: each returns 0 (RESULT_CANCELED) and closes the
            // screen reached through ProdukSaveResponseListener.owner.
            case 20:
                ProdukSaveResponseListener produkListenerHolder = (ProdukSaveResponseListener) obj;
                produkListenerHolder.owner.activity.setResult(0);
                produkListenerHolder.owner.activity.finish();
                break;
            case 21:
                ProdukSaveResponseListener listenerHolder = (ProdukSaveResponseListener) obj;
                listenerHolder.owner.activity.setResult(0);
                listenerHolder.owner.activity.finish();
                break;
            // Kind 27 needs an ActionCallback whose target is a RegisterClickListener.
            case 27:
                ((RegisterClickListener) ((app.payment.ActionCallback) obj).target).activity.finish();
                break;
            // Every unlisted kind lands here, so its owner must be an ActionCallback whose
            // target is a RegisterDownlineActivity.
            default:
                ((RegisterDownlineActivity) ((app.payment.ActionCallback) obj).target).finish();
                break;
        }
    }

    @Override
    public final void reloadScreen() {
        int i = this.kind;
        Object obj = this.owner;
        // Three owner shapes all end at KasirActivity.loadInBackground.
        switch (i) {
            case 14:
                KasirActivity kasirActivity = ((KasirProductCallback) ((messaging.CallbackHandler) obj).target).activity;
                kasirActivity.loadInBackground();
                break;
            case 15:
                // Kind 15 reads the KasirActivity straight from the SpinnerAdapterRunnable's
                // target, with no listener in between.
                KasirActivity runnableActivity = (KasirActivity) ((SpinnerAdapterRunnable) obj).target;
                runnableActivity.loadInBackground();
                break;
            default:
                // Every other kind expects a KasirActionClickListener owner.
                KasirActivity holderActivity = ((KasirActionClickListener) obj).activity;
                holderActivity.loadInBackground();
                break;
        }
    }

    @Override
    public final void onSplashResult(Object obj) {
        // Kind is ignored. The result must be a String and the owner a Splash, and both fetches
        // receive the same string, config first and then profile.
        String str = (String) obj;
        Splash splash = (Splash) this.owner;
        Splash.fetchConfig(splash, str);
        Splash.fetchProfile(splash, str);
    }

    @Override
    public final void onItemSelected(ProdukListItem item) {
    }

    @Override
    public final void onResponse(JSONObject jSONObject) {
        int i = this.kind;
        Object obj = this.owner;
        // Kind 4 parses downlines, 7 product prices, 12 rewards, and every other kind a login
        // reply with a DispatchRunnable owner. Parse failures are logged and shown as an alert.
        switch (i) {
            // The owner is the DownlineListActivity passed when onConfirm kind 3 built this
            // instance.
            case 4:
                try {
                    // The adapter gets the parsed list before runnable kind 2 is posted to the UI
                    // thread with the same response.
                    DownlineResponse downlineResponse = new DownlineResponse(jSONObject, (DownlineListActivity) obj);
                    ((DownlineListActivity) obj).downlineAdapter.setItems(downlineResponse.downlines);
                    ((DownlineListActivity) obj).runOnUiThread(new SpinnerAdapterRunnable(this, 2, downlineResponse));
                    break;
                } catch (Exception e) {
                    DownlineListActivity downlineListActivity = (DownlineListActivity) obj;
                    AppHelper.logException(downlineListActivity, "DownlineListActivity GetDownlineRequest()", e);
                    String title = downlineListActivity.getString(R.string.terjadi_kesalahan);
                    String message = downlineListActivity.getString(R.string.gagal_mengambil_downline);
                    new AlertDialogBuilder(R.drawable.alert_image, downlineListActivity, title, message);
                    break;
                }
            case 7:
                try {
                    // No success flag is checked for kind 7, so every parsed response goes to
                    // runnable kind 3 on the UI thread.
                    ProdukByOperatorResponse produkByOperatorResponse = new ProdukByOperatorResponse(jSONObject, (EditHargaProdukActivity) obj);
                    ((EditHargaProdukActivity) obj).runOnUiThread(new SpinnerAdapterRunnable(this, 3, produkByOperatorResponse));
                    break;
                } catch (Exception e) {
                    EditHargaProdukActivity editHargaProdukActivity = (EditHargaProdukActivity) obj;
                    AppHelper.logException(editHargaProdukActivity, "EditHargaProdukActivity getProdukRequest()", e);
                    new AlertDialogBuilder(R.drawable.alert_image, editHargaProdukActivity, editHargaProdukActivity.getString(R.string.terjadi_kesalahan), editHargaProdukActivity.getString(R.string.gagal_mengambil_produk));
                    break;
                }
            case 12:
                try {
                    RewardsResponse rewardsResponse = new RewardsResponse(jSONObject, (HadiahActivity) obj);
                    // A reply with success false shows the server's message under the
                    // rewards-failure title. A parse exception shows the generic error text
                    // instead.
                    if (((Boolean) rewardsResponse.success).booleanValue()) {
                        ((HadiahActivity) obj).runOnUiThread(new SpinnerAdapterRunnable(this, 4, rewardsResponse));
                    } else {
                        HadiahActivity hadiahActivity = (HadiahActivity) obj;
                        String title = ((HadiahActivity) obj).getString(R.string.gagal_mengambil_hadiah);
                        String str = (String) rewardsResponse.message;
                        new AlertDialogBuilder(R.drawable.alert_image, hadiahActivity, title, str);
                    }
                    break;
                } catch (Exception e) {
                    HadiahActivity hadiahActivity = (HadiahActivity) obj;
                    AppHelper.logException(hadiahActivity, "HadiahActivity GetRewardsRequest()", e);
                    String title = hadiahActivity.getString(R.string.terjadi_kesalahan);
                    String message = hadiahActivity.getString(R.string.gagal_mengambil_hadiah);
                    new AlertDialogBuilder(R.drawable.alert_image, hadiahActivity, title, message);
                    break;
                }
            default:
                try {
                    ((android.support.v4.media.PopupState) ((DispatchRunnable) obj).loadingDialog).a();
                    // Every cast in this branch reaches the LoginActivity through the same
                    // DispatchRunnable.activity field.
                    LoginResponse loginResponse = new LoginResponse(jSONObject, (LoginActivity) ((DispatchRunnable) obj).activity);
                    if (((Boolean) loginResponse.success).booleanValue()) {
                        // On success the user, the auth key and the token are all saved before
                        // LoginResultRunnable kind 0 is posted, so it runs with the session
                        // already stored.
                        ViewInflater.saveUser(((LoginActivity) ((DispatchRunnable) obj).activity).getApplicationContext(), AppHelper.buildUser((LoginActivity) ((DispatchRunnable) obj).activity, loginResponse.user));
                        Context applicationContext = ((LoginActivity) ((DispatchRunnable) obj).activity).getApplicationContext();
                        String authKey = loginResponse.authKey;
                        SharedPreferences.Editor edit = ViewInflater.getPreferences(applicationContext).edit();
                        // The preference key comes from the authkey_key string resource rather
                        // than a literal.
                        edit.putString(ViewInflater.getPrefKey(applicationContext, R.string.authkey_key), authKey);
                        edit.apply();
                        // The session token goes with every later request (auth-23 header).
                        ViewUtils.saveToken(applicationContext, loginResponse.authToken);
                        FirebaseMessaging.getInstance().h.k(new TaskCallback(1));
                        ((LoginActivity) ((DispatchRunnable) obj).activity).runOnUiThread(new LoginResultRunnable(this, loginResponse, 0));
                    } else {
                        ((LoginActivity) ((DispatchRunnable) obj).activity).runOnUiThread(new LoginResultRunnable(this, loginResponse, 1));
                    }
                    break;
                } catch (Exception e) {
                    // Login failures are both reported to ErrorReporter and logged before the
                    // generic alert.
                    ErrorReporter.getInstance().report(e);
                    Object loginOwner = this.owner;
                    AppHelper.logException((LoginActivity) ((DispatchRunnable) loginOwner).activity, "LoginActivity LoginOtpRequest()", e);
                    LoginActivity loginActivity = (LoginActivity) ((DispatchRunnable) loginOwner).activity;
                    String title = loginActivity.getString(R.string.terjadi_kesalahan);
                    String message = ((LoginActivity) ((DispatchRunnable) this.owner).activity).getString(R.string.request_exception);
                    new AlertDialogBuilder(R.drawable.alert_image, loginActivity, title, message);
                    break;
                }
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Only the refresh item reloads the transaction, and every item returns false.
        if (menuItem.getItemId() == R.id.menu_refresh) {
            KasirTransaksiDetailActivity kasirTransaksiDetailActivity = (KasirTransaksiDetailActivity) this.owner;
            kasirTransaksiDetailActivity.loadTransaction();
        }
        return false;
    }
}
