/*
 * Main screen. It holds a bottom navigation bar and a cashier button, with HomeFragment shown in
 * main_frame at start. A HomeViewModel carries the signed-in user: the user arrives in the "user"
 * intent extra or in a result for request code 3, and is copied both into viewModel.userData and
 * into App.currentUser. While resumed, the activity registers itself as App.currentActivity and
 * refreshes the view model. Back must be pressed twice to exit, and on API 33 and above it asks
 * for notification permission.
 */
package com.m23.ririnpulsapayment.activity;

import support.AppConstants;
import com.m23.ririnpulsapayment.utils.ViewInflater;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.appcompat.widget.PermissionRetry;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import locator.ServiceLocator;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.common.App;
import com.m23.ririnpulsapayment.models.objects.UserModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import app.core.ActivityHost;
import host.NavigationClickListener;

import app.ui2.HomeFragment;
import app.ui2.InboxFragment;
import app.ui2.HistoryFragment;
import app.ui2.AccountFragment;

import app.callback.CallbackDispatcher;
import app.callback.UiTaskRunnable;

import reporting.ErrorReporter;

import viewmodel.HomeViewModel;

import androidx.lifecycle.ViewModelProvider;

import callbacks.DialogCallback;
import app.permission.PermissionCallback;

public class MainActivity extends ActivityHost implements DialogCallback, PermissionCallback {
    // fragment
    public HomeFragment homeFragment;
    public InboxFragment paymentFragment;
    public HistoryFragment historyFragment;
    public AccountFragment user;

    // bottom navigation bar
    public BottomNavigationView bottomNav;

    // view model
    public HomeViewModel viewModel;

    public FloatingActionButton cashierFab;
    /**
     * Set by the first back press. While it is true, the next back press falls through to the
     * default handling and exits.
     */
    public boolean exitPending = false;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for request code 3 that carry a "user" extra are handled. The view model
        // refreshes when that user is null, and otherwise takes the returned user directly.
        if(requestCode == 3 && data != null && data.hasExtra("user")) {
            // receive intent data.
            UserModel user = (UserModel) data.getExtras().getParcelable("user");

            if(user == null) {
                viewModel.refresh();
            } else {
                // set viewModel user.
                viewModel.userData.setValue(user);

                // set App user.
                ((App) viewModel.getApplication()).currentUser = user;
            }
        }
    }

    @Override
    public final void onBackPressed() {
        if(exitPending) {
            super.onBackPressed();
            return;
        }

        exitPending = true;

        Toast.makeText(this, "Tekan sekali lagi untuk keluar", Toast.LENGTH_SHORT).show();
        // The first back press only shows a prompt and posts a UiTaskRunnable to run 2000 ms later
        // on the main looper. Only a second press while exitPending is still true leaves the
        // activity.
        new Handler(Looper.getMainLooper()).postDelayed(new UiTaskRunnable(4, this), 2000);
    }

    /**
     * Built as a field initializer, so it already exists when onCreate attaches it to bottomNav.
     */
    public final CallbackDispatcher navigationListener = new CallbackDispatcher(8, this);


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // initialise view model.
        viewModel = (HomeViewModel) new ViewModelProvider(this).get(HomeViewModel.class);

        // get objects from view
        bottomNav = findViewById(R.id.main_bottom_nav);
        bottomNav.setOnNavigationItemSelectedListener(navigationListener);
        cashierFab = findViewById(R.id.fab_kasir);
        cashierFab.setOnClickListener(new NavigationClickListener(11, this));


        ServiceLocator.getInstance(this).getClass();

        try {
            // colors[i] pairs with states[i]: the UnselectedState color goes with the not-selected
            // set, and the theme color goes with the selected set.
            int[] colors = {
                    getResources().getColor(R.color.UnselectedState),
                    Color.parseColor(ViewUtils.getThemeColor(this))
            };

            int[][] states = {
                    new int[] { -android.R.attr.state_selected },
                    new int[] { android.R.attr.state_selected }
            };

            // ColorStateList returns the color of the first state set that matches, so selected
            // items take the theme color and all other items take the UnselectedState color.
            ColorStateList colorStateList = new ColorStateList(states, colors);

            // set drawable tint.
            bottomNav.setItemIconTintList(colorStateList);
            bottomNav.setForegroundTintList(colorStateList);

            // set text color.
            bottomNav.setItemTextColor(colorStateList);

            cashierFab.setBackgroundTintList(
                    ColorStateList.valueOf(
                            Color.parseColor(ViewUtils.getThemeColor(this))
                    )
            );

            cashierFab.setForegroundTintList(
                    ColorStateList.valueOf(
                            Color.WHITE
                    )
            );

            cashierFab.setImageTintList(
                    ColorStateList.valueOf(
                            Color.WHITE
                    )
            );

            // setupLayout sits inside the try, so if parsing the theme color throws first, the
            // layout setup is skipped along with the tints.
            ViewUtils.setupLayout(this);

        } catch (Exception e) {
            // A failed color parse or tint is reported and does not stop onCreate. The fragment
            // setup below still runs.
            ErrorReporter.getInstance().recordException(e);
        }

        // receive user from intent.
        if(getIntent().hasExtra("user")) {
            // set current user.
            UserModel user = (UserModel) getIntent().getExtras().getParcelable("user");
            // set viewModel user
            viewModel.userData.setValue(user);
            // set App user.
            ((App) viewModel.getApplication()).currentUser = user;

            // Notification permission is asked for only on API 33 (TIRAMISU) or above, only while
            // not yet granted, and only when a user extra was received. The code 23 identifies the
            // reply in onRequestPermissionsResult.
            if (
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                            AppConstants.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
            ) {
                AppConstants.requestPermissions(this, new String[]{ Manifest.permission.POST_NOTIFICATIONS }, 23);
            }
        }

        // create fragment and set to view.
        homeFragment = new HomeFragment();

        FragmentManager fragmentManager = getSupportFragmentManager();
        a_2 transaction = ViewInflater.newTransaction(fragmentManager, fragmentManager);

        transaction.k(R.id.main_frame, homeFragment);
        transaction.e(false);
    }

    @Override
    public final void onPause() {
        // Clears the global reference, so App.currentActivity points at this activity only between
        // onResume and onPause.
        super.onPause();

        ((App) getApplicationContext()).currentActivity = null;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if(requestCode == 23) {
            if(grantResults.length > 0) {
                int permissionGranted = grantResults[0];
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        ((App) getApplicationContext()).currentActivity = this;

        // Reloads the view model on every resume, including the first one, which comes just after
        // onCreate.
        viewModel.refresh();
    }

    @Override
    public final void onPermissionGranted(int position) {

    }

    @Override
    public final void onPermissionDenied(int position) {

    }

    @Override
    public final void onPrimaryAction(PermissionRetry item, int pos) {}

    @Override
    public final void onSecondaryAction(PermissionRetry item, int pos) {}
}
