package app.ui2;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.m23.ririnpulsapayment.models.objects.BannerModel;
import com.m23.ririnpulsapayment.models.responses.KategoriResponse;
import com.m23.ririnpulsapayment.models.responses.OperatorListResponse;
import com.m23.ririnpulsapayment.models.responses.SingleValueResponse;

import org.json.JSONObject;

import java.util.ArrayList;

import app.listener.ResponseListener;
import app.payment2.AppUtils;
import base.BaseResponse;

/**
 * Listener of one of HomeFragment's requests; kind says which. Banners and menus fill their
 * adapters, the running text and the operator settings go through ResultUpdateTask (kinds 1 and
 * 0), the popup image is shown once per process. Every answer of the four list requests, good or
 * not, is counted by the fragment.
 */
public final class HomeRequestCallback implements ResponseListener {
    /** ApiRequest command code of getBanners; also this callback's kind for it. */
    public static final int BANNERS = 0;
    public static final int MENUS = 1;
    public static final int RUNNING_TEXT = 2;
    /** ApiRequest2 command code that sends getPopup; also this callback's kind for it. */
    public static final int POPUP = 3;
    public static final int OPERATORS = 4;

    public final HomeFragment fragment;
    public final int kind;

    public HomeRequestCallback(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResponse(JSONObject json) {
        final Activity activity = (Activity) fragment.context;
        try {
            switch (kind) {
                case BANNERS: {
                    BaseResponse response = new BaseResponse(json, activity);
                    final ArrayList banners = (Boolean) response.status
                            ? (ArrayList) new Gson().fromJson(((JSONObject) response.response).getJSONArray("data").toString(),
                                    new TypeToken<ArrayList<BannerModel>>() { }.getType())
                            : new ArrayList();
                    activity.runOnUiThread(() -> {
                        fragment.bannerAdapter.setItems(banners);
                        fragment.bannerAdapter.d();
                        fragment.requestDone();
                    });
                    return;
                }
                case MENUS: {
                    final KategoriResponse response = new KategoriResponse(json, activity);
                    activity.runOnUiThread(() -> {
                        fragment.kategoriAdapter.setItems(response.list);
                        fragment.kategoriAdapter.d();
                        fragment.requestDone();
                    });
                    return;
                }
                case RUNNING_TEXT: {
                    SingleValueResponse response = new SingleValueResponse(json, activity, 4);
                    activity.runOnUiThread(new ResultUpdateTask(this, response, 1));
                    activity.runOnUiThread(fragment::requestDone);
                    return;
                }
                case POPUP: {
                    SingleValueResponse response = new SingleValueResponse(json, activity, 3);
                    if ((Boolean) response.success && response.responseValue != null && !response.responseValue.isEmpty()) {
                        new android.support.v4.media.PopupState(activity, response.responseValue, "", "");
                    }
                    return;
                }
                default: {
                    OperatorListResponse response = new OperatorListResponse(json, activity);
                    activity.runOnUiThread(new ResultUpdateTask(this, response, 0));
                    return;
                }
            }
        } catch (Exception e) {
            AppUtils.reportError(activity, "MainHomeFragment request " + kind, e);
            answered();
        }
    }

    @Override
    public Boolean onError(VolleyError error) {
        answered();
        return Boolean.FALSE;
    }

    /** A failed list request still counts, so the refresh indicator stops. */
    private void answered() {
        if (kind != POPUP && fragment.context instanceof Activity) {
            ((Activity) fragment.context).runOnUiThread(fragment::requestDone);
        }
    }
}
