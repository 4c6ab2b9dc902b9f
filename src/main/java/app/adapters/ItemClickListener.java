/*
 * Turns a click on a list row into an action by following references kept in owner and payload
 * back to the screen that owns the list. A saved-number row fills the destination field, opens an
 * edit sheet, or asks before deleting. A POS row hands its product to a listener, a Rita row opens
 * a product confirmation, and a submenu row navigates. Every branch reads the row position from
 * holder.c() and does nothing when it is -1.
 */
package app.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.g1_2;

import com.m23.ririnpulsapayment.activity.SubMenuActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiRitaActivity;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.PosProdukModel;
import com.m23.ririnpulsapayment.models.objects.rita.RitaProdukKategoriModel;
import com.m23.ririnpulsapayment.models.objects.rita.RitaProdukModel;
import app.alert.DialogBuilder;
import app.callback.CallbackDispatcher;
import app.callback.MultiActionDialogListener;
import app.callback.UiTaskRunnable;
import app.dialog.DialogRunnable;
import app.transaksi.ResponseCallback;
import app.transaksi.TransaksiClickListener;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.ResellerNomorTujuanModel;
import com.m23.ririnpulsapayment.widgets.edittext.TujuanTransaksiEditText;
import picker.PickItemState;
import transaction.TransactionCallRequest;
import app.callback2.ActionDispatcher;
import app.payment2.AppUtils;
import app.transaksi.RitaPilihProdukCallback;

/**
 * One click handler for several row kinds, picked by clickType: 0 for POS products, 1 for Rita
 * category products, 10 to 12 for saved numbers, any other value for submenu entries. What holder, owner and payload must be
 * depends on the type, and a wrong pairing fails with ClassCastException.
 */
public final class ItemClickListener implements View.OnClickListener {

    /**
     * Untyped so one class serves every row kind, and each branch casts to what it expects; a null
     * owner in case 1 or default, or a null payload in case 0, makes the click do nothing.
     */
    public final Object owner,payload;
    public final g1_2 holder;
    public final int clickType;

    public ItemClickListener(g1_2 holder, Object owner, Object payload,int clickType) {
        this.clickType = clickType;
        this.holder = holder;
        this.owner = owner;
        this.payload = payload;
    }

    /** clickType of a saved-number row; its edit and delete buttons are the next two. */
    public static final int SAVED_NUMBER_ROW = 10;
    public static final int SAVED_NUMBER_EDIT = 11;
    public static final int SAVED_NUMBER_DELETE = 12;

    /**
     * A row of the sheet of numbers saved for a menu (MultiListAdapter type 7, whose listener is
     * the sheet's ActionDispatcher): code 0 the row itself, 1 its edit button, 2 its delete button.
     */
    public ItemClickListener(SavedNumberViewHolder holder, int code) {
        // Example: code 2 gives clickType 10 + 2 = 12, SAVED_NUMBER_DELETE; the owner is the
        // holder's adapter and the payload stays null.
        this(holder, holder.adapter, null, SAVED_NUMBER_ROW + code);
    }

