/*
 * Reuses five untyped fields for unrelated jobs, and the constructor that made an instance decides
 * which job it does. Some constructors hold cart statement adapters that run in a transaction,
 * open a choice dialog on the UI thread, or gather alert content. Others store values that the
 * build methods check for required entries before creating account, exception, event or
 * stack-frame objects. As a response listener, it calls a() on a popup, then opens the receipt
 * screen on success or shows an alert otherwise.
 */
package cart;

import support.AppConstants;
import com.m23.ririnpulsapayment.utils.ViewInflater;

import dialog.AlertDialogBuilder;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.android.volley.VolleyError;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.CetakActivity;
import com.m23.ririnpulsapayment.activity.TransferSaldoActivity;
import com.m23.ririnpulsapayment.controllers.DatabaseController;
import com.m23.ririnpulsapayment.models.objects.StrukModel;
import com.m23.ririnpulsapayment.models.responses.TransferSaldoResponse;

import app.dialog.DialogRunnable;
import app.dialog.SelectionCallback;
import app.dialog.ChoiceCallback;

import java.text.SimpleDateFormat;
import java.util.Date;

import statement.SharedStatement;

import app.callback.CallbackDispatcher;

import org.json.JSONObject;

import app.listener.ResponseListener;

import account.AccountSettings;

import report.Event;
import report.EventApp;
import report.EventDevice;
import report.EventLog;
import report.ExceptionInfo;
import report.FrameList;
import report.StackFrame;

import androidx.sqlite.db.SupportSQLiteStatement;

import request.TransactionRequest;

import app.payment2.AppUtils;

public final class TransferSaldoRequest implements ResponseListener {
   /**
    * Each method casts these fields to the types its matching constructor stored, so it only works
    * on an instance made by that constructor.
    */
   public Object app;
   public Object device;
   public Object os;
   public Object timestamp;
   public Object type;

   /**
    * Kind 3 sets os to ClientOptions.ANDROID; other kinds leave every field null.
    */
   public TransferSaldoRequest(int kind) {
      if (kind != 3) {
         return;
      }
      os = options.ClientOptions.ANDROID;
   }

   /**
    * Posts DialogRunnable variant 0 to the UI thread only when the context is non-null and its
    * activity is not destroyed. A context that is not an Activity throws ClassCastException.
    */
   public TransferSaldoRequest(Context context, SelectionCallback callback) {
      super();
      this.type = context;
      this.app = callback;
      this.device = "Pilih Jangka Waktu";
      if (context != null && !((Activity)context).isDestroyed()) {
         ((Activity)(Context)this.type).runOnUiThread(new DialogRunnable(0, this));
      }

   }

   /**
    * Holds one statement per cart operation: insert in type, delete by uid in app, full-row update
    * in device, and delete-all in os, which runInTransaction executes.
    */
   public TransferSaldoRequest(DatabaseController database) {
      super();
      this.timestamp = database;
      this.type = new CartInsertionAdapter(database, 0);
      this.app = new CartDeleteUpdateAdapter(database, 0);
      this.device = new CartDeleteUpdateAdapter(database, 1);
      this.os = new CartInsertionAdapter(database, 1);
   }

   public TransferSaldoRequest(TransferSaldoActivity activity) {
      super();
      this.timestamp = activity;
   }

   /**
    * Puts the activity in os, the popup in timestamp, the amount in type, the note in app and the
    * request in device, as onResponse expects.
    */
   public TransferSaldoRequest(TransferSaldoActivity activity, android.support.v4.media.PopupState popup, String amount, String note, TransactionRequest request) {
      super();
      this.os = activity;
      this.timestamp = popup;
      this.type = amount;
      this.app = note;
      this.device = request;
   }

   /**
    * The event's log goes into os, so buildEntry can recreate an Event from these fields.
    */
   public TransferSaldoRequest(Event event) {
      super();
      this.timestamp = event.timestamp;
      this.type      = event.type;
      this.app       = event.app;
      this.device    = event.device;
      this.os        = event.log;
   }

   public final AccountSettings buildRequest() {
      return new AccountSettings(
         (Account) this.timestamp,
         (collections.ItemSet) this.type,
         (String) this.app,
         (String) this.device,
         (options.ClientOptions) this.os
      );
   }



   public final ExceptionInfo buildFrame() {
      // Only timestamp, app and os are required, reported as type, frames and overflowCount. For
      // example, with timestamp and os null the message is 'Missing required properties: type
      // overflowCount'.
      String missing = "";
      if (this.timestamp == null) {
         missing = " type";
      }

      if (this.app == null) {
         missing = missing.concat(" frames");
      }

      if (this.os == null) {
         missing = ViewInflater.append(missing, " overflowCount");
      }

      if (missing.isEmpty()) {
         return new ExceptionInfo(
            (String) this.timestamp,
            (String) this.type,
            (FrameList)
               this.app,
            (ExceptionInfo)
               this.device,
            (Integer) this.os);
      }
      else {
         StringBuilder message = new StringBuilder("Missing required properties:");
         message.append(missing);
         throw new IllegalStateException(message.toString());
      }
   }

   public final Event buildEntry() {
      String missing = "";
      // os, the log, is optional and the other four fields are required. For example, with only
      // type missing the message is 'Missing required properties: type'.
      if (this.timestamp == null) {
         missing = " timestamp";
      }

      if (this.type == null) {
         missing = missing.concat(" type");
      }

      if (this.app == null) {
         missing = ViewInflater.append(missing, " app");
      }

      if (this.device == null) {
         missing = ViewInflater.append(missing, " device");
      }

      if (missing.isEmpty()) {
         return new Event(
            (Long) this.timestamp,
            (String) this.type,
            (EventApp)
               this.app,
            (EventDevice)
               this.device,
            (EventLog)
               this.os);
      }
      else {
         StringBuilder message = new StringBuilder("Missing required properties:");
         message.append(missing);
         throw new IllegalStateException(message.toString());
      }
   }

