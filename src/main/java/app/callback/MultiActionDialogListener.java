/*
 * Handles a choice from a list dialog: the action code selects which screen the dialog belongs to,
 * and the Parcelable carries the model of the row it was opened for. Depending on the code, a
 * choice opens another activity with that model as an extra, or it builds a loading popup and an
 * ApiRequest2 or ApiRequest3 whose callback wraps this listener, so the response side can read
 * target and parcelable back. Each code expects a different wrapper in target (CallbackHandler,
 * TaggedCallback or ActionDispatcher) and casts it and the parcelable without checks, so the code
 * and the constructor arguments must agree.
 */
package app.callback;

import android.view.View;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.media.PopupState;
import android.widget.ImageButton;

import androidx.recyclerview.widget.DialogResultCallback;

import com.bumptech.glide.SheetState;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.DownlineListActivity;
import com.m23.ririnpulsapayment.activity.EditDownlineActivity;
import com.m23.ririnpulsapayment.activity.HadiahActivity;
import com.m23.ririnpulsapayment.activity.TransferSaldoActivity;
import com.m23.ririnpulsapayment.models.objects.HadiahModel;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.KolektifListModel;
import com.m23.ririnpulsapayment.models.objects.KolektifListNomorModel;
import com.m23.ririnpulsapayment.models.objects.PosTransactionModel;
import com.m23.ririnpulsapayment.models.objects.ResellerNomorTujuanModel;
import com.m23.ririnpulsapayment.models.objects.UserModel;
import com.m23.ririnpulsapayment.widgets.edittext.TujuanTransaksiEditText;

import dialog.AlertDialogBuilder;
import api.request.ApiRequest2;
import api.request.ApiRequest3;
import app.adapters.MultiListAdapter;
import app.callback2.ActionDispatcher;
import app.callback2.TaggedCallback;
import app.dialog.DialogRunnable;
import app.dialog.DialogTask;
import app.history.KasirHistoryFragment;
import app.history.KasirResponseListener;
import app.payment.ActionCallback;
import app.transaksi.ResponseCallback;
import app.transaksi.TransaksiClickListener;
import messaging.CallbackHandler;
import picker.PickItemState;
import transaction.TransactionCallRequest;
import widget.TujuanUiRunnable;

import java.util.ArrayList;

public final class MultiActionDialogListener implements DialogInterface.OnClickListener {
   public final int action;
   /**
    * Wrapper around the owning screen; its concrete type depends on action.
    */
   public final Object target;
   /**
    * Row model by action: UserModel for 0, HadiahModel for 1, PosTransactionModel for 2,
    * KolektifListModel for 3, KolektifListNomorModel for 4, ResellerNomorTujuanModel otherwise.
    */
   public final Parcelable parcelable;