    @Override
    public final void onClick(View v) {
        switch(clickType){
            case SAVED_NUMBER_ROW:
            case SAVED_NUMBER_EDIT:
            case SAVED_NUMBER_DELETE: {
                MultiListAdapter adapter = (MultiListAdapter) owner;
                int pos = holder.c();
                // The click is dropped when the position is -1, no listener is set, or the adapter
                // is loading.
                if (pos == -1 || adapter.listener == null || (Boolean) adapter.loading) {
                    break;
                }
                // pos indexes the adapter's items list directly, so every item there must be a
                // ResellerNomorTujuanModel.
                ResellerNomorTujuanModel nomor = (ResellerNomorTujuanModel) adapter.items.get(pos);
                ActionDispatcher dispatcher = (ActionDispatcher) adapter.listener;
                // The PickItemState reached through the dispatcher's host holds the context,
                // dialog, menu and callback that each action below needs.
                PickItemState state = (PickItemState) ((DialogRunnable) dispatcher.host).data;
                Context context = (Context) state.context;
                if (clickType == SAVED_NUMBER_ROW) {
                    // The chosen number goes into the destination field the sheet was opened
                    // from (the same chain MultiActionDialogListener's delete updates).
                    TransaksiClickListener opener = (TransaksiClickListener) ((ResponseCallback) state.callback).target;
                    TujuanTransaksiEditText input = (TujuanTransaksiEditText) ((TransactionCallRequest) ((UiTaskRunnable) opener.target).target).input;
                    input.setText(nomor.getNomor());
                    // Puts the cursor after the inserted number; the dialog is dismissed only once
                    // the field is filled.
                    input.setSelection(input.length());
                    ((Dialog) state.dialog).dismiss();
                } else if (clickType == SAVED_NUMBER_EDIT) {
                    ((Activity) context).runOnUiThread(new DialogRunnable(4,
                            new com.bumptech.glide.SheetState(context, (KategoriMenuModel) state.kategoriMenu, nomor)));
                } else {
                    // Ya runs MultiActionDialogListener's default action: delete the number on the
                    // server and from both lists.
                    DialogBuilder builder = new DialogBuilder(context);
                    builder.setTitle(context.getString(R.string.konfirmasi));
                    builder.setMessage("Hapus " + nomor.getNama() + " (" + nomor.getNomor() + ")?");
                    builder.setNegativeButton(context.getString(R.string.batal), null);
                    builder.setPositiveButton(context.getString(R.string.ya), new MultiActionDialogListener(dispatcher, nomor, SAVED_NUMBER_DELETE));
                    builder.show();
                }
                break;
            }
            case 0:
               // In case 0 the payload is the listener, not row data, and owner is not read.
               OnPosProdukClickListener l = (OnPosProdukClickListener) payload;
                if (l != null) {
                    ProductViewHolder h = (ProductViewHolder) holder;
                    int pos = h.c();
                    if (pos != -1) {
                        // The product is read from the ProductViewHolder's own adapter at the
                        // clicked position.
                        l.onPosProdukSelected((PosProdukModel) h.adapter.items.get(pos));
                    }
                }
                break;
            case 1:
               // Here owner is the callback, and payload is the RitaProdukKategoriModel the holder
               // was built with.
               RitaPilihProdukCallback call =(RitaPilihProdukCallback) owner;
               if(call != null){
                   int pos = ((RitaCategoryViewHolder)holder).c();
                   if(pos!=-1){

                       RitaProdukKategoriModel kategori = ((RitaProdukKategoriModel)payload);
                       // pos indexes this category's getProducts() list, not an adapter list.
                       RitaProdukModel m = (RitaProdukModel) kategori.getProducts().get(pos);
                       // call.fragment.context must be a TransaksiRitaActivity; it provides the
                       // context, the Digipos operator, and the first argument of the
                       // ActionDispatcher built with code 0 and the product.
                       TransaksiRitaActivity ctx = (TransaksiRitaActivity) call.fragment.context;
                       new androidx.appcompat.widget.ProductConfirmation(m, OperatorModel.newDigiposOperator(ctx), ctx, new ActionDispatcher(
                               ctx,0,m
                       )).e();
                   }
               }
                break;
            default:
                // owner must be a CallbackDispatcher whose target is a SubMenuActivity, and
                // payload is the parent menu whose getSubs() list pos indexes.
                CallbackDispatcher clb = (CallbackDispatcher) owner;
                if(clb != null){
                    int pos = ((KategoriMenuViewHolder)holder).c();
                    if(pos!=-1){
                        KategoriMenuModel menu = (KategoriMenuModel) ((KategoriMenuModel)payload).getSubs().get(pos);
                        SubMenuActivity act = (SubMenuActivity) clb.target;
                        // menuType 0 goes through navigateToMenu and 1 through openMenuModel; any
                        // other value makes the click do nothing.
                        int menuType = act.menuType;
                        if(menuType == 0){
                            AppUtils.navigateToMenu(act,menu);
                        }else if(menuType == 1){
                            AppUtils.openMenuModel(act,menu);
                        }
                    }
                }
                break;
        }
    }

}
