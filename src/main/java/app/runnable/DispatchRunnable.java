package app.runnable;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.m23.ririnpulsapayment.activity.LoginActivity;

import java.util.ArrayList;

import api.request.ApiRequest3;
import app.adapters.HistoryAdapter;
import app.callback.MultiCallback;
import app.core.MultiTaskHelper;
import app.ui2.InboxFragment;

/**
 * One Runnable for three jobs; kind decides what the three values are.
 * <ul>
 * <li>19 (run on a worker thread): activity is the LoginActivity, payload the OTP the user typed
 * and loadingDialog the shown progress popup. It sends loginOtp with the session token and the
 * device's address; the reply goes to a MultiCallback that owns this runnable and closes the
 * popup.</li>
 * <li>20 (UI thread): activity is the inbox request's MultiTaskHelper, payload its InboxResponse
 * and loadingDialog the rows made from it; the rows are shown in the inbox list.</li>
 * <li>21 (posted to the field): activity is the contact helper, payload the number field and
 * loadingDialog the picked number, which is put into the field.</li>
 * </ul>
 */
public final class DispatchRunnable implements Runnable {
    /** MultiCallback kind of the login reply (its default branches). */
    public static final int LOGIN_REPLY = 2;

    public final int kind;
    public final Object activity;
    public final Object payload;
    public final Object loadingDialog;

    public DispatchRunnable(int kind, Object activity, Object payload, Object loadingDialog) {
        this.kind = kind;
        this.activity = activity;
        this.payload = payload;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 19: {
                LoginActivity loginActivity = (LoginActivity) this.activity;
                new ApiRequest3(loginActivity.sessionToken, (String) this.payload, loginActivity.getIpAddress2(), loginActivity,
                        loginActivity.user, new MultiCallback(LOGIN_REPLY, this), 12);
                return;
            }
            case 20: {
                InboxFragment fragment = (InboxFragment) ((MultiTaskHelper) this.activity).data;
                HistoryAdapter adapter = fragment.adapter;
                ArrayList rows = (ArrayList) this.loadingDialog;
                if (adapter.loading) {
                    adapter.setItems(rows);
                } else {
                    adapter.hideLoading();
                    adapter.items.addAll(rows);
                }
                adapter.d();
                fragment.emptyListLayout.setVisibility(adapter.items.isEmpty() ? View.VISIBLE : View.GONE);
                return;
            }
            default: {
                TextInputLayout field = (TextInputLayout) this.payload;
                String number = (String) this.loadingDialog;
                field.getEditText().setText(number);
                field.getEditText().setSelection(number.length());
                return;
            }
        }
    }
}
