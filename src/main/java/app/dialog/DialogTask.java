/*
 * Builds and refreshes the app's dialogs and bottom sheets from a single Runnable. run() switches
 * on kind and casts target to the holder type that kind expects. It then inflates a layout into a
 * Dialog or SheetDialog, stores the views it finds back into the holder, fills them from the
 * holder's data and attaches click, dismiss or show listeners. Most listeners are built from this
 * task plus a small integer code; the rest are built from the holder itself. A few kinds build
 * nothing and instead walk a chain of callback objects back to an existing holder to update its
 * list or adapter. Every builder kind except 6 and 7 shows its dialog only while the owning
 * Activity is alive.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AccountPickerState;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.common.App;
import com.m23.ririnpulsapayment.models.objects.ItemCheckModel;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.KolektifListModel;
import com.m23.ririnpulsapayment.models.objects.KolektifListNomorModel;
import com.m23.ririnpulsapayment.models.objects.PaymentItemModel;
import com.m23.ririnpulsapayment.models.objects.PosKategoriModel;
import com.m23.ririnpulsapayment.models.objects.PosMethodModel;
import com.m23.ririnpulsapayment.models.objects.PosRekeningModel;
import com.m23.ririnpulsapayment.models.objects.PreferenceMenuKategoriModel;
import com.m23.ririnpulsapayment.models.objects.PreferenceMenuModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import app.account.AccountFormState;
import app.callback2.ActionDispatcher;
import app.adapters.CheckItemAdapter;
import app.adapters.MenuListAdapter;
import app.adapters.MultiListAdapter;
import app.adapters.MultiTypeAdapter;
import app.adapters.MultiViewAdapter;
import api.request.ApiRequest;
import api.request.ApiRequest2;
import app.callback.MenuItemCallback;
import app.callback.MultiActionDialogListener;
import cart.CartItem;
import support.AppConstants;
import com.m23.ririnpulsapayment.utils.ViewInflater;
import app.databinding.EditHargaBinding;
import app.databinding.EditHargaBindingBase;
import androidx.core.content.ContextCompat;
import app.payment2.AppUtils;
import app.history.HistoryFragment;
import app.history.ResponseHandler;
import app.util.ApiParams;
import androidx.lifecycle.ViewModelProvider;
import app.items.ProdukListItem;
import picker.PickItemState;
import app.qris.QrisDialogState;
import app.receipt.PriceTabState;
import locator.ServiceLocator;
import app.sheet.SheetDialog;
import dialog.AlertDialogBuilder;
import com.google.android.material.tabs.TabLayout.Tab;
import app.transaksi.NomorKolektifFragment;
import app.transaksi.SessionCallback;
import viewmodel.EditHargaViewModel;
import app.filter.FilterModel;

/**
 * Each instance pairs one kind code with one target and does all its work in run(), writing
 * results into the target's fields rather than keeping them. Because both fields are final,
 * running the same task again repeats the same branch on the same holder. That builds a fresh
 * dialog, overwrites the holder's view fields and repeats any list-appending step, such as the two
 * options in kind 2, the five methods in kind 14 or the menu entry in kind 12.
 */
