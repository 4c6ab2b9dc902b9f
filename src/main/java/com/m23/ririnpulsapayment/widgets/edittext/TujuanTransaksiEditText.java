package com.m23.ririnpulsapayment.widgets.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;

import java.util.ArrayList;

import app.adapters.MultiListAdapter;
import app.history.ResponseHandler;
import transaction.TransactionCallRequest;

/**
 * The destination-number field of the transaction screens. Besides the typed number it keeps the
 * reseller's saved destination numbers for the current menu (items, shown by adapter), which the
 * button next to the field opens for picking.
 */
public class TujuanTransaksiEditText extends TextInputEditText {
    /** Saved destination numbers (ResellerNomorTujuanModel) of the current menu. */
    public final ArrayList items = new ArrayList();
    public MultiListAdapter adapter;
    public TextInputLayout inputLayout;
    public KategoriMenuModel menu;

    public TujuanTransaksiEditText(Context context) {
        super(context);
    }

    public TujuanTransaksiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TujuanTransaksiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The TextInputLayout this field sits in, or null. */
    public TextInputLayout findInputLayout() {
        ViewParent parent = getParent();
        while (parent != null) {
            if (parent instanceof TextInputLayout) {
                return (TextInputLayout) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    /**
     * Lists the saved numbers of menu in recyclerView and loads them from the server; showButton
     * appears once there are some and opens them for picking.
     */
    public void setupNomorList(KategoriMenuModel menu, ImageButton showButton, RecyclerView recyclerView, Context context) {
        this.menu = menu;
        this.inputLayout = findInputLayout();
        this.adapter = new MultiListAdapter(context, (ResponseHandler) null);
        this.adapter.setItems(items);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        new TransactionCallRequest(context, menu, showButton, this);
    }
}
