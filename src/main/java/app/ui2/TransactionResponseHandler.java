/*
 * Completes the two confirmed actions that start with a loading popup. On every reply and every
 * error it calls dialog.a() first, then parses the reply and shows a success or failure alert
 * carrying the server's message. The owner is cast per kind, so an owner of the wrong class throws
 * ClassCastException. A successful default-kind reply routes its alert to MainCallback kind 5,
 * which reaches the fragment through this handler.
 */
package app.ui2;

import app.listener.ResponseListener;
import app.payment2.AppUtils;
import dialog.AlertDialogBuilder;
import base.BaseResponse;

import com.android.volley.VolleyError;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.responses.EmptyResponse;

import org.json.JSONObject;

/**
 * Kind 0 handles the commission redeem reply for an ExchangeDialogListener owner; other kinds
 * handle a ticket cancel reply for a RekeningDialogFragment owner.
 */
public final class TransactionResponseHandler
  implements ResponseListener
{
  public final int kind;
  public final Object owner;
  /**
   * The caller creates this before sending the request; this class only calls its a().
   */
  public final android.support.v4.media.PopupState dialog;
  
  public TransactionResponseHandler(Object paramObject, android.support.v4.media.PopupState paramDialog, int paramInt)
  {
    this.kind = paramInt;
    this.owner = paramObject;
    this.dialog = paramDialog;
  }
  
  @Override
  public Boolean onError(VolleyError paramVolleyError)
  {
    // Both kinds only call dialog.a() and return false on a network error; no alert is shown.
    switch (this.kind)
    {
    case 0: 
      this.dialog.a();
      return Boolean.valueOf(false);
    default: 
      this.dialog.a();
      return Boolean.valueOf(false);
    }
  }
  
  @Override
  public void onResponse(JSONObject paramJSONObject)
  {
    switch (this.kind)
    {
    case 0: 
      // dialog.a() runs before parsing, so it happens even when parsing throws.
      this.dialog.a();
      try
      {
        // The context is reached through ExchangeDialogListener, MenuClickListener and
        // AccountFragment. Success shows the message under penukaran_berhasil with ic_sand_clock,
        // and failure uses penukaran_gagal with alert_image.
        BaseResponse response = new EmptyResponse(paramJSONObject, ((ExchangeDialogListener)this.owner).owner.owner.context);
        if ((Boolean)response.success) {
          new AlertDialogBuilder(R.drawable.ic_sand_clock, ((ExchangeDialogListener)this.owner).owner.owner.context, ((ExchangeDialogListener)this.owner).owner.owner.z(R.string.penukaran_berhasil), (String)response.message);
        } else {
          new AlertDialogBuilder(R.drawable.alert_image, ((ExchangeDialogListener)this.owner).owner.owner.context, ((ExchangeDialogListener)this.owner).owner.owner.z(R.string.penukaran_gagal), (String)response.message);
        }
      }
      catch (Exception paramException)
      {
        // A parse failure is logged and reported with the generic request_exception alert.
        ExchangeDialogListener listener = (ExchangeDialogListener)this.owner;
        AppUtils.logError(listener.owner.owner.context, "MainAkunFragment RedeemKomisiRequest()", paramException);
        MenuClickListener menuListener = listener.owner;
        AccountFragment fragment = menuListener.owner;
        new AlertDialogBuilder(R.drawable.alert_image, fragment.context, fragment.z(R.string.terjadi_kesalahan), menuListener.owner.z(R.string.request_exception));
      }
      return;
    default: 
      this.dialog.a();
      try
      {
        BaseResponse response = new BaseResponse(paramJSONObject, ((RekeningDialogFragment)this.owner).context);
        if ((Boolean)response.success) {
          // MainCallback(5, this) is the alert's callback; its onConfirm refreshes the
          // RekeningDialogFragment.
          new AlertDialogBuilder(((RekeningDialogFragment)this.owner).context, R.drawable.check_image, ((RekeningDialogFragment)this.owner).z(R.string.berhasil), (String)response.message, new MainCallback(5, this));
        } else {
          // A reply without success shows the server message under gagal_membatalkan_tiket.
          new AlertDialogBuilder(R.drawable.alert_image, ((RekeningDialogFragment)this.owner).context, ((RekeningDialogFragment)this.owner).z(R.string.gagal_membatalkan_tiket), (String)response.message);
        }
      }
      catch (Exception paramException)
      {
        // In this kind an exception is only logged and no alert is shown to the user.
        AppUtils.logError(((RekeningDialogFragment)this.owner).context, "HadiahActivity GetRewardsRequest()", paramException);
      }
      return;
    }
  }
}
