/*
 * Shows one tab of payment methods for KasirManageMethodActivity in a RecyclerView. D captures the
 * host as a PaymentSubmitter, E reads the tab id from the arguments, and F binds the matching
 * adapter stored on the activity and requests fresh data. F depends on the listener set in D. If
 * the host does not implement PaymentSubmitter, F returns the list with no adapter and no request.
 */
package app.ui2;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MultiListAdapter;
import api.request.ApiRequest2;
import app.callback.OperatorScreen;
import app.callback.LoginStepView;
import app.util.ApiParams;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.KasirManageMethodActivity;

public class PaymentMethodFragment
  extends androidx.fragment.app.s
{
  public Context context;
  public PaymentSubmitter listener;
  /**
   * The default "1" matches neither "lainnya" nor "transfer", so when the arguments are absent F
   * binds no adapter.
   */
  public String methodId = "1";
  
  @Override
  public final void D(Context paramContext)
  {
    this.context = paramContext;
    super.D(paramContext);
    // The context is kept even when it is not a PaymentSubmitter; only the listener is cleared to
    // null.
    if ((this.context instanceof PaymentSubmitter))
    {
      this.listener = ((PaymentSubmitter)this.context);
      return;
    }
    this.listener = null;
  }
  
  @Override
  public final void E(Bundle paramBundle)
  {
    super.E(paramBundle);
    BaseBundle arguments = this.r;
    if (arguments != null) {
      this.methodId = arguments.getString("id");
    }
  }
  
  @Override
  public final View F(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup)
  {
    View view = paramLayoutInflater.inflate(R.layout.fragment_recyclerview, paramViewGroup, false);
    RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.recycler_view);
    PaymentSubmitter submitter = this.listener;
    if (submitter != null)
    {
      String str = this.methodId;
      // The submitter is cast to KasirManageMethodActivity, so any other PaymentSubmitter host
      // throws here.
      KasirManageMethodActivity activity = (KasirManageMethodActivity)submitter;
      if (str.equals("lainnya"))
      {
        // Adapters are stored on the activity and created only when still null. A recreated view
        // therefore reuses them, while every F call still sends a new request: code 6 for
        // "lainnya" and code 8 for "transfer".
        if (activity.primaryAdapter == null) {
          activity.primaryAdapter = new MultiListAdapter(activity, new LoginStepView(activity));
        }
        ApiParams.applyLayoutManager(1, recyclerView);
        recyclerView.setAdapter(activity.primaryAdapter);
        new ApiRequest2(activity, activity.session, new LoginStepView(activity), 6);
      }
      else if (str.equals("transfer"))
      {
        if (activity.secondaryAdapter == null)
        {
          new LinearLayoutManager(activity);
          // The transfer adapter is built with OperatorScreen kind 2, while its request reply goes
          // to a separate OperatorScreen of kind 0.
          activity.secondaryAdapter = new MultiListAdapter(activity, new OperatorScreen(activity, 2));
        }
        ApiParams.applyLayoutManager(1, recyclerView);
        recyclerView.setAdapter(activity.secondaryAdapter);
        new ApiRequest2(activity, activity.session, new OperatorScreen(activity, 0), 8);
      }
    }
    return view;
  }
}
