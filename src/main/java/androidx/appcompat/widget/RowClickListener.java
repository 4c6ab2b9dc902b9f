package androidx.appcompat.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.HadiahModel;
import com.m23.ririnpulsapayment.models.objects.ItemCheckModel;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.PosKategoriModel;
import com.m23.ririnpulsapayment.models.objects.PosMethodModel;
import com.m23.ririnpulsapayment.models.objects.PosRekeningModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;
import com.m23.ririnpulsapayment.models.objects.UserModel;
import com.m23.ririnpulsapayment.models.objects.omni.OmniProdukModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import java.util.List;

import app.adapters.HistoryAdapter;
import app.adapters.HistoryTransaksiAdapter;
import app.adapters.KategoriMenuAdapter;
import app.adapters.MenuListAdapter;
import app.adapters.MultiListAdapter;
import app.adapters.MultiTypeAdapter;
import app.adapters.MultiViewAdapter;
import app.adapters.OmniProdukAdapter;
import app.adapters.OnMethodSelectedListener;
import app.adapters.OperatorAdapter;
import app.adapters.OperatorListAdapter;
import app.adapters.ProdukAdapter;
import app.adapters.ProdukAdapter2;
import app.adapters.RekeningSelectionListener;
import app.adapters.RekeningViewHolder;
import app.alert.DialogBuilder;
import app.callback.KasirProductCallback;
import app.callback.MultiActionDialogListener;
import app.dialog.DialogTask;
import app.items.ProdukListItem;
import app.listener.HistoryList;
import cart.CartItem;
import listener.MethodManageListener;
import messaging.CallbackHandler;

/**
 * The click handler of the app's list rows. Each holder
 * builds it with itself, a code and its adapter; the code says which row kind was clicked and
 * what the adapter and its listener are. Every code ignores the click while its adapter is still
 * showing placeholder rows, when the adapter has no listener, or when the holder has no position
 * (-1), as the app's other row listeners do.
 * <p>
 * Codes: 2, 27, 29 buy buttons of ProdukAdapter (Digipos, Rita, Sidompul cards); 3 downline card
 * (options menu); 4 price-edit row of ProdukAdapter2; 5 reward exchange button (confirmation);
 * 9 row of a pick list; 10 cart row of the cashier (quantity sheet); 11 edit button of a POS
 * category; 12 payment method row; 13 account row; 14 POS transaction row; 16, 19, 24, 28 rows of
 * the history lists; 17 buy button of an Omni product; 18 operator row; 20 payment method row of
 * MenuListAdapter; 23 product row of OperatorListAdapter; 25 copy button of a bank account row.
 * Code 26 (saved number row of MultiListAdapter type 6) has no job: no screen builds that adapter
 * and its listener type takes no saved number, so its click does nothing.
 */
public final class RowClickListener implements View.OnClickListener {

    public final RecyclerView.ViewHolder holder;
    public final int code;
    public final Object adapter;

