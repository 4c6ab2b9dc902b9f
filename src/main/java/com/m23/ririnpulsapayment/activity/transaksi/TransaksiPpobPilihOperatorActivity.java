/*
 * Walks a PPOB purchase through choosing an operator, entering a number and product, confirming,
 * and submitting with a PIN. onCreate shows OperatorPickFragment with this activity as its host.
 * onOperatorSelected then swaps in NomorProdukFragment for the chosen operator. onProductSelected
 * records the product, operator and destination and starts a TransactionController.
 * showPaymentDialog reads the stored product and operator, and onPaymentResult reuses the stored
 * controller, so both depend on onProductSelected having run first.
 */
package com.m23.ririnpulsapayment.activity.transaksi;

import android.os.Bundle;

import androidx.appcompat.widget.ProductConfirmation;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import app.callback2.BaseTransaksiActivity;
import app.callback2.ButtonClickListener;
import app.callback2.TaggedCallback;
import app.callback.TransactionCallbacks;
import app.transaksi.NomorProdukFragment;
import app.transaksi.OperatorPickFragment;
import app.transaksi.OperatorSelectListener;
import app.transaksi.ProductSelectionCallback;
import app.transaksi.TransaksiActions;
import listener.PinCallback;
import app.payment.ActionCallback;
import request.TransactionRequest;
import locator.ServiceLocator;
import app.payment2.TransactionController;

public class TransaksiPpobPilihOperatorActivity extends BaseTransaksiActivity implements OperatorSelectListener, ProductSelectionCallback, TransaksiActions, PinCallback {
    public KategoriMenuModel menu;
    public String nomor;
    public OperatorModel operator;
    public ProductModel product;
    public TransactionController request;

    @Override
    public final void onOperatorSelected(OperatorModel operator) {
        OperatorModel operator1 = operator;
        // The new fragment gets both the operator and the menu, and its showKeyboard flag is
        // switched off before it is shown.
        NomorProdukFragment nomorProdukFragment = NomorProdukFragment.newWithOperator(operator1, menu);
        nomorProdukFragment.showKeyboard = false;
        // The picker screen is replaced rather than stacked on, and the operator's name becomes
        // the screen title.
        replaceFragment(nomorProdukFragment, operator1.getOperatornama());
    }

    @Override
    public final void showPaymentDialog() {
        // Uses the product and operator stored by onProductSelected; until that method accepts a
        // product, both fields are still null.
        new ProductConfirmation(
                product, operator, TransaksiPpobPilihOperatorActivity.this, new TaggedCallback(0, TransaksiPpobPilihOperatorActivity.this)
        ).e();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaksi_ppob);
        ViewUtils.setupWindow(this);
        // The intent must carry a "menu" parcelable, because menu.getNama() is dereferenced
        // further down in this method.
        menu = getIntent().getParcelableExtra("menu");
        fragmentContainer = findViewById(R.id.fragment_container);
        toolbar = findViewById(R.id.topAppBar);
        ViewUtils.setupToolbar(this, toolbar);
        toolbar.setNavigationOnClickListener(new ButtonClickListener(3, this));
        OperatorPickFragment pickFragment = OperatorPickFragment.newInstance(menu);
        // host is set before the fragment is added, so the operator the user picks can be routed
        // back to onOperatorSelected.
        pickFragment.host = TransaksiPpobPilihOperatorActivity.this;
        addFragment(pickFragment, menu.getNama());
        ServiceLocator.getInstance(this);
    }

    @Override
    public final void onProductSelected(String tujuan, ProductModel product, OperatorModel operator) {
        // Nothing is stored or submitted unless ProductConfirmation.b returns true for this product.
        if (ProductConfirmation.b(this, product)) {
            this.product = product;
            this.operator = operator;
            nomor = tujuan;
            // Each accepted product builds a fresh controller that replaces any earlier one, so
            // onPaymentResult continues the latest selection.
            request = new TransactionController(
                    tujuan, product, menu, null, 5, 0, 0, this
            );
            request.submitTransaction(
                    new TransactionRequest(3),
                    new ActionCallback(this, 29, tujuan)
            );
        }
    }

    //------ pin ----------------------------------

    @Override
    public final void onPaymentResult(TransactionRequest request) {
        // Does nothing until onProductSelected has created a controller; after that, the PIN
        // result is resubmitted through that same controller.
        if (this.request != null) {
            this.request.submitTransaction(request, new TransactionCallbacks(14, this));
        }
    }
}
