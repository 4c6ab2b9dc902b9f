/*
 * Holds a mutable row for a checkable list: an id, a checked flag, a title and a subtitle.
 * setChecked and setTitle return this so calls can be chained; the other setters return nothing.
 */
package com.m23.ririnpulsapayment.models.objects;

public class ItemCheckModel {
    private boolean checked;
    private String title;
    private String subtitle;
    private int id;

    public ItemCheckModel(int id, boolean checked, String title, String subtitle) {
        this.id = id;
        this.checked = checked;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Returns the same flag as isChecked.
     */
    public boolean getChecked() {
        return checked;
    }

    public int getId() {
        return id;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Returns this, so a call such as item.setChecked(true).setTitle(t) can be chained.
     */
    public ItemCheckModel setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public ItemCheckModel setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Leaves id at 0 and subtitle null.
     */
    public ItemCheckModel(boolean checked, String title) {
        this.checked = checked;
        this.title = title;
    }

    /**
     * Leaves id at 0, so getId cannot tell items built this way apart.
     */
    public ItemCheckModel(boolean checked, String title, String subtitle) {
        this.checked = checked;
        this.title = title;
        this.subtitle = subtitle;
    }
}
