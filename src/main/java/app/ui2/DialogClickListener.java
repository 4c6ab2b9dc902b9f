/*
 * Handles the two buttons of the logout confirmation that MainCallback.onItemSelected builds. Kind
 * 0 sends the logout request and routes its reply to a new MainCallback of kind 0; any other kind
 * only dismisses the dialog.
 */
package app.ui2;

import android.content.DialogInterface;

import api.request.ApiRequest3;

public final class DialogClickListener
  implements DialogInterface.OnClickListener
{
  public final int kind;
  public final MainCallback owner;
  
  public DialogClickListener(MainCallback paramMainCallback, int paramInt)
  {
    this.kind = paramInt;
    this.owner = paramMainCallback;
  }
  
  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    switch (this.kind)
    {
    case 0: 
      {
        // Here owner.owner is the AccountFragment behind the menu callback, and its context and
        // userSession are used for the request.
        AccountFragment fragment = (AccountFragment)this.owner.owner;
        new ApiRequest3(fragment.context, fragment.userSession, new MainCallback(0, this), 13);
        return;
      }
    default: 
      paramDialogInterface.dismiss();
      return;
    }
  }
}
