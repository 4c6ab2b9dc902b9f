/*
 * Checks the main screen for a signed-in agent and for a guest. For the agent it checks the home
 * tab's banners, category menus, running text, agent card and popup, the top-up button, and the
 * inbox tab listing a message added to the server. It also checks that logging out clears both the
 * local token and the server sessions. home logs in and discards the permission request started at
 * launch, so each test's next() sees only the screens its own actions open. A guest who chooses
 * the account tab is sent to LoginActivity.
 */
package com.m23.ririnpulsapayment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.m23.ririnpulsapayment.JobHarness;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import java.time.LocalDateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui2.HomeFragment;
import app.ui2.InboxFragment;
import server.Store;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends JobHarness {

    private MainActivity home() {
        MainActivity main = launch(MainActivity.class, logIn(NUMBER));
        // MainActivity asks for the notification permission (an Intent without a component).
        shadowOf(app).clearNextStartedActivities();
        return main;
    }

    @Test
    public void homeShowsTheAgentBannersMenusRunningTextAndPopup() {
        MainActivity main = home();
        // Unselected bottom-navigation icons default to the UnselectedState color.
        assertEquals(main.getColor(R.color.UnselectedState), main.bottomNav.getItemIconTintList().getDefaultColor());
        HomeFragment homeTab = main.homeFragment;
        // Two banners are seeded; waiting for the refresh to stop also ensures the agent card and
        // running text have been filled.
        waitFor("the home lists", () -> homeTab.bannerAdapter.getItemCount() == 2 && homeTab.kategoriAdapter.getItemCount() > 0
                && !homeTab.swipeRefresh.isRefreshing());
        View root = homeTab.binding.getRoot();
        waitFor("the agent's card", () -> findText(root, "Toko Ririn") != null);
        assertNotNull(findText(root, "500,000"));
        // The running text must match the server's "runningtext" setting exactly.
        assertEquals(server.store.settings.get("runningtext").getAsString(), text(homeTab.runningText));
        assertNotNull(findText(root, "Produk Digital"));
        // The popup dialog is identified by its logo view.
        assertNotNull(dialogView(R.id.dialog_logo));
        // No client error reports reached the server while the home tab loaded.
        assertTrue(server.store.errorLogs.isEmpty());
    }

    @Test
    public void userCardTopUpOpensTheTopUp() {
        HomeFragment homeTab = home().homeFragment;
        waitFor("the agent's card", () -> findText(homeTab.binding.getRoot(), "Toko Ririn") != null);
        click(homeTab.binding.getRoot().findViewById(R.id.btn_topup));
        next(TopupActivity.class);
    }

    @Test
    public void inboxTabListsTodaysMessages() {
        MainActivity main = home();
        Store.Message m = new Store.Message();
        m.id = server.store.nextId();
        m.agent = "R0001";
        m.isi = "Trx Pulsa 10.000 ke 081234567891 sukses";
        m.trx = "";
        m.waktu = LocalDateTime.now();
        // The message is stored before the inbox tab is selected, so the tab's first load includes
        // it; its time is now, so it falls on today.
        server.store.inbox.add(m);
        main.bottomNav.setSelectedItemId(R.id.bottom_nav_inbox);
        // The inbox tab is held in the field named paymentFragment.
        InboxFragment inbox = main.paymentFragment;
        waitFor("the inbox row", () -> inbox.recyclerView != null && findText(inbox.recyclerView, m.isi) != null);
    }

    @Test
    public void keluarAkunEndsTheSession() {
        MainActivity main = openAccount();
        clickText(main.getWindow().getDecorView(), main.getString(R.string.keluar_akun));
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        next(LoginActivity.class);
        assertTrue(ViewUtils.getSessionToken(app).isEmpty());
        assertTrue(server.store.sessions.isEmpty());
        assertTrue(main.isFinishing());
    }

    @Test
    public void akunTabOfAGuestOpensTheLogin() {
        // Launched without a login intent, so no user is set.
        MainActivity main = launch(MainActivity.class);
        shadowOf(app).clearNextStartedActivities();
        main.bottomNav.setSelectedItemId(R.id.bottom_nav_akun);
        next(LoginActivity.class);
        assertEquals(null, main.user);
    }
}
