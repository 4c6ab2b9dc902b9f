/*
 * Shared base for transaction-number fragments. Subclasses fill context, menu, rootView and
 * nomorLayout, then call the setup methods. Those methods find optional views under rootView and
 * attach ActionClickListener instances. The contact flow runs in two steps: setupContactButton
 * creates contactHelper and its click listener asks for permission with code 22. C then receives
 * the picked contact with that code and writes its number into nomorLayout.
 */
package app.transaksi;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.activity.result.d_2;
import androidx.fragment.app.i0_2;
import androidx.fragment.app.s;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.widgets.edittext.TujuanTransaksiEditText;

import app.callback2.ActionDispatcher;
import app.payment2.AppUtils;
import app.runnable.DispatchRunnable;
import reporting.ErrorReporter;
import results.ActivityResultHandler;

public class BaseTransaksiFragment extends s
{
    /**
     * Subclasses set this in D before calling super, and the setup methods pass it on.
     */
    public Context context;
    public KategoriMenuModel menu;
    public RecyclerView recyclerView;
    public ImageButton showNomorButton;
    public ImageButton endIconScan;
    public ImageButton endIconContact;
    /**
     * Stays null unless setupContactButton runs with the contact option on. C then ignores results
     * while it is null.
     */
    public ActionDispatcher contactHelper;
    public final d_2 contactPicker;
    public View rootView;
    public TextInputLayout nomorLayout;
    
    public BaseTransaksiFragment() {
        // Registered at construction. ActionClickListener uses it to start barcode scans, and
        // results go to ActivityResultHandler tagged 19.
        this.contactPicker = this.T(new ActivityResultHandler(19, this), new i0_2(1));
    }
    
    // Puts the number of the contact picked with request code 22 into the nomor field
    @Override
    public final void C(final int requestCode, final int resultCode, final Intent intent) {
        super.C(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK, so cancelled picks and other request codes are ignored.
        if (resultCode == -1 && requestCode == 22 && intent != null && this.contactHelper != null) {
            final TextInputLayout textInputLayout = this.nomorLayout;
            final ActionDispatcher contactHelper = this.contactHelper;
            try {
                final Uri data = intent.getData();
                // The whole row at the picked URI is queried with no projection or filter. Any
                // failure here, including a null cursor, falls to the catch block.
                final Cursor query = ((Context)contactHelper.host).getContentResolver().query(data, (String[])null, (String)null, (String[])null, null);
                if (query.moveToFirst()) {
                    // normalizeNumber keeps digits and a leading plus, then "+62" becomes "0". For
                    // example, "+62 812-3456" becomes "+628123456" and then "08123456".
                    final String replaceAll = PhoneNumberUtils.normalizeNumber(query.getString(query.getColumnIndex("data1"))).replace("+62", "0").replaceAll("-", "").replaceAll(" ", "");
                    // The value is posted to the edit text's queue as DispatchRunnable tag 21, so
                    // it is written on the UI thread.
                    textInputLayout.getEditText().post((Runnable)new DispatchRunnable(21, contactHelper, textInputLayout, replaceAll));
                }
                query.close();
            }
            catch (Exception ex) {
                // A failure is reported, logged with a fixed label, and shown to the user as a
                // short toast.
                ErrorReporter.getInstance().record(ex);
                final Context context = (Context)contactHelper.host;
                AppUtils.logError(context, "TransaksiNomorFragment gagalMengambilKontak()", ex);
                Toast.makeText(context, (CharSequence)context.getString(R.string.gagal_mengambil_nomor_kontak), Toast.LENGTH_SHORT).show();
            }
        }
    }
    
    @Override
    public void M() {
        this.O = true;
    }
    
    /**
     * The edit text must be a TujuanTransaksiEditText. Any exception, including a failed cast or
     * an unset menu or rootView, is only logged, which leaves the number list unwired.
     */
    public final void setupNomorRecycler() {
        try {
            this.recyclerView = (RecyclerView)this.rootView.findViewById(R.id.recyclerview_nomor);
            this.showNomorButton = (ImageButton)this.rootView.findViewById(R.id.button_show_nomor);
            if (this.nomorLayout.getEditText() != null) {
                ((TujuanTransaksiEditText)this.nomorLayout.getEditText()).setupNomorList(this.menu, this.showNomorButton, this.recyclerView, this.context);
            }
        }
        catch (Exception ex) {
            Log.d("kambing", ex.toString());
            ex.printStackTrace();
        }
    }
    
    public final void setupContactButton() {
        try {
            // The icon is shown, and contactHelper created, only when the menu enables contacts.
            // The dispatcher is tagged 14.
            if (this.menu.isShow_kontak()) {
                this.endIconContact = (ImageButton)this.rootView.findViewById(R.id.endicon_contact);
                this.endIconContact.setVisibility(View.VISIBLE);
                this.contactHelper = new ActionDispatcher(this, this.context, 14);
                this.endIconContact.setOnClickListener(new ActionClickListener(this, 0));
            }
        }
        catch (Exception ex) {
            Log.d("kambing", ex.toString());
            ex.printStackTrace();
        }
    }
    
    public final void setupHint() {
        try {
            // The hint is the menu's label_tujuan. A null menu or layout is caught and logged.
            this.nomorLayout.setHint((CharSequence)this.menu.getLabel_tujuan());
            this.nomorLayout.setHintEnabled(true);
        }
        catch (Exception ex) {
            Log.d("kambing", ex.toString());
            ex.printStackTrace();
        }
    }
    
    public final void setupScanButton() {
        try {
            // The icon is shown only when the menu enables scanning, and its listener uses action
            // 1, the barcode branch.
            if (this.menu.isShow_scan()) {
                (this.endIconScan = (ImageButton)this.rootView.findViewById(R.id.endicon_scan)).setVisibility(View.VISIBLE);
                this.endIconScan.setOnClickListener(new ActionClickListener(this, 1));
            }
        }
        catch (Exception ex) {
            Log.d("kambing", ex.toString());
            ex.printStackTrace();
        }
    }
}
