package com.m23.ririnpulsapayment.models.objects.paymentdetails;

public class PermataDetailModel extends BaseDetailModel {

    private String va;

    /**
     * The virtual account value is fixed after construction, since there is no setter.
     */
    public PermataDetailModel(String va) {
        this.va = va;
    }

    public String getVa() {
        return va;
    }
}
