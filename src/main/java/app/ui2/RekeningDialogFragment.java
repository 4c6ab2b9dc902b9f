package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.m23.ririnpulsapayment.R;

import api.request.ApiRequest;
import api.request.ApiRequest2;
import app.adapters.RekeningAdapter;
import app.payment2.AppUtils;
import dialog.AlertDialogBuilder;
import locator.ServiceLocator;

/**
 * Full-screen sheet of a new deposit ticket: the server's message, the amount to transfer (with a
 * copy button) and the bank accounts it can be paid into (getRekenings, filled through MainCallback
 * and ResultUpdateTask). OK tells actionListener and closes; the other button cancels the ticket
 * after a confirmation (TicketActionListener).
 */
public final class RekeningDialogFragment extends androidx.fragment.app.n_2 {
    /** MainCallback kind of the getRekenings reply (its default branch). */
    private static final int REKENINGS_REPLY = 6;
    /** TransactionResponseHandler kind of the cancel reply (its default branch). */
    private static final int CANCEL_REPLY = 1;

    public Context context;
    public String title;
    public String amount;
    public String ticketId;
    public RekeningAdapter rekeningAdapter;
    public HomeActionListener actionListener;

    /**
     * title is the server's message, amount the sum to transfer ("jumlah") and ticketId the
     * ticket's id ("idtiket").
     */
    public static RekeningDialogFragment newInstance(String title, String amount, String ticketId) {
        RekeningDialogFragment fragment = new RekeningDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("amount", amount);
        args.putString("idtiket", ticketId);
        fragment.Y(args);
        return fragment;
    }

    @Override
    public final void D(Context context) {
        this.context = context;
        super.D(context);
    }

    @Override
    public final void E(Bundle savedInstanceState) {
        super.E(savedInstanceState);
        if (this.r != null) {
            this.title = this.r.getString("title");
            this.amount = this.r.getString("amount");
            this.ticketId = this.r.getString("idtiket");
        }
    }

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_tiket_deposit, container, false);
        ((TextView) view.findViewById(R.id.text_title)).setText(title);
        ((TextView) view.findViewById(R.id.text_nominal)).setText(AppUtils.formatRupiahString(context, amount));

        rekeningAdapter = new RekeningAdapter(context);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(rekeningAdapter);

        view.findViewById(R.id.dialog_ok).setOnClickListener(new TicketActionListener(this, 0));
        view.findViewById(R.id.dialog_cancel).setOnClickListener(new TicketActionListener(this, 1));
        view.findViewById(R.id.btn_copy).setOnClickListener(new TicketActionListener(this, 2));

        AlertDialogBuilder queue = (AlertDialogBuilder) ServiceLocator.getInstance(context).session;
        new ApiRequest2(context, queue, new MainCallback(REKENINGS_REPLY, this), 18);
        return view;
    }

    /**
     * Cancels the shown ticket (batalTiketDeposit); the reply's alert refreshes the tickets and
     * closes this sheet (TransactionResponseHandler, MainCallback kind 5).
     */
    public final void cancelTicket() {
        android.support.v4.media.PopupState popup = new android.support.v4.media.PopupState(R.drawable.main_logo_light_small, context, "", "");
        AlertDialogBuilder queue = (AlertDialogBuilder) ServiceLocator.getInstance(context).session;
        new ApiRequest(ticketId, context, queue, new TransactionResponseHandler(this, popup, CANCEL_REPLY), 9);
    }
}
