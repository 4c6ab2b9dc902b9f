/*
 * Drives voucher purchases for one or many destination numbers. onCreate picks the first screen
 * from the menu type. onOperatorSelected and onVoucherProductSelected then move through product
 * and number entry, storing the product and operator along the way. onListUpdated joins the
 * entered destinations into one string and opens the confirmation. onPaymentResult pops the input
 * screen, shows a KolektifResultFragment and submits through the stored TransactionController.
 * Once that result fragment is kept in pendingFragment, onListUpdated copies its total into the
 * product price.
 */
package com.m23.ririnpulsapayment.activity.transaksi;

import android.os.Bundle;

import androidx.appcompat.widget.ProductConfirmation;
import androidx.fragment.app.Fragment;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.KolektifTransaksiModel;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import java.util.ArrayList;

import app.callback2.ActionDispatcher;
import app.callback2.BaseTransaksiActivity;
import app.callback2.ButtonClickListener;
import app.callback2.TaggedCallback;
import app.transaksi.KolektifResultFragment;
import app.transaksi.NomorVoucherFragment;
import app.transaksi.OperatorPickFragment;
import app.transaksi.OperatorSelectListener;
import app.transaksi.PilihProdukFragment;
import app.transaksi.SelectionListener;
import app.transaksi.VoucherInputListener;
import listener.PinCallback;
import listener.VoucherProductListener;
import androidx.lifecycle.ViewModelProvider;
import request.TransactionRequest;
import locator.ServiceLocator;
import app.payment2.TransactionController;
import viewmodel.TransaksiViewModel;

public class TransaksiVoucherActivity extends BaseTransaksiActivity
        implements VoucherProductListener, SelectionListener, OperatorSelectListener,
        PinCallback, VoucherInputListener {
    public TransaksiViewModel viewModel;
    public KategoriMenuModel menu;
    public TransactionController request;
    public Fragment fragment;
    public ProductModel product;
    public OperatorModel operator;
    public KolektifResultFragment pendingFragment;
    public String nomor;
    public int count;
    public int mode = 0;
    /** Tab of the voucher number input: 0 lists the numbers one by one, 1 gives a range. */
    public int selectedTab;

    @Override
    public final void onVoucherProductSelected(ProductModel product, OperatorModel operator) {
        // These are stored for onListUpdated, which prices and confirms this product with this
        // operator.
        this.product = product;
        this.operator = operator;
        KategoriMenuModel menu = this.menu;
        Fragment f = new NomorVoucherFragment();
        Bundle bundle = new Bundle();
        // Only the menu is passed as an argument; the chosen product stays in this activity's
        // fields.
        bundle.putParcelable("menu", menu);
        f.setArguments(bundle);
        replaceFragment(f, product.getNamaproduk());
    }

    @Override
    public final void onOperatorSelected(OperatorModel operator) {
        String operatorId = operator.getOperatorid();
        Fragment f = new PilihProdukFragment();
        Bundle bundle = new Bundle();
        bundle.putString("operatorid", operatorId);
        bundle.putParcelable("menu", menu);
        f.setArguments(bundle);
        // The product fragment is also kept in the fragment field, the same field onCreate uses
        // for the first screen.
        fragment = f;
        replaceFragment(f, operator.getOperatornama());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaksi_voucher);
        ViewUtils.setupWindow(this);
        // The menu must be present, because its type, operators and name are all read below.
        menu = getIntent().getParcelableExtra("menu");
        fragmentContainer = findViewById(R.id.fragment_container);
        toolbar = findViewById(R.id.topAppBar);
        // Scoped to this activity through ViewModelProvider(this), so the same instance is
        // returned for this activity until it is finished.
        viewModel = (TransaksiViewModel) new ViewModelProvider(this).get(TransaksiViewModel.class);
        ViewUtils.setupToolbar(this, toolbar);
        toolbar.setNavigationOnClickListener(new ButtonClickListener(7, this));

        //init: 80 opens the products of the menu's first operator, 81 lets the user pick an operator
        switch (menu.getType()) {
            case 80: {
                // Type 80 needs a non-empty operators list; an empty list makes get(0) throw
                // IndexOutOfBoundsException.
                String operatorId = (String) menu.getOperators().get(0);
                Fragment f = new PilihProdukFragment();
                Bundle bundle = new Bundle();
                bundle.putString("operatorid", operatorId);
                bundle.putParcelable("menu", menu);
                f.setArguments(bundle);
                fragment = f;
                break;
            }
            case 81: {
                Fragment f = OperatorPickFragment.newInstance(menu);
                fragment = f;
                break;
            }
        }
        // For any menu type other than 80 or 81, fragment stays null and no first screen is added.
        if (fragment != null) {
            addFragment(fragment, menu.getNama());
        }
        ServiceLocator.getInstance(this);
    }
    //------- pin ---------------

    @Override
    public final void onPaymentResult(TransactionRequest request) {
        if (this.request != null) {
            // The flag is set on the controller before the submission at the end of this method.
            this.request.useWebService = true;
            // The current input screen is popped first, so the result fragment takes its place
            // rather than stacking on top of it.
            onBackPressed();
            pendingFragment = null;
            // The result fragment is keyed on nomor, which onListUpdated set to the number of
            // destinations, and is kept in pendingFragment.
            replaceFragment(pendingFragment = KolektifResultFragment.newInstance(nomor, false),
                    menu.getNama());

            this.request.submitTransaction(request, new TaggedCallback(2, TransaksiVoucherActivity.this));
        }
    }

    //-------------- listener from Fragment ----------------------

    @Override
    public final void onListUpdated(ArrayList trx) {
        // Only when a result fragment exists does its totalAmount override the product's price.
        if (pendingFragment != null) {
            product.setHarga(pendingFragment.totalAmount);
        }

        // nomor holds the count of destinations rather than a phone number; for example, three
        // entries give "3".
        nomor = String.valueOf(trx.size());
        // destinations are joined with the "{&23}" separator
        StringBuilder tujuans = new StringBuilder();
        for (KolektifTransaksiModel t : (ArrayList<KolektifTransaksiModel>) trx) {
            // Example: destinations A, B and C become "A{&23}B{&23}C", and the entry at the last
            // index gets no trailing separator.
            if (trx.indexOf(t) == trx.size() - 1) {
                tujuans.append(t.getTujuan());
            } else {
                tujuans.append(t.getTujuan());
                tujuans.append("{&23}");
            }
        }
        // The joined destination string is handed to the ActionDispatcher together with a
        // confirmation built for the stored product and operator.
        new ProductConfirmation(product, operator, this, new ActionDispatcher(this, 3, tujuans.toString())).e();
    }
}
