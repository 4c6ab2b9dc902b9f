/*
 * Handles the buttons of the commission exchange confirmation that MenuClickListener shows. Kind 0
 * dismisses the dialog, shows a loading popup and sends request 14; any other kind only dismisses.
 */
package app.ui2;

import android.content.DialogInterface;

import api.request.ApiRequest3;

import com.m23.ririnpulsapayment.R;

public final class ExchangeDialogListener
  implements DialogInterface.OnClickListener
{
  public final int kind;
  public final MenuClickListener owner;
  
  public ExchangeDialogListener(MenuClickListener paramMenuClickListener, int paramInt)
  {
    this.kind = paramInt;
    this.owner = paramMenuClickListener;
  }
  
  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    switch (this.kind)
    {
    case 0: 
      {
        paramDialogInterface.dismiss();
        MenuClickListener listener = this.owner;
        // The popup goes to TransactionResponseHandler kind 0, which calls its a() on both the
        // reply and the error path. Its context comes from the AccountFragment reached through
        // MenuClickListener.
        android.support.v4.media.PopupState loadingDialog = new android.support.v4.media.PopupState(R.drawable.main_logo_light_small, listener.owner.context, "", "");
        AccountFragment fragment = listener.owner;
        new ApiRequest3(fragment.context, fragment.userSession, new TransactionResponseHandler(this, loadingDialog, 0), 14);
        return;
      }
    default: 
      paramDialogInterface.dismiss();
      return;
    }
  }
}
