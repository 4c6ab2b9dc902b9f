/*
 * Shows one payment-method card, chosen by selectedMode, above a one-column list of payment
 * methods. F shows either the ticket card or the saldo card, wires its click to a
 * PaymentMethodClickListener, then fills the list. The list comes from the fragment-scoped view
 * model when it already holds data; otherwise an ApiRequest2 is built with the stored token, the
 * context and a callback bound to this fragment. token, user and ticketListener are not set in
 * this class and must be assigned before the view is built or a card is clicked.
 */
package app.ui.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DialogResultCallback;

import app.adapters.MenuListAdapter;
import app.callback2.TaggedCallback;
import app.history.ResponseHandler;
import app.payment2.AppUtils;

import api.request.ApiRequest2;

import locator.ServiceLocator;

import com.google.android.material.card.MaterialCardView;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.PaymentMethodModel;
import com.m23.ririnpulsapayment.models.objects.UserModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import java.util.ArrayList;

import app.util.ApiParams;

import androidx.lifecycle.ViewModelProvider;

import viewmodel.PaymentMethodViewModel;

public class PaymentMethodFragment extends androidx.fragment.app.s {
    public Context context;
    public MenuListAdapter adapter;
    public PaymentMethodViewModel viewModel;
    public RecyclerView recyclerView;
    public String token;
    /**
     * 0 shows the ticket card and 1 shows the saldo card; any other value hides neither card and
     * attaches no click listener.
     */
    public int selectedMode = 0;
    public MaterialCardView cardTicket;
    public MaterialCardView cardSaldo;
    public ImageView imageTicket;
    public ImageView imageWallet;
    public TextView textSaldo;
    public UserModel user;
    /**
     * Receives the chosen PaymentMethodModel from PaymentMethodClickListener, so it must be set
     * before a card is clicked.
     */
    public DialogResultCallback ticketListener;

    public PaymentMethodFragment() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }



    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_payment_method_kategori, container, false);
        this.recyclerView = view.findViewById(R.id.recyclerview_payment_methods);
        this.cardTicket = view.findViewById(R.id.card_payment_method_tiket);
        this.cardSaldo = view.findViewById(R.id.card_payment_method_saldo);
        this.imageTicket = view.findViewById(R.id.image_tiket);
        this.imageWallet = view.findViewById(R.id.image_wallet);
        this.textSaldo = view.findViewById(R.id.text_saldo);
        // Each case hides the other card and highlights its own icon, so only the chosen method
        // stays visible and clickable.
        switch (selectedMode) {
            case 0: {
                cardSaldo.setVisibility(View.GONE);
                ViewUtils.highlightImage(context, imageTicket);
                cardTicket.setOnClickListener(new PaymentMethodClickListener(this, 0));
                break;
            }
            case 1: {
                cardTicket.setVisibility(View.GONE);
                ViewUtils.highlightImage(context, imageWallet);
                TextView textView = textSaldo;
                // user must be set when selectedMode is 1, or this call throws a
                // NullPointerException.
                String saldo = user.getSaldo();
                textView.setText(AppUtils.formatRupiahString(this.context, saldo));

                cardSaldo.setOnClickListener(new PaymentMethodClickListener(this, 1));
                break;
            }
        }
        // The adapter gets a ResponseHandler tagged 3 that holds this fragment.
        this.adapter = new MenuListAdapter(this.context, new ResponseHandler(3, this));
        ApiParams.setGridLayout(1, this.recyclerView);
        this.recyclerView.setAdapter(adapter);
        // Scoped to this fragment, so loaded payment methods survive the view being rebuilt while
        // the fragment is kept.
        this.viewModel = (PaymentMethodViewModel) new ViewModelProvider(this).get(PaymentMethodViewModel.class);
        // Cached data is grouped into sections by PaymentMethodModel.getSection and shown at once,
        // with no network request.
        if (viewModel.paymentMethods.getValue() != null) {
            adapter.setItems(PaymentMethodModel.getSection((ArrayList) viewModel.paymentMethods.getValue()));
            adapter.notifyDataSetChanged();
        } else {
            // With no cached value, the request gets a TaggedCallback tagged 20 bound to this
            // fragment, the session from the ServiceLocator and the mode value 3.
            new ApiRequest2(token, context, ServiceLocator.getInstance(context).session, new TaggedCallback(20, this), 3);
        }

        return view;
    }


}
