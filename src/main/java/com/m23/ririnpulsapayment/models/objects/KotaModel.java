package com.m23.ririnpulsapayment.models.objects;

/**
 * One city (kota) of a province, as getKota returns it. It is shown in the register spinners, which
 * print toString(), and its id loads the city's districts and is sent with the registration.
 */
public class KotaModel {

    private String id;

    private String nama;

    public KotaModel(String id, String nama) {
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
