/*
 * Handles the two buttons of RegisterDownlineFragment. Kind 0 validates the form and submits the
 * new downline, and any other kind closes the hosting activity. Field errors are shown on the
 * inputs, and the request is sent only when there are none. Province, city and district come from
 * the spinners that RegionResponseHandler fills. The request goes through the hosting
 * RegisterDownlineActivity, and ActionCallback handles the reply.
 */
package app.ui2;

import android.app.Activity;
import android.view.View;

import api.request.ApiRequest3;
import app.payment.ActionCallback;
import app.util.ApiParams;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.RegisterDownlineActivity;
import com.m23.ririnpulsapayment.models.objects.DistrikModel;
import com.m23.ririnpulsapayment.models.objects.KotaModel;
import com.m23.ririnpulsapayment.models.objects.ProvinsiModel;

import java.util.ArrayList;

public final class RegisterClickListener
  implements View.OnClickListener
{
  public final int kind;
  public final RegisterDownlineFragment owner;
  
  public RegisterClickListener(RegisterDownlineFragment paramRegisterDownlineFragment, int paramInt)
  {
    this.kind = paramInt;
    this.owner = paramRegisterDownlineFragment;
  }
  
  @Override
  public void onClick(View paramView)
  {
    RegisterDownlineFragment fragment = this.owner;
    switch (this.kind)
    {
    case 0: 
      {
        // All three checks run before the decision, so every failing field shows its error at
        // once. For example, a 3-character name and a 9-digit phone give two errors and no
        // request.
        ArrayList<String> errors = new ArrayList<>();
        // A field whose text is null skips its check and counts as valid. The limits are 4 for
        // name and address and 10 for phone, compared against ApiParams.textLength.
        if ((fragment.nameLayout.getEditText().getText() != null) && (ApiParams.textLength(fragment.nameLayout) < 4))
        {
          fragment.nameLayout.setError("Nama minimal 4 karakter");
          errors.add("Nama minimal 4 karakter");
        }
        if ((fragment.addressLayout.getEditText().getText() != null) && (ApiParams.textLength(fragment.addressLayout) < 4))
        {
          fragment.addressLayout.setError("Alamat minimal 4 karakter");
          errors.add("Alamat minimal 4 karakter");
        }
        if ((fragment.phoneLayout.getEditText().getText() != null) && (ApiParams.textLength(fragment.phoneLayout) < 10))
        {
          fragment.phoneLayout.setError("Nomor minimal 10 digit");
          errors.add("Nomor minimal 10 digit");
        }
        if (errors.size() == 0)
        {
          // A spinner with no selection, for example while its list is still empty, sends "0" as
          // its id instead of blocking the submit.
          ProvinsiModel localProvinsiModel = (ProvinsiModel)fragment.provinceSpinner.getSelectedItem();
          KotaModel localKotaModel = (KotaModel)fragment.citySpinner.getSelectedItem();
          DistrikModel localDistrikModel = (DistrikModel)fragment.districtSpinner.getSelectedItem();
          RegisterDownlineListener registerListener = fragment.listener;
          String name = String.valueOf(fragment.nameLayout.getEditText().getText());
          String address = String.valueOf(fragment.addressLayout.getEditText().getText());
          String phone = String.valueOf(fragment.phoneLayout.getEditText().getText());
          // The markup field is sent as typed, with no length check.
          String optional = String.valueOf(fragment.markupLayout.getEditText().getText());
          String provinsiId = localProvinsiModel == null ? "0" : localProvinsiModel.getId();
          String kotaId = localKotaModel == null ? "0" : localKotaModel.getId();
          String distrikId = localDistrikModel == null ? "0" : localDistrikModel.getId();
          // The fragment's listener is cast to RegisterDownlineActivity. The activity supplies the
          // user for request 15, and ActionCallback 12 receives the reply together with the
          // loading popup created here.
          RegisterDownlineActivity activity = (RegisterDownlineActivity)registerListener;
          android.support.v4.media.PopupState loadingDialog = new android.support.v4.media.PopupState(R.drawable.main_logo_light_small, activity, "", "");
          new ApiRequest3(phone, name, address, optional, provinsiId, kotaId, distrikId, activity, activity.user, new ActionCallback(activity, 12, loadingDialog), 15);
        }
        return;
      }
    // Any other kind finishes the host, which requires the fragment's context to be an Activity.
    default: 
      ((Activity)fragment.context).finish();
      return;
    }
  }
}
