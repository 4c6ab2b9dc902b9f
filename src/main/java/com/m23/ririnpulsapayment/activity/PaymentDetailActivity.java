/*
 * Shows one payment's details. A PaymentViewModel is bound into the data-bound layout, and the
 * "paymentid" intent extra tells the view model which payment to load. After loadPayment starts,
 * PaymentDetailObserver handles both toolbar menu clicks and changes to viewModel.status.
 * DetailClickListener handles the navigation icon (mode 0) and the payment-guide button (mode 1).
 * On destroy, any countdown timer held by the view model is cancelled.
 */
package com.m23.ririnpulsapayment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.s;

import locator.ServiceLocator;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import app.core.ActivityHost;

import viewmodel.PaymentViewModel;

import androidx.lifecycle.ViewModelProvider;

import listeners.DetailClickListener;
import app.callback.PaymentDetailObserver;

import app.databinding.BasePosProductBinding;
import app.databinding.PaymentDetailBinding;

public class PaymentDetailActivity extends ActivityHost {
    public MaterialToolbar toolbar;

    // binding.
    public BasePosProductBinding binding;

    // fragment container objects
    public FrameLayout detailContainer;

    // fragments
    public androidx.fragment.app.Fragment detailFragment;

    public MaterialButton guideButton;

    // dependency
    public PaymentViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_detail);

        // get binding root.
        View view = binding.getRoot();

        // set lifecycle owner.
        binding.setLifecycleOwner(this);

        // get dependency
        viewModel = (PaymentViewModel) new ViewModelProvider(this).get(PaymentViewModel.class);

        // set binding variable.
        PaymentDetailBinding detailBinding = (PaymentDetailBinding) binding;
        detailBinding.viewModel = viewModel;
        // Sets the flag bit while holding the binding's own monitor, the same lock any other
        // synchronized access to dirtyFlags on this object must take.
        synchronized (detailBinding) {
            detailBinding.dirtyFlags |= 4L;
        }
        detailBinding.notifyPropertyChanged(10);
        // execute pending bindings.
        detailBinding.requestRebind();

        // initialise view objects.
        detailContainer = view.findViewById(R.id.fragment_detail);
        guideButton = view.findViewById(R.id.button_panduan_pembayaran);

        // initialise dependencies
        // state dependencies.
        Intent intent = getIntent();

        // The payment id must be in place before loadPayment runs further down. Without the extra,
        // the activity is finished.
        if(intent.hasExtra("paymentid")) {
            viewModel.paymentId = getIntent().getExtras().getString("paymentid");
        } else {
            finish();
        }

        toolbar = view.findViewById(R.id.topAppBar);
        // customise toolbar
        toolbar.setTitle("Detail Pembayaran");

        // other dependencies.
        ServiceLocator.getInstance(this).getClass();

        // set view layout.
        ViewUtils.setupLayout(this);

        // set layout top margin
        ViewUtils.setToolbarTopMargin(this, toolbar);

        // customise actions
        // navigation click listener.
        toolbar.setNavigationOnClickListener(new DetailClickListener(this, 0));
        // menu click listener.
        toolbar.setOnMenuItemClickListener(new PaymentDetailObserver(this));

        viewModel.loadPayment();

        // observer.
        viewModel.status.observe(this, new PaymentDetailObserver(this));

        guideButton.setOnClickListener(new DetailClickListener(this, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if(viewModel != null) {
            try {
                // The timer is read from the view model and cancelled only if one exists. Any
                // exception from cancelling is swallowed, so destruction always completes.
                CountDownTimer timer = viewModel.timer;
                if(timer != null) {
                    timer.cancel();
                }
            } catch (Exception e) {}
        }
    }
}
