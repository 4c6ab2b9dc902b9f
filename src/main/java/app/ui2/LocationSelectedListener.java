/*
 * Drives the chained region spinners of RegisterDownlineFragment: picking a province requests its
 * cities, and picking a city requests its districts. The Runnable is a ResultUpdateTask whose
 * target RegionResponseHandler serves only as the way back to the fragment. Replies go to new
 * RegionResponseHandler instances of kind 1 for cities and kind 2 for districts.
 */
package app.ui2;

import android.view.View;
import android.widget.AdapterView;

import api.request.ApiRequest;

import com.m23.ririnpulsapayment.models.objects.KotaModel;
import com.m23.ririnpulsapayment.models.objects.ProvinsiModel;

public final class LocationSelectedListener
  implements AdapterView.OnItemSelectedListener
{
  public final int kind;
  public final Runnable action;
  
  public LocationSelectedListener(Runnable paramRunnable, int paramInt)
  {
    this.kind = paramInt;
    this.action = paramRunnable;
  }
  
  @Override
  public void onItemSelected(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    switch (this.kind)
    {
    case 0: 
      {
        // The item is read from the fragment's provinceSpinner at the reported position, so this
        // listener has to be attached to that spinner. Kind 1 reads citySpinner in the same way.
        ResultUpdateTask task = (ResultUpdateTask)this.action;
        ProvinsiModel itemAtPosition = (ProvinsiModel)((RegionResponseHandler)task.target).owner.provinceSpinner.getItemAtPosition(paramInt);
        RegisterDownlineFragment fragment = ((RegionResponseHandler)task.target).owner;
        String id = itemAtPosition.getId();
        new ApiRequest(id, fragment.context, fragment.userSession, new RegionResponseHandler(fragment, 1), 27);
        return;
      }
    case 1: 
      {
        ResultUpdateTask task = (ResultUpdateTask)this.action;
        KotaModel itemAtPosition = (KotaModel)((RegionResponseHandler)task.target).owner.citySpinner.getItemAtPosition(paramInt);
        RegisterDownlineFragment fragment = ((RegionResponseHandler)task.target).owner;
        String id = itemAtPosition.getId();
        new ApiRequest(id, fragment.context, fragment.userSession, new RegionResponseHandler(fragment, 2), 20);
        return;
      }
    default: 
      return;
    }
  }
  
  /**
   * Clearing the selection sends no request, so the dependent spinner keeps the list it already
   * had.
   */
  @Override
  public void onNothingSelected(AdapterView<?> paramAdapterView) {}
}
