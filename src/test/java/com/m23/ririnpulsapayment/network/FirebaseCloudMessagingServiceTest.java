/*
 * Checks that a Firebase messaging intent carrying an image URL, a title and a body is resolved by
 * the manifest to FirebaseCloudMessagingService. When that service is started over the launched
 * MainActivity, the test expects one popup whose logo shows the pushed image. server, app, launch,
 * dialogView and waitFor come from JobHarness.
 */
package com.m23.ririnpulsapayment.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.ImageView;

import com.m23.ririnpulsapayment.JobHarness;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.MainActivity;
import com.m23.ririnpulsapayment.models.common.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class FirebaseCloudMessagingServiceTest extends JobHarness {

    @Test
    public void pushedMessageShowsItsPopupOverTheHome() {
        server.store.settings.addProperty("popup", "");
        launch(MainActivity.class);
        shadowOf(app).clearNextStartedActivities();
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName())
                .putExtra("imgurl", Store.url("images/popup-push.png")).putExtra("title", "Promo").putExtra("body", "Diskon pulsa");
        ResolveInfo service = app.getPackageManager().resolveService(push, 0);
        // Fails if the manifest routes this action to another service; a null from resolveService
        // would end the test with a NullPointerException here instead.
        assertEquals(FirebaseCloudMessagingService.class.getName(), service.serviceInfo.name);
        // startCommand(0, 1) passes the push intent to onStartCommand with no flags and start id
        // 1.
        Robolectric.buildService(FirebaseCloudMessagingService.class, push).create().startCommand(0, 1);
        ImageView image = (ImageView) dialogView(R.id.dialog_logo);
        // The stand-in serves a 400 x 500 picture for a popup path; the placeholder is smaller.
        waitFor("the pushed image", () -> image.getDrawable() != null && image.getDrawable().getIntrinsicHeight() > image.getDrawable().getIntrinsicWidth());
        // Exactly one popup, as counted by App, so the push opened no second one.
        assertEquals(1, ((App) app).popupCount);
        assertEquals(3, app.getSystemService(NotificationManager.class).getNotificationChannels().size());
    }
}
