/*
 * Abstract base for a receipt binding. It keeps five text views fixed at construction plus the
 * model, nomor, header and nominal values, which subclasses store and render through the abstract
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.h_2;

import com.m23.ririnpulsapayment.models.objects.StrukModel;

public abstract class StrukBaseBinding extends h_2 {
    /**
     * These values stay null until their setters run; the subclass reads them when it writes the
     * text views.
     */
    public StrukModel model;
    public String nomor;
    public String header;
    public String nominal;
    /**
     * Assigned only in the constructor; the subclass picks each view out of its binding array by
     * index.
     */
    public final TextView headerTextView;
    public final TextView footerTextView;
    public final TextView nominalTextView;
    public final TextView titleTextView;
    public final TextView nomorTextView;

    public StrukBaseBinding(Object _bindingComponent, View _root, TextView headerTextView, TextView footerTextView, TextView nominalTextView, TextView titleTextView, TextView nomorTextView) {
        super(0, _root, _bindingComponent);
        this.headerTextView = headerTextView;
        this.footerTextView = footerTextView;
        this.nominalTextView = nominalTextView;
        this.titleTextView = titleTextView;
        this.nomorTextView = nomorTextView;
    }

    /**
     * setNomor sets the store name the receipt shows in nomorTextView.
     */
    public abstract void setModel(StrukModel model);

    public abstract void setNomor(String nomor);

    public abstract void setHeader(String header);

    public abstract void setNominal(String nominal);

}
