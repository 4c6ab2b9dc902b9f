/*
 * Applies a parsed server reply to the screen that asked for it, or adds a picked product to the
 * cashier's cart. A caller builds one instance with itself and its parsed result, then hands it to
 * a thread; run() switches on kind, reaches the screen through the caller's own fields (target,
 * owner, activity, parent and so on), and sets adapters, texts and visibility from the reply. For
 * the register screen the same instance then stays on as the spinner's selection listener, and
 * onItemSelected switches on the same kind to request the next region list. The chain is province
 * spinner (8), then city request, then city spinner (9), then district request, then district
 * spinner (10).
 */
package app.runnable;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.tabs.TabLayout;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.DaftarProdukActivity;
import com.m23.ririnpulsapayment.activity.DownlineListActivity;
import com.m23.ririnpulsapayment.activity.EditHargaProdukActivity;
import com.m23.ririnpulsapayment.activity.HadiahActivity;
import com.m23.ririnpulsapayment.activity.KasirActivity;
import com.m23.ririnpulsapayment.activity.KasirEditProdukActivity;
import com.m23.ririnpulsapayment.activity.RegisterActivity;
import com.m23.ririnpulsapayment.activity.transaksi.NewTransaksiPrefixInput;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiElektrikActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiElektrikFilterProdukActivity;
import com.m23.ririnpulsapayment.models.objects.KotaModel;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.PosKategoriModel;
import com.m23.ririnpulsapayment.models.objects.PosProdukModel;
import com.m23.ririnpulsapayment.models.objects.ProvinsiModel;
import com.m23.ririnpulsapayment.models.responses.DigiposProductResponse;
import com.m23.ririnpulsapayment.models.responses.DownlineResponse;
import com.m23.ririnpulsapayment.models.responses.PosKategoriResponse;
import com.m23.ririnpulsapayment.models.responses.OperatorListResponse;
import com.m23.ririnpulsapayment.models.responses.OperatorsResponse;
import com.m23.ririnpulsapayment.models.responses.PaymentMethodsResponse;
import com.m23.ririnpulsapayment.models.responses.PosTransactionsResponse;
import com.m23.ririnpulsapayment.models.responses.ProdukByOperatorResponse;
import com.m23.ririnpulsapayment.models.responses.RekapTransaksiResponse;
import com.m23.ririnpulsapayment.models.responses.RewardsResponse;

import java.util.ArrayList;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;
import api.request.ApiRequest;
import app.adapters.MenuPagerAdapter;
import app.callback.CallbackDispatcher;
import app.callback.RegisterSpinnerCallback;
import app.history.KasirHistoryFragment;
import app.history.RekapHistoryFragment;
import app.history.ResponseHandler;
import app.items.ProdukListItem;
import app.payment2.AppUtils;
import app.transaksi.DigiposProductFragment;
import app.transaksi.KolektifPilihTujuanFragment;
import app.transaksi.NominalProductFragment;
import app.transaksi.NomorKolektifFragment;
import app.transaksi.NomorProdukFragment;
import app.transaksi.OperatorPickFragment;
import app.transaksi.OperatorPickerFragment;
import app.transaksi.PilihMultiProdukFragment;
import app.transaksi.PilihProdukFragment;
import app.transaksi.ResponseCallback;
import app.transaksi.TransaksiClickListener;
import app.ui.fragments.PaymentMethodFragment;
import cart.CartDeleteUpdateAdapter;
import cart.CartInsertionAdapter;
import cart.CartItem;
import cart.TransferSaldoRequest;
import com.m23.ririnpulsapayment.controllers.DatabaseController;
import messaging.CallbackHandler;
import reporting.ErrorReporter;

/**
 * The screen update after a reply: each caller posts one to the UI thread with itself (owner) and
 * what it parsed (data), and kind says which screen is refreshed and how. Kind 5 is the one that
 * runs on a worker thread: it puts a picked product into the cashier's cart. The register
 * screen's region spinners also take their selection listener from here (kinds 8 and 9).
 */
public final class SpinnerAdapterRunnable implements Runnable, AdapterView.OnItemSelectedListener {
    /** CallbackDispatcher tag whose reply fills the city spinner of RegisterActivity. */
    private static final int CITY_REPLY = 1;
    /** RegisterSpinnerCallback type whose reply fills the district spinner. */
    private static final int DISTRICT_REPLY = 1;

