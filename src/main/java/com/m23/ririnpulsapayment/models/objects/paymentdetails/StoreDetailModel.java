package com.m23.ririnpulsapayment.models.objects.paymentdetails;

public class StoreDetailModel extends BaseDetailModel {

    private String payment_code;

    /**
     * The payment code is fixed after construction, since there is no setter.
     */
    public StoreDetailModel(String payment_code) {
        this.payment_code = payment_code;
    }

    public String getPayment_code() {
        return payment_code;
    }
}
