/*
 * Product picker across several operators for one number. It reads the operator list, menu and
 * number from the arguments set by newInstance and styles the tab layout. It then requests
 * products for all operator ids with ApiRequest2, answered through ResponseCallback code 1. When
 * the menu enables HVC and the number starts with one of the first eight HvcPrefixes.c entries, a
 * second ApiRequest asks for "hvc" products, answered by ResponseHandler code 15.
 */
package app.transaksi;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.s;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.internal.measurement.HvcPrefixes;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;

import app.adapters.MenuPagerAdapter;
import app.transaksi.ProdukPickListener;
import app.history.ResponseHandler;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link PilihMultiProdukFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PilihMultiProdukFragment extends s {

    /**
     * OperatorModel items from the "operator" argument; their ids are sent in list order.
     */
    public ArrayList operators;
    public KategoriMenuModel menu;
    public String nomor;

    public MenuPagerAdapter adapter;
    public ViewPager viewPager;
    public TabLayout tabLayout;

    public dialog.AlertDialogBuilder session;

    public MaterialCardView hvcCard;

    public Context context;

    public PilihMultiProdukFragment() {
        // Required empty public constructor
    }


    /**
     * Use this factory: the view-building code reads operators, menu and nomor without null
     * checks.
     */
    public static PilihMultiProdukFragment newInstance(KategoriMenuModel menu, String nomor, ArrayList operators) {
        PilihMultiProdukFragment fragment = new PilihMultiProdukFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("operator", operators);
        args.putParcelable("menu", menu);
        args.putString("nomor", nomor);
        fragment.Y(args);
        return fragment;
    }

    @Override
    public final void D(Context context) {
        this.context = context;
        super.D(context);
        if (this.context instanceof ProdukPickListener){
            ProdukPickListener listener = (ProdukPickListener) this.context;
        }
    }

    @Override
    public final void E(Bundle savedInstanceState) {
        super.E(savedInstanceState);
        if (r != null) {
            operators = r.getParcelableArrayList("operator");
            nomor = r.getString("nomor");
            menu = r.getParcelable("menu");
        }
    }

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.transaksi_fragment_pilih_multi_produk, container, false);

        viewPager = root.findViewById(R.id.produk_viewpager);
        tabLayout = root.findViewById(R.id.produk_tab);
        hvcCard = root.findViewById(R.id.hvc_card);

        ViewUtils.styleTabLayout(context, tabLayout);

        session = (dialog.AlertDialogBuilder) locator.ServiceLocator.getInstance(context).session;

        ArrayList<String> operatorIds = new ArrayList<>();
        // For example, operators with ids "A" and "B" give the id list ["A", "B"].
        for (OperatorModel operator : (ArrayList<OperatorModel>) operators){
            operatorIds.add(operator.getOperatorid());
        }

        new api.request.ApiRequest2(operatorIds, context, session,
                new ResponseCallback(1, this));

        if (menu.isShow_hvc()){
            // Only request HVC products for numbers with a known HVC prefix
            boolean isHvcPrefix = false;
            String[] hvcPrefixes = HvcPrefixes.c;
            // Checks only indexes 0 to 7, so HvcPrefixes.c must hold at least eight entries; the
            // loop stops at the first match.
            for (int index = 0; index < 8; index++) {
                if (nomor.startsWith(hvcPrefixes[index])) {
                    isHvcPrefix = true;
                    break;
                }
            }
            // The HVC request sends the number, the single tag "hvc", the menu's type and product,
            // and 0.
            if (isHvcPrefix){
                new api.request.ApiRequest(nomor, Collections.singletonList("hvc"), menu.getType(), menu.getProduk(),
                        0, context, session,
                        new ResponseHandler(15, this));
            }
        }

        return root;
    }
}
