/*
 * Click handler for AccountFragment buttons, chosen by kind. Kinds 0 to 4 each start one activity
 * through the fragment. Any other kind shows a confirmation for exchanging the user's commission,
 * and the exchange request is only sent from that dialog's positive button.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import app.alert.DialogBuilder;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.DownlineListActivity;
import com.m23.ririnpulsapayment.activity.HadiahActivity;
import com.m23.ririnpulsapayment.activity.KomplainActivity;
import com.m23.ririnpulsapayment.activity.ScanQrcodeActivity;
import com.m23.ririnpulsapayment.activity.TopupActivity;
import com.m23.ririnpulsapayment.models.objects.UserModel;

public final class MenuClickListener
  implements View.OnClickListener
{
  public final int kind;
  public final AccountFragment owner;
  
  public MenuClickListener(AccountFragment paramAccountFragment, int paramInt)
  {
    this.kind = paramInt;
    this.owner = paramAccountFragment;
  }
  
  @Override
  public void onClick(View paramView)
  {
    switch (this.kind)
    {
    default: 
      // The message puts the user's getKomisi value between the ingin_tukar_komisi and
      // tukar_menjadi_saldo strings, with no separators added, so any spacing has to come from the
      // strings themselves.
      DialogBuilder builder = new DialogBuilder(this.owner.context);
      builder.setTitle(this.owner.z(R.string.konfirmasi));
      builder.setMessage(this.owner.z(R.string.ingin_tukar_komisi) + ((UserModel)this.owner.viewModel.user.d()).getKomisi() + this.owner.z(R.string.tukar_menjadi_saldo));
      // Batal maps to ExchangeDialogListener kind 1, which only dismisses. Ya maps to kind 0,
      // which sends the exchange request.
      builder.setNegativeButton(this.owner.z(R.string.batal), new ExchangeDialogListener(this, 1));
      builder.setPositiveButton(this.owner.z(R.string.ya), new ExchangeDialogListener(this, 0));
      builder.show();
      return;
    // Kinds 0 to 4 pass the fragment a fresh Intent with no extras.
    case 0: 
      this.owner.a0(new Intent(this.owner.context, DownlineListActivity.class));
      return;
    case 1: 
      this.owner.a0(new Intent(this.owner.context, TopupActivity.class));
      return;
    case 2: 
      this.owner.a0(new Intent(this.owner.context, ScanQrcodeActivity.class));
      return;
    case 3: 
      this.owner.a0(new Intent(this.owner.context, HadiahActivity.class));
      return;
    case 4: 
      this.owner.a0(new Intent(this.owner.context, KomplainActivity.class));
      return;
    }
  }
}