public final class DialogTask implements Runnable {
    /**
     * Selects the branch in run(). Any value not listed there, including negatives and values
     * above 28, falls to the default branch. That branch casts target to
     * android.support.v4.media.PopupState and builds a progress dialog.
     */
    public final int kind;
    /**
     * Holder that the chosen branch reads from and writes into. Its runtime type must match the
     * first cast in that branch, or run() throws ClassCastException before any dialog is created.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a mismatched kind and target only shows up when
     * run() casts.
     */
    public DialogTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every branch runs on the calling thread and touches views, dialogs and adapters, so run() is
     * expected on the UI thread, as Android view classes require.
     */
    @Override
    public final void run() {
        // Arrow-form cases never fall through. Kinds 0, 1, 15, 17, 20, 23 and 24 only act on
        // objects reached from the target and build no dialog; every other kind, the default
        // included, builds one.
        switch (kind) {
            // The target must be an androidx.recyclerview.widget.DialogResultCallback whose m is a DialogTask, and
            // that task's target must be a ProductPriceDialog.
            case 0 -> ((ProductPriceDialog) ((DialogTask) ((androidx.recyclerview.widget.DialogResultCallback) target).m).target).refreshPriceText();
            // Here m must be a PriceDialogClickListener whose owner is a DialogTask targeting the
            // ProductPriceDialog. Both calls go through that same dialog, the price-type label
            // first and the price text second.
            case 1 -> {
                androidx.recyclerview.widget.DialogResultCallback holder = (androidx.recyclerview.widget.DialogResultCallback) target;
                ((ProductPriceDialog) ((PriceDialogClickListener) holder.m).owner.target).updatePriceTypeLabel();
                ((ProductPriceDialog) ((PriceDialogClickListener) holder.m).owner.target).refreshPriceText();
            }
            // Sets up the price-edit sheet. The binding and view model are created before the
            // SheetDialog, because the binding's root view becomes the dialog content further
            // down. The context is cast to ViewModelStoreOwner and LifecycleOwner, so it
            // must be an Activity that implements both.
            case 2 -> {
                ((ProductPriceDialog) target).presenter = (EditHargaBindingBase) androidx.databinding.c_2.c(LayoutInflater.from(((ProductPriceDialog) target).context), R.layout.dialog_atur_harga_produk, null);
                ((ProductPriceDialog) target).viewModel = (EditHargaViewModel) new ViewModelProvider((androidx.lifecycle.ViewModelStoreOwner) ((ProductPriceDialog) target).context).get(EditHargaViewModel.class);
                ((ProductPriceDialog) target).product.getHarga();
                // Prefers the sell price when it is non-zero and otherwise falls back to
                // getHarga(). For example, harga 10000 with harga_jual 0 seeds the view model with
                // "10000", while harga_jual 12000 seeds "12000".
                if (((ProductPriceDialog) target).product.getHarga_jual() != 0) {
                    ((ProductPriceDialog) target).viewModel.price.i(String.valueOf(((ProductPriceDialog) target).product.getHarga_jual()));
                } else {
                    ((ProductPriceDialog) target).viewModel.price.i(String.valueOf(((ProductPriceDialog) target).product.getHarga()));
                }
                ((ProductPriceDialog) target).viewModel.price.e((androidx.lifecycle.LifecycleOwner) ((ProductPriceDialog) target).context, new androidx.recyclerview.widget.DialogResultCallback(2, this));
                ((ProductPriceDialog) target).dialog = new SheetDialog(((ProductPriceDialog) target).context, R.style.BottomSheetDialog);
                // Bind the view model to the layout and request a rebind
                EditHargaBinding binding = (EditHargaBinding) ((ProductPriceDialog) target).presenter;
                binding.viewModel = ((ProductPriceDialog) target).viewModel;
                // The flag is OR-ed in while holding the binding's monitor, so any other bits
                // already set in mDirtyFlags are kept.
                synchronized (binding) {
                    binding.mDirtyFlags |= 2L;
                }
                binding.n(9);
                binding.z();
                ((ProductPriceDialog) target).presenter.A((androidx.lifecycle.LifecycleOwner) ((ProductPriceDialog) target).dialog.getOwnerActivity());
                ((ProductPriceDialog) target).dialog.setContentView(((ProductPriceDialog) target).presenter.l);
                ((ProductPriceDialog) target).valueLabel = (TextView) ((ProductPriceDialog) target).dialog.findViewById(R.id.text_produk);
                ((ProductPriceDialog) target).priceLayout = (TextInputLayout) ((ProductPriceDialog) target).dialog.findViewById(R.id.input_laba);
                ((ProductPriceDialog) target).nameLayout = (TextInputLayout) ((ProductPriceDialog) target).dialog.findViewById(R.id.input_harga_beli);
                ((ProductPriceDialog) target).quantityLayout = (TextInputLayout) ((ProductPriceDialog) target).dialog.findViewById(R.id.input_harga_jual);
                ((ProductPriceDialog) target).saveButton = (MaterialButton) ((ProductPriceDialog) target).dialog.findViewById(R.id.dialog_ok);
                ((ProductPriceDialog) target).cancelButton = (MaterialButton) ((ProductPriceDialog) target).dialog.findViewById(R.id.dialog_cancel);
                ((ProductPriceDialog) target).cardView = (MaterialCardView) ((ProductPriceDialog) target).dialog.findViewById(R.id.card_jenis_harga);
                ((ProductPriceDialog) target).priceTypeLabel = (TextView) ((ProductPriceDialog) target).dialog.findViewById(R.id.text_jenis_harga);
                ((ProductPriceDialog) target).valueLabel.setText(((ProductPriceDialog) target).product.getNamaproduk());
                ViewUtils.styleInput(((ProductPriceDialog) target).context, ((ProductPriceDialog) target).nameLayout);
                ViewUtils.styleInput(((ProductPriceDialog) target).context, ((ProductPriceDialog) target).nameLayout);
                ViewUtils.styleInput(((ProductPriceDialog) target).context, ((ProductPriceDialog) target).priceLayout);
                ViewUtils.styleButton(((ProductPriceDialog) target).context, ((ProductPriceDialog) target).saveButton);
                // Applies the same non-zero rule as the view model seed above, so the sell field
                // and the view model start from the same text.
                if (((ProductPriceDialog) target).product.getHarga_jual() != 0) {
                    TextView sellPriceText = ((ProductPriceDialog) target).quantityLayout.getEditText();
                    // TextInputLayout.getEditText() can return null when the layout has no
                    // EditText child. requireNonNull makes that fail here with a
                    // NullPointerException instead of inside setText.
                    Objects.requireNonNull(sellPriceText);
                    sellPriceText.setText(String.valueOf(((ProductPriceDialog) target).product.getHarga_jual()));
                } else {
                    TextView sellPriceText = ((ProductPriceDialog) target).quantityLayout.getEditText();
                    Objects.requireNonNull(sellPriceText);
                    sellPriceText.setText(String.valueOf(((ProductPriceDialog) target).product.getHarga()));
                }
                // The buy-price field always shows getHarga(), whatever the sell price is.
                TextView buyPriceText = ((ProductPriceDialog) target).nameLayout.getEditText();
                Objects.requireNonNull(buyPriceText);
                buyPriceText.setText(String.valueOf(((ProductPriceDialog) target).product.getHarga()));
                // Places the cursor after the last character of the sell field, so typing appends.
                // For example, the text "12000" gives selection 5.
                EditText sellPriceEdit = ((ProductPriceDialog) target).quantityLayout.getEditText();
                Objects.requireNonNull(sellPriceEdit);
                sellPriceEdit.setSelection(((ProductPriceDialog) target).quantityLayout.getEditText().getText().length());
                ((ProductPriceDialog) target).quantityLayout.getEditText().requestFocus();
                ((ProductPriceDialog) target).options.add(new ItemCheckModel(0, ((ProductPriceDialog) target).product.getJenis_harga_jual() == 0, ((ProductPriceDialog) target).context.getString(R.string.harga_jual_tetap), ((ProductPriceDialog) target).context.getString(R.string.harga_jual_tetap_sub)));
                ((ProductPriceDialog) target).options.add(new ItemCheckModel(1, ((ProductPriceDialog) target).product.getJenis_harga_jual() == 1, ((ProductPriceDialog) target).context.getString(R.string.harga_persentase), ((ProductPriceDialog) target).context.getString(R.string.harga_persentase_sub)));
                ((ProductPriceDialog) target).cardView.setOnClickListener(new PriceDialogClickListener(this, 0));
                ((ProductPriceDialog) target).saveButton.setOnClickListener(new PriceDialogClickListener(this, 1));
                ((ProductPriceDialog) target).refreshPriceText();
                ((ProductPriceDialog) target).updatePriceTypeLabel();
                ((ProductPriceDialog) target).cancelButton.setOnClickListener(new PriceDialogClickListener(this, 2));
                // Shows the sheet only when the context is non-null and, cast to Activity, not
                // destroyed; a context that is not an Activity throws ClassCastException at this
                // cast. applyWindow(0, ...) is applied to the window before show(), and the same
                // guard and order recur in every kind that shows a dialog.
                if (((ProductPriceDialog) target).context != null && !((Activity) ((ProductPriceDialog) target).context).isDestroyed()) {
                    ViewInflater.applyWindow(0, ((ProductPriceDialog) target).dialog.getWindow());
                    ((ProductPriceDialog) target).dialog.show();
                }
            }
            // Builds a plain centred Dialog for a confirmation. The AlertDialogBuilder fields are
            // cast on use, so they must hold these types: context a Context, content the message
            // String, data the title String and attachment a Drawable for the logo.
            case 3 -> {
                AlertDialogBuilder builder = (AlertDialogBuilder) target;
                // The new Dialog is stored in builder.dialog before its content view is set, and
                // every later view lookup in this branch goes through that field.
                Dialog dialog = new Dialog((Context) builder.context);
                builder.dialog = dialog;
                dialog.setContentView(R.layout.dialog_confirmation);
                builder.imageView = (ImageView) ((Dialog) builder.dialog).findViewById(R.id.dialog_logo);
                builder.secondaryView = (TextView) ((Dialog) builder.dialog).findViewById(R.id.dialog_pesan);
                builder.primaryView = (TextView) ((Dialog) builder.dialog).findViewById(R.id.dialog_title);
                builder.actionButton = (MaterialButton) ((Dialog) builder.dialog).findViewById(R.id.btn_ok);
                // The cancel button, btn_batal, lands in extraView and gets
                // ConfirmationClickListener code 1. The OK button, kept in actionButton, gets code
                // 0.
                builder.extraView = (MaterialButton) ((Dialog) builder.dialog).findViewById(R.id.btn_batal);
                ((TextView) builder.secondaryView).setText((String) builder.content);
                ((TextView) builder.primaryView).setText((String) builder.data);
                ((ImageView) builder.imageView).setImageDrawable((Drawable) builder.attachment);
                ((MaterialButton) builder.actionButton).setOnClickListener(new ConfirmationClickListener(this, 0));
                ((MaterialButton) builder.extraView).setOnClickListener(new ConfirmationClickListener(this, 1));
                // Same Activity guard as the other kinds: a null or destroyed context leaves the
                // dialog built but unshown.
                Context context = (Context) builder.context;
                if (context != null && !((Activity) context).isDestroyed()) {
                    ViewInflater.applyWindow(0, ((Dialog) builder.dialog).getWindow());
                    ((Dialog) builder.dialog).show();
                }
            }
            // Builds the transaction-history filter sheet, prefilled from the FilterModel in
            // filter. The date field shows one "start - end" string, and a click on it is
            // FilterDialogClickListener code 0; OK is code 1 and cancel is code 2.
            case 4 -> {
                SheetDialog sheet = new SheetDialog(((TransactionFilterDialog) target).context, R.style.BottomSheetDialog);
                ((TransactionFilterDialog) target).dialog = sheet;
                sheet.setContentView(R.layout.dialog_filter_history_transaksi);
                TextView titleView = (TextView) ((TransactionFilterDialog) target).dialog.findViewById(R.id.text_title);
                ((TransactionFilterDialog) target).dateInput = (TextInputLayout) ((TransactionFilterDialog) target).dialog.findViewById(R.id.input_tanggal);
                ((TransactionFilterDialog) target).destinationInput = (TextInputLayout) ((TransactionFilterDialog) target).dialog.findViewById(R.id.input_tujuan);
                ((TransactionFilterDialog) target).statusSpinner = (Spinner) ((TransactionFilterDialog) target).dialog.findViewById(R.id.input_status);
                ((TransactionFilterDialog) target).productInput = (TextInputLayout) ((TransactionFilterDialog) target).dialog.findViewById(R.id.input_produk);
                ((TransactionFilterDialog) target).okButton = (MaterialButton) ((TransactionFilterDialog) target).dialog.findViewById(R.id.dialog_ok);
                ((TransactionFilterDialog) target).cancelButton = (MaterialButton) ((TransactionFilterDialog) target).dialog.findViewById(R.id.dialog_cancel);
                // The date, destination and product inputs are styled in one call. The status
                // spinner is not a TextInputLayout and is left out.
                ViewUtils.styleInputs(((TransactionFilterDialog) target).context, new TextInputLayout[]{((TransactionFilterDialog) target).dateInput, ((TransactionFilterDialog) target).destinationInput, ((TransactionFilterDialog) target).productInput});
                ViewUtils.styleButton(((TransactionFilterDialog) target).context, ((TransactionFilterDialog) target).okButton);
                // Status choices come from the filter_status array resource, with the platform's
                // simple spinner layouts for the closed and the drop-down states. The spinner
                // selection further down looks filter.status up by position in this adapter.
                ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(((TransactionFilterDialog) target).context, R.array.filter_status, android.R.layout.simple_spinner_item);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                ((TransactionFilterDialog) target).statusSpinner.setAdapter(adapter);
                // A null or empty stored start date selects the default range,
                // HistoryFragment.daysAgoDate(30), then " - ", then today's date. Only the else
                // branch copies filter.startDate and filter.endDate into the dialog's own
                // startDate and endDate fields; the default branch leaves those fields as they
                // were.
                if (((TransactionFilterDialog) target).filter.startDate == null || ((TransactionFilterDialog) target).filter.startDate.isEmpty()) {
                    // SimpleDateFormat truncates the year only for exactly two y letters, so "yyy"
                    // prints the full year, as "yyyy" would.
                    String today = new SimpleDateFormat("dd/MM/yyy", Locale.getDefault()).format(new Date());
                    ((TransactionFilterDialog) target).dateInput.getEditText().setText(HistoryFragment.daysAgoDate(30) + " - " + today);
                } else {
                    ((TransactionFilterDialog) target).dateInput.getEditText().setText(((TransactionFilterDialog) target).filter.startDate + " - " + ((TransactionFilterDialog) target).filter.endDate);
                    FilterModel filter = ((TransactionFilterDialog) target).filter;
                    ((TransactionFilterDialog) target).startDate = filter.startDate;
                    ((TransactionFilterDialog) target).endDate = filter.endDate;
                }
                ((TransactionFilterDialog) target).destinationInput.getEditText().setText(((TransactionFilterDialog) target).filter.destination);
                ((TransactionFilterDialog) target).statusSpinner.setSelection(((ArrayAdapter) ((TransactionFilterDialog) target).statusSpinner.getAdapter()).getPosition(((TransactionFilterDialog) target).filter.status));
                ((TransactionFilterDialog) target).productInput.getEditText().setText(((TransactionFilterDialog) target).filter.product);
                ((TransactionFilterDialog) target).dateInput.getEditText().setOnClickListener(new FilterDialogClickListener(this, 0));
                ((TransactionFilterDialog) target).okButton.setOnClickListener(new FilterDialogClickListener(this, 1));
                ((TransactionFilterDialog) target).cancelButton.setOnClickListener(new FilterDialogClickListener(this, 2));
                // The sheet is shown only for a live Activity; otherwise it stays built and stored
                // in dialog.
                if (((TransactionFilterDialog) target).context != null && !((Activity) ((TransactionFilterDialog) target).context).isDestroyed()) {
                    ViewInflater.applyWindow(0, ((TransactionFilterDialog) target).dialog.getWindow());
                    ((TransactionFilterDialog) target).dialog.show();
                }
            }
            // Builds the receipt-price dialog with a text input and two tabs. All of its views are
            // kept in PriceTabState fields that are cast back on every use. OK and cancel are
            // PriceTabClickListener codes 0 and 1.
            case 5 -> {
                Dialog dialog = new Dialog(((PriceTabState) target).context);
                ((PriceTabState) target).dialog = dialog;
                dialog.setContentView(R.layout.dialog_struk_harga);
                ((PriceTabState) target).messageView = (TextView) ((Dialog) ((PriceTabState) target).dialog).findViewById(R.id.dialog_pesan);
                ((PriceTabState) target).titleView = (TextView) ((Dialog) ((PriceTabState) target).dialog).findViewById(R.id.dialog_title);
                ((PriceTabState) target).inputField = (TextInputEditText) ((Dialog) ((PriceTabState) target).dialog).findViewById(R.id.dialog_input);
                ((PriceTabState) target).okButton = (MaterialButton) ((Dialog) ((PriceTabState) target).dialog).findViewById(R.id.btn_ok);
                ((PriceTabState) target).cancelButton = (MaterialButton) ((Dialog) ((PriceTabState) target).dialog).findViewById(R.id.btn_batal);
                ((PriceTabState) target).tabLayout = (TabLayout) ((Dialog) ((PriceTabState) target).dialog).findViewById(R.id.tab_hargastruk);
                ((TextView) ((PriceTabState) target).messageView).setText(((PriceTabState) target).message);
                ((TextView) ((PriceTabState) target).titleView).setText((String) ((PriceTabState) target).title);
                // An inputType of -1 keeps the layout's own input type. Any other value goes
                // straight to setInputType, for example InputType.TYPE_CLASS_NUMBER for a numeric
                // keyboard.
                int inputType = ((PriceTabState) target).inputType;
                if (inputType != -1) {
                    ((TextInputEditText) ((PriceTabState) target).inputField).setInputType(inputType);
                }
                ((TextInputEditText) ((PriceTabState) target).inputField).requestFocus();
                // Each tab is created, labelled and given an icon before addTab. The second
                // argument selects a tab only when it is the first one added, so on a fresh layout
                // edit_harga is selected (count 0) and jasa_loket is not (count 1).
                TabLayout tabs = (TabLayout) ((PriceTabState) target).tabLayout;
                Tab edit_harga = tabs.newTab();
                edit_harga.setText(((PriceTabState) target).context.getString(R.string.edit_harga));
                Context tabContext = ((PriceTabState) target).context;
                Object lock = AppConstants.lock;
                edit_harga.setIcon(ContextCompat.getDrawable(tabContext, R.drawable.ic_cash_register));
                tabs.addTab(edit_harga, tabs.getTabCount() == 0);
                // tabLayout is cast again, so tabs and tabs2 refer to the same TabLayout and the
                // two tabs end up side by side.
                TabLayout tabs2 = (TabLayout) ((PriceTabState) target).tabLayout;
                Tab jasa_loket = tabs2.newTab();
                jasa_loket.setText(((PriceTabState) target).context.getString(R.string.jasa_loket));
                jasa_loket.setIcon(ContextCompat.getDrawable(((PriceTabState) target).context, R.drawable.ic_calculation));
                tabs2.addTab(jasa_loket, tabs2.getTabCount() == 0);
                ((MaterialButton) ((PriceTabState) target).okButton).setOnClickListener(new PriceTabClickListener(this, 0));
                ((MaterialButton) ((PriceTabState) target).cancelButton).setOnClickListener(new PriceTabClickListener(this, 1));
                // The dialog is shown only when the context is a live Activity.
                if (((PriceTabState) target).context != null && !((Activity) ((PriceTabState) target).context).isDestroyed()) {
                    ViewInflater.applyWindow(0, ((Dialog) ((PriceTabState) target).dialog).getWindow());
                    ((Dialog) ((PriceTabState) target).dialog).show();
                }
            }
            // Builds a checklist sheet from PopupState fields: d is cast to the Context, b to the
            // title String and g to the ArrayList given to the CheckItemAdapter. The dialog is
            // created and stored in c with DialogDismissListener code 0, but this branch does not
            // call show().
            case 6 -> {
                android.support.v4.media.PopupState state = (android.support.v4.media.PopupState) target;
                // Uses the single-argument SheetDialog constructor, so no BottomSheetDialog style
                // is passed, unlike the other sheet kinds.
                Dialog dialog = new SheetDialog((Context) state.d);
                state.c = dialog;
                dialog.setContentView(R.layout.dialog_item_check);
                state.h = (TextView) ((Dialog) state.c).findViewById(R.id.text_title);
                state.i = (RecyclerView) ((Dialog) state.c).findViewById(R.id.recyclerview_item);
                ((TextView) state.h).setText((String) state.b);
                state.f = new CheckItemAdapter((ArrayList) state.g);
                // Kinds 6, 7, 14 and 16 call ApiParams.applyLayoutManager(1, ...) on their list,
                // while kinds 12, 21, 25 and 28 set a LinearLayoutManager directly.
                ApiParams.applyLayoutManager(1, (RecyclerView) state.i);
                ((RecyclerView) state.i).setAdapter((CheckItemAdapter) state.f);
                ((Dialog) state.c).setOnDismissListener(new DialogDismissListener(this, 0));
            }
            // Builds a single-choice list as a centred Dialog on a PickItemState. Item clicks go
            // to a DialogResultCallback with code 5 wrapping this task, and dismissal goes to
            // DialogDismissListener code 1. As in kind 6, the dialog is stored but not shown here.
            case 7 -> {
                Dialog dialog = new Dialog((Context) ((PickItemState) target).context);
                ((PickItemState) target).dialog = dialog;
                dialog.setContentView(R.layout.dialog_item_pick);
                ((PickItemState) target).titleText = (TextView) ((Dialog) ((PickItemState) target).dialog).findViewById(R.id.text_title);
                ((PickItemState) target).recyclerView = (RecyclerView) ((Dialog) ((PickItemState) target).dialog).findViewById(R.id.recyclerview_item);
                ((TextView) ((PickItemState) target).titleText).setText((String) ((PickItemState) target).title);
                ((PickItemState) target).adapter = new MultiTypeAdapter((ArrayList) ((PickItemState) target).items, new androidx.recyclerview.widget.DialogResultCallback(5, this), 0);
                ApiParams.applyLayoutManager(1, (RecyclerView) ((PickItemState) target).recyclerView);
                ((RecyclerView) ((PickItemState) target).recyclerView).setAdapter((MultiTypeAdapter) ((PickItemState) target).adapter);
                ((Dialog) ((PickItemState) target).dialog).setOnDismissListener(new DialogDismissListener(this, 1));
            }
            // Sets up the cart-item quantity sheet. The quantity field is prefilled and the cursor
            // is placed at its end. For example, quantity 12 gives the text "12" and selection 2.
            // Minus, plus, OK and cancel use QuantityClickListener codes 0 to 3, in that order.
            case 8 -> {
                // SheetState fields here: c is the Context, e the CartItem, b receives the dialog,
                // and f to k receive the title, quantity input, OK, cancel, minus and plus views,
                // in that order.
                com.bumptech.glide.SheetState state = (com.bumptech.glide.SheetState) target;
                Dialog dialog = new SheetDialog((Context) state.c, R.style.BottomSheetDialog);
                state.b = dialog;
                dialog.setContentView(R.layout.dialog_kasir_cart_item);
                state.f = (TextView) ((Dialog) state.b).findViewById(R.id.text_title);
                state.g = (TextInputLayout) ((Dialog) state.b).findViewById(R.id.input_nama);
                state.h = (MaterialButton) ((Dialog) state.b).findViewById(R.id.dialog_ok);
                state.i = (MaterialButton) ((Dialog) state.b).findViewById(R.id.dialog_cancel);
                state.j = (ImageButton) ((Dialog) state.b).findViewById(R.id.btn_minus);
                state.k = (ImageButton) ((Dialog) state.b).findViewById(R.id.btn_plus);
                ((TextView) state.f).setText(((CartItem) state.e).productName);
                ViewUtils.styleInput((Context) state.c, (TextInputLayout) state.g);
                ViewUtils.styleButton((Context) state.c, (MaterialButton) state.h);
                ((TextInputLayout) state.g).getEditText().setText(String.valueOf(((CartItem) state.e).quantity));
                ((TextInputLayout) state.g).getEditText().setSelection(String.valueOf(((CartItem) state.e).quantity).length());
                ((TextInputLayout) state.g).getEditText().requestFocus();
                ((ImageButton) state.j).setOnClickListener(new QuantityClickListener(this, 0));
                ((ImageButton) state.k).setOnClickListener(new QuantityClickListener(this, 1));
                ((MaterialButton) state.h).setOnClickListener(new QuantityClickListener(this, 2));
                ((MaterialButton) state.i).setOnClickListener(new QuantityClickListener(this, 3));
                // The quantity sheet opens only while the Activity is alive.
                Context context = (Context) state.c;
                if (context != null && !((Activity) context).isDestroyed()) {
                    ViewInflater.applyWindow(0, ((Dialog) state.b).getWindow());
                    ((Dialog) state.b).show();
                }
            }
            // Builds the manual-amount keypad sheet on an AmountKeypad. Digit keys get
            // ManualKeypadClickListener built on the AmountKeypad itself, with shifted codes: keys
            // 1 to 8 use 6 to 13, key 9 uses 0, key 0 uses 1, "00" uses 2, "000" uses 3, delete
            // uses 4 and the multiply key uses 5. The cart button instead gets
            // MultiActionClickListener code 1 on this task.
            case 9 -> {
                SheetDialog sheet = new SheetDialog(((AmountKeypad) target).context, R.style.BottomSheetDialog);
                ((AmountKeypad) target).dialog = sheet;
                sheet.setContentView(R.layout.dialog_kasir_input_manual);
                ((AmountKeypad) target).noteInput = (TextInputLayout) ((AmountKeypad) target).dialog.findViewById(R.id.input_catatan);
                TextView titleView = (TextView) ((AmountKeypad) target).dialog.findViewById(R.id.text_title);
                ((AmountKeypad) target).priceText = (TextView) ((AmountKeypad) target).dialog.findViewById(R.id.text_display);
                ((AmountKeypad) target).totalText = (TextView) ((AmountKeypad) target).dialog.findViewById(R.id.text_total);
                ((AmountKeypad) target).button1 = (MaterialButton) ((AmountKeypad) target).dialog.findViewById(R.id.angka_1);
                ((AmountKeypad) target).button2 = (MaterialButton) ((AmountKeypad) target).dialog.findViewById(R.id.angka_2);
                ((AmountKeypad) target).button3 = (MaterialButton) ((AmountKeypad) target).dialog.findViewById(R.id.angka_3);
                ((AmountKeypad) target).button4 = (MaterialButton) ((AmountKeypad) target).dialog.findViewById(R.id.angka_4);
                ((AmountKeypad) target).button5 = (MaterialButton) ((AmountKeypad) target).dialog.findViewById(R.id.angka_5);
                ((AmountKeypad) target).button6 = (MaterialButton) ((AmountKeypad) target).dialog.findViewById(R.id.angka_6);
                ((AmountKeypad) target).button7 = (MaterialButton) ((AmountKeypad) target).dialog.findViewById(R.id.angka_7);
                ((AmountKeypad) target).button8 = (MaterialButton) ((AmountKeypad) target).dialog.findViewById(R.id.angka_8);
                ((AmountKeypad) target).button9 = (MaterialButton) ((AmountKeypad) target).dialog.findViewById(R.id.angka_9);
                ((AmountKeypad) target).button0 = (MaterialButton) ((AmountKeypad) target).dialog.findViewById(R.id.angka_0);
                ((AmountKeypad) target).button00 = (MaterialButton) ((AmountKeypad) target).dialog.findViewById(R.id.angka_00);
                ((AmountKeypad) target).button000 = (MaterialButton) ((AmountKeypad) target).dialog.findViewById(R.id.angka_000);
                ((AmountKeypad) target).deleteButton = (MaterialButton) ((AmountKeypad) target).dialog.findViewById(R.id.btn_delete);
                ((AmountKeypad) target).cartButton = (MaterialButton) ((AmountKeypad) target).dialog.findViewById(R.id.btn_cart);
                ((AmountKeypad) target).multiplyButton = (MaterialButton) ((AmountKeypad) target).dialog.findViewById(R.id.btn_x);
                ((AmountKeypad) target).button1.setOnClickListener(new ManualKeypadClickListener((AmountKeypad) target, 6));
                ((AmountKeypad) target).button2.setOnClickListener(new ManualKeypadClickListener((AmountKeypad) target, 7));
                ((AmountKeypad) target).button3.setOnClickListener(new ManualKeypadClickListener((AmountKeypad) target, 8));
                ((AmountKeypad) target).button4.setOnClickListener(new ManualKeypadClickListener((AmountKeypad) target, 9));
                ((AmountKeypad) target).button5.setOnClickListener(new ManualKeypadClickListener((AmountKeypad) target, 10));
                ((AmountKeypad) target).button6.setOnClickListener(new ManualKeypadClickListener((AmountKeypad) target, 11));
                ((AmountKeypad) target).button7.setOnClickListener(new ManualKeypadClickListener((AmountKeypad) target, 12));
                ((AmountKeypad) target).button8.setOnClickListener(new ManualKeypadClickListener((AmountKeypad) target, 13));
                ((AmountKeypad) target).button9.setOnClickListener(new ManualKeypadClickListener((AmountKeypad) target, 0));
                ((AmountKeypad) target).button0.setOnClickListener(new ManualKeypadClickListener((AmountKeypad) target, 1));
                ((AmountKeypad) target).button00.setOnClickListener(new ManualKeypadClickListener((AmountKeypad) target, 2));
                ((AmountKeypad) target).button000.setOnClickListener(new ManualKeypadClickListener((AmountKeypad) target, 3));
                ((AmountKeypad) target).deleteButton.setOnClickListener(new ManualKeypadClickListener((AmountKeypad) target, 4));
                ((AmountKeypad) target).multiplyButton.setOnClickListener(new ManualKeypadClickListener((AmountKeypad) target, 5));
                // The note field is the only TextInputLayout here, so it alone gets the input
                // style, and its focus is then cleared so it does not start focused.
                ViewUtils.styleInput(((AmountKeypad) target).context, ((AmountKeypad) target).noteInput);
                ((AmountKeypad) target).noteInput.clearFocus();
                ((AmountKeypad) target).cartButton.setOnClickListener(new MultiActionClickListener(this, 1));
                // The keypad is shown only for a live Activity.
                if (((AmountKeypad) target).context != null && !((Activity) ((AmountKeypad) target).context).isDestroyed()) {
                    ViewInflater.applyWindow(0, ((AmountKeypad) target).dialog.getWindow());
                    ((AmountKeypad) target).dialog.show();
                }
            }
            // Sets up the cash-payment sheet. Keypad codes are shifted again, and differently from
            // kind 9. Keys 1 to 6 use codes 7 to 12, 7 to 9 use 0 to 2, key 0 uses 3, "00" uses 4,
            // "000" uses 5 and delete uses 6. The exact-amount button is PayClickListener
            // code 1 and OK is code 0. The show listener is attached before show().
            case 10 -> {
                ((CashPaymentDialog) target).dialog = new SheetDialog(((CashPaymentDialog) target).context, R.style.BottomSheetDialog);
                ((CashPaymentDialog) target).dialog.setContentView(R.layout.dialog_kasir_input_tunai);
                ((CashPaymentDialog) target).dialog.setOnShowListener(new BottomSheetExpander(this));
                TextView titleView = (TextView) ((CashPaymentDialog) target).dialog.findViewById(R.id.text_title);
                ((CashPaymentDialog) target).summaryText = (TextView) ((CashPaymentDialog) target).dialog.findViewById(R.id.text_display);
                ((CashPaymentDialog) target).button1 = (MaterialButton) ((CashPaymentDialog) target).dialog.findViewById(R.id.angka_1);
                ((CashPaymentDialog) target).button2 = (MaterialButton) ((CashPaymentDialog) target).dialog.findViewById(R.id.angka_2);
                ((CashPaymentDialog) target).button3 = (MaterialButton) ((CashPaymentDialog) target).dialog.findViewById(R.id.angka_3);
                ((CashPaymentDialog) target).button4 = (MaterialButton) ((CashPaymentDialog) target).dialog.findViewById(R.id.angka_4);
                ((CashPaymentDialog) target).button5 = (MaterialButton) ((CashPaymentDialog) target).dialog.findViewById(R.id.angka_5);
                ((CashPaymentDialog) target).button6 = (MaterialButton) ((CashPaymentDialog) target).dialog.findViewById(R.id.angka_6);
                ((CashPaymentDialog) target).button7 = (MaterialButton) ((CashPaymentDialog) target).dialog.findViewById(R.id.angka_7);
                ((CashPaymentDialog) target).button8 = (MaterialButton) ((CashPaymentDialog) target).dialog.findViewById(R.id.angka_8);
                ((CashPaymentDialog) target).button9 = (MaterialButton) ((CashPaymentDialog) target).dialog.findViewById(R.id.angka_9);
                ((CashPaymentDialog) target).button0 = (MaterialButton) ((CashPaymentDialog) target).dialog.findViewById(R.id.angka_0);
                ((CashPaymentDialog) target).button00 = (MaterialButton) ((CashPaymentDialog) target).dialog.findViewById(R.id.angka_00);
                ((CashPaymentDialog) target).button000 = (MaterialButton) ((CashPaymentDialog) target).dialog.findViewById(R.id.angka_000);
                ((CashPaymentDialog) target).deleteButton = (MaterialButton) ((CashPaymentDialog) target).dialog.findViewById(R.id.btn_delete);
                ((CashPaymentDialog) target).exactButton = (MaterialButton) ((CashPaymentDialog) target).dialog.findViewById(R.id.btn_pas);
                ((CashPaymentDialog) target).roundDownButton = (MaterialButton) ((CashPaymentDialog) target).dialog.findViewById(R.id.btn_rounddown);
                ((CashPaymentDialog) target).roundUpButton = (MaterialButton) ((CashPaymentDialog) target).dialog.findViewById(R.id.btn_roundup);
                ((CashPaymentDialog) target).okButton = (MaterialButton) ((CashPaymentDialog) target).dialog.findViewById(R.id.btn_ok);
                ((CashPaymentDialog) target).changeText = (TextView) ((CashPaymentDialog) target).dialog.findViewById(R.id.text_kembalian);
                ((CashPaymentDialog) target).button1.setOnClickListener(new DigitClickListener((CashPaymentDialog) target, 7));
                ((CashPaymentDialog) target).button2.setOnClickListener(new DigitClickListener((CashPaymentDialog) target, 8));
                ((CashPaymentDialog) target).button3.setOnClickListener(new DigitClickListener((CashPaymentDialog) target, 9));
                ((CashPaymentDialog) target).button4.setOnClickListener(new DigitClickListener((CashPaymentDialog) target, 10));
                ((CashPaymentDialog) target).button5.setOnClickListener(new DigitClickListener((CashPaymentDialog) target, 11));
                ((CashPaymentDialog) target).button6.setOnClickListener(new DigitClickListener((CashPaymentDialog) target, 12));
                ((CashPaymentDialog) target).button7.setOnClickListener(new DigitClickListener((CashPaymentDialog) target, 0));
                ((CashPaymentDialog) target).button8.setOnClickListener(new DigitClickListener((CashPaymentDialog) target, 1));
                ((CashPaymentDialog) target).button9.setOnClickListener(new DigitClickListener((CashPaymentDialog) target, 2));
                ((CashPaymentDialog) target).button0.setOnClickListener(new DigitClickListener((CashPaymentDialog) target, 3));
                ((CashPaymentDialog) target).button00.setOnClickListener(new DigitClickListener((CashPaymentDialog) target, 4));
                ((CashPaymentDialog) target).button000.setOnClickListener(new DigitClickListener((CashPaymentDialog) target, 5));
                ((CashPaymentDialog) target).deleteButton.setOnClickListener(new DigitClickListener((CashPaymentDialog) target, 6));
                ((CashPaymentDialog) target).exactButton.setOnClickListener(new PayClickListener(this, 1));
                // Pick two suggested cash nominals based on the total
                int total = ((CashPaymentDialog) target).total;
                // Traced through the four bands below: total 3000 gives 5000 and 10000; 12000
                // gives 20000 and 50000; 35000 gives 50000 and 100000; 75000, or any larger total,
                // gives 100000 and 200000. Each edge belongs to the upper band, so exactly 5000
                // gives 20000 and 50000.
                int lowNominal = 5000;
                // Every path through the if chain assigns highNominal exactly once, which Java's
                // definite-assignment rule needs before the setText call below.
                int highNominal;
                if (total < 5000) {
                    highNominal = 10000;
                } else {
                    lowNominal = 20000;
                    if (total < 20000) {
                        highNominal = 50000;
                    } else {
                        // lowNominal is set to 100000 before the last test and is overwritten with
                        // 50000 only in the band below 50000.
                        lowNominal = 100000;
                        if (total < 50000) {
                            highNominal = 100000;
                            lowNominal = 50000;
                        } else {
                            highNominal = 200000;
                        }
                    }
                }
                ((CashPaymentDialog) target).roundDownButton.setText(AppUtils.formatNumber(lowNominal));
                ((CashPaymentDialog) target).roundDownButton.setOnClickListener(new NominalClickListener(lowNominal, 0, (CashPaymentDialog) target));
                ((CashPaymentDialog) target).roundUpButton.setText(AppUtils.formatNumber(highNominal));
                ((CashPaymentDialog) target).roundUpButton.setOnClickListener(new NominalClickListener(highNominal, 1, (CashPaymentDialog) target));
                ((CashPaymentDialog) target).okButton.setOnClickListener(new PayClickListener(this, 0));
                // The cash sheet is shown only while the Activity is alive; its show listener,
                // attached earlier, fires only on show().
                if (((CashPaymentDialog) target).context != null && !((Activity) ((CashPaymentDialog) target).context).isDestroyed()) {
                    ViewInflater.applyWindow(0, ((CashPaymentDialog) target).dialog.getWindow());
                    ((CashPaymentDialog) target).dialog.show();
                }
            }
            // Builds the add or edit sheet for a category on a PosDialogHolder, where item is read
            // as a PosKategoriModel. The title changes to tambah_kategori only when isCategoryMode
            // is true; otherwise the layout's title stays. OK and cancel are CategoryClickListener
            // codes 0 and 1.
            case 11 -> {
                ((PosDialogHolder) target).dialog = new SheetDialog(((PosDialogHolder) target).context, R.style.BottomSheetDialog);
                ((PosDialogHolder) target).dialog.setContentView(R.layout.dialog_kolekitf_list_edit);
                ((PosDialogHolder) target).titleText = (TextView) ((PosDialogHolder) target).dialog.findViewById(R.id.text_title);
                ((PosDialogHolder) target).nameInput = (TextInputLayout) ((PosDialogHolder) target).dialog.findViewById(R.id.input_nama);
                ((PosDialogHolder) target).positiveButton = (MaterialButton) ((PosDialogHolder) target).dialog.findViewById(R.id.dialog_ok);
                ((PosDialogHolder) target).cancelButton = (MaterialButton) ((PosDialogHolder) target).dialog.findViewById(R.id.dialog_cancel);
                if (((PosDialogHolder) target).isCategoryMode) {
                    ((PosDialogHolder) target).titleText.setText(((PosDialogHolder) target).context.getString(R.string.tambah_kategori));
                }
                ViewUtils.styleInput(((PosDialogHolder) target).context, ((PosDialogHolder) target).nameInput);
                ViewUtils.styleButton(((PosDialogHolder) target).context, ((PosDialogHolder) target).positiveButton);

                // For an existing category, its name is prefilled and the cursor is put at the
                // end, so getName() must be non-null. A null item leaves the field empty, and the
                // field requests focus in both cases.
                if ((PosKategoriModel) ((PosDialogHolder) target).item != null) {
                    ((PosDialogHolder) target).nameInput.getEditText().setText(((PosKategoriModel) ((PosDialogHolder) target).item).getName());
                    ((PosDialogHolder) target).nameInput.getEditText().setSelection(((PosKategoriModel) ((PosDialogHolder) target).item).getName().length());
                    ((PosDialogHolder) target).nameInput.getEditText().requestFocus();
                }

                ((PosDialogHolder) target).nameInput.getEditText().requestFocus();
                ((PosDialogHolder) target).positiveButton.setOnClickListener(new CategoryClickListener(this, 0));
                ((PosDialogHolder) target).cancelButton.setOnClickListener(new CategoryClickListener(this, 1));

                // The category sheet is shown only for a live Activity.
                if (((PosDialogHolder) target).context != null && !((Activity) ((PosDialogHolder) target).context).isDestroyed()) {
                    ViewInflater.applyWindow(0, ((PosDialogHolder) target).dialog.getWindow());
                    ((PosDialogHolder) target).dialog.show();
                }
            }
            // Builds a menu-management sheet on a QrisDialogState: context is the Context, dialog
            // receives the sheet, linked the RecyclerView and control the MenuListAdapter. Row
            // clicks go to a DialogResultCallback with code 6 on this task.
            case 12 -> {
                QrisDialogState state = (QrisDialogState) target;
                Context context = (Context) state.context;
                ((Dialog) (state.dialog = new SheetDialog(context, R.style.BottomSheetDialog))).setContentView(R.layout.dialog_kasir_manage);
                state.linked = (RecyclerView) ((Dialog) state.dialog).findViewById(R.id.recyclerview_payment_items);
                // payload must already hold an ArrayList; a null payload throws
                // NullPointerException at add().
                ArrayList items = (ArrayList) state.payload;
                MenuItemCallback callback = new MenuItemCallback(this);
                // The entry is appended to the payload list itself, with a MenuItemCallback on
                // this task, so running this kind twice on the same state adds it twice.
                items.add(new PreferenceMenuKategoriModel("", callback));
                ((RecyclerView) state.linked).setLayoutManager(new LinearLayoutManager(context));
                // getSection runs after the entry is added, so that entry is part of the rows it
                // builds for the adapter.
                ArrayList<ProdukListItem> section = PreferenceMenuModel.getSection((ArrayList) state.payload);
                MenuListAdapter adapter = new MenuListAdapter(section, (Context) state.context, new androidx.recyclerview.widget.DialogResultCallback(6, this));
                state.control = adapter;
                ((RecyclerView) state.linked).setAdapter(adapter);
                // The menu sheet is shown only when the Activity is alive.
                if (state.context != null && !((Activity) state.context).isDestroyed()) {
                    ViewInflater.applyWindow(0, ((Dialog) state.dialog).getWindow());
                    ((Dialog) state.dialog).show();
                }
            }
            // Same shape as kind 11, but with a PosMethodModel item, the method form layout, the
            // title tambah_metode and PosMethodClickListener codes 0 and 1.
            case 13 -> {
                ((PosDialogHolder) target).dialog = new SheetDialog(((PosDialogHolder) target).context, R.style.BottomSheetDialog);
                ((PosDialogHolder) target).dialog.setContentView(R.layout.dialog_kasir_method_form);
                ((PosDialogHolder) target).titleText = (TextView) ((PosDialogHolder) target).dialog.findViewById(R.id.text_title);
                ((PosDialogHolder) target).nameInput = (TextInputLayout) ((PosDialogHolder) target).dialog.findViewById(R.id.input_nama);
                ((PosDialogHolder) target).positiveButton = (MaterialButton) ((PosDialogHolder) target).dialog.findViewById(R.id.dialog_ok);
                ((PosDialogHolder) target).cancelButton = (MaterialButton) ((PosDialogHolder) target).dialog.findViewById(R.id.dialog_cancel);
                if (((PosDialogHolder) target).isCategoryMode) {
                    ((PosDialogHolder) target).titleText.setText(((PosDialogHolder) target).context.getString(R.string.tambah_metode));
                }
                ViewUtils.styleInput(((PosDialogHolder) target).context, ((PosDialogHolder) target).nameInput);
                ViewUtils.styleButton(((PosDialogHolder) target).context, ((PosDialogHolder) target).positiveButton);

                // An existing method prefills its name with the cursor at the end, so getNama()
                // must be non-null. A null item, unlike in kind 11, also disables cancel and greys
                // its text with the DisabledState colour, so cancel cannot be pressed.
                if ((PosMethodModel) ((PosDialogHolder) target).item != null) {
                    ((PosDialogHolder) target).nameInput.getEditText().setText(((PosMethodModel) ((PosDialogHolder) target).item).getNama());
                    ((PosDialogHolder) target).nameInput.getEditText().setSelection(((PosMethodModel) ((PosDialogHolder) target).item).getNama().length());
                    ((PosDialogHolder) target).nameInput.getEditText().requestFocus();
                } else {
                    ((PosDialogHolder) target).cancelButton.setEnabled(false);
                    ((PosDialogHolder) target).cancelButton.setTextColor(((PosDialogHolder) target).context.getColor(R.color.DisabledState));
                }

                ((PosDialogHolder) target).nameInput.getEditText().requestFocus();
                ((PosDialogHolder) target).positiveButton.setOnClickListener(new PosMethodClickListener(this, 0));
                ((PosDialogHolder) target).cancelButton.setOnClickListener(new PosMethodClickListener(this, 1));

                // The method form is shown only while the Activity is alive.
                if (((PosDialogHolder) target).context != null && !((Activity) ((PosDialogHolder) target).context).isDestroyed()) {
                    ViewInflater.applyWindow(0, ((PosDialogHolder) target).dialog.getWindow());
                    ((PosDialogHolder) target).dialog.show();
                }
            }
            // Builds the payment-method picker on a CashierTransactionDialog. It first stores the
            // shared AlertDialogBuilder in state, then sums the cart into total and appends the
            // five fixed methods. It lists them through a MultiListAdapter whose clicks go to a
            // PosMethodListener built on the dialog, not on this task.
            case 14 -> {
                Context context = ((CashierTransactionDialog) target).context;
                (((CashierTransactionDialog) target).dialog = new SheetDialog(context, R.style.BottomSheetDialog)).setContentView(R.layout.dialog_kasir_manage);
                ((CashierTransactionDialog) target).recyclerView = (RecyclerView) ((CashierTransactionDialog) target).dialog.findViewById(R.id.recyclerview_payment_items);
                TextView titleView = (TextView) ((CashierTransactionDialog) target).dialog.findViewById(R.id.text_title);
                titleView.setText(((CashierTransactionDialog) target).context.getString(R.string.pilih_metode_pembayaran));
                ((CashierTransactionDialog) target).state = (AlertDialogBuilder) ServiceLocator.getInstance(((CashierTransactionDialog) target).context).sharedState;
                // Sums quantity times hargaJual over every cart item in int arithmetic. For
                // example, 3 × 2000 plus 1 × 5500 gives 11500, and an empty cart gives 0.
                int totalHargaJual = 0;
                for (CartItem item : (ArrayList<CartItem>) ((CashierTransactionDialog) target).cartItems) {
                    totalHargaJual += item.quantity * item.hargaJual;
                }
                ((CashierTransactionDialog) target).total = totalHargaJual;
                // The five entries are appended to the existing methods list without clearing it,
                // in the order Topup Saldo, QRIS, Tunai, Transfer, Lainnya.
                ArrayList methods = ((CashierTransactionDialog) target).methods;
                methods.add(new PosMethodModel(10, R.drawable.ic_top_up, "Topup Saldo", 6));
                methods.add(new PosMethodModel(10, R.drawable.ic_baseline_qr_code_scanner, "QRIS", 1));
                methods.add(new PosMethodModel(10, R.drawable.ic_cash_register, "Tunai", 2));
                methods.add(new PosMethodModel(10, R.drawable.ic_bank, "Transfer", 3));
                methods.add(new PosMethodModel(10, R.drawable.ic_more, "Lainnya", 4));
                PosMethodListener listener = new PosMethodListener((CashierTransactionDialog) target);
                ((CashierTransactionDialog) target).adapter = new MultiListAdapter(methods, ((CashierTransactionDialog) target).context, listener);
                ApiParams.applyLayoutManager(1, ((CashierTransactionDialog) target).recyclerView);
                ((CashierTransactionDialog) target).recyclerView.setAdapter(((CashierTransactionDialog) target).adapter);
                // The picker is shown only for a live Activity.
                if (((CashierTransactionDialog) target).context != null && !((Activity) ((CashierTransactionDialog) target).context).isDestroyed()) {
                    ViewInflater.applyWindow(0, ((CashierTransactionDialog) target).dialog.getWindow());
                    ((CashierTransactionDialog) target).dialog.show();
                }
            }
            // Reaches the dialog through the PaymentResponseCallback and calls d() on its adapter;
            // nothing else is touched.
            case 15 -> ((PaymentResponseCallback) target).dialog.adapter.d();
            // Builds the bank-account picker on an AccountPickerState: a is the Context, b
            // receives the sheet, e the list, c the title, g the shared builder and f the adapter.
            // The adapter is built without items, and ApiRequest2 code 8 is started before show().
            // The adapter and the request each get their own RekeningPickerCallback on the same
            // picker.
            case 16 -> {
                AccountPickerState picker = (AccountPickerState) target;
                ((Dialog) (picker.b = new SheetDialog((Context) picker.a, R.style.BottomSheetDialog))).setContentView(R.layout.dialog_kasir_manage);
                picker.e = (RecyclerView) ((Dialog) picker.b).findViewById(R.id.recyclerview_payment_items);
                TextView titleView = (TextView) ((Dialog) picker.b).findViewById(R.id.text_title);
                picker.c = titleView;
                titleView.setText(((Context) picker.a).getString(R.string.pilih_rekening));
                // Kinds 14, 16, 19, 21 and 25 all fetch the shared AlertDialogBuilder from
                // ServiceLocator.getInstance(context).sharedState when they build, and cast it on
                // the spot.
                picker.g = (AlertDialogBuilder) ServiceLocator.getInstance((Context) picker.a).sharedState;
                picker.f = new MultiListAdapter((Context) picker.a, new RekeningPickerCallback(picker));
                ApiParams.applyLayoutManager(1, (RecyclerView) picker.e);
                ((RecyclerView) picker.e).setAdapter((MultiListAdapter) picker.f);
                // The ApiRequest2 instance is not stored; the picker is handed to it only through
                // the new RekeningPickerCallback.
                new ApiRequest2((Context) picker.a, (AlertDialogBuilder) picker.g, new RekeningPickerCallback(picker), 8);
                if (picker.a != null && !((Activity) picker.a).isDestroyed()) {
                    ViewInflater.applyWindow(0, ((Dialog) picker.b).getWindow());
                    ((Dialog) picker.b).show();
                }
            }
            // Follows RekeningPickerCallback.holder back to the picker and calls d() on the
            // MultiListAdapter held in f, the adapter kind 16 sets up.
            case 17 -> ((MultiListAdapter) ((RekeningPickerCallback) target).holder.f).d();
            // Builds the add or edit form for a bank account on an AccountFormState, with name,
            // number and bank fields. isNew only changes the title, to tambah_metode. OK and
            // cancel are AccountFormClickListener codes 0 and 1.
            case 18 -> {
                ((AccountFormState) target).dialog = new SheetDialog((Context) ((AccountFormState) target).context, R.style.BottomSheetDialog);
                ((Dialog) ((AccountFormState) target).dialog).setContentView(R.layout.dialog_kasir_rekening_form);
                ((AccountFormState) target).titleText = (TextView) ((Dialog) ((AccountFormState) target).dialog).findViewById(R.id.text_title);
                ((AccountFormState) target).nameInput = (TextInputLayout) ((Dialog) ((AccountFormState) target).dialog).findViewById(R.id.input_nama);
                ((AccountFormState) target).numberInput = (TextInputLayout) ((Dialog) ((AccountFormState) target).dialog).findViewById(R.id.input_nomor);
                ((AccountFormState) target).bankInput = (TextInputLayout) ((Dialog) ((AccountFormState) target).dialog).findViewById(R.id.input_bank);
                ((AccountFormState) target).okButton = (MaterialButton) ((Dialog) ((AccountFormState) target).dialog).findViewById(R.id.dialog_ok);
                ((AccountFormState) target).cancelButton = (MaterialButton) ((Dialog) ((AccountFormState) target).dialog).findViewById(R.id.dialog_cancel);
                if (((AccountFormState) target).isNew) {
                    ((TextView) ((AccountFormState) target).titleText).setText(((Context) ((AccountFormState) target).context).getString(R.string.tambah_metode));
                }
                ViewUtils.styleInput((Context) ((AccountFormState) target).context, (TextInputLayout) ((AccountFormState) target).nameInput);
                ViewUtils.styleInput((Context) ((AccountFormState) target).context, (TextInputLayout) ((AccountFormState) target).numberInput);
                ViewUtils.styleInput((Context) ((AccountFormState) target).context, (TextInputLayout) ((AccountFormState) target).bankInput);
                ViewUtils.styleButton((Context) ((AccountFormState) target).context, (MaterialButton) ((AccountFormState) target).okButton);
                // An existing account fills all three fields and puts the cursor at the end of the
                // bank field, so getBank() must be non-null. A null rekening leaves the fields
                // empty and disables and greys cancel, as kind 13 does.
                if (((PosRekeningModel) ((AccountFormState) target).rekening) != null) {
                    ((TextInputLayout) ((AccountFormState) target).nameInput).getEditText().setText(((PosRekeningModel) ((AccountFormState) target).rekening).getNama());
                    ((TextInputLayout) ((AccountFormState) target).numberInput).getEditText().setText(((PosRekeningModel) ((AccountFormState) target).rekening).getNomor());
                    ((TextInputLayout) ((AccountFormState) target).bankInput).getEditText().setText(((PosRekeningModel) ((AccountFormState) target).rekening).getBank());
                    ((TextInputLayout) ((AccountFormState) target).bankInput).getEditText().setSelection(((PosRekeningModel) ((AccountFormState) target).rekening).getBank().length());
                    ((TextInputLayout) ((AccountFormState) target).bankInput).getEditText().requestFocus();
                } else {
                    ((MaterialButton) ((AccountFormState) target).cancelButton).setEnabled(false);
                    ((MaterialButton) ((AccountFormState) target).cancelButton).setTextColor(((Context) ((AccountFormState) target).context).getColor(R.color.DisabledState));
                }
                ((TextInputLayout) ((AccountFormState) target).bankInput).getEditText().requestFocus();
                ((MaterialButton) ((AccountFormState) target).okButton).setOnClickListener(new AccountFormClickListener(this, 0));
                ((MaterialButton) ((AccountFormState) target).cancelButton).setOnClickListener(new AccountFormClickListener(this, 1));
                // The account form is shown only while the Activity is alive.
                if ((Context) ((AccountFormState) target).context != null && !((Activity) ((Context) ((AccountFormState) target).context)).isDestroyed()) {
                    ViewInflater.applyWindow(0, ((Dialog) ((AccountFormState) target).dialog).getWindow());
                    ((Dialog) ((AccountFormState) target).dialog).show();
                }
            }
            // Builds the QRIS sheet on a QrisDialogState, reusing its generic fields: payload
            // receives the ImageView, control the OK button and linked the shared builder. OK is
            // MultiActionClickListener code 0. Kind 12 puts a list, a RecyclerView and an adapter
            // into these same fields, so one state object should serve only one of the two kinds,
            // or a later cast fails.
            case 19 -> {
                QrisDialogState qrisState = (QrisDialogState) target;
                qrisState.dialog = new SheetDialog((Context) qrisState.context, R.style.BottomSheetDialog);
                ((Dialog) qrisState.dialog).setContentView(R.layout.dialog_kasir_qris);
                ((QrisDialogState) target).payload = (ImageView) ((Dialog) ((QrisDialogState) target).dialog).findViewById(R.id.image_qris);
                ((QrisDialogState) target).control = (MaterialButton) ((Dialog) ((QrisDialogState) target).dialog).findViewById(R.id.dialog_ok);
                ((QrisDialogState) target).linked = (AlertDialogBuilder) ServiceLocator.getInstance((Context) ((QrisDialogState) target).context).sharedState;
                // Only the OK button is styled; the image view is left to the request started
                // below.
                ViewUtils.styleButton((Context) ((QrisDialogState) target).context, (MaterialButton) ((QrisDialogState) target).control);
                QrisDialogState target1 = (QrisDialogState) target;
                // The QRIS request, code 9, is started before show(). Its callback is an
                // androidx.recyclerview.widget.DialogResultCallback built on the state, not on this task.
                new ApiRequest2((Context) target1.context, (AlertDialogBuilder) target1.linked, new androidx.recyclerview.widget.DialogResultCallback(9, target1), 9);
                ((MaterialButton) ((QrisDialogState) target).control).setOnClickListener(new MultiActionClickListener(this, 0));
                // The QRIS sheet is shown only for a live Activity; the request above was started
                // regardless.
                if (((QrisDialogState) target).context != null && !((Activity) ((QrisDialogState) target).context).isDestroyed()) {
                    ViewInflater.applyWindow(0, ((Dialog) ((QrisDialogState) target).dialog).getWindow());
                    ((Dialog) ((QrisDialogState) target).dialog).show();
                }
            }
            // Removes a list entry after an action on it. The target chain must go
            // MultiActionDialogListener, then ActionDispatcher, then DialogTask, then
            // com.bumptech.glide.SheetState. The fragment is refreshed first, then the local list is
            // updated and pushed to both the callback and the adapter.
            case 20 -> {
                MultiActionDialogListener listener = (MultiActionDialogListener) target;
                com.bumptech.glide.SheetState state = (com.bumptech.glide.SheetState) ((DialogTask) ((ActionDispatcher) listener.target).host).target;
                // state.d must be the SessionCallback whose owner.object is the
                // NomorKolektifFragment.
                SessionCallback d = (SessionCallback) state.d;
                Parcelable item = listener.parcelable;
                NomorKolektifFragment fragment = (NomorKolektifFragment) d.owner.object;
                // Removal below uses ArrayList.remove(Object), which drops the first element equal
                // to the parcelable. If none is equal, the list stays the same, but the callback
                // and the adapter are still updated.
                fragment.refresh();
                ((ArrayList) state.f).remove((KolektifListModel) listener.parcelable);
                ((SessionCallback) state.d).onOperatorsLoaded((ArrayList) state.f);
                ((MultiViewAdapter) state.e).setItems((ArrayList) state.f);
                ((MultiViewAdapter) state.e).d();
            }
            // Builds the list sheet for one menu category on a SheetState: c is the Context, g the
            // KategoriMenuModel whose name ends the title, f the entry list, e the adapter, and h
            // to k the list, title, add button and search input. The add button is
            // MultiActionClickListener code 2, and rows act through an ActionDispatcher with code
            // 19.
            case 21 -> {
                com.bumptech.glide.SheetState state = (com.bumptech.glide.SheetState) target;
                Context context = (Context) state.c;
                ((Dialog) (state.b = new SheetDialog(context, R.style.BottomSheetDialog))).setContentView(R.layout.dialog_kolektif_list);
                // The shared builder is fetched before the views and handed to the row
                // ActionDispatcher further down.
                AlertDialogBuilder builder = (AlertDialogBuilder) ServiceLocator.getInstance((Context) state.c).sharedState;
                state.h = (RecyclerView) ((Dialog) state.b).findViewById(R.id.recyclerview_payment_items);
                state.i = (TextView) ((Dialog) state.b).findViewById(R.id.text_title);
                state.j = (ImageButton) ((Dialog) state.b).findViewById(R.id.button_add);
                state.k = (TextInputLayout) ((Dialog) state.b).findViewById(R.id.cari_input_text);
                ((TextView) state.i).setText(((Context) state.c).getString(R.string.list_nomor_di_menu) + " " + ((KategoriMenuModel) state.g).getNama());
                ViewUtils.styleImageButton((Context) state.c, (ImageButton) state.j);
                ViewUtils.styleInput((Context) state.c, (TextInputLayout) state.k);
                // A null list is replaced by a new empty one and stored back in f, so the size
                // check, the adapter and kind 20's later remove all get a list.
                if ((ArrayList) state.f == null) {
                    state.f = new ArrayList<>();
                }
                // The search field appears only above five entries: five gives GONE, six gives
                // VISIBLE with a FilterTextWatcher on the state. The choice is made once, when the
                // sheet is built.
                if (((ArrayList) state.f).size() > 5) {
                    ((TextInputLayout) state.k).setVisibility(View.VISIBLE);
                    ((TextInputLayout) state.k).getEditText().addTextChangedListener(new FilterTextWatcher(0, state));
                } else {
                    ((TextInputLayout) state.k).setVisibility(View.GONE);
                }
                ((ImageButton) state.j).setOnClickListener(new MultiActionClickListener(this, 2));

                // Built after the null check, so the adapter is given f as it now stands. Kind 20
                // later removes from f and pushes it back into this adapter through state.e.
                state.e = new MultiViewAdapter((ArrayList) state.f, (Context) state.c, new ActionDispatcher(this, 19, builder));
                ((RecyclerView) state.h).setLayoutManager(new LinearLayoutManager((Context) state.c));
                ((RecyclerView) state.h).setAdapter((MultiViewAdapter) state.e);
                // The list sheet is shown only while the Activity is alive.
                if (state.c != null && !((Activity) state.c).isDestroyed()) {
                    ViewInflater.applyWindow(0, ((Dialog) state.b).getWindow());
                    ((Dialog) state.b).show();
                }
            }
            // Builds the rename sheet for one list on an OrderDialogState: collectiveItem is read
            // as a KolektifListModel, and its name prefills the field with the cursor at the end.
            // isTransfer true changes the title to tambah_list. OK and cancel are
            // OrderSubmitClickListener codes 0 and 1. There is no null check, so collectiveItem
            // and its name must be set.
            case 22 -> {
                ((OrderDialogState) target).dialog = new SheetDialog(((OrderDialogState) target).context, R.style.BottomSheetDialog);
                ((OrderDialogState) target).dialog.setContentView(R.layout.dialog_kolekitf_list_edit);
                ((OrderDialogState) target).titleText = (TextView) ((OrderDialogState) target).dialog.findViewById(R.id.text_title);
                ((OrderDialogState) target).contentView = (TextInputLayout) ((OrderDialogState) target).dialog.findViewById(R.id.input_nama);
                ((OrderDialogState) target).okButton = (MaterialButton) ((OrderDialogState) target).dialog.findViewById(R.id.dialog_ok);
                ((OrderDialogState) target).cancelButton = (MaterialButton) ((OrderDialogState) target).dialog.findViewById(R.id.dialog_cancel);
                if (((OrderDialogState) target).isTransfer) {
                    ((OrderDialogState) target).titleText.setText(((OrderDialogState) target).context.getString(R.string.tambah_list));
                }
                ViewUtils.styleInput(((OrderDialogState) target).context, (TextInputLayout) ((OrderDialogState) target).contentView);
                ViewUtils.styleButton(((OrderDialogState) target).context, ((OrderDialogState) target).okButton);
                ((TextInputLayout) ((OrderDialogState) target).contentView).getEditText().setText(((KolektifListModel) ((OrderDialogState) target).collectiveItem).getNama());
                ((TextInputLayout) ((OrderDialogState) target).contentView).getEditText().setSelection(((KolektifListModel) ((OrderDialogState) target).collectiveItem).getNama().length());
                ((TextInputLayout) ((OrderDialogState) target).contentView).getEditText().requestFocus();
                ((OrderDialogState) target).okButton.setOnClickListener(new OrderSubmitClickListener(this, 0));
                ((OrderDialogState) target).cancelButton.setOnClickListener(new OrderSubmitClickListener(this, 1));

                // The rename sheet is shown only for a live Activity.
                if (((OrderDialogState) target).context != null && !((Activity) ((OrderDialogState) target).context).isDestroyed()) {
                    ViewInflater.applyWindow(0, ((OrderDialogState) target).dialog.getWindow());
                    ((OrderDialogState) target).dialog.show();
                }
            }
            // holder.m must be an ActionDispatcher whose host is a DialogTask targeting an
            // AlertDialogBuilder laid out as in kind 25: content holds the MultiViewAdapter, data
            // the list and primaryView the RecyclerView. The list is pushed into the adapter, the
            // recycled-view pool is cleared so no old row views are reused, and then d() is
            // called.
            case 23 -> {
                androidx.recyclerview.widget.DialogResultCallback holder = (androidx.recyclerview.widget.DialogResultCallback) target;
                // host is read into a local, but the next two lines walk the same chain again from
                // holder.m; all three reach the same AlertDialogBuilder.
                Object host = ((ActionDispatcher) holder.m).host;
                ((MultiViewAdapter) ((AlertDialogBuilder) ((DialogTask) host).target).content).setItems((ArrayList) ((AlertDialogBuilder) ((DialogTask) host).target).data);
                ((RecyclerView) ((AlertDialogBuilder) ((DialogTask) ((ActionDispatcher) holder.m).host).target).primaryView).getRecycledViewPool().clear();
                ((MultiViewAdapter) ((AlertDialogBuilder) ((DialogTask) ((ActionDispatcher) holder.m).host).target).content).d();
            }
            // Removes one number entry after an action on it. The chain runs
            // MultiActionDialogListener, then ActionDispatcher.host, then DialogTask, then
            // AlertDialogBuilder, whose attachment must be a ResponseHandler. That handler's owner
            // is a SessionCallback leading to the NomorKolektifFragment. Unlike kind 20, no
            // SessionCallback is told about the new list.
            case 24 -> {
                MultiActionDialogListener listener = (MultiActionDialogListener) target;
                AlertDialogBuilder state = (AlertDialogBuilder) ((DialogTask) ((ActionDispatcher) listener.target).host).target;
                ResponseHandler handler = (ResponseHandler) state.attachment;
                Parcelable item = listener.parcelable;
                NomorKolektifFragment fragment = (NomorKolektifFragment) ((SessionCallback) handler.owner).owner.object;
                // The fragment is refreshed before the KolektifListNomorModel is removed from
                // data. As in kind 20, a parcelable with no equal element leaves data unchanged,
                // but the adapter is still refreshed.
                fragment.refresh();
                ((ArrayList) state.data).remove((KolektifListNomorModel) listener.parcelable);
                ((MultiViewAdapter) state.content).setItems((ArrayList) state.data);
                ((MultiViewAdapter) state.content).d();
            }
            // Builds the number list for one collective list on an AlertDialogBuilder, reusing its
            // generic fields: primaryView receives the RecyclerView, secondaryView the title,
            // actionButton the add ImageButton, extraView the search field, content the adapter
            // and model the KolektifListModel. Kind 3 puts other view types into the same fields,
            // so one builder should serve only one of the two kinds.
            case 25 -> {
                AlertDialogBuilder state = (AlertDialogBuilder) target;
                Context context = (Context) state.context;
                ((Dialog) (state.dialog = new SheetDialog(context, R.style.BottomSheetDialog))).setContentView(R.layout.dialog_kolektif_list);
                AlertDialogBuilder builder = (AlertDialogBuilder) ServiceLocator.getInstance((Context) state.context).sharedState;
                state.primaryView = (RecyclerView) ((Dialog) state.dialog).findViewById(R.id.recyclerview_payment_items);
                state.secondaryView = (TextView) ((Dialog) state.dialog).findViewById(R.id.text_title);
                state.actionButton = (ImageButton) ((Dialog) state.dialog).findViewById(R.id.button_add);
                state.extraView = (TextInputLayout) ((Dialog) state.dialog).findViewById(R.id.cari_input_text);
                ((TextView) state.secondaryView).setText(((Context) state.context).getString(R.string.nomor_di_menu) + " " + ((KolektifListModel) state.model).getNama());
                // The add ImageButton and the search input get the shared styles; the add button
                // is MultiActionClickListener code 3.
                ViewUtils.styleImageButton((Context) state.context, (ImageButton) state.actionButton);
                ViewUtils.styleInput((Context) state.context, (TextInputLayout) state.extraView);
                ((ImageButton) state.actionButton).setOnClickListener(new MultiActionClickListener(this, 3));
                // The adapter starts without items, and its rows act through an ActionDispatcher
                // with code 20 and the shared builder. Kinds 23 and 24 expect such a dispatcher's
                // host to be a DialogTask targeting this builder.
                state.content = new MultiViewAdapter((Context) state.context, new ActionDispatcher(this, 20, builder));
                ((RecyclerView) state.primaryView).setLayoutManager(new LinearLayoutManager((Context) state.context));
                ((RecyclerView) state.primaryView).setAdapter((MultiViewAdapter) state.content);
                ((RecyclerView) state.primaryView).getRecycledViewPool().clear();
                // The request, code 24, is started with the list's getId() only after content and
                // primaryView are set, so a callback that reads them finds them in place. Unlike
                // kind 21, the search field gets no text watcher here.
                new ApiRequest(((KolektifListModel) state.model).getId(), (Context) state.context, builder, new androidx.recyclerview.widget.DialogResultCallback(16, this), 24);
                // The number list is shown only while the Activity is alive.
                if (state.context != null && !((Activity) state.context).isDestroyed()) {
                    ViewInflater.applyWindow(0, ((Dialog) state.dialog).getWindow());
                    ((Dialog) state.dialog).show();
                }
            }
            // Builds the edit sheet for one number entry on a KolektifListHandler. Name and number
            // are prefilled from item, each with its cursor at the end, and the name field takes
            // focus. showNominal true changes the title to tambah_nomor. OK and cancel are
            // ConfirmClickListener codes 0 and 1, and item, getNama() and getNomor() must all be
            // non-null.
            case 26 -> {
                ((KolektifListHandler) target).dialog = new SheetDialog(((KolektifListHandler) target).context, R.style.BottomSheetDialog);
                ((KolektifListHandler) target).dialog.setContentView(R.layout.dialog_kolekitf_list_nomor_edit);
                ((KolektifListHandler) target).titleText = (TextView) ((KolektifListHandler) target).dialog.findViewById(R.id.text_title);
                ((KolektifListHandler) target).nameInput = (TextInputLayout) ((KolektifListHandler) target).dialog.findViewById(R.id.input_nama);
                ((KolektifListHandler) target).numberInput = (TextInputLayout) ((KolektifListHandler) target).dialog.findViewById(R.id.input_nomor);
                ((KolektifListHandler) target).confirmButton = (MaterialButton) ((KolektifListHandler) target).dialog.findViewById(R.id.dialog_ok);
                ((KolektifListHandler) target).cancelButton = (MaterialButton) ((KolektifListHandler) target).dialog.findViewById(R.id.dialog_cancel);
                if (((KolektifListHandler) target).showNominal) {
                    ((KolektifListHandler) target).titleText.setText(((KolektifListHandler) target).context.getString(R.string.tambah_nomor));
                }
                ViewUtils.styleInput(((KolektifListHandler) target).context, ((KolektifListHandler) target).nameInput);
                ViewUtils.styleInput(((KolektifListHandler) target).context, ((KolektifListHandler) target).numberInput);
                ViewUtils.styleButton(((KolektifListHandler) target).context, ((KolektifListHandler) target).confirmButton);
                ((KolektifListHandler) target).nameInput.getEditText().setText(((KolektifListHandler) target).item.getNama());
                ((KolektifListHandler) target).numberInput.getEditText().setText(((KolektifListHandler) target).item.getNomor());
                ((KolektifListHandler) target).nameInput.getEditText().setSelection(((KolektifListHandler) target).item.getNama().length());
                ((KolektifListHandler) target).numberInput.getEditText().setSelection(((KolektifListHandler) target).item.getNomor().length());
                ((KolektifListHandler) target).nameInput.getEditText().requestFocus();
                ((KolektifListHandler) target).confirmButton.setOnClickListener(new ConfirmClickListener(this, 0));
                ((KolektifListHandler) target).cancelButton.setOnClickListener(new ConfirmClickListener(this, 1));

                // The number sheet is shown only for a live Activity.
                if (((KolektifListHandler) target).context != null && !((Activity) ((KolektifListHandler) target).context).isDestroyed()) {
                    ViewInflater.applyWindow(0, ((KolektifListHandler) target).dialog.getWindow());
                    ((KolektifListHandler) target).dialog.show();
                }
            }
            // Builds an image popup on a PopupState: d is the Context, c receives the dialog, h
            // the ImageView and i the OK button. The String in b and R.drawable.info_image feed
            // the image request chain, which ends by targeting h. OK is MultiActionClickListener
            // code 4, and dismissal is DialogDismissListener code 2.
            case 27 -> {
                android.support.v4.media.PopupState state = (android.support.v4.media.PopupState) target;
                Dialog dialog = new Dialog((Context) state.d);
                state.c = dialog;
                dialog.setContentView(R.layout.dialog_popup);
                state.h = (ImageView) ((Dialog) state.c).findViewById(R.id.dialog_logo);
                MaterialButton button = (MaterialButton) ((Dialog) state.c).findViewById(R.id.dialog_ok);
                state.i = button;
                ViewUtils.styleButton((Context) state.d, button);
                // The image request takes its context from the dialog itself rather than from d.
                Context context = ((Dialog) state.c).getContext();
                ((com.bumptech.glide.h_2) ((com.bumptech.glide.h_2) com.bumptech.glide.b_2.c(context).f(context).n((String) state.b)
                        .i(R.drawable.info_image)).e(R.drawable.info_image)).u((ImageView) state.h);
                ((MaterialButton) state.i).setOnClickListener(new MultiActionClickListener(this, 4));
                ((Dialog) state.c).setOnDismissListener(new DialogDismissListener(this, 2));
                // The popup is shown at most once per app process
                if (state.d != null && !((Activity) state.d).isDestroyed() && ((App) ((Context) state.d).getApplicationContext()).popupCount < 1) {
                    ((App) ((Context) state.d).getApplicationContext()).popupCount++;
                    // popupCount is raised just above, before show(). A null or destroyed Activity
                    // fails the condition before the count is checked or raised, so a later kind
                    // 27 run can still show the popup.
                    ViewInflater.applyWindow(0, ((Dialog) state.c).getWindow());
                    ((Dialog) state.c).show();
                }
            }
            // Sets up the payment-confirmation sheet. It lists the items in data and shows their
            // total from PaymentItemModel.getTotalPrice. OK and cancel use
            // DialogButtonListener codes 0 and 1.
            case 28 -> {
                // Here OrderDialogState fields change role compared with kind 22: collectiveItem
                // must be the ArrayList of payment items and contentView the total TextView. One
                // state object should therefore serve only one of the two kinds.
                Context context = ((OrderDialogState) target).context;
                (((OrderDialogState) target).dialog = new SheetDialog(context, R.style.BottomSheetDialog)).setContentView(R.layout.dialog_payment_confirmation);
                ((OrderDialogState) target).recyclerView = (RecyclerView) ((OrderDialogState) target).dialog.findViewById(R.id.recyclerview_payment_items);
                ((OrderDialogState) target).titleText = (TextView) ((OrderDialogState) target).dialog.findViewById(R.id.text_title);
                ((OrderDialogState) target).contentView = (TextView) ((OrderDialogState) target).dialog.findViewById(R.id.text_payment_total);
                ((OrderDialogState) target).okButton = (MaterialButton) ((OrderDialogState) target).dialog.findViewById(R.id.dialog_ok);
                ((OrderDialogState) target).cancelButton = (MaterialButton) ((OrderDialogState) target).dialog.findViewById(R.id.dialog_cancel);
                ViewUtils.styleButton(((OrderDialogState) target).context, ((OrderDialogState) target).okButton);
                ((RecyclerView) ((OrderDialogState) target).recyclerView).setLayoutManager(new LinearLayoutManager(context));
                ((RecyclerView) ((OrderDialogState) target).recyclerView).setAdapter(new MultiTypeAdapter((ArrayList) ((OrderDialogState) target).collectiveItem, ((OrderDialogState) target).context, 1));
                // isTransfer true changes the title to cek_tagihan and the OK label to cek;
                // otherwise the layout's texts stay.
                if (((OrderDialogState) target).isTransfer) {
                    ((OrderDialogState) target).titleText.setText(((OrderDialogState) target).context.getString(R.string.cek_tagihan));
                    ((OrderDialogState) target).okButton.setText(((OrderDialogState) target).context.getString(R.string.cek));
                }
                ((TextView) ((OrderDialogState) target).contentView).setText(AppUtils.formatNumber(PaymentItemModel.getTotalPrice((ArrayList) ((OrderDialogState) target).collectiveItem)));
                ((OrderDialogState) target).okButton.setOnClickListener(new DialogButtonListener(this, 0));
                ((OrderDialogState) target).cancelButton.setOnClickListener(new DialogButtonListener(this, 1));
                // The confirmation sheet is shown only while the Activity is alive.
                if (((OrderDialogState) target).context != null && !((Activity) ((OrderDialogState) target).context).isDestroyed()) {
                    ViewInflater.applyWindow(0, ((OrderDialogState) target).dialog.getWindow());
                    ((OrderDialogState) target).dialog.show();
                }
            }
            // Builds a blocking progress dialog that neither the back key nor a touch outside can
            // cancel. PopupState fields serve as d the Context, b the message, f the title and e
            // the logo Drawable, which gets the looping fade animation.
            default -> {
                android.support.v4.media.PopupState state = (android.support.v4.media.PopupState) target;
                state.c = new Dialog((Context) state.d);
                ((Dialog) state.c).setCancelable(false);
                ((Dialog) state.c).setCanceledOnTouchOutside(false);
                ((Dialog) state.c).setContentView(R.layout.dialog_proses);
                // PopupState field roles differ between kind 6, kind 27 and this branch (g, h and
                // i hold different view types in each), so a state object should be built for only
                // one of them.
                state.g = (ImageView) ((Dialog) state.c).findViewById(R.id.dialog_logo);
                state.i = (TextView) ((Dialog) state.c).findViewById(R.id.dialog_pesan);
                state.h = (TextView) ((Dialog) state.c).findViewById(R.id.dialog_title);
                ((TextView) state.i).setText((String) state.b);
                ((TextView) state.h).setText((String) state.f);
                ((ImageView) state.g).setImageDrawable((Drawable) state.e);
                ((ImageView) state.g).setAnimation(AnimationUtils.loadAnimation((Context) state.d, R.anim.fadeloop));
                // The progress dialog is shown only for a live Activity and, unlike kind 27, is
                // not limited by any count.
                if (state.d != null && !((Activity) state.d).isDestroyed()) {
                    ViewInflater.applyWindow(0, ((Dialog) state.c).getWindow());
                    ((Dialog) state.c).show();
                }
            }
        }
    }
}
