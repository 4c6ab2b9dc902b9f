/*
 * Base for history rows; it holds the date string, and its setter returns this so calls can be
 * chained.
 */
package com.m23.ririnpulsapayment.models.objects;

public class HistoryBaseModel {
    protected String tanggal;

    public String getTanggal() {
        return tanggal;
    }

    public HistoryBaseModel setTanggal(String tanggal) {
        this.tanggal = tanggal;
        return this;
    }
}
