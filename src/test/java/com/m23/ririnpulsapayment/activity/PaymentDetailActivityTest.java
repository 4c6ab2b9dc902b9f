/*
 * Checks the payment detail screen opened after a wallet top-up paid through an external method.
 * buyPayingWith walks through the operator, number, product, method and PIN steps and returns the
 * detail screen. The tests then compare what the screen shows, and what its detail fragment's
 * arguments give back after a Parcel round trip, with the payment the server stored. They also
 * check the payment guides for each channel and what happens once the payment expires. The second
 * test checks the payment link's page, both as loaded in the WebView and as served.
 */
package com.m23.ririnpulsapayment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiElektrikPilihOperatorActivity;
import com.m23.ririnpulsapayment.activity.transaksi.WalletJob;
import com.m23.ririnpulsapayment.models.objects.PaymentDetailModel;
import com.m23.ririnpulsapayment.models.objects.PaymentMethodModel;
import com.m23.ririnpulsapayment.models.objects.paymentdetails.BaseDetailModel;
import com.m23.ririnpulsapayment.models.objects.paymentdetails.MandiriDetailModel;
import com.m23.ririnpulsapayment.models.objects.paymentdetails.PaymentLinkModel;
import com.m23.ririnpulsapayment.utils.Tools;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class PaymentDetailActivityTest extends WalletJob {

    /** Home > E-Wallet > DANA 25.000 to HP, paid by this method: the payment detail the purchase opens. */
    private PaymentDetailActivity buyPayingWith(String method) {
        openMenu("E-Wallet");
        TransaksiElektrikPilihOperatorActivity screen = next(TransaksiElektrikPilihOperatorActivity.class);
        clickText(screen.findViewById(R.id.recyclerview_operator), "DANA");
        waitFor("the number form", () -> screen.findViewById(R.id.produk_recycler_view) != null);
        type(screen.findViewById(R.id.input_nomor), HP);
        clickText(screen.findViewById(R.id.produk_recycler_view), "DANA 25.000");
        // The payment-method list is found among the visible views, then the confirmation dialog
        // and the PIN dialog follow.
        clickText(shownView(R.id.recyclerview_payment_methods), method);
        click(dialogView(R.id.dialog_ok));
        type(dialogView(R.id.pin_input), PIN);
        click(dialogView(R.id.ok_btn));
        return next(PaymentDetailActivity.class);
    }

    /** The method's detail as the detail screen gets it back when the system restores it from a Parcel. */
    private static BaseDetailModel restoredDetail(PaymentDetailActivity detail) {
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(detail.detailFragment.getArguments());
        // The read position must go back to 0, or readBundle would start past the written data.
        parcel.setDataPosition(0);
        // The model's class loader lets the bundle rebuild PaymentDetailModel and its detail
        // subclass.
        PaymentDetailModel payment = parcel.readBundle(PaymentDetailModel.class.getClassLoader()).getParcelable("payment");
        parcel.recycle();
        return payment.getDetail();
    }

    /** The guide dialog now shown has these section titles, each followed by its first step. */
    private void guideShows(String... sections) {
        View guide = dialog().getWindow().getDecorView();
        for (String name : sections) {
            View title = findText(guide, name);
            assertNotNull(name, title);
            // The title sits two levels inside its card; the card's parent is the list holding all
            // sections.
            View card = (View) title.getParent().getParent();
            ViewGroup list = (ViewGroup) card.getParent();
            // The view right after each section's card holds its steps, whose first line must
            // start with "1. ".
            assertTrue(name, text(((ViewGroup) list.getChildAt(list.indexOfChild(card) + 1)).getChildAt(0)).startsWith("1. "));
        }
    }

    @Test
    public void purchasePaidByAMethodShowsItsPaymentAndGuideUntilItExpires() {
        PaymentDetailActivity detail = buyPayingWith("Mandiri Virtual Account");
        Store.Payment payment = server.store.payments.get(0);
        assertEquals("2", payment.methodId);
        // The server stores 25900 for this payment while the screen shows "Rp 29,900".
        assertEquals(25900, payment.amount);
        // Paying by an outside method leaves the agent's balance at 500000 and the transaction at
        // status 9 until the payment settles.
        assertEquals(9, server.store.transactions.get(0).status);
        assertEquals(500000, agent().saldo);
        waitFor("the payment", () -> detail.findViewById(R.id.text_bill) != null);
        // The bill key is the payment id padded with zeros to ten digits, so id 7 reads
        // "0000000007".
        assertEquals(String.format("%010d", payment.id), text(detail.findViewById(R.id.text_bill)));
        assertEquals("70012", text(detail.findViewById(R.id.text_code)));
        assertEquals(String.format("%010d", payment.id), ((MandiriDetailModel) restoredDetail(detail)).getBill_key());
        assertEquals("Rp 29,900", text(detail.findViewById(R.id.text_jumlah)));
        assertEquals("pending", text(detail.findViewById(R.id.text_status)));
        click(detail.findViewById(R.id.button_panduan_pembayaran));
        guideShows("ATM", "Internet Banking");
        // The guides of the other channels, as the button opens them for their methods.
        String[][] channels = {{"PERMATA", "ATM", "Mobile Banking", "Internet Banking", "Bank Lain"}, {"BRI", "ATM", "Mobile Banking", "Internet Banking", "Bank Lain"},
                {"QRIS", "E-Wallet"}, {"ALFAMART", "Alfamart"}, {"INDOMARET", "Indomaret"}};
        for (String[] channel : channels) {
            // Each channel name is given to a PaymentMethodModel built only to ask which guide
            // fragment class it uses; the rest of the channel row lists the sections that guide
            // must show.
            Class<? extends payment.guide.GuideFragment> type = new PaymentMethodModel("9", channel[0], "", "", "VA_" + channel[0], null).getGuideFragment();
            org.robolectric.util.ReflectionHelpers.callConstructor(type).show(detail.getSupportFragmentManager(), channel[0]);
            // Idling the main looper lets the shown dialog attach before its views are searched.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            guideShows(java.util.Arrays.copyOfRange(channel, 1, channel.length));
        }
        // Only the last guide shown is still open here; it is closed so the refresh button can be
        // pressed.
        dialog().dismiss();

        // Moving the expiry a minute into the past makes the next refresh find the payment
        // expired.
        payment.expire = LocalDateTime.now().minusMinutes(1);
        click(detail.findViewById(R.id.menu_refresh));
        waitFor("the failed payment", () -> text(detail.findViewById(R.id.text_status)).equals("Gagal"));
        // After expiry the transaction's status changes from 9 to 2.
        assertEquals(2, server.store.transactions.get(0).status);
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void paymentLinkOpensItsPaymentPage() throws Exception {
        PaymentDetailActivity detail = buyPayingWith("Link Pembayaran");
        Store.Payment payment = server.store.payments.get(0);
        waitFor("the payment", () -> detail.findViewById(R.id.button_screenshot) != null);
        click(detail.findViewById(R.id.button_panduan_pembayaran));
        guideShows("Pembayaran");
        dialog().dismiss();
        click(detail.findViewById(R.id.button_screenshot));
        WebView page = dialog().findViewById(R.id.webview);
        // The payment page lives under the app's base URL at "bayar/" plus the payment id.
        String url = new Tools().getbase() + "bayar/" + payment.id;
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        assertEquals(url, ((PaymentLinkModel) restoredDetail(detail)).getUrl());
        String html = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
        // The served page must hold the payment's message and its raw amount, e.g. "Rp 25900" with
        // no grouping.
        assertTrue(html, html.contains(payment.pesan) && html.contains("Rp " + payment.amount));
    }
}
