package com.m23.ririnpulsapayment.models.objects;

/**
 * One province (provinsi), as getProvinsi returns it. It is shown in the register spinners, which
 * print toString(), and its id loads the province's cities and is sent with the registration.
 */
public class ProvinsiModel {

    private String id;

    private String nama;

    public ProvinsiModel(String id, String nama) {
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
