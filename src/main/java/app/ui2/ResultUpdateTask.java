/*
 * Applies a request's result to the UI when run. kind chooses which screen is updated and how
 * target and payload must be cast. Kinds 0 and 1 update a HomeFragment through
 * HomeRequestCallback; kinds 2 to 4 fill the province, city and district spinners of
 * RegisterDownlineFragment through RegionResponseHandler; every other kind refreshes the list in
 * RekeningDialogFragment. A kind paired with the wrong target or payload type fails with
 * ClassCastException.
 */
package app.ui2;

import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import com.google.android.material.card.MaterialCardView;
import com.m23.ririnpulsapayment.models.responses.OperatorListResponse;
import com.m23.ririnpulsapayment.models.responses.RekeningsResponse;
import com.m23.ririnpulsapayment.models.responses.SingleValueResponse;

import app.adapters.RekeningAdapter;
import app.listener.ResponseListener;

public final class ResultUpdateTask implements Runnable {
  /**
   * Selects the branch in run(). It must match the types of both target and payload listed for
   * that branch.
   */
  public final int kind;
  public final ResponseListener target;
  public final Object payload;

  public ResultUpdateTask(ResponseListener target, Object payload, int kind) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }

  @Override
  public void run() {
    int i = kind;
    Object data = payload;
    ResponseListener obj = target;
    switch (i) {
      // Catches every kind outside 0 to 4. The adapter gets the new list, and its loading flag is
      // cleared before refresh is called.
      default: {
        RekeningAdapter adapter = ((RekeningDialogFragment) ((MainCallback) obj).owner).rekeningAdapter;
        adapter.items = ((RekeningsResponse) data).rekenings;
        adapter.loading = Boolean.FALSE;
        adapter.refresh();
        return;
      }
      case 1: {
        SingleValueResponse result = (SingleValueResponse) data;
        // The running text is hidden when the call did not succeed or the value is null or empty.
        // Otherwise it is shown as a scrolling marquee.
        if (!(boolean) result.success
            || result.responseValue == null
            || result.responseValue.equals("")) {
  
          final HomeFragment fragment1 = ((HomeRequestCallback) obj).fragment;
          // The animation is cleared before the card is hidden.
          fragment1.runningText.clearAnimation();
          fragment1.runningTextCard.setVisibility(View.GONE);
        } else {
          HomeFragment fragment = ((HomeRequestCallback) obj).fragment;
          fragment.runningTextCard.setVisibility(View.VISIBLE);
          fragment.runningText.setText(result.responseValue);
          // A marquee only scrolls while the TextView is selected and single-line, so all three
          // settings below are needed together.
          fragment.runningText.measure(0, 0);
          fragment.runningText.setSelected(true);
          fragment.runningText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
          fragment.runningText.setSingleLine(true);
          fragment.runningText.getMeasuredWidth();
        }
        return;
      }
      case 0: {
        HomeFragment fragment = ((HomeRequestCallback) obj).fragment;
        fragment.bannerAdapter.refresh();
        fragment.homeViewModel.operatorCount = ((OperatorListResponse) data).operators.size();
        // The tick counter is read from the fragment reached through homeCallback, which need not
        // be the instance refreshed above.
        fragment = fragment
            .homeCallback.fragment;
        // stop the refresh indicator once all pending requests have answered
        if (fragment.bannerTick == 3) {
          fragment.swipeRefresh.setRefreshing(false);
          fragment.bannerTick = 0;
        } else {
          fragment.bannerTick++;
        }
        return;
      }
      case 2:
        RegionResponseHandler handler = ((RegionResponseHandler) obj);
        ((MaterialCardView) handler.owner.provinceSpinner.getParent())
            .setVisibility(View.VISIBLE);
        handler.owner.provinceSpinner.setAdapter((ArrayAdapter) data);
        // Each spinner's parent must be a MaterialCardView, and it becomes visible only once its
        // adapter arrives. Indexes 0, 1 and 2 tell LocationSelectedListener which level was
        // chosen.
        handler.owner.provinceSpinner.setOnItemSelectedListener(
            new LocationSelectedListener(this, 0));
        return;
      case 3:
        handler = ((RegionResponseHandler) obj);
        ((MaterialCardView) handler.owner.citySpinner.getParent())
            .setVisibility(View.VISIBLE);
        handler.owner
            .citySpinner.setAdapter((ArrayAdapter) data);
        handler.owner.citySpinner
            .setOnItemSelectedListener(new LocationSelectedListener(this, 1));
        return;
      // Last case in the switch, so it ends without a return.
      case 4:
        handler = ((RegionResponseHandler) obj);
        ((MaterialCardView) handler.owner
            .districtSpinner.getParent())
            .setVisibility(View.VISIBLE);
        handler.owner
            .districtSpinner.setAdapter((ArrayAdapter) data);
        handler.owner
            .districtSpinner.setOnItemSelectedListener(new LocationSelectedListener(this, 2));
    }
  }
}
