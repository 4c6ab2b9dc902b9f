package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.g1_2;

import com.m23.ririnpulsapayment.activity.SubMenuActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiRitaActivity;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.PosProdukModel;
import com.m23.ririnpulsapayment.models.objects.rita.RitaProdukKategoriModel;
import com.m23.ririnpulsapayment.models.objects.rita.RitaProdukModel;
import app.callback.CallbackDispatcher;
import app.callback2.ActionDispatcher;
import app.payment2.AppUtils;
import app.transaksi.RitaPilihProdukCallback;

/**
 * One click handler for three row kinds, picked by clickType: 0 for POS products, 1 for Rita
 * category products, any other value for submenu entries. What holder, owner and payload must be
 * depends on the type, and a wrong pairing fails with ClassCastException.
 */
public final class ItemClickListener implements View.OnClickListener {

    public final Object owner,payload;
    public final g1_2 holder;
    public final int clickType;

    public ItemClickListener(g1_2 holder, Object owner, Object payload,int clickType) {
        this.clickType = clickType;
        this.holder = holder;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch(clickType){
            case 0:
               // For type 0 the listener comes in payload and the holder must be a
               // ProductViewHolder. A null listener drops the click.
               OnPosProdukClickListener l = (OnPosProdukClickListener) payload;
                if (l != null) {
                    ProductViewHolder h = (ProductViewHolder) holder;
                    int pos = h.c();
                    // A position of -1 is skipped rather than used as an index.
                    if (pos != -1) {
                        l.onPosProdukSelected((PosProdukModel) h.adapter.items.get(pos));
                    }
                }
                break;
            case 1:
               // For type 1, owner is the callback and payload is the category. The position
               // indexes the category's own product list, not an adapter list.
               RitaPilihProdukCallback call =(RitaPilihProdukCallback) owner;
               if(call != null){
                   int pos = ((RitaCategoryViewHolder)holder).c();
                   if(pos!=-1){

                       RitaProdukKategoriModel kategori = ((RitaProdukKategoriModel)payload);
                       RitaProdukModel m = (RitaProdukModel) kategori.getProducts().get(pos);
                       // The callback's fragment must belong to a TransaksiRitaActivity, or this
                       // cast fails.
                       TransaksiRitaActivity ctx = (TransaksiRitaActivity) call.fragment.activity;
                       new androidx.appcompat.widget.c0_2(m, OperatorModel.newDigiposOperator(ctx), ctx, new ActionDispatcher(
                               ctx,0,m
                       )).e();
                   }
               }
                break;
            default:
                // Other types expect a CallbackDispatcher owner, a KategoriMenuViewHolder, and a
                // KategoriMenuModel payload whose subs the position indexes.
                CallbackDispatcher clb = (CallbackDispatcher) owner;
                if(clb != null){
                    int pos = ((KategoriMenuViewHolder)holder).c();
                    if(pos!=-1){
                        KategoriMenuModel menu = (KategoriMenuModel) ((KategoriMenuModel)payload).getSubs().get(pos);
                        SubMenuActivity act = (SubMenuActivity) clb.activity;
                        int menuType = act.menuType;
                        // menuType 0 navigates and 1 opens the menu model; any other value makes
                        // the click do nothing.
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
