/*
 * Lets the user pick destinations for a collective transaction. It reads an "idlist" argument,
 * builds a list with a search field and three buttons, and sends an ApiRequest for that id list
 * whose response goes to ResponseHandler code 7 along with this fragment. The three buttons route
 * to KolektifClickListener with codes 0, 1 and 2. The context is stored, and it is also kept as
 * the listener when it implements KolektifTujuanListener.
 */
package app.transaksi;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.s;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import app.adapters.TujuanAdapter;
import app.history.ResponseHandler;

public class KolektifPilihTujuanFragment extends s {
    public String idList;
    public RecyclerView recyclerView;
    public Context context;

    public dialog.AlertDialogBuilder session;

    public MaterialButton btnBayar;
    public MaterialButton btnHapus;
    public MaterialButton btnCentang;
    public TextInputLayout searchInput;

    public KolektifTujuanListener listener;
    public TujuanAdapter adapter;

    public KolektifPilihTujuanFragment() {}

    @Override
    public final void D(Context context) {
        this.context = context;
        super.D(context);

        if (this.context instanceof KolektifTujuanListener){
            listener = (KolektifTujuanListener) this.context;
        }
    }

    @Override
    public final void E(Bundle savedInstanceState) {
        super.E(savedInstanceState);
        // Without an arguments bundle, idList stays null and is passed to the request as null.
        if (r != null) {
            idList = r.getString("idlist");
        }
    }

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.transaksi_fragment_kolektif_pilih_tujuan, container, false);

        // The session is fetched before the request below, which takes it as an argument.
        session = (dialog.AlertDialogBuilder) locator.ServiceLocator.getInstance(context).session;

        btnBayar = root.findViewById(R.id.button_bayartagihan);
        btnHapus = root.findViewById(R.id.button_hapuscentang);
        btnCentang = root.findViewById(R.id.button_centangsemua);
        recyclerView = root.findViewById(R.id.recyclerview_transaksi);
        searchInput = root.findViewById(R.id.cari_input_text);

        ViewUtils.styleButton(context, btnBayar);
        ViewUtils.styleInputLayout(context, searchInput);

        adapter = new TujuanAdapter(context);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);

        // Sent each time the view is built, after the TujuanAdapter has been set on the list.
        new api.request.ApiRequest(idList, context, session,
                new ResponseHandler(7, this),
                24);

        // Codes: 0 for check-all, 1 for clear checks, 2 for pay.
        btnCentang.setOnClickListener(new KolektifClickListener(this, 0));
        btnHapus.setOnClickListener(new KolektifClickListener(this, 1));
        btnBayar.setOnClickListener(new KolektifClickListener(this, 2));

        return root;
    }
}
