package com.m23.ririnpulsapayment.activity;

import static org.junit.Assert.assertEquals;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiElektrikPilihOperatorActivity;
import com.m23.ririnpulsapayment.activity.transaksi.WalletJob;

import java.time.LocalDateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class PaymentDetailActivityTest extends WalletJob {

    @Test
    public void purchasePaidByAMethodShowsItsPaymentUntilItExpires() {
        openMenu("E-Wallet");
        TransaksiElektrikPilihOperatorActivity screen = next(TransaksiElektrikPilihOperatorActivity.class);
        clickText(screen.findViewById(R.id.recyclerview_operator), "DANA");
        waitFor("the number form", () -> screen.findViewById(R.id.produk_recycler_view) != null);
        type(screen.findViewById(R.id.input_nomor), HP);
        clickText(screen.findViewById(R.id.produk_recycler_view), "DANA 25.000");
        clickText(shownView(R.id.recyclerview_payment_methods), "Mandiri Virtual Account");
        click(dialogView(R.id.dialog_ok));
        type(dialogView(R.id.pin_input), PIN);
        click(dialogView(R.id.ok_btn));
        PaymentDetailActivity detail = next(PaymentDetailActivity.class);
        Store.Payment payment = server.store.payments.get(0);
        assertEquals("2", payment.methodId);
        assertEquals(25900, payment.amount);
        assertEquals(9, server.store.transactions.get(0).status);
        assertEquals(500000, agent().saldo);
        waitFor("the payment", () -> detail.findViewById(R.id.text_bill) != null);
        assertEquals(String.format("%010d", payment.id), text(detail.findViewById(R.id.text_bill)));
        assertEquals("70012", text(detail.findViewById(R.id.text_code)));
        assertEquals("Rp 29,900", text(detail.findViewById(R.id.text_jumlah)));
        assertEquals("pending", text(detail.findViewById(R.id.text_status)));

        payment.expire = LocalDateTime.now().minusMinutes(1);
        click(detail.findViewById(R.id.menu_refresh));
        waitFor("the failed payment", () -> text(detail.findViewById(R.id.text_status)).equals("Gagal"));
        assertEquals(2, server.store.transactions.get(0).status);
    }
}
