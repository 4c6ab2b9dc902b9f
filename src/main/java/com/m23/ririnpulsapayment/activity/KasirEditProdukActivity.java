/*
 * Edits an existing point-of-sale product, or creates a new one when the intent has no "produk"
 * extra. The product's name, barcode, description, stock and both prices fill six text inputs, and
 * its image path is combined with Tools.getbase() to load a picture. A category spinner starts
 * empty and is filled through ApiRequest2 with request code 5 and CallbackDispatcher(0). The back
 * arrow and the add-category, upload, delete, save and scan buttons go to
 * KasirEditProdukClickListener, using modes 0 to 5 in that order. pickImageLauncher pairs
 * MultiCallback(18) with StartActivityForResult in onCreate. launcher pairs
 * ActivityResultHandler(16) with i0_2(1) when the object is constructed.
 */
package com.m23.ririnpulsapayment.activity;

import dialog.AlertDialogBuilder;

import api.request.ApiRequest2;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.activity.result.d_2;
import androidx.fragment.app.i0_2;

import locator.ServiceLocator;

import com.bumptech.glide.b_2;
import com.bumptech.glide.h_2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.PosProdukModel;
import com.m23.ririnpulsapayment.utils.Tools;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import app.core.ActivityHost;
import app.core.SpinnerAdapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;

import app.callback.KasirEditProdukClickListener;
import app.callback.CallbackDispatcher;
import app.callback.MultiCallback;

import results.ActivityResultHandler;

public class KasirEditProdukActivity extends ActivityHost {

    public static final int defaultId = 0;
    // views
    public MaterialToolbar toolbar;
    public ImageView productImage;
    public TextInputLayout nameInput, skuInput, descriptionInput, stockInput, sellPriceInput, buyPriceInput;
    public Spinner categorySpinner;
    public MaterialButton uploadButton, saveButton, deleteButton;
    public ImageButton scanButton, addCategoryButton;

    // data
    public AlertDialogBuilder session;
    public PosProdukModel product;
    public SpinnerAdapter categoryAdapter;

    // image picker
    public d_2 pickImageLauncher;
    public Bitmap productBitmap;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kasir_edit_produk);

        // get data
        if(getIntent().hasExtra("produk")){
            product = getIntent().getExtras().getParcelable("produk");
        }
        else{
            // new product
            product = new PosProdukModel(null, "","","",0,0,  0, null, 0, null);
        }

        // find views
        toolbar = findViewById(R.id.topAppBar);
        productImage = findViewById(R.id.image_produk);
        nameInput = findViewById(R.id.input_nama);
        skuInput = findViewById(R.id.input_sku);
        descriptionInput = findViewById(R.id.input_deskripsi);
        stockInput = findViewById(R.id.input_stock);
        categorySpinner = findViewById(R.id.spinner_kategori);
        sellPriceInput = findViewById(R.id.input_hargajual);
        buyPriceInput = findViewById(R.id.input_hargabeli);
        uploadButton = findViewById(R.id.btn_upload);
        saveButton = findViewById(R.id.btn_simpan);
        scanButton = findViewById(R.id.btn_scan);
        deleteButton = findViewById(R.id.btn_hapus);
        addCategoryButton = findViewById(R.id.btn_addcategory);

        session = (AlertDialogBuilder) ServiceLocator.getInstance(this).session;

        // init UI
        toolbar.setNavigationOnClickListener(new KasirEditProdukClickListener(this, 0));
        toolbar.setTitle(getString(R.string.edit_produk));

        ViewUtils.applyEdgeToEdge(this);
        ViewUtils.applyToolbarStyle(this, toolbar);
        ViewUtils.applyButtonStyle(this, saveButton);
        // All six inputs get their style in one call, passed as an array.
        ViewUtils.applyInputStyles(this, new TextInputLayout[]{nameInput, skuInput, descriptionInput, stockInput, sellPriceInput, buyPriceInput});

        // fill data
        Tools tools = new Tools();
        // Java string concatenation turns a null image path into the text "null". With a base "B"
        // and a path "p.png" the URL is "Bp.png"; with a null path it is "Bnull".
        String imageUrl = tools.getbase() + product.getImgurl();

        nameInput.getEditText().setText(product.getName());
        skuInput.getEditText().setText(product.getBarcode());
        descriptionInput.getEditText().setText(product.getDescription());
        // The numbers are converted with String.valueOf, so a stock of 0 shows as the text "0",
        // not as an empty field.
        stockInput.getEditText().setText(String.valueOf(product.getStock()));
        sellPriceInput.getEditText().setText(String.valueOf(product.getHarga_jual()));
        buyPriceInput.getEditText().setText(String.valueOf(product.getHarga_beli()));

        ((h_2) b_2.c(this)
                .g(this)
                .n(imageUrl)
                .d(DiskCacheStrategy.AUTOMATIC))
                .u(productImage);
        // Without this branch the delete button keeps whatever visibility the layout gives it.
        if(product.getId() != null){
            deleteButton.setVisibility(View.VISIBLE);
        }

        // init category spinner
        categoryAdapter = new SpinnerAdapter(this, new ArrayList<>(), 2);
        categorySpinner.setAdapter(categoryAdapter);

        new ApiRequest2(this, session, new CallbackDispatcher(0, this), 5);

        // pickImageLauncher is assigned here, before any button listener is attached, so it is set
        // before any click can use it.
        pickImageLauncher = C(new MultiCallback(18, this), new ActivityResultContracts.StartActivityForResult());

        // attach listeners
        addCategoryButton.setOnClickListener(new KasirEditProdukClickListener(this, 1));
        uploadButton.setOnClickListener(new KasirEditProdukClickListener(this, 2));
        deleteButton.setOnClickListener(new KasirEditProdukClickListener(this, 3));
        saveButton.setOnClickListener(new KasirEditProdukClickListener(this, 4));

        // scan button
        scanButton.setOnClickListener(new KasirEditProdukClickListener(this, 5));

    }

    /**
     * Like launcher in KasirActivity, this field is set at construction, before onCreate runs.
     */
    public final d_2 launcher = (C(new ActivityResultHandler(16, this), new i0_2(1)));

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // finish() runs right after the default back handling, so the screen closes even if the
        // default handling did not close it.
        finish();
    }
}
