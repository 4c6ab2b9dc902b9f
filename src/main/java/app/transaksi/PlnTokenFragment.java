/*
 * Runs a number-then-product transaction screen. F embeds a NomorPpobFragment wired to this
 * fragment. onNomorEntered stores the number and submits a first request on a new
 * TransactionController for the menu's first operator, with results going to ActionDispatcher code
 * 13. onProductSelected stores the product and opens ProductConfirmation with ResponseHandler code
 * 20. onPaymentResult submits on the same controller with ResponseCallback code 6.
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

public class PlnTokenFragment extends androidx.fragment.app.s implements NomorInputCallback, ProductSelectListener, PinCallback{

    public KategoriMenuModel kategoriMenu;
    public FrameLayout fragmentContainer;

    public NomorPpobFragment nomorFragment;
    public Context context;

    public ProductModel product;

    public TransactionController request;

    public String nomor;
    /**
     * Index of the operator used for the controller, which is always the first one.
     */
    public static final int ZERO = 0;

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
        View view = inflater.inflate(R.layout.transaksi_fragment_pln_token, viewGroup, false);

        fragmentContainer = view.findViewById(R.id.fragment_container);

        nomorFragment = NomorPpobFragment.newInstance(kategoriMenu, kategoriMenu.getNama(), kategoriMenu.getImgurl());
        // This is set directly because NomorPpobFragment's D only takes a listener from its
        // context.
        nomorFragment.listener = this;

        androidx.fragment.app.FragmentManager fragmentManager = this.n();
        androidx.fragment.app.a_2 transaction = FragmentHelper.beginTransaction(fragmentManager, fragmentManager);
        transaction.k(fragmentContainer.getId(), nomorFragment);
        transaction.e(false);

        ServiceLocator.getInstance(this.context).getClass();

        return view;
    }

    @Override
    public final void onProductSelected(ProductModel product, OperatorModel operator) {
        // The chosen product is kept before the confirmation dialog opens.
        this.product = product;
        ProductConfirmation dialog = new ProductConfirmation(product, operator, this.context, new ResponseHandler(20, this));
        dialog.e();
    }

    @Override
    public final void onNomorEntered(String nomor) {
        // nomor is stored before the check, so it changes even when ProductConfirmation.b returns false.
        this.nomor = nomor;
        if(ProductConfirmation.b(this.context, null)) {

            // get(ZERO) needs at least one operator in the menu. Compared with PlnTagihanFragment,
            // this passes the first operator instead of the product and 3 instead of 2.
            request = new TransactionController(nomor, String.valueOf(kategoriMenu.getOperators().get(ZERO)),
                    this.kategoriMenu, null, 5, 3, 0, this.context);

            request.submitTransaction(new TransactionRequest(3),
                    new ActionDispatcher(PlnTokenFragment.this, 13, nomor));
        }
    }

    @Override
    public final void onPaymentResult(TransactionRequest request) {
        // The controller from the last successful onNomorEntered is reused, and the parameter
        // shadows the field.
        this.request.submitTransaction(request, new ResponseCallback(6, this));
    }
}
