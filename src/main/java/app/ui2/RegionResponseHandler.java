/*
 * Receives the province, city and district list replies for RegisterDownlineFragment and turns
 * each list into a spinner adapter. Kind 0 parses provinces, kind 1 cities and any other kind
 * districts. Each builds an ArrayAdapter and posts it to the UI thread through ResultUpdateTask,
 * with codes 2, 3 and 4 keeping the three lists apart. LocationSelectedListener creates the kind 1
 * and kind 2 handlers when a province or city is picked, so the lists load in sequence.
 */
package app.ui2;

import android.app.Activity;
import android.widget.ArrayAdapter;

import app.listener.ResponseListener;
import app.payment2.AppUtils;
import dialog.AlertDialogBuilder;

import com.android.volley.VolleyError;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.responses.DistrictResponse;
import com.m23.ririnpulsapayment.models.responses.KotaResponse;
import com.m23.ririnpulsapayment.models.responses.ProvinsiResponse;

import java.util.ArrayList;

import org.json.JSONObject;

public final class RegionResponseHandler
  implements ResponseListener
{
  public final int kind;
  public final RegisterDownlineFragment owner;
  
  public RegionResponseHandler(RegisterDownlineFragment paramRegisterDownlineFragment, int paramInt)
  {
    this.kind = paramInt;
    this.owner = paramRegisterDownlineFragment;
  }
  
  @Override
  public Boolean onError(VolleyError paramVolleyError)
  {
    // Every kind returns false on a network error. Nothing is posted and no alert is shown here.
    switch (this.kind)
    {
    default: 
      return Boolean.valueOf(false);
    case 0: 
      return Boolean.valueOf(false);
    case 1: 
      return Boolean.valueOf(false);
    }
  }
  
  @Override
  public void onResponse(JSONObject paramJSONObject)
  {
    switch (this.kind)
    {
    case 0: 
      try
      {
        ArrayList list = new ProvinsiResponse(paramJSONObject, this.owner.context).provinsiList;
        // A null list leaves the spinner as it was. An empty list still produces an empty adapter
        // and is posted.
        if (list != null)
        {
          ArrayAdapter adapter = new ArrayAdapter<>(this.owner.context, R.layout.spinner_item, list);
          // The closed spinner uses spinner_item and the dropdown uses the platform
          // simple_spinner_dropdown_item. The adapter is posted through the fragment's context,
          // which must be an Activity.
          adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
          ((Activity)this.owner.context).runOnUiThread(new ResultUpdateTask(this, adapter, 2));
        }
      }
      catch (Exception localException)
      {
        // A parse or adapter failure is logged under a per-kind tag and shown with a per-kind
        // error alert; no adapter is posted.
        AppUtils.logError(this.owner.context, "RegisterDownlineFragment GetProvinsiRequest()", localException);
        new AlertDialogBuilder(this.owner.context, R.drawable.alert_image, R.string.terjadi_kesalahan, R.string.gagal_mengambil_provinsi);
      }
      return;
    case 1: 
      try
      {
        // Kind 1 handles the city list requested after a province is picked, and it is posted with
        // code 3.
        ArrayList list = new KotaResponse(paramJSONObject, this.owner.context).kotaList;
        if (list != null)
        {
          ArrayAdapter adapter = new ArrayAdapter<>(this.owner.context, R.layout.spinner_item, list);
          adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
          ((Activity)this.owner.context).runOnUiThread(new ResultUpdateTask(this, adapter, 3));
        }
      }
      catch (Exception localException)
      {
        AppUtils.logError(this.owner.context, "RegisterDownlineFragment GetKotaRequest()", localException);
        new AlertDialogBuilder(this.owner.context, R.drawable.alert_image, R.string.terjadi_kesalahan, R.string.gagal_mengambil_kota);
      }
      return;
    default: 
      try
      {
        // Any kind other than 0 and 1 is treated as the district list and posted with code 4.
        ArrayList list = new DistrictResponse(paramJSONObject, this.owner.context).districts;
        if (list != null)
        {
          ArrayAdapter adapter = new ArrayAdapter<>(this.owner.context, R.layout.spinner_item, list);
          adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
          ((Activity)this.owner.context).runOnUiThread(new ResultUpdateTask(this, adapter, 4));
        }
      }
      catch (Exception localException)
      {
        AppUtils.logError(this.owner.context, "RegisterDownlineFragment GetDistrikRequest()", localException);
        new AlertDialogBuilder(this.owner.context, R.drawable.alert_image, R.string.terjadi_kesalahan, R.string.gagal_mengambil_distrik);
      }
      return;
    }
  }
}