   public final StackFrame buildSymbol() {
      // app, the third argument, is not checked. The other four fields are reported as pc, symbol,
      // offset and importance when null.
      String missing = "";
      if (this.timestamp == null) {
         missing = " pc";
      }

      if (this.type == null) {
         missing = missing.concat(" symbol");
      }

      if (this.device == null) {
         missing = ViewInflater.append(missing, " offset");
      }

      if (this.os == null) {
         missing = ViewInflater.append(missing, " importance");
      }

      if (missing.isEmpty()) {
         return new StackFrame(
            (Long) this.timestamp,
            (String) this.type,
            (String) this.app,
            (Long) this.device,
            (Integer) this.os);
      }
      else {
         StringBuilder message = new StringBuilder("Missing required properties:");
         message.append(missing);
         throw new IllegalStateException(message.toString());
      }
   }

   // Executes the statement held in os inside a database transaction.
   public final void runInTransaction() {
      ((DatabaseController) this.timestamp).assertNotSuspendingTransaction();
      // The statement is acquired before the transaction and released in the outer finally, so it
      // is returned even if the transaction fails.
      SupportSQLiteStatement statement = ((SharedStatement) this.os).acquire();

      try {
         ((DatabaseController) this.timestamp).assertNotMainThread();
         ((DatabaseController) this.timestamp).beginTransaction();

         try {
            // The success mark follows execute, so if execute throws, endTransaction runs without
            // it and the change is rolled back.
            statement.execute();
            ((DatabaseController) this.timestamp).getOpenHelper().getWritableDatabase().setTransactionSuccessful();
         } finally {
            ((DatabaseController) this.timestamp).endTransaction();
         }
      } finally {
         ((SharedStatement) this.os).release(statement);
      }

   }

   @Override
   public final Boolean onError(VolleyError error) {
      ((android.support.v4.media.PopupState) timestamp).a();
      return false;
   }

   @Override
   public final void onResponse(JSONObject response) {
      String day;
      // a() on the popup runs first, whatever the outcome. Any exception below, such as a failed
      // cast or parse, goes to the catch.
      try {
         ((android.support.v4.media.PopupState) timestamp).a();
         TransferSaldoResponse result = new TransferSaldoResponse(response, (TransferSaldoActivity) this.os);
         // On success the receipt carries the amount, the recipient id and name, status 'Sukses',
         // the note, and the current date and time as dd/MM/yyyy and HH:mm:ss. It goes with its
         // columns to CetakActivity, and then the transfer screen finishes.
         if ((Boolean) result.success) {
            SimpleDateFormat fmtDate = new SimpleDateFormat("dd/MM/yyyy");
            SimpleDateFormat fmtTime = new SimpleDateFormat("HH:mm:ss");
            day = fmtDate.format(new Date());
            String time = fmtTime.format(new Date());
            StrukModel struk = StrukModel.buildTransferStruk(
               (TransferSaldoActivity) this.os,
               (String) this.type,
               ((TransferSaldoActivity) this.os).recipient.getId(),
               ((TransferSaldoActivity) this.os).recipient.getNama(),
               "Sukses",
               time,
               day,
               (String) this.app);
            Intent it = new Intent((TransferSaldoActivity) this.os, CetakActivity.class);
            it.putExtra("transfer_struk", struk);
            it.putParcelableArrayListExtra(
               "transfer_struk_cols",
               struk.getColumns());
            ((TransferSaldoActivity) this.os).startActivity(it);
            ((TransferSaldoActivity) this.os).finish();
            return;
         }

         // Code 19 shows a choice dialog with the info image, the transfer_double text and the
         // server message, and passes CallbackDispatcher 18, bound to this listener, as its choice
         // callback.
         if (result.code == 19) {
            TransferSaldoRequest alertBuilder = new TransferSaldoRequest((TransferSaldoActivity) this.os);
            Object sharedState = AppConstants.SHARED;
            alertBuilder.type = androidx.core.content.ContextCompat.getDrawable((Context) alertBuilder.timestamp, R.drawable.info_image);
            alertBuilder.device = ((Context) alertBuilder.timestamp).getString(R.string.transfer_double);
            alertBuilder.app = (String) result.message;
            alertBuilder.os = new CallbackDispatcher(
               18,
               this);
            new AlertDialogBuilder(
               (Context) alertBuilder.timestamp,
               (Drawable) alertBuilder.type,
               (String)
                  result.message,
               (String) alertBuilder.device,
               (ChoiceCallback)
                  alertBuilder.os);
         }
         else {
            // Any other failure code gets a plain alert titled transfer_gagal with the server
            // message.
            new AlertDialogBuilder(R.drawable.alert_image, (TransferSaldoActivity) this.os, ((TransferSaldoActivity) this.os).getString(R.string.transfer_gagal), (String) result.message);
         }
      } catch (Exception exception) {
         // Any exception is logged, reported with a fixed label, and ends the transfer screen.
         Log.d("kambing", exception.toString());
         exception.printStackTrace();
         AppUtils.reportException((TransferSaldoActivity) this.os, "TransferSaldoActivity TransferSaldoRequest()", exception);
         ((TransferSaldoActivity) this.os).finish();
      }
   }
}
