/*
 * Startup screen painted in the theme color. It requests a task from FirebaseMessaging and gets
 * the result on the main thread: success goes to MultiCallback mode 29 and failure to
 * CallbackDispatcher mode 14. The static helpers let callbacks fetch the profile or the config, or
 * show a connection error, while passing the token along. navigateToMain opens MainActivity with
 * the loaded user only after both dataLoaded and tokenLoaded are true.
 */
package com.m23.ririnpulsapayment.activity;

import dialog.AlertDialogBuilder;

import api.request.ApiRequest2;
import api.request.ApiRequest3;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import locator.ServiceLocator;

import com.google.firebase.messaging.FirebaseMessaging;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.UserModel;
import com.m23.ririnpulsapayment.models.responses.MultiTypeDataResponse;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import app.core.ActivityHost;

import java.util.concurrent.Executor;

import app.callback.CallbackDispatcher;
import app.callback.MultiCallback;
import app.callback.SplashSettingsCallback;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Task;

public class Splash extends ActivityHost {
    public static final int DEFAULT_STATE = 0;

    public Splash splashContext;

    public AlertDialogBuilder user;
    public ConstraintLayout rootLayout;

    public MultiTypeDataResponse response;

    /**
     * Both flags are boxed Booleans that navigateToMain unboxes, so setting either one to null
     * would make that call throw.
     */
    public Boolean dataLoaded = false;
    public Boolean tokenLoaded = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // initialise dependencies.
        user = (AlertDialogBuilder) ServiceLocator.getInstance(this).dialogBuilder;

        // context object.
        splashContext = this;

        // view elements objects.
        rootLayout = findViewById(R.id.constraintlayout);

        // prepare splashscreen layout.
        ViewUtils.setupLayout(this);

        // background color.
        rootLayout.setBackgroundColor(Color.parseColor(ViewUtils.getThemeColor(this)));

        // request the firebase messaging task and listen to its result.
        Task task = FirebaseMessaging.getInstance().e();
        // Task callbacks run on TaskExecutors.MAIN_THREAD, so they can touch views and start
        // activities directly.
        MultiCallback successCallback = new MultiCallback(29, this);
        Executor executor = TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(executor, successCallback);
        task.addOnFailureListener(executor, new CallbackDispatcher(14, this));
    }

    /**
     * Sends an ApiRequest2 with the token and a SplashSettingsCallback in mode 3. The callback
     * keeps the token so it is available to the following step.
     */
    public static void fetchProfile(Splash object, String token) {
        ApiRequest2 request = new ApiRequest2(
                token,
                object,
                object.user,
                new SplashSettingsCallback(object, token, 3),
                24
        );
    }

    /**
     * Sends an ApiRequest3 with a SplashSettingsCallback in mode 2 that carries the token.
     */
    public static void fetchConfig(Splash object, String token) {
        ApiRequest3 request = new ApiRequest3(
                object,
                object.user,
                new SplashSettingsCallback(object, token, 2),
                5
        );
    }

    /**
     * Builds the error dialog with the server-failure and try-again strings. Its
     * SplashSettingsCallback in mode 0 keeps the token, so whatever it starts next can reuse it.
     */
    public static void showConnectionError(Splash object, String token) {
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(
                object,
                R.drawable.alert_image,
                object.getString(R.string.server_gagal),
                object.getString(R.string.koneksi_coba_lagi),
                new SplashSettingsCallback(
                        object,
                        token,
                        0
                )
        );
    }

    public static void navigateToMain(Splash object) {
        // Acts as a gate that can be called after each load finishes: it navigates only when both
        // the data and the token are flagged as loaded.
        if(object.dataLoaded && object.tokenLoaded) {
            // response.model must hold a UserModel at this point. It is sent as the "user" extra
            // that MainActivity.onCreate reads.
            UserModel user = (UserModel) object.response.model;
            Intent intent = new Intent(object.splashContext, MainActivity.class);

            intent.putExtra("user", user);
            object.startActivity(intent);
            object.finish();
        }
    }
}