    /**
     * Picks both the branch of run() and, for 8 and 9, the branch of onItemSelected; it is fixed
     * for the instance's life.
     */
    public final int kind;
    /** The caller that posted this update; the names below are the same object. */
    public final Object owner;
    /**
     * target and activity are owner again, under the names other code reads it by.
     */
    public final Object target;
    public final Object activity;
    /**
     * The parsed reply, or for kind 5 the picked PosProdukModel. Its type must match the branch
     * kind selects, since each branch casts it without checking.
     */
    public final Object data;

    /**
     * Nothing is checked here; a wrong owner or data type shows only as a ClassCastException when
     * run() or onItemSelected casts it.
     */
    public SpinnerAdapterRunnable(Object owner, int kind, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.target = owner;
        this.activity = owner;
        this.data = data;
    }

    @Override
    public final void run() {
        // Most branches cast owner to a callback type and read the screen from that callback's
        // field. So owner must be the exact callback class the branch expects, not the screen
        // itself, except for kinds 5, 19 and 20.
        switch (kind) {
            case 1: { // product list of DaftarProdukActivity
                DaftarProdukActivity screen = (DaftarProdukActivity) ((CallbackHandler) owner).target;
                screen.productAdapter.setItems(((OperatorListResponse) data).operators);
                screen.productAdapter.d();
                return;
            }
            case 2: { // downlines: the adapter already holds them
                DownlineListActivity screen = (DownlineListActivity) ((app.callback.MultiCallback) owner).owner;
                screen.downlineAdapter.d();
                // A null list counts as zero, so the label still shows; with three downlines it
                // reads the total string, a space, then "3".
                int count = ((DownlineResponse) data).downlines == null ? 0 : ((DownlineResponse) data).downlines.size();
                screen.totalAgentText.setText(screen.getString(R.string.total) + " " + count);
                return;
            }
            case 3: { // products of the chosen operator, for price editing
                EditHargaProdukActivity screen = (EditHargaProdukActivity) ((app.callback.MultiCallback) owner).owner;
                screen.products = ((ProdukByOperatorResponse) data).produkByOperator;
                screen.productAdapter.setData(screen.operator, screen.products);
                screen.productAdapter.d();
                return;
            }
            case 4: { // rewards
                HadiahActivity screen = (HadiahActivity) ((app.callback.MultiCallback) owner).owner;
                screen.rewardAdapter.setItems(((RewardsResponse) data).rewards);
                screen.rewardAdapter.d();
                return;
            }
            case 5:
                addToCart();
                return;
            case 6: { // product categories of the product form
                KasirEditProdukActivity screen = (KasirEditProdukActivity) ((CallbackDispatcher) owner).target;
                // Setting the items comes before the preselect loop, so the index chosen below
                // points into the list the spinner now shows.
                ArrayList categories = ((PosKategoriResponse) data).kategoris;
                screen.categoryAdapter.setItems(categories);
                // A null product means the form has no existing product, so the spinner keeps its
                // default selection.
                if (screen.product != null) {
                    for (int i = 0; i < categories.size(); i++) {
                        // The product's numeric category id is turned into text, because the
                        // category models keep their id as a string. For category_id 7 and a
                        // category "7" at index 2, the spinner selects 2. Only the first match
                        // counts; with no match the selection is left as it was.
                        if (String.valueOf(screen.product.getCategory_id()).equals(((PosKategoriModel) categories.get(i)).getId())) {
                            screen.categorySpinner.setSelection(i);
                            break;
                        }
                    }
                }
                return;
            }
            case 8: { // provinces: a pick loads its cities
                RegisterActivity screen = ((RegisterSpinnerCallback) owner).activity;
                showSpinner(screen.provinceSpinner, (ArrayAdapter) data);
                // The listener is this same instance with kind 8, so a pick runs the province
                // branch of onItemSelected.
                screen.provinceSpinner.setOnItemSelectedListener(this);
                return;
            }
            case 9: { // cities: a pick loads its districts
                RegisterActivity screen = (RegisterActivity) ((CallbackDispatcher) owner).target;
                showSpinner(screen.citySpinner, (ArrayAdapter) data);
                // With kind 9, a pick runs the city branch of onItemSelected and loads that city's
                // districts.
                screen.citySpinner.setOnItemSelectedListener(this);
                return;
            }
            case 10: { // districts
                RegisterActivity screen = ((RegisterSpinnerCallback) owner).activity;
                showSpinner(screen.districtSpinner, (ArrayAdapter) data);
                // No listener is set, so picking a district starts no further request.
                return;
            }
            case 11: { // operators whose prefixes the number is matched against
                NewTransaksiPrefixInput screen = ((app.callback2.PrefixInputCallback) owner).prefixInput;
                screen.nomorFragment.setOperators(((OperatorsResponse) data).operatorList);
                return;
            }
            case 12: {
                TransaksiElektrikActivity screen = (TransaksiElektrikActivity) ((app.callback.TransactionCallbacks) owner).target;
                screen.nomorFragment.setOperators(((OperatorsResponse) data).operatorList);
                return;
            }
            case 13: { // operators with their products for the filtered product screen
                TransaksiElektrikFilterProdukActivity screen = (TransaksiElektrikFilterProdukActivity) ((app.callback.TransactionCallbacks) owner).target;
                // The list is stored on the activity as well, for later use by that screen.
                screen.operators = ((OperatorListResponse) data).operators;
                // The fragment matches a clicked product to its operator among these.
                screen.productFragment.items = screen.operators;
                // Each operator's name heads its products.
                ArrayList<ProdukListItem> rows = new ArrayList<>();
                // Two operators, A with products A1 and A2 and B with a null product list, give
                // four rows: header A, A1, A2, header B. An operator without products still gets
                // its header.
                for (Object operator : screen.operators) {
                    rows.add(new ProdukListItem(((OperatorModel) operator).getOperatornama()));
                    if (((OperatorModel) operator).getProduct() != null) {
                        for (Object product : ((OperatorModel) operator).getProduct()) {
                            rows.add(new ProdukListItem(product));
                        }
                    }
                }
                // The adapter gets the operators alongside the flat rows, so it can relate item
                // rows to their operator.
                screen.productFragment.adapter.setData(screen.operators, rows);
                screen.productFragment.adapter.d();
                return;
            }
            case 15: { // totals of the cashier's sales history
                // The fragment is reached in two steps: ActionDispatcher.host is a
                // TransactionCallbacks whose target is the history page.
                KasirHistoryFragment page = (KasirHistoryFragment) ((app.callback.TransactionCallbacks) ((app.callback2.ActionDispatcher) owner).host).target;
                PosTransactionsResponse totals = (PosTransactionsResponse) data;
                page.totalModalText.setText(AppUtils.formatRupiah(page.context, totals.totalHargaBeli));
                page.profitText.setText(AppUtils.formatRupiah(page.context, totals.totalLaba));
                return;
            }
            case 16: { // totals of the transaction recap
                RekapHistoryFragment page = (RekapHistoryFragment) ((app.callback2.TaggedCallback) ((app.callback2.ActionDispatcher) owner).host).target;
                RekapTransaksiResponse totals = (RekapTransaksiResponse) data;
                page.profitTotal.setText(AppUtils.formatRupiah(page.context, totals.profit));
                page.sellPriceTotal.setText(AppUtils.formatRupiah(page.context, totals.sellPrice));
                page.buyPriceTotal.setText(AppUtils.formatRupiah(page.context, totals.buyPrice));
                // The stats scroller shows only when the reply says recap mode; otherwise it is
                // hidden, whatever its earlier state.
                page.statScroll.setVisibility(totals.recapMode ? View.VISIBLE : View.GONE);
                return;
            }
            case 17: { // payment methods: kept for the next view, then shown
                // MutableLiveData.setValue must run on the main thread, so this kind depends on
                // the update being posted to the UI thread.
                PaymentMethodFragment page = (PaymentMethodFragment) ((app.callback2.TaggedCallback) owner).target;
                ((MutableLiveData) page.viewModel.paymentMethods).setValue(((PaymentMethodsResponse) data).paymentMethods);
                page.adapter.d();
                return;
            }
            case 18: { // numbers of a collective list; the adapter already holds them
                KolektifPilihTujuanFragment page = (KolektifPilihTujuanFragment) ((ResponseHandler) owner).owner;
                page.adapter.d();
                return;
            }
            case 19: { // products of the operator; the adapter already holds them
                NominalProductFragment page = (NominalProductFragment) owner;
                page.adapter.d();
                return;
            }
            case 20: { // the collective lists in the list spinner
                NomorKolektifFragment page = (NomorKolektifFragment) owner;
                page.adapter.setItems((ArrayList) data);
                return;
            }
            case 21: { // products of the operator; the adapter already holds them
                NomorKolektifFragment page = ((app.transaksi.OperatorResponseCallback) owner).fragment;
                page.produkAdapter.d();
                return;
            }
            case 22: { // operators to pick from
                OperatorPickerFragment page = (OperatorPickerFragment) ((ResponseHandler) owner).owner;
                page.adapter.setItems(((OperatorsResponse) data).operatorList);
                page.adapter.notifyDataSetChanged();
                return;
            }
            case 23: { // products of the operator; the adapter already holds them
                NomorProdukFragment page = (NomorProdukFragment) ((ResponseHandler) owner).owner;
                page.adapter.d();
                return;
            }
            case 24: { // one product page per operator
                PilihMultiProdukFragment page = (PilihMultiProdukFragment) ((ResponseCallback) owner).target;
                ArrayList operators = ((OperatorListResponse) data).operators;
                // A fresh pager adapter is built from this reply each time, with one page per
                // operator.
                page.adapter = new MenuPagerAdapter(page.n(), operators, page.menu, 1);
                page.viewPager.setAdapter(page.adapter);
                // More than two pages scroll; two or fewer keep the fixed tabs.
                if (operators.size() > 2) {
                    page.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                }
                // Tabs are linked only after the pager has its adapter, so they are built from its
                // pages.
                page.tabLayout.setupWithViewPager(page.viewPager);
                return;
            }
            case 25: { // the number has HVC offers: the card opens them
                PilihMultiProdukFragment page = (PilihMultiProdukFragment) ((ResponseHandler) owner).owner;
                page.hvcCard.setVisibility(View.VISIBLE);
                // The click listener gets this instance, so it can reach the page through owner
                // when the card is tapped.
                page.hvcCard.setOnClickListener(new TransaksiClickListener(2, this));
                return;
            }
            case 26: { // operators to pick from
                OperatorPickFragment page = (OperatorPickFragment) ((ResponseHandler) owner).owner;
                page.operatorAdapter.setItems(((OperatorsResponse) data).operatorList);
                page.operatorAdapter.notifyDataSetChanged();
                return;
            }
            case 27: { // Digipos product sections
                DigiposProductFragment page = (DigiposProductFragment) ((ResponseHandler) owner).owner;
                ArrayList section = (ArrayList) data;
                page.kategoriAdapter.updateItems(section);
                // The notify call covers positions 0 up to the section's size, matching the items
                // just given to the adapter.
                page.kategoriAdapter.e(0, section.size());
                return;
            }
            case 28: { // the number has HVC offers: the card opens them
                PilihProdukFragment page = (PilihProdukFragment) ((ResponseCallback) owner).target;
                page.hvcCard.setVisibility(View.VISIBLE);
                page.divider.setVisibility(View.VISIBLE);
                // Same as kind 25, plus the divider that separates the card from the list.
                page.hvcCard.setOnClickListener(new TransaksiClickListener(4, this));
                return;
            }
            // Every kind not matched above, 7 and 14 included, reaches this branch and casts owner
            // to OperatorProductCallback.
            default: { // 29: products of the operator; the adapter already holds them
                PilihProdukFragment page = ((app.transaksi.OperatorProductCallback) owner).parent;
                page.adapter.d();
            }
        }
    }

