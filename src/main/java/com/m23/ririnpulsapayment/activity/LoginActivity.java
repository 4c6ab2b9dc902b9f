/*
 * Hosts the login flow: NomorFragment is placed in fragment_container, and the activity acts as
 * the fragments' cursor, OTP and category callback. The step field records how far the flow has
 * gone, and back presses move it back toward 0. At step 0, when the activity was not opened from
 * MainActivity, a back press starts MainActivity instead. sendRequest sends the current
 * phoneNumber with a request type chosen by the caller.
 */
package com.m23.ririnpulsapayment.activity;

import dialog.AlertDialogBuilder;

import api.request.ApiRequest3;

import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.media.PopupState;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import locator.ServiceLocator;

import app.core.ActivityHost;

import app.ui.MultiPurposeHandler;

import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import fragments.CursorHolder;
import app.ui2.KategoriCallback;
import app.ui2.NomorFragment;
import app.ui2.OtpListener;
import app.ui2.OtpFragment;
import app.ui2.OtpMethodFragment;

public class LoginActivity extends ActivityHost implements CursorHolder, OtpListener, KategoriCallback {
    /**
     * Value of step at the first stage. Back handling treats only this stage as the point where
     * the activity may hand off to MainActivity.
     */
    public static final int DEFAULT_CODE = 0;

    // fragments for this activity.
    public NomorFragment loginFragment;
    public OtpFragment bottomFragment;
    public OtpMethodFragment subFragment;

    // container for fragment.
    public FrameLayout fragmentContainer;

    // dependency
    public AlertDialogBuilder user;

    public String sessionToken;
    public String phoneNumber;
    /**
     * Stays true unless the "mainactivity" extra sets it to false. It decides whether a back press
     * at step 0 opens MainActivity.
     */
    public boolean fromMainActivity = true;
    public int step = DEFAULT_CODE;

    /**
     * Returns the Wi-Fi IPv4 address as dotted text. It returns an empty string on API level M or
     * lower, or when any step throws.
     */
    public final String getIpAddress2() {
        String ipAdd = "";

        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);

        try {

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                // the address int is stored in little-endian order
                ipAdd = InetAddress.getByAddress(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(wifiManager.getConnectionInfo().getIpAddress()).array()).getHostAddress();
            }
        } catch (Exception e) {
        }

        return ipAdd;
    }

    /**
     * Builds a progress popup with the logo and an empty title and message. It wraps the popup in
     * a MultiPurposeHandler for the given type, then creates an ApiRequest3 carrying the same type
     * and whatever phoneNumber holds at the moment of the call.
     */
    public final void sendRequest(int type) {
        PopupState popUpDialog = new PopupState(
                R.drawable.main_logo_light_small,
                this,
                "",
                ""
        );

        String nomorHp = phoneNumber;
        AlertDialogBuilder user = this.user;
        MultiPurposeHandler callback = new MultiPurposeHandler(
                this,
                popUpDialog,
                type,
                5
        );
        ApiRequest3 request = new ApiRequest3(type, 11, this, user, callback, nomorHp);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        // Runs after super.onBackPressed(), so the step is changed in addition to the default back
        // handling, not instead of it.
        if(step == DEFAULT_CODE) {
            if(!fromMainActivity) {
                // Putting a null Parcelable still creates the "user" key, so the hasExtra("user")
                // branch in MainActivity.onCreate runs with a null user.
                Intent intent = new Intent(this, MainActivity.class).putExtra("user", (Parcelable) null);

                startActivity(intent);
                finish();
            }
        } else if (step == 1) {
            step -= 1;
        } else if (step == 2) {
            // Subtracting 2 takes step 2 straight to 0, the same stage that step 1 reaches by
            // subtracting 1.
            step -= 2;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // get objects from view.
        fragmentContainer = findViewById(R.id.fragment_container);

        // initialise fragment
        loginFragment = new NomorFragment();

        // initialise dependency.
        user = (AlertDialogBuilder) ServiceLocator.getInstance(this).dialogBuilder;

        // set views layout margin.
        ViewUtils.setupLayout(this);

        // set fragment
        FragmentManager fragmentManager = getSupportFragmentManager();
        a_2 transaction = new a_2(fragmentManager);

        transaction.k(fragmentContainer.getId(), loginFragment);
        transaction.e(false);

        if(getIntent().hasExtra("mainactivity")) {
            fromMainActivity = getIntent().getExtras().getBoolean("mainactivity");
        }
    }
}
