package com.m23.ririnpulsapayment.models.objects.paymentdetails;

public class PaymentLinkModel extends BaseDetailModel {

    private String url;

    /**
     * The URL is fixed after construction, since there is no setter.
     */
    public PaymentLinkModel(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
