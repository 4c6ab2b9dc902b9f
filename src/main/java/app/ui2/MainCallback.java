/*
 * One callback type that takes several roles for the account and rewards screens, chosen by kind
 * and owner. onItemSelected maps a tapped preference id to an activity or to the logout
 * confirmation. The logout Yes button sends a request, and its reply returns to a kind 0 instance
 * that clears the stored session and opens LoginActivity. Other paths parse a RekeningsResponse
 * for a RekeningDialogFragment, confirm a success alert, or handle a primary button. Each path
 * that uses owner casts it to the class its role expects, so pairing a role with the wrong owner
 * throws ClassCastException.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import app.alert.DialogBuilder;
import app.dialog.ActionCallback;
import app.dialog.ChoiceCallback;
import app.items.ProdukListItem;
import app.listener.HistoryList;
import app.listener.ResponseListener;
import app.payment2.AppUtils;
import dialog.AlertDialogBuilder;
import base.BaseResponse;
import tasks.TaskCallback;

import com.android.volley.VolleyError;
import com.google.firebase.messaging.FirebaseMessaging;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.AlatBantuActivity;
import com.m23.ririnpulsapayment.activity.BiometricSettingsActivity;
import com.m23.ririnpulsapayment.activity.DaftarProdukActivity;
import com.m23.ririnpulsapayment.activity.EditProfilActivity;
import com.m23.ririnpulsapayment.activity.GantiPinActivity;
import com.m23.ririnpulsapayment.activity.HapusAkunActivity;
import com.m23.ririnpulsapayment.activity.LoginActivity;
import com.m23.ririnpulsapayment.activity.PrivacyActivity;
import com.m23.ririnpulsapayment.models.objects.PreferenceMenuModel;
import com.m23.ririnpulsapayment.models.responses.RekeningsResponse;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import org.json.JSONObject;

public final class MainCallback
  implements ResponseListener, HistoryList, ChoiceCallback, ActionCallback
{
  /**
   * Chooses the branch in onPrimary and onResponse. onItemSelected, onConfirm and onError ignore
   * it.
   */
  public final int kind;
  /**
   * Typed as Object because its class depends on the role. It is an AccountFragment for menu
   * selection and a DialogClickListener for the kind 0 reply. It is a RekeningDialogFragment for
   * the default reply, a TransactionResponseHandler for onConfirm, and a PinConfirmClickListener
   * or TicketActionListener for onPrimary.
   */
  public final Object owner;
  
  public MainCallback(int paramInt, Object paramObject)
  {
    this.kind = paramInt;
    this.owner = paramObject;
  }
  
  @Override
  public void onPrimary()
  {
    switch (this.kind)
    {
    case 2: 
      {
        // Kind 2 opens BiometricSettingsActivity using the context of the
        // PinConfirmClickListener's owner.
        PinConfirmClickListener listener = (PinConfirmClickListener)this.owner;
        listener.owner.context.startActivity(new Intent(listener.owner.context, BiometricSettingsActivity.class));
        return;
      }
    // Any other kind posts HomeDelayedTask 3 to the UI thread, which requires the
    // TicketActionListener owner's context to be an Activity.
    default: 
      ((Activity)((TicketActionListener)this.owner).owner.context).runOnUiThread(new HomeDelayedTask(3, this));
      return;
    }
  }
  
  @Override
  public Boolean onError(VolleyError paramVolleyError)
  {
    // Every kind reports false for a network error and does nothing else.
    return Boolean.valueOf(false);
  }
  
  @Override
  public void onConfirm()
  {
    // Reached through the success alert built by TransactionResponseHandler with MainCallback(5,
    // this), so owner is that handler and its owner a RekeningDialogFragment.
    RekeningDialogFragment fragment = (RekeningDialogFragment)((TransactionResponseHandler)this.owner).owner;
    HomeActionListener refreshListener = fragment.actionListener;
    if (refreshListener != null) {
      refreshListener.onAction();
    }
    fragment.b0(false, false);
  }
  
  @Override
  public void onSecondary() {}
  
  @Override
  public void onItemSelected(ProdukListItem paramProdukListItem)
  {
    // The preference id is matched as a string and then mapped to a dense index. For example, id
    // "8" becomes index 6 and opens AlatBantuActivity. Id "2", the build version row, falls
    // through to -1 and does nothing.
    String id = ((PreferenceMenuModel)paramProdukListItem.data).getId();
    int index;
    switch (id)
    {
    case "1": 
      index = 0;
      break;
    case "3": 
      index = 1;
      break;
    case "4": 
      index = 2;
      break;
    case "5": 
      index = 3;
      break;
    case "6": 
      index = 4;
      break;
    case "7": 
      index = 5;
      break;
    case "8": 
      index = 6;
      break;
    case "9": 
      index = 7;
      break;
    default: 
      index = -1;
      break;
    }
    // Matching by id rather than by list position keeps this working even though
    // PreferenceMenuList lists id 8 before id 7.
    switch (index)
    {
    case 0: 
      {
        AccountFragment fragment = (AccountFragment)this.owner;
        fragment.a0(new Intent(fragment.context, DaftarProdukActivity.class));
        break;
      }
    case 1: 
      {
        AccountFragment fragment = (AccountFragment)this.owner;
        fragment.a0(new Intent(fragment.context, PrivacyActivity.class));
        break;
      }
    case 2: 
      {
        AccountFragment fragment = (AccountFragment)this.owner;
        Intent intent = new Intent(fragment.context, EditProfilActivity.class);
        // EditProfilActivity receives the user held by the fragment's viewModel as the Parcelable
        // extra "user". HapusAkunActivity gets the same extra below.
        intent.putExtra("user", (Parcelable)fragment.viewModel.user.d());
        fragment.a0(intent);
        break;
      }
    case 3: 
      {
        AccountFragment fragment = (AccountFragment)this.owner;
        fragment.a0(new Intent(fragment.context, BiometricSettingsActivity.class));
        break;
      }
    case 4: 
      {
        AccountFragment fragment = (AccountFragment)this.owner;
        fragment.a0(new Intent(fragment.context, GantiPinActivity.class));
        break;
      }
    case 5: 
      {
        AccountFragment fragment = (AccountFragment)this.owner;
        Intent intent = new Intent(fragment.context, HapusAkunActivity.class);
        intent.putExtra("user", (Parcelable)fragment.viewModel.user.d());
        fragment.a0(intent);
        break;
      }
    case 6: 
      {
        AccountFragment fragment = (AccountFragment)this.owner;
        fragment.a0(new Intent(fragment.context, AlatBantuActivity.class));
        break;
      }
    case 7: 
      {
        // Logout asks for confirmation first: Ya (DialogClickListener kind 0) sends the request,
        // and Tidak (kind 1) only dismisses.
        DialogBuilder builder = new DialogBuilder(((AccountFragment)this.owner).context);
        builder.setTitle("Logout");
        builder.setMessage("Yakin Ingin Keluar Akun?");
        builder.setNegativeButton("Tidak", new DialogClickListener(this, 1));
        builder.setPositiveButton("Ya", new DialogClickListener(this, 0));
        builder.show();
        break;
      }
    default: 
      break;
    }
  }
  
  @Override
  public void onResponse(JSONObject paramJSONObject)
  {
    switch (this.kind)
    {
    // Kind 0 handles the logout reply. The JSON body is not read, so any reply that reaches this
    // point signs the user out.
    case 0: 
      try
      {
        // The owner chain runs from DialogClickListener to MainCallback to AccountFragment,
        // leading back to the fragment that showed the menu.
        AccountFragment fragment = (AccountFragment)((DialogClickListener)this.owner).owner.owner;
        Context applicationContext = fragment.context.getApplicationContext();
        // The token and user data are overwritten with empty values before LoginActivity starts,
        // so the stored session is cleared first.
        ViewUtils.saveToken(applicationContext.getApplicationContext(), "");
        ViewUtils.saveUserData(applicationContext.getApplicationContext(), "", null);
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        TaskCallback callback = new TaskCallback(0);
        messaging.h.k(callback);
        Intent intent = new Intent(fragment.context, LoginActivity.class);
        // LoginActivity gets mainactivity=false, and the hosting activity is then finished, which
        // requires the fragment's context to be an Activity.
        intent.putExtra("mainactivity", false);
        fragment.a0(intent);
        ((Activity)fragment.context).finish();
      }
      catch (Exception paramException)
      {
        // Any failure above is logged and shown as a generic error alert. By then the token may
        // already have been cleared while later steps did not run.
        AccountFragment fragment = (AccountFragment)((DialogClickListener)this.owner).owner.owner;
        AppUtils.logError(fragment.context, "MainAkunFragment LogoutRequest()", paramException);
        new AlertDialogBuilder(fragment.context, R.drawable.alert_image, R.string.terjadi_kesalahan, R.string.request_exception);
      }
      return;
    default: 
      try
      {
        // Default kind: owner is a RekeningDialogFragment, and the response is parsed as a
        // RekeningsResponse.
        BaseResponse response = new RekeningsResponse(paramJSONObject, ((RekeningDialogFragment)this.owner).context);
        // On success the parsed response goes to ResultUpdateTask 5 on the UI thread. On failure
        // the server message is shown under the gagal_mengambil_hadiah title.
        if ((Boolean)response.success) {
          ((Activity)((RekeningDialogFragment)this.owner).context).runOnUiThread(new ResultUpdateTask(this, response, 5));
        } else {
          new AlertDialogBuilder(R.drawable.alert_image, ((RekeningDialogFragment)this.owner).context, ((RekeningDialogFragment)this.owner).z(R.string.gagal_mengambil_hadiah), (String)response.message);
        }
      }
      catch (Exception paramException)
      {
        RekeningDialogFragment fragment = (RekeningDialogFragment)this.owner;
        AppUtils.logError(fragment.context, "HadiahActivity GetRewardsRequest()", paramException);
        new AlertDialogBuilder(R.drawable.alert_image, fragment.context, fragment.z(R.string.terjadi_kesalahan), fragment.z(R.string.gagal_mengambil_hadiah));
      }
      return;
    }
  }
}
