/*
 * Edits the shop's payment methods on the screen reached from the cashier's manage sheet, checking
 * methods, rekenings and qrcode in the shop's JSON in the server store. The first page lists other
 * methods and the second lists bank accounts. Tapping a row opens a form whose OK saves the row
 * and whose cancel deletes it. The upload button sends a picked image as the shop's QRIS.
 */
package com.m23.ririnpulsapayment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.m23.ririnpulsapayment.R;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KasirManageMethodActivityTest extends KasirHarness {

    private KasirManageMethodActivity openMethods() {
        manage(openCashier(), "Edit Metode Pembayaran");
        KasirManageMethodActivity methods = next(KasirManageMethodActivity.class);
        // The adapter may still be null, and its loading flag is a Boolean object, so both are
        // checked before it is read.
        waitFor("the methods", () -> methods.primaryAdapter != null && !(Boolean) methods.primaryAdapter.loading);
        return methods;
    }

    @Test
    public void otherMethodIsRenamedThenDeleted() {
        KasirManageMethodActivity methods = openMethods();
        waitFor("OVO listed", () -> find(methods.viewPager, "OVO") != null);
        click(withText(methods.viewPager, "OVO"));
        Dialog form = dialog();
        assertEquals("OVO", text(((com.google.android.material.textfield.TextInputLayout) form.findViewById(R.id.input_nama)).getEditText()));
        type(form.findViewById(R.id.input_nama), "OVO Bisnis");
        click(form.findViewById(R.id.dialog_ok));
        // The rename reaches the store first; the list then reloads and shows the new name.
        waitFor("the new name", () -> row("methods", "id", "1").get("nama").getAsString().equals("OVO Bisnis"));
        waitFor("the list reloaded", () -> find(methods.viewPager, "OVO Bisnis") != null);

        click(withText(methods.viewPager, "OVO Bisnis"));
        // In this form the cancel button deletes the method from the store.
        click(dialog().findViewById(R.id.dialog_cancel));
        waitFor("the method deleted", () -> row("methods", "id", "1") == null);
    }

    @Test
    public void bankAccountIsEditedThenDeleted() {
        KasirManageMethodActivity methods = openMethods();
        // Page 1 holds the bank accounts; its adapter may not exist until the page is shown, so
        // the wait checks it.
        methods.viewPager.setCurrentItem(1);
        waitFor("the accounts", () -> methods.secondaryAdapter != null && !(Boolean) methods.secondaryAdapter.loading
                && find(methods.viewPager, "Toko Ririn") != null);
        click(withText(methods.viewPager, "Toko Ririn"));
        Dialog form = dialog();
        type(form.findViewById(R.id.input_nomor), "7770099999");
        type(form.findViewById(R.id.input_bank), "BNI");
        click(form.findViewById(R.id.dialog_ok));
        waitFor("the account saved", () -> row("rekenings", "id", "1").get("bank").getAsString().equals("BNI"));
        assertEquals("7770099999", row("rekenings", "id", "1").get("nomor").getAsString());
        // Only the number and bank were typed, so the holder's name stays Toko Ririn.
        assertEquals("Toko Ririn", row("rekenings", "id", "1").get("nama").getAsString());

        // The reloaded row may show either the bank or the number, so either one counts.
        waitFor("the list reloaded", () -> find(methods.viewPager, "BNI") != null || find(methods.viewPager, "7770099999") != null);
        click(withText(methods.viewPager, "Toko Ririn"));
        click(dialog().findViewById(R.id.dialog_cancel));
        waitFor("the account deleted", () -> row("rekenings", "id", "1") == null);
    }

    @Test
    public void qrisImageIsUploaded() throws Exception {
        KasirManageMethodActivity methods = openMethods();
        // pickImage writes a small red PNG and hands it back as the chooser's result.
        pickImage(methods, methods.uploadButton);
        waitFor("the QRIS stored", () -> !shop().get("qrcode").getAsString().isEmpty());
        // After the upload, qrcode holds a non-empty key, and that key must exist in the store's
        // images.
        assertTrue(server.store.images.containsKey(shop().get("qrcode").getAsString()));
        dialogWith("QRIS berhasil diupload");
    }
}