    /** Shows spinner (and the card around it) with adapter. */
    private static void showSpinner(Spinner spinner, ArrayAdapter adapter) {
        // The spinner sits inside a card. The card's visibility is set here rather than the
        // spinner's, so the whole block appears once the data arrives.
        ViewParent parent = spinner.getParent();
        if (parent instanceof View) {
            ((View) parent).setVisibility(View.VISIBLE);
        }
        // The adapter is set after the card is shown, so the list becomes visible together with
        // its container.
        spinner.setAdapter(adapter);
    }

    /**
     * Puts the picked product into the cashier's cart: one more of it when the cart holds it
     * already (never past its stock), else a new row of one; then the cashier reloads its cart.
     */
    private void addToCart() {
        // Unlike the other kinds, owner here is the activity itself and data the product. The cart
        // is read and written through the DAO held by the repository.
        KasirActivity screen = (KasirActivity) owner;
        PosProdukModel product = (PosProdukModel) data;
        try {
            TransferSaldoRequest dao = (TransferSaldoRequest) screen.cartRepository.owner;
            // The DAO keeps its database in timestamp, its insert adapter in type and its update
            // adapter in device, and they are used by those names.
            DatabaseController database = (DatabaseController) dao.timestamp;
            CartItem existing = null;
            // A linear search of the cart by product id, stopping at the first match. A product
            // with a null id never matches, so each tap adds a new row for it.
            for (Object row : (List) screen.cartRepository.loadCartItems()) {
                if (product.getId() != null && product.getId().equals(((CartItem) row).productId)) {
                    existing = (CartItem) row;
                    break;
                }
            }
            // A transaction started while a suspending one is open is refused here, before
            // beginTransaction.
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                if (existing == null) {
                    CartItem item = new CartItem();
                    item.productImg = product.getImgurl();
                    item.productId = product.getId();
                    item.productName = product.getName();
                    // A new row always starts at one, with its total equal to one selling price.
                    item.quantity = 1;
                    item.stock = product.getStock();
                    item.hargaJual = product.getHarga_jual();
                    item.hargaBeli = product.getHarga_beli();
                    item.total = item.hargaJual;
                    CartInsertionAdapter insert = (CartInsertionAdapter) dao.type;
                    // The statement is borrowed from the adapter; the finally block returns it
                    // even when the insert throws.
                    SupportSQLiteStatement statement = insert.acquire();
                    try {
                        insert.bind(statement, item);
                        statement.executeInsert();
                    } finally {
                        insert.release(statement);
                    }
                } else if (existing.stock == null || existing.quantity < product.getStock()) {
                    existing.quantity++;
                    // The stored stock is refreshed from the product, so later taps compare
                    // against the latest stock.
                    existing.stock = product.getStock();
                    // The total is recomputed from scratch: quantity 3 at a price of 5000 gives
                    // 15000.
                    existing.total = existing.quantity * existing.hargaJual;
                    CartDeleteUpdateAdapter update = (CartDeleteUpdateAdapter) dao.device;
                    SupportSQLiteStatement statement = update.acquire();
                    try {
                        update.bindEntity(statement, existing);
                        statement.executeUpdateDelete();
                    } finally {
                        update.release(statement);
                    }
                }
                // Marked successful even when no write happened (stock reached). Skipping this
                // would make endTransaction roll back the insert or update.
                database.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
            } finally {
                // Runs on every path, so the transaction is always closed; if an exception skipped
                // the successful mark, the change is rolled back.
                database.endTransaction();
            }
        } catch (RuntimeException e) {
            // Runtime failures are reported and swallowed, so the refresh below still runs.
            ErrorReporter.getInstance().report(e);
        }
        // The cashier reload runs whether or not the cart write succeeded, so the screen always
        // shows what the database holds.
        new CallbackHandler(22, this).onRefresh();
    }

    /** Region spinners of RegisterActivity: a province loads its cities, a city its districts. */
    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The kinds match those of the run() branches that set this instance as a listener. Any
        // other kind ignores selections.
        switch (kind) {
            case 8: {
                RegisterActivity screen = ((RegisterSpinnerCallback) owner).activity;
                // The picked province supplies the id for the city request; its reply goes to a
                // CallbackDispatcher with tag CITY_REPLY on the same screen.
                ProvinsiModel province = (ProvinsiModel) screen.provinceSpinner.getItemAtPosition(position);
                // Request kind 27 asks for the cities of the province. Each pick sends a new
                // request, including a repeat pick of the same province.
                new ApiRequest(province.getId(), screen, screen.user, new CallbackDispatcher(CITY_REPLY, screen), 27);
                return;
            }
            case 9: {
                RegisterActivity screen = (RegisterActivity) ((CallbackDispatcher) owner).target;
                KotaModel city = (KotaModel) screen.citySpinner.getItemAtPosition(position);
                // Request kind 20 asks for the districts of the city; the RegisterSpinnerCallback
                // of type DISTRICT_REPLY fills the district spinner.
                new ApiRequest(city.getId(), screen, screen.user, new RegisterSpinnerCallback(screen, DISTRICT_REPLY), 20);
                return;
            }
            default:
        }
    }

    /**
     * Clearing the selection leaves the lists already loaded into the lower spinners as they are.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
