/*
 * Builds and shows the app's dialogs on demand, choosing the dialog by the int kind passed with
 * its data object, so one Runnable type can be posted for many screens. Kind 0 opens a Material
 * date-range picker, kind 3 a bottom sheet of saved numbers, kind 4 a bottom sheet for editing a
 * saved reseller number, kind 5 a simple message dialog, and every other kind a transaction-done
 * dialog with two buttons. Kinds 1 and 2 build nothing: they follow a chain to the adapter held by
 * a PickItemState and call it. Each building branch writes its dialog and views back into its data
 * object, and the listeners it creates receive this runnable, so they can reach those views again
 * through data. Each branch that builds a dialog shows it only after checking that a context is
 * non-null and an activity is not destroyed.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.callback2.ActionDispatcher;
import app.adapters.MultiListAdapter;
import dialog.AlertDialogBuilder;
import app.util.ApiParams;
import app.callback.MultiActionDialogListener;
import locator.ServiceLocator;
import picker.PickItemState;
import cart.TransferSaldoRequest;
import androidx.core.util.Pair;
import com.m23.ririnpulsapayment.utils.ViewInflater;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.textfield.TextInputLayout;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.common.App;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.ResellerNomorTujuanModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import java.util.ArrayList;

public final class DialogRunnable implements Runnable {
    /**
     * Selects the branch of run. Values without a case of their own, including 6 and up and
     * negatives, all fall to the default transaction-done dialog.
     */
    public final int kind;
    /**
     * Cast in run to the type the kind needs, so a mismatched pair fails with ClassCastException
     * only when run executes, not when the runnable is constructed.
     */
    public final Object data;

    /**
     * Expected data per kind: 0 a TransferSaldoRequest, 1 a DialogResultCallback, 2 a MultiActionDialogListener,
     * 3 a PickItemState, 4 a SheetState, 5 and any other value an AlertDialogBuilder.
     */
    public DialogRunnable(int i, Object obj) {
        this.kind = i;
        this.data = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    // The selector carries the initial range into the picker through the argument
                    // Bundle below.
                    RangeDateSelector selector = new RangeDateSelector();
                    TransferSaldoRequest request = (TransferSaldoRequest) this.data;
                    String title = (String) request.device;
                    // The request's device field supplies the picker title, and its os field the
                    // preselected range as a Pair of Long millisecond values. A null Pair leaves
                    // the picker with no selection.
                    Pair range = (Pair) request.os;
                    CalendarConstraints.Builder constraints = new CalendarConstraints.Builder();
                    if (range != null) {
                        Object start = range.first;
                        Object end = range.second;
                        // A range whose start is later than its end, for example first
                        // 1700000000000 and second 1600000000000, is rejected with
                        // IllegalArgumentException before anything is shown. A Pair with a null
                        // side skips this check and is passed to the selector unchanged.
                        if (start != null && end != null && ((Long) start).longValue() > ((Long) end).longValue()) {
                            throw new IllegalArgumentException();
                        }
                        selector.setSelection(range);
                    }
                    // Open at the first selected day's month; without a selection the builder opens at
                    // today when it is in bounds, else at the first month.
                    if (!selector.getSelectedDays().isEmpty()) {
                        constraints.setOpenAt(selector.getSelectedDays().iterator().next());
                    }
                    // The picker gets all its settings from this argument Bundle, which is
                    // attached before show so the fragment finds it when it is created.
                    MaterialDatePicker picker = new MaterialDatePicker<>();
                    Bundle arguments = new Bundle();
                    arguments.putInt("OVERRIDE_THEME_RES_ID", R.style.RangeDatePicker);
                    arguments.putParcelable("DATE_SELECTOR_KEY", selector);
                    arguments.putParcelable("CALENDAR_CONSTRAINTS_KEY", constraints.build());
                    arguments.putParcelable("DAY_VIEW_DECORATOR_KEY", null);
                    arguments.putInt("TITLE_TEXT_RES_ID_KEY", R.string.mtrl_picker_range_header_title);
                    arguments.putCharSequence("TITLE_TEXT_KEY", title);
                    arguments.putInt("INPUT_MODE_KEY", 0);
                    arguments.putInt("POSITIVE_BUTTON_TEXT_RES_ID_KEY", 0);
                    arguments.putCharSequence("POSITIVE_BUTTON_TEXT_KEY", null);
                    arguments.putInt("POSITIVE_BUTTON_CONTENT_DESCRIPTION_RES_ID_KEY", 0);
                    arguments.putCharSequence("POSITIVE_BUTTON_CONTENT_DESCRIPTION_KEY", null);
                    arguments.putInt("NEGATIVE_BUTTON_TEXT_RES_ID_KEY", 0);
                    arguments.putCharSequence("NEGATIVE_BUTTON_TEXT_KEY", null);
                    arguments.putInt("NEGATIVE_BUTTON_CONTENT_DESCRIPTION_RES_ID_KEY", 0);
                    arguments.putCharSequence("NEGATIVE_BUTTON_CONTENT_DESCRIPTION_KEY", null);
                    picker.setArguments(arguments);
                    // The picker is stored on the request, so code holding this runnable can reach
                    // it again through data.
                    request.timestamp = picker;
                    AppConfigHolder configHolder = new AppConfigHolder(this);
                    picker.addOnPositiveButtonClickListener(configHolder);
                    Context context = (Context) request.type;
                    // The request's type field must be a FragmentActivity, because it is cast to
                    // Activity for the check and to FragmentActivity for its fragment manager.
                    // When it is null or destroyed, the picker is built but never shown.
                    if (context != null && !((Activity) context).isDestroyed()) {
                        ((MaterialDatePicker) request.timestamp).show(((FragmentActivity) request.type).getSupportFragmentManager(), "DATE_PICKER");
                    }
                    return;
                }
            case 1:
                {
                    // Walks from the callback's m field through an ActionDispatcher whose host is
                    // a DialogRunnable holding a PickItemState, the data type kind 3 uses, and
                    // calls d on that state's adapter. Any other object along the chain throws
                    // ClassCastException.
                    androidx.recyclerview.widget.DialogResultCallback dispatcher = (androidx.recyclerview.widget.DialogResultCallback) this.data;
                    ((MultiListAdapter) ((PickItemState) ((DialogRunnable) ((ActionDispatcher) dispatcher.m).host).data).adapter).d();
                    return;
                }
            case 2:
                {
                    // Same chain as kind 1, but it starts from the listener's target field.
                    MultiActionDialogListener multiActionDialogListener = (MultiActionDialogListener) this.data;
                    ((MultiListAdapter) ((PickItemState) ((DialogRunnable) ((ActionDispatcher) multiActionDialogListener.target).host).data).adapter).d();
                    return;
                }
            case 3:
                {
                    PickItemState pickItemState = (PickItemState) this.data;
                    // The sheet and the views found in it are stored on the state, so the adapter
                    // callbacks and the close-button listener, both given this runnable, can reach
                    // them through data.
                    Dialog dialog = new BottomSheetDialog((Context) pickItemState.context);
                    pickItemState.dialog = dialog;
                    dialog.setContentView(R.layout.dialog_saved_nomor);
                    AlertDialogBuilder alertDialogBuilder = (AlertDialogBuilder) ServiceLocator.getInstance((Context) pickItemState.context).dialogBuilder;
                    pickItemState.recyclerView = (RecyclerView) ((Dialog) pickItemState.dialog).findViewById(R.id.recyclerview_payment_items);
                    // The title joins the saved-numbers prefix string directly to the menu
                    // category name, with no separator added here.
                    pickItemState.titleText = (TextView) ((Dialog) pickItemState.dialog).findViewById(R.id.text_title);
                    pickItemState.closeButton = (ImageButton) ((Dialog) pickItemState.dialog).findViewById(R.id.button_close);
                    ((TextView) pickItemState.titleText).setText(((Context) pickItemState.context).getString(R.string.nomor_tersimpan_untuk_menu) + ((KategoriMenuModel) pickItemState.kategoriMenu).getNama());
                    // The adapter's ActionDispatcher is built with this runnable and the dialog
                    // builder from the ServiceLocator. Kinds 1 and 2 expect a dispatcher host of
                    // this same shape.
                    pickItemState.adapter = new MultiListAdapter((ArrayList) pickItemState.items, (Context) pickItemState.context, new ActionDispatcher(this, 21, alertDialogBuilder));
                    ApiParams.applyLayoutManager(1, (RecyclerView) pickItemState.recyclerView);
                    ((RecyclerView) pickItemState.recyclerView).setAdapter((MultiListAdapter) pickItemState.adapter);
                    ((ImageButton) pickItemState.closeButton).setOnClickListener(new MultiActionClickListener(this, 5));
                    Context context = (Context) pickItemState.context;
                    // All the wiring above happens before this check, so a null or destroyed
                    // context leaves a fully built sheet that is never shown.
                    if (context == null || ((Activity) context).isDestroyed()) {
                        return;
                    }
                    ViewInflater.applyWindowStyle(0, ((Dialog) pickItemState.dialog).getWindow());
                    ((Dialog) pickItemState.dialog).show();
                    return;
                }
            case 4:
                {
                    // In this branch c must be an Activity context, and e a
                    // ResellerNomorTujuanModel whose name and number fill the inputs. The sheet
                    // goes into b and its views into g to k, where ResellerDialogClickListener
                    // reads them back.
                    com.bumptech.glide.SheetState state = (com.bumptech.glide.SheetState) this.data;
                    Dialog dialog = new BottomSheetDialog((Context) state.c);
                    state.b = dialog;
                    dialog.setContentView(R.layout.dialog_reseller_nomor_tujuan_edit);
                    state.g = (TextView) ((Dialog) state.b).findViewById(R.id.text_title);
                    state.h = (TextInputLayout) ((Dialog) state.b).findViewById(R.id.input_nama);
                    state.i = (TextInputLayout) ((Dialog) state.b).findViewById(R.id.input_nomor);
                    state.j = (MaterialButton) ((Dialog) state.b).findViewById(R.id.dialog_ok);
                    state.k = (MaterialButton) ((Dialog) state.b).findViewById(R.id.dialog_cancel);
                    ViewUtils.styleInput((Context) state.c, (TextInputLayout) state.h);
                    ViewUtils.styleInput((Context) state.c, (TextInputLayout) state.i);
                    // After styling, the inputs are filled from the entry. The cursor is placed
                    // after the last character of the name (for "Budi", position 4) and that field
                    // takes focus. OK gets ResellerDialogClickListener kind 0, which sends the
                    // edit, and cancel gets kind 1, which dismisses the sheet.
                    ViewUtils.styleButton((Context) state.c, (MaterialButton) state.j);
                    ((TextInputLayout) state.h).getEditText().setText(((ResellerNomorTujuanModel) state.e).getNama());
                    ((TextInputLayout) state.i).getEditText().setText(((ResellerNomorTujuanModel) state.e).getNomor());
                    ((TextInputLayout) state.h).getEditText().setSelection(((ResellerNomorTujuanModel) state.e).getNama().length());
                    ((TextInputLayout) state.h).getEditText().requestFocus();
                    ((MaterialButton) state.j).setOnClickListener(new ResellerDialogClickListener(this, 0));
                    ((MaterialButton) state.k).setOnClickListener(new ResellerDialogClickListener(this, 1));
                    Context context = (Context) state.c;
                    if (context == null || ((Activity) context).isDestroyed()) {
                        return;
                    }
                    ViewInflater.applyWindowStyle(0, ((Dialog) state.b).getWindow());
                    ((Dialog) state.b).show();
                    return;
                }
            case 5:
                {
                    AlertDialogBuilder alertDialogBuilder2 = (AlertDialogBuilder) this.data;
                    // In this branch activityOrLogoView holds the Activity the dialog is built on.
                    // The context field is used only for the null check and for reaching the
                    // application object below.
                    Dialog dialog = new Dialog((Activity) alertDialogBuilder2.activityOrLogoView);
                    alertDialogBuilder2.dialog = dialog;
                    dialog.setContentView(R.layout.dialog_simple);
                    // The same builder fields receive different views here than in the default
                    // branch; okOrCancelButton, for example, is the OK button here and the cancel
                    // button there. Code that reads these fields must know which branch filled
                    // them.
                    alertDialogBuilder2.logoOrTitleView = (ImageView) ((Dialog) alertDialogBuilder2.dialog).findViewById(R.id.dialog_logo);
                    alertDialogBuilder2.messageOrOkView = (TextView) ((Dialog) alertDialogBuilder2.dialog).findViewById(R.id.dialog_pesan);
                    alertDialogBuilder2.titleOrMessageView = (TextView) ((Dialog) alertDialogBuilder2.dialog).findViewById(R.id.dialog_title);
                    alertDialogBuilder2.okOrCancelButton = (MaterialButton) ((Dialog) alertDialogBuilder2.dialog).findViewById(R.id.dialog_ok);
                    ((TextView) alertDialogBuilder2.messageOrOkView).setText((String) alertDialogBuilder2.message);
                    ((TextView) alertDialogBuilder2.titleOrMessageView).setText((String) alertDialogBuilder2.title);
                    ((ImageView) alertDialogBuilder2.logoOrTitleView).setImageDrawable((Drawable) alertDialogBuilder2.icon);
                    ((MaterialButton) alertDialogBuilder2.okOrCancelButton).setOnClickListener(new MultiActionClickListener(this, 6));
                    ((Dialog) alertDialogBuilder2.dialog).setOnDismissListener(new DialogDismissListener(this, 3));
                    Object context = alertDialogBuilder2.context;
                    // The null check is on the context field, but the destroyed check is on
                    // activityOrLogoView, the Activity the dialog was built on.
                    if ((Context) context == null || ((Activity) alertDialogBuilder2.activityOrLogoView).isDestroyed()) {
                        return;
                    }
                    // The application-wide activityCount gates this dialog: the dialog is shown,
                    // and the count raised, only when the count is below 1. Starting from 0, the
                    // first call shows its dialog and sets the count to 1. A second call made
                    // before the count drops again builds its dialog but does not show it.
                    if (((App) ((Context) context).getApplicationContext()).activityCount < 1) {
                        ((App) ((Context) context).getApplicationContext()).activityCount++;
                        ViewInflater.applyWindowStyle(0, ((Dialog) alertDialogBuilder2.dialog).getWindow());
                        ((Dialog) alertDialogBuilder2.dialog).show();
                        return;
                    }
                    return;
                }
            default:
                {
                    AlertDialogBuilder alertDialogBuilder3 = (AlertDialogBuilder) this.data;
                    // Here the dialog is built on the context field itself, which must be an
                    // Activity for the destroyed check below.
                    Dialog dialog = new Dialog((Context) alertDialogBuilder3.context);
                    alertDialogBuilder3.dialog = dialog;
                    dialog.setContentView(R.layout.dialog_transaksi_selesai);
                    alertDialogBuilder3.activityOrLogoView = (ImageView) ((Dialog) alertDialogBuilder3.dialog).findViewById(R.id.dialog_logo);
                    alertDialogBuilder3.titleOrMessageView = (TextView) ((Dialog) alertDialogBuilder3.dialog).findViewById(R.id.dialog_pesan);
                    alertDialogBuilder3.logoOrTitleView = (TextView) ((Dialog) alertDialogBuilder3.dialog).findViewById(R.id.dialog_title);
                    alertDialogBuilder3.messageOrOkView = (MaterialButton) ((Dialog) alertDialogBuilder3.dialog).findViewById(R.id.btn_ok);
                    alertDialogBuilder3.okOrCancelButton = (MaterialButton) ((Dialog) alertDialogBuilder3.dialog).findViewById(R.id.btn_batal);
                    ((TextView) alertDialogBuilder3.titleOrMessageView).setText((String) alertDialogBuilder3.message);
                    ((TextView) alertDialogBuilder3.logoOrTitleView).setText((String) alertDialogBuilder3.title);
                    ((ImageView) alertDialogBuilder3.activityOrLogoView).setImageDrawable((Drawable) alertDialogBuilder3.icon);
                    ((MaterialButton) alertDialogBuilder3.messageOrOkView).setOnClickListener(new TransactionDoneClickListener(this, 0));
                    ((MaterialButton) alertDialogBuilder3.okOrCancelButton).setOnClickListener(new TransactionDoneClickListener(this, 1));
                    ((Dialog) alertDialogBuilder3.dialog).setOnDismissListener(new DialogDismissListener(this, 4));
                    Context context = (Context) alertDialogBuilder3.context;
                    // As in the other branches, the dialog and its listeners are set up before
                    // this check, so a null or destroyed context leaves them built but unshown.
                    if (context == null || ((Activity) context).isDestroyed()) {
                        return;
                    }
                    ViewInflater.applyWindowStyle(0, ((Dialog) alertDialogBuilder3.dialog).getWindow());
                    ((Dialog) alertDialogBuilder3.dialog).show();
                    return;
                }
        }
    }
}
