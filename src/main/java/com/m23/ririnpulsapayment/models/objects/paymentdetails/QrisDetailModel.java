package com.m23.ririnpulsapayment.models.objects.paymentdetails;

public class QrisDetailModel extends BaseDetailModel {

    private String qr_code;

    /**
     * The QR code value is fixed after construction, since there is no setter.
     */
    public QrisDetailModel(String qr_code) {
        this.qr_code = qr_code;
    }

    public String getQr_code() {
        return qr_code;
    }
}