    public RowClickListener(RecyclerView.ViewHolder holder, int code, Object adapter) {
        this.holder = holder;
        this.code = code;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int position = this.holder.getAdapterPosition();
        if (position == -1) {
            return;
        }
        switch (this.code) {
            case 2:
            case 27:
            case 29: {
                ProdukAdapter produkAdapter = (ProdukAdapter) this.adapter;
                if (produkAdapter.listener != null && !produkAdapter.loading) {
                    produkAdapter.listener.onItemSelected((ProdukListItem) produkAdapter.getItems().get(position));
                }
                return;
            }
            case 3: {
                MultiViewAdapter downlineAdapter = (MultiViewAdapter) this.adapter;
                if (downlineAdapter.listener == null || downlineAdapter.loading || downlineAdapter.items == null) {
                    return;
                }
                UserModel user = (UserModel) downlineAdapter.items.get(position);
                Context context = downlineAdapter.context;
                // The three entries are the "which" values 0, 1 and 2 of MultiActionDialogListener
                // action 0: edit, transfer balance, and switch the active state.
                CharSequence[] options = {
                        context.getString(R.string.edit_downline),
                        context.getString(R.string.transfer_saldo),
                        user.getAktif() ? "Nonaktifkan" : "Aktifkan"};
                DialogBuilder builder = new DialogBuilder(context);
                builder.setTitle(user.getNama());
                builder.setItems(options, new MultiActionDialogListener(downlineAdapter.listener, user, 0));
                builder.show();
                return;
            }
            case 4: {
                ProdukAdapter2 priceAdapter = (ProdukAdapter2) this.adapter;
                if (priceAdapter.listener != null && !priceAdapter.isLoading) {
                    priceAdapter.listener.onProductSelected((ProductModel) priceAdapter.displayedList.get(position), priceAdapter.operator);
                }
                return;
            }
            case 5: {
                MultiListAdapter rewardAdapter = (MultiListAdapter) this.adapter;
                if (rewardAdapter.listener == null || (Boolean) rewardAdapter.loading) {
                    return;
                }
                HadiahModel hadiah = (HadiahModel) rewardAdapter.items.get(position);
                Context context = rewardAdapter.context;
                // Only Ya exchanges the points (action 1 sends the request); Batal just closes.
                DialogBuilder builder = new DialogBuilder(context);
                builder.setTitle(context.getString(R.string.tukar_poin));
                builder.setMessage("Tukar " + hadiah.getJumlahpoin() + " Poin dengan " + hadiah.getNama() + "?");
                builder.setNegativeButton(context.getString(R.string.batal), null);
                builder.setPositiveButton(context.getString(R.string.ya), new MultiActionDialogListener(rewardAdapter.listener, hadiah, 1));
                builder.show();
                return;
            }
            case 9: {
                MultiTypeAdapter pickAdapter = (MultiTypeAdapter) this.adapter;
                if (pickAdapter.extra != null) {
                    ItemCheckModel item = (ItemCheckModel) ((List) pickAdapter.data).get(position);
                    ((androidx.recyclerview.widget.DialogResultCallback) pickAdapter.extra).onItemPicked(item);
                }
                return;
            }
            case 10: {
                MultiListAdapter cartAdapter = (MultiListAdapter) this.adapter;
                if (cartAdapter.listener == null || (Boolean) cartAdapter.loading) {
                    return;
                }
                CartItem item = (CartItem) cartAdapter.items.get(position);
                // The quantity sheet keeps the item and a handler around the cart's callback;
                // its buttons save the new quantity or remove the item through the cart.
                com.bumptech.glide.SheetState sheet = new com.bumptech.glide.SheetState(cartAdapter.context, item,
                        new CallbackHandler(21, (KasirProductCallback) cartAdapter.listener));
                Activity activity = (Activity) cartAdapter.context;
                if (activity != null && !activity.isDestroyed()) {
                    activity.runOnUiThread(new DialogTask(8, sheet));
                }
                return;
            }
            case 11: {
                KategoriMenuAdapter kategoriAdapter = (KategoriMenuAdapter) this.adapter;
                if (kategoriAdapter.callback != null && !kategoriAdapter.loading) {
                    kategoriAdapter.callback.onKategoriSelected((PosKategoriModel) kategoriAdapter.items.get(position));
                }
                return;
            }
            case 12: {
                MultiListAdapter methodAdapter = (MultiListAdapter) this.adapter;
                if (methodAdapter.listener == null || (Boolean) methodAdapter.loading) {
                    return;
                }
                PosMethodModel method = (PosMethodModel) methodAdapter.items.get(position);
                // The cashier's payment dialog and the method settings screen list methods with
                // listeners of two kinds.
                if (methodAdapter.listener instanceof MethodManageListener) {
                    ((MethodManageListener) methodAdapter.listener).onMethodSelected(method);
                } else {
                    ((OnMethodSelectedListener) methodAdapter.listener).onMethodSelected(method);
                }
                return;
            }
            case 13: {
                MultiListAdapter accountAdapter = (MultiListAdapter) this.adapter;
                if (accountAdapter.listener != null && !(Boolean) accountAdapter.loading) {
                    ((RekeningSelectionListener) accountAdapter.listener).onRekeningSelected((PosRekeningModel) accountAdapter.items.get(position));
                }
                return;
            }
            case 14: {
                HistoryTransaksiAdapter transaksiAdapter = (HistoryTransaksiAdapter) this.adapter;
                if (transaksiAdapter.listener != null && !transaksiAdapter.loading) {
                    transaksiAdapter.listener.onItemSelected((ProdukListItem) transaksiAdapter.items.get(position));
                }
                return;
            }
            case 16:
            case 19:
            case 24:
            case 28: {
                HistoryAdapter historyAdapter = (HistoryAdapter) this.adapter;
                if (historyAdapter.listener != null && !historyAdapter.loading) {
                    historyAdapter.listener.onItemSelected((ProdukListItem) historyAdapter.items.get(position));
                }
                return;
            }
            case 17: {
                OmniProdukAdapter omniAdapter = (OmniProdukAdapter) this.adapter;
                if (omniAdapter.listener != null && !omniAdapter.loading) {
                    omniAdapter.listener.onProdukSelected((OmniProdukModel) omniAdapter.items.get(position));
                }
                return;
            }
            case 18: {
                OperatorAdapter operatorAdapter = (OperatorAdapter) this.adapter;
                if (operatorAdapter.listener != null && !operatorAdapter.loading) {
                    operatorAdapter.listener.onOperatorSelected((OperatorModel) operatorAdapter.items.get(position));
                }
                return;
            }
            case 20: {
                MenuListAdapter menuAdapter = (MenuListAdapter) this.adapter;
                HistoryList listener = menuAdapter.listener2;
                if (listener != null && !menuAdapter.loading2) {
                    listener.onItemSelected(menuAdapter.items4.get(position));
                }
                return;
            }
            case 23: {
                OperatorListAdapter productAdapter = (OperatorListAdapter) this.adapter;
                if (productAdapter.listener != null && !productAdapter.loading) {
                    productAdapter.listener.onItemSelected((ProdukListItem) productAdapter.items.get(position));
                }
                return;
            }
            case 25: {
                // The account number shown on the row goes to the clipboard, for paying a top-up
                // into that account.
                RekeningViewHolder rekeningHolder = (RekeningViewHolder) this.holder;
                ViewUtils.copyToClipboard(rekeningHolder.itemView.getContext(), "Nomor Rekening",
                        String.valueOf(rekeningHolder.nomorText.getText()));
                return;
            }
            default:
                return;
        }
    }
}
