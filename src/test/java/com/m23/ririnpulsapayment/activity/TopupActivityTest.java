/*
 * Exercises the top-up screen against the local test server: making a bank-transfer ticket,
 * reopening and cancelling a listed ticket, paying a top-up through a payment method, and refusing
 * amounts that are empty or too small. Each test signs in and opens the screen through open(),
 * which waits for the first ticket load. Tests that pick a payment go through methodSheet(), which
 * waits for the method list. Assertions read both the views and the server's store (tickets,
 * payments), so each step waits for its request before checking.
 */
package com.m23.ririnpulsapayment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.m23.ririnpulsapayment.JobHarness;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.TiketDepositModel;

import java.time.LocalDateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class TopupActivityTest extends JobHarness {

    /**
     * Signs in, launches the screen and blocks until the ticket adapter's first load ends, so
     * every test starts from the server's current ticket list.
     */
    private TopupActivity open() {
        signIn();
        TopupActivity topup = launch(TopupActivity.class);
        // loading is read through a Boolean cast; the wait ends once it is false.
        waitFor("the tickets", () -> !(Boolean) topup.ticketAdapter.loading);
        return topup;
    }

    /** Types the amount (unless null), taps top-up and waits for the payment-method sheet's list. */
    private Dialog methodSheet(TopupActivity topup, String amount) {
        if (amount != null) {
            type(topup.amountLayout, amount);
        }
        click(topup.findViewById(R.id.btn_topup));
        // The sheet's list is found through the dialog helper, and its MenuListAdapter's loading2
        // flag marks when the methods have arrived.
        RecyclerView list = (RecyclerView) dialogView(R.id.recyclerview_payment_methods);
        waitFor("the payment methods", () -> !((app.adapters.MenuListAdapter) list.getAdapter()).loading2);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void bankTicketIsMadeAndListed() {
        TopupActivity topup = open();
        // The 50k card fills the amount, so methodSheet is given null and types nothing.
        click(topup.findViewById(R.id.card_50k));
        Dialog sheet = methodSheet(topup, null);
        click(sheet.findViewById(R.id.card_payment_method_tiket));
        waitFor("the ticket sheet", () -> topup.findViewById(R.id.dialog_ok) != null);
        // The ticket is read from the server's store, not from the screen, to check what the
        // request sent: nominal 50000 for agent R0001.
        Store.Ticket ticket = server.store.tickets.get(0);
        assertEquals(50000, ticket.nominal);
        assertEquals("R0001", ticket.agent);
        // Only the digits of the shown amount are kept, so currency text and separators do not
        // matter, and they must begin with the ticket's jumlah.
        assertTrue(text(topup.findViewById(R.id.text_nominal)).replaceAll("\\D", "").startsWith(String.valueOf(ticket.jumlah)));
        RecyclerView accounts = topup.findViewById(R.id.recycler_view);
        // The account list counts as loaded when it holds as many rows as the store's rekenings
        // and its adapter is no longer loading.
        waitFor("the bank accounts", () -> accounts.getAdapter().getItemCount() == server.store.rekenings.size()
                && !((app.adapters.RekeningAdapter) accounts.getAdapter()).loading);
        click(topup.findViewById(R.id.dialog_ok));
        // Closing the sheet reloads the ticket list, which must now hold the one new ticket.
        waitFor("the ticket in the list", () -> topup.ticketAdapter.getItemCount() == 1 && !(Boolean) topup.ticketAdapter.loading);
    }

    @Test
    public void listedTicketIsShownAgainAndCancelled() {
        // The ticket is seeded in the store before the screen opens, so the first load already
        // lists it.
        Store.Ticket ticket = new Store.Ticket();
        ticket.id = server.store.nextId();
        ticket.agent = "R0001";
        ticket.bank = "Transfer Bank";
        ticket.metode = "-1";
        ticket.nominal = 100000;
        ticket.jumlah = 100321;
        ticket.waktu = LocalDateTime.now();
        server.store.tickets.add(ticket);
        TopupActivity topup = open();
        assertEquals(1, topup.ticketAdapter.getItemCount());
        // Tapping the row reopens the ticket's sheet, which for a listed ticket has a cancel
        // button.
        click(row(topup.ticketList, 0));
        waitFor("the ticket sheet", () -> topup.findViewById(R.id.dialog_cancel) != null);
        assertTrue(text(topup.findViewById(R.id.text_nominal)).replaceAll("\\D", "").startsWith("100321"));
        click(topup.findViewById(R.id.dialog_cancel));
        // The cancel asks for confirmation first; btn_ok is that confirmation.
        click(dialogView(R.id.btn_ok));
        // Status "2" on the store's own ticket object shows the server recorded the cancellation.
        waitFor("the ticket cancelled", () -> ticket.status.equals("2"));
        click(dialogView(R.id.dialog_ok));
        waitFor("the sheet closed", () -> topup.findViewById(R.id.dialog_cancel) == null);
        // After the sheet closes, the reloaded list's first item must carry the new status "2".
        waitFor("the list reloaded", () -> !(Boolean) topup.ticketAdapter.loading
                && ((TiketDepositModel) topup.ticketAdapter.items.get(0)).getStatus().equals("2"));
    }

    @Test
    public void topupThroughAPaymentMethodOpensItsPayment() {
        TopupActivity topup = open();
        // The amount is typed with a thousands separator, "100,000", and the server must get it as
        // 100000.
        Dialog sheet = methodSheet(topup, "100,000");
        // Row 1 of the method list is picked, and the payment it creates carries methodId "1".
        click(row(sheet.findViewById(R.id.recyclerview_payment_methods), 1));
        click(dialogView(R.id.dialog_ok));
        PaymentDetailActivity payment = next(PaymentDetailActivity.class);
        Store.Payment made = server.store.payments.get(0);
        assertEquals(100000, made.amount);
        assertEquals("1", made.methodId);
        // The payment screen is opened with the new payment's id as the "paymentid" string extra.
        assertEquals(String.valueOf(made.id), payment.getIntent().getStringExtra("paymentid"));
    }

    @Test
    public void emptyOrTooSmallAmountIsRefused() {
        TopupActivity topup = open();
        // The newest dialog is noted before tapping, so the later equality shows that an empty
        // amount opened no new dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        click(topup.findViewById(R.id.btn_topup));
        assertNotNull(topup.amountLayout.getError());
        assertEquals(before, ShadowDialog.getLatestDialog());
        // 5,000 passes the empty check and reaches the method sheet; the ticket choice is then
        // refused.
        Dialog sheet = methodSheet(topup, "5,000");
        click(sheet.findViewById(R.id.card_payment_method_tiket));
        // The refusal dialog's title is read from the root of the view holding dialog_ok, and no
        // ticket is stored.
        assertEquals(topup.getString(R.string.topup_gagal), text(dialogView(R.id.dialog_ok).getRootView().findViewById(R.id.dialog_title)));
        assertTrue(server.store.tickets.isEmpty());
    }
}
