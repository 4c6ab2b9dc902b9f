package com.m23.ririnpulsapayment.models.objects;

/**
 * One district (distrik) of a city, as getDistrik returns it. It is shown in the register
 * spinners, which print toString(), and its id is sent with the registration.
 */
public class DistrikModel {

    private String id;

    private String nama;

    public DistrikModel(String id, String nama) {
        this.id = id;
        this.nama = nama;
    }

    public String getId() {
        return id;
    }

    public String getNama() {
        return nama;
    }

    @Override
    public String toString() {
        return nama;
    }
}
