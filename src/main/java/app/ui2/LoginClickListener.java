/*
 * Handles clicks for NomorFragment's two buttons, with the type given at construction choosing the
 * action. Type 0 strips spaces from the entered number, stores it on LoginActivity and swaps in
 * OtpMethodFragment with the number as an argument, adding a back-stack entry and counting the
 * step. Any other type leaves the login screen, opening MainActivity first unless the login was
 * started from there.
 */
package app.ui2;

import fragments.CursorHolder;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.m23.ririnpulsapayment.activity.LoginActivity;
import com.m23.ririnpulsapayment.activity.MainActivity;

public final class LoginClickListener implements View.OnClickListener {
    /**
     * 0 is the login button; any other value takes the home branch.
     */
    public final int type;
    public final NomorFragment owner;

    public LoginClickListener(NomorFragment nomorFragment, int i) {
        this.type = i;
        this.owner = nomorFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        NomorFragment nomorFragment = this.owner;
        switch (i) {
            case 0:
                // Only exactly empty text stops here; text made only of spaces passes and is
                // stored as an empty number.
                if (String.valueOf(nomorFragment.nomorInput.getText()).equals("")) {
                    return;
                }
                CursorHolder cursorHolder = nomorFragment.listener;
                String input = String.valueOf(nomorFragment.nomorInput.getText());
                // Assumes the fragment's listener is a LoginActivity; any other CursorHolder
                // throws ClassCastException here.
                final LoginActivity loginActivity = (LoginActivity) cursorHolder;
                // E.g. "0812 3456 7890" is stored as "081234567890".
                loginActivity.phoneNumber = input.replace(" ", "");
                loginActivity.subFragment = new OtpMethodFragment();
                Bundle bundle = new Bundle();
                // OtpMethodFragment reads this "nomor" entry back in its E method.
                bundle.putString("nomor", loginActivity.phoneNumber);
                loginActivity.subFragment.setArguments(bundle);
                androidx.fragment.app.FragmentManager fragmentManager = loginActivity.D();
                androidx.fragment.app.a_2 transaction = a0.y_2.f(fragmentManager, fragmentManager);
                transaction.replace(loginActivity.fragmentContainer.getId(), loginActivity.subFragment);
                // step is incremented alongside each entry added to the back stack.
                transaction.addToBackStack("pilih_metode");
                transaction.e(false);
                loginActivity.step++;
                return;
            default:
                final LoginActivity loginActivity2 = (LoginActivity) nomorFragment.listener;
                // In both cases the activity is finished; MainActivity is started first only when
                // the login did not come from it, with a null "user" extra.
                if (!loginActivity2.fromMainActivity) {
                    loginActivity2.startActivity(new Intent(loginActivity2, MainActivity.class).putExtra("user", (Parcelable) null));
                }
                loginActivity2.finish();
                return;
        }
    }
}
