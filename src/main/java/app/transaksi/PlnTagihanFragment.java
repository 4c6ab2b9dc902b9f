/*
 * Runs a two-step transaction screen for a menu. F embeds a NomorPpobFragment in
 * fragment_container and makes this fragment its NomorInputCallback. onNomorEntered keeps the
 * number, builds a TransactionController and submits a TransactionRequest(3), with results going
 * to ActionDispatcher code 12. showPaymentDialog opens a ProductConfirmation whose result arrives
 * through ResponseCallback code 5. onPaymentResult submits on the same controller with
 * ResponseHandler code 19. showNomorInput puts the same number fragment back in the container.
 */
package app.transaksi;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ProductConfirmation;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;

import app.payment2.TransactionController;
import fragments.FragmentHelper;
import app.callback2.ActionDispatcher;
import listener.PinCallback;
import request.TransactionRequest;
import app.history.ResponseHandler;
import locator.ServiceLocator;

public class PlnTagihanFragment extends androidx.fragment.app.s implements NomorInputCallback, PinCallback, TransaksiActions{
    public KategoriMenuModel kategoriMenu;
    public FrameLayout fragmentContainer;

    public NomorPpobFragment nomorFragment;
    public Context context;

    public String nomor;

    public ProductModel product;

    public OperatorModel operator;

    public TransactionController request;
    @Override
    public final void D(Context context){
        this.context = context;
        super.D(context);
    }

    @Override
    public final void E(Bundle bundle){
        super.E(bundle);
        if(this.r != null){
            this.kategoriMenu =  this.r.getParcelable("menu");
        }
    }


    @Override
    public final View F(LayoutInflater inflater, ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.transaksi_fragment_pln_tagihan, viewGroup, false);

        fragmentContainer = view.findViewById(R.id.fragment_container);

        nomorFragment = NomorPpobFragment.newInstance(kategoriMenu, kategoriMenu.getNama(), kategoriMenu.getImgurl());
        // This is set directly because NomorPpobFragment's D only assigns listener from its
        // context, and this fragment is not that context.
        nomorFragment.listener = this;

        androidx.fragment.app.FragmentManager fragmentManager = this.n();
        androidx.fragment.app.a_2 transaction = FragmentHelper.beginTransaction(fragmentManager, fragmentManager);
        transaction.k(fragmentContainer.getId(), nomorFragment);
        transaction.e(false);

        ServiceLocator.getInstance(this.context).getClass();

        return view;
    }

    @Override
    public final void onNomorEntered(String nomor) {
        // When ProductConfirmation.b returns false, nothing happens and nomor is not stored.
        if(ProductConfirmation.b(this.context, null)) {
            this.nomor = nomor;

            // request is kept in a field because onPaymentResult reuses it. It is only set after
            // the check passes, so onPaymentResult relies on an earlier successful onNomorEntered.
            request = new TransactionController(nomor, String.valueOf(kategoriMenu.getProduk()), this.kategoriMenu, null,
                    5, 2, 0, this.context);

            request.submitTransaction(new TransactionRequest(3), new ActionDispatcher(PlnTagihanFragment.this, 12, nomor));
        }
    }

    @Override
    public final void showPaymentDialog() {

        // product and operator are passed exactly as held in this fragment's fields.
        ProductConfirmation dialog = new ProductConfirmation(product, operator, this.context, new ResponseCallback(5, this));
        dialog.e();

    }

    @Override
    public final void showNomorInput() {
        androidx.fragment.app.FragmentManager fragmentManager = this.n();
        androidx.fragment.app.a_2 transaction = FragmentHelper.beginTransaction(fragmentManager, fragmentManager);
        // The same nomorFragment instance is reused, so the listener assigned in F still applies.
        transaction.k(fragmentContainer.getId(), nomorFragment);
        transaction.e(false);
    }

    @Override
    public final void onPaymentResult(TransactionRequest request) {
        // The parameter shadows the field, so this.request is the controller kept by
        // onNomorEntered.
        this.request.submitTransaction(request, new ResponseHandler(19, this));
    }
}
