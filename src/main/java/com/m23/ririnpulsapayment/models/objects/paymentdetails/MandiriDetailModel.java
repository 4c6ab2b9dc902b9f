package com.m23.ririnpulsapayment.models.objects.paymentdetails;

public class MandiriDetailModel extends BaseDetailModel {

    private String bill_key, biller_code;

    /**
     * Both values are fixed after construction, since there are no setters.
     */
    public MandiriDetailModel(String bill_key, String biller_code) {
        this.bill_key = bill_key;
        this.biller_code = biller_code;
    }

    public String getBill_key() {
        return bill_key;
    }

    public String getBiller_code() {
        return biller_code;
    }
}
