/*
 * Value object holding one banner's id, name, target link, image link and order. Fields are set
 * once in the constructor and read through getters.
 */
package com.m23.ririnpulsapayment.models.objects;

public class BannerModel {
    private String id, nama, targeturl, imgurl;
    /**
     * Kept exactly as given; nothing in this class sorts by it.
     */
    private int order;

    public BannerModel(String id, String nama, String targeturl, String imgurl, int order) {
        this.id = id;
        this.nama = nama;
        this.targeturl = targeturl;
        this.imgurl = imgurl;
        this.order = order;
    }

    public String getId() {
        return id;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getNama() {
        return nama;
    }

    public int getOrder() {
        return order;
    }

    public String getTargeturl() {
        return targeturl;
    }
}