   public MultiActionDialogListener(Object target, Parcelable parcelable, int action) {
      this.action = action;
      this.target = target;
      this.parcelable = parcelable;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int action = this.action;
      Object target = this.target;
      Parcelable parcelable = this.parcelable;
      switch (action) {
      // Downline menu: which 0 edits the downline, 1 opens a balance transfer to it, and 2 toggles
      // its active status; any other index does nothing.
      case 0:
         if (which != 0) {
            if (which != 1) {
               if (which == 2) {
                  CallbackHandler handler = (CallbackHandler) target;
                  DownlineListActivity activity = (DownlineListActivity) handler.target;
                  PopupState loading = new PopupState(R.drawable.main_logo_light_small, activity, "", "");
                  UserModel user = (UserModel) parcelable;
                  String id = user.getId();
                  // 1 activates an inactive downline, 0 deactivates an active one
                  int status = !user.getAktif() ? 1 : 0;
                  DownlineListActivity downlineActivity = (DownlineListActivity) handler.target;
                  AlertDialogBuilder appState = downlineActivity.appState;
                  ActionCallback callback = new ActionCallback(this, 2, loading);
                  // Request code 22 sends the new status with the downline id; the callback keeps
                  // this listener and the popup under code 2.
                  new ApiRequest3(status, 22, downlineActivity, appState, callback, id);
               }
            } else {
               CallbackHandler handler = (CallbackHandler) target;
               DownlineListActivity activity = (DownlineListActivity) handler.target;
               Intent intent = new Intent(activity, TransferSaldoActivity.class);
               // The UserModel is passed as a Parcelable extra under the key "user".
               intent.putExtra("user", (UserModel) parcelable);
               ((DownlineListActivity) handler.target).startActivity(intent);
            }
         } else {
            CallbackHandler handler = (CallbackHandler) target;
            DownlineListActivity activity = (DownlineListActivity) handler.target;
            Intent intent = new Intent(activity, EditDownlineActivity.class);
            intent.putExtra("user", (UserModel) parcelable);
            ((DownlineListActivity) handler.target).startActivity(intent);
         }
         return;
      // Gift confirmation for any button: the dialog is dismissed first, then request code 20 is
      // sent for the gift's id, with the reply routed through an ActionCallback with code 6.
      case 1: {
         dialog.dismiss();
         CallbackHandler handler = (CallbackHandler) target;
         HadiahActivity activity = (HadiahActivity) handler.target;
         PopupState loading = new PopupState(R.drawable.main_logo_light_small, activity, "", "");
         String id = ((HadiahModel) parcelable).getId();
         HadiahActivity hadiahActivity = (HadiahActivity) handler.target;
         AlertDialogBuilder appState = hadiahActivity.appState;
         ActionCallback callback = new ActionCallback(this, 6, loading);
         new ApiRequest3(id, hadiahActivity, appState, callback, 20);
         return;
      }
      case 2: {
         // For action 2, which 0 sends a request for the transaction and which 1 reprints it; the
         // last entry (2, or 1 where no status change is offered) opens the sale's detail.
         PosTransactionModel sale = (PosTransactionModel) parcelable;
         // The detail entry is index 2 when status is 1 or 2 and index 1 otherwise; for example,
         // status 0 makes which 1 open the detail, so it never reaches the reprint branch.
         if (which == (sale.getStatus() == 1 || sale.getStatus() == 2 ? 2 : 1)) {
            KasirHistoryFragment page = (KasirHistoryFragment) ((TaggedCallback) target).target;
            // The detail intent carries the sale under the key "transaksi" and is handed to the
            // fragment's a0.
            page.a0(new Intent(page.context, com.m23.ririnpulsapayment.activity.KasirTransaksiDetailActivity.class).putExtra("transaksi", sale));
            return;
         }
         if (which != 0) {
            if (which == 1) {
               PosTransactionModel transaction = (PosTransactionModel) parcelable;
               // Reprint passes 2 for a status-1 sale and 1 for a status-2 sale; other statuses
               // cannot get here, because index 1 is their detail entry.
               if (transaction.getStatus() == 1) {
                  KasirHistoryFragment.reprintTransaction((KasirHistoryFragment) ((TaggedCallback) target).target, transaction.getId(), 2);
               } else if (transaction.getStatus() == 2) {
                  KasirHistoryFragment.reprintTransaction((KasirHistoryFragment) ((TaggedCallback) target).target, transaction.getId(), 1);
               }
            }
         } else {
            KasirHistoryFragment fragment = (KasirHistoryFragment) ((TaggedCallback) target).target;
            String id = ((PosTransactionModel) parcelable).getId();
            Context context = fragment.context;
            PopupState loading = new PopupState(R.drawable.main_logo_light_small, context, "", "");
            Context requestContext = fragment.context;
            AlertDialogBuilder userSession = fragment.userSession;
            KasirResponseListener listener = new KasirResponseListener(fragment, loading, 1);
            // Request code 10 is sent for the sale id; KasirResponseListener type 1 receives the
            // fragment and the popup.
            new ApiRequest2(id, requestContext, userSession, listener, 10);
         }
         return;
      }
      // Collective list: request code 8 sends the list id together with the id of the sheet
      // state's KategoriMenuModel, and DialogTask 20 is then posted on the sheet's activity.
      case 3: {
         String id = ((KolektifListModel) parcelable).getId();
         ActionDispatcher dispatcher = (ActionDispatcher) target;
         // The category id is turned into text with String.valueOf before it goes into the
         // request.
         String menuId = String.valueOf(((KategoriMenuModel) ((SheetState) ((DialogTask) dispatcher.host).target).g).getId());
         Object host = dispatcher.host;
         Context context = (Context) ((SheetState) ((DialogTask) host).target).c;
         AlertDialogBuilder payload = (AlertDialogBuilder) dispatcher.payload;
         DialogResultCallback listener = new DialogResultCallback(12, this);
         new ApiRequest3(id, menuId, context, payload, listener, 8);
         ((Activity) ((SheetState) ((DialogTask) host).target).c).runOnUiThread(new DialogTask(20, this));
         return;
      }
      // Collective number entry: request code 7 is sent for the number's id, then DialogTask 24 is
      // posted on the UI thread of the activity behind the dialog builder.
      case 4: {
         String id = ((KolektifListNomorModel) parcelable).getId();
         ActionDispatcher dispatcher = (ActionDispatcher) target;
         Context context = (Context) ((AlertDialogBuilder) ((DialogTask) dispatcher.host).target).context;
         AlertDialogBuilder payload = (AlertDialogBuilder) dispatcher.payload;
         DialogResultCallback listener = new DialogResultCallback(15, this);
         new ApiRequest3(id, context, payload, listener, 7);
         ((Activity) ((AlertDialogBuilder) ((DialogTask) dispatcher.host).target).context).runOnUiThread(new DialogTask(24, this));
         return;
      }
      // Any other action deletes a saved destination number: request code 9 is sent for its id,
      // then the number is removed right away from both the input field's list and the picker's
      // list.
      default: {
         ResellerNomorTujuanModel nomor = (ResellerNomorTujuanModel) parcelable;
         String id = nomor.getId();
         ActionDispatcher dispatcher = (ActionDispatcher) target;
         Context context = (Context) ((PickItemState) ((DialogRunnable) dispatcher.host).data).context;
         AlertDialogBuilder payload = (AlertDialogBuilder) dispatcher.payload;
         DialogResultCallback listener = new DialogResultCallback(20, this);
         new ApiRequest3(id, context, payload, listener, 9);
         Object host = dispatcher.host;
         ResponseCallback responseCallback = (ResponseCallback) ((PickItemState) ((DialogRunnable) host).data).callback;
         TransaksiClickListener clickListener = (TransaksiClickListener) responseCallback.target;
         ((TujuanTransaksiEditText) ((TransactionCallRequest) ((UiTaskRunnable) clickListener.target).target).input).items.remove(nomor);
         UiTaskRunnable runnable = (UiTaskRunnable) clickListener.target;
         // Once the last number is gone from the input's list, its clear button is hidden.
         if (((TujuanTransaksiEditText) ((TransactionCallRequest) runnable.target).input).items.size() == 0) {
            ((ImageButton) ((TransactionCallRequest) runnable.target).clearButton).setVisibility(View.GONE);
         }
         Object input = ((TransactionCallRequest) runnable.target).input;
         ((TujuanTransaksiEditText) input).adapter.setItems(((TujuanTransaksiEditText) input).items);
         ((Activity) ((TransactionCallRequest) runnable.target).host).runOnUiThread(new TujuanUiRunnable(responseCallback, 1));
         ((ArrayList) ((PickItemState) ((DialogRunnable) host).data).items).remove(nomor);
         // The picker adapter reloads from the trimmed list, where ArrayList.remove dropped only
         // the first entry equal to nomor; DialogRunnable 2 is then posted on the picker context,
         // which must be an Activity.
         PickItemState state = (PickItemState) ((DialogRunnable) host).data;
         ((MultiListAdapter) state.adapter).setItems((ArrayList) state.items);
         ((Activity) ((PickItemState) ((DialogRunnable) host).data).context).runOnUiThread(new DialogRunnable(2, this));
         return;
      }
      }
   }
}
