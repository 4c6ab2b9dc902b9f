/*
 * Binds already-inflated Android views to their data-binding classes by mapping layout resource
 * ids to binding objects. A static SparseIntArray turns each resource id from R.layout into a
 * small local number from 1 to 30, which selects a switch case. In b, each case checks the view's
 * tag string against the layout's expected tag or tags and constructs the matching binding.
 * Requests for unknown layouts return null, and collectDependencies adds the baseAdapters mapper
 * to the list of mappers. A view with no tag, or with a tag no case accepts, causes an exception
 * instead of a binding.
 */
package com.m23.ririnpulsapayment;

import com.m23.ririnpulsapayment.utils.ViewInflater;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AccountBalanceBinding;
import app.databinding.BestProductBinding;
import app.databinding.DashboardBalanceBinding;
import app.databinding.EditHargaBinding;
import app.databinding.HistoryDetailBinding;
import app.databinding.HomeFragmentBinding;
import app.databinding.HomeRefreshBinding;
import app.databinding.HomeSwipeBinding;
import app.databinding.HvcProductBinding;
import app.databinding.NominalFormBinding;
import app.databinding.NomorInputBinding;
import app.databinding.NomorTransaksiBinding2;
import app.databinding.NomorTransaksiBinding3;
import app.databinding.NomorTransaksiBinding;
import app.databinding.NomorTransaksiInputBinding;
import app.databinding.OperatorNominalBinding;
import app.databinding.PaymentDetailBinding;
import app.databinding.PaymentMessageBinding;
import app.databinding.PosTransactionDetailBinding;
import app.databinding.PpobTransaksiBinding;
import app.databinding.PrintResultBinding;
import app.databinding.ProdukSearchBinding;
import app.databinding.ProductFilterBinding;
import app.databinding.ProductItemBinding;
import app.databinding.ProductListBinding;
import app.databinding.ProductTabBinding;
import app.databinding.StrukFragmentBinding;
import app.databinding.TransactionSelectBinding;
import app.databinding.TransactionSummaryBinding;
import app.databinding.TujuanInputBinding;
import app.databinding.VoucherInputBinding;
import app.databinding.WalletBalanceAltBinding;
import app.databinding.WalletBalanceBinding;

/**
 * Extends the androidx DataBinderMapper. Each mapped layout has three linked entries: a constant,
 * a put in the static block, and a case in b. Adding or removing a layout means editing all three
 * together, or lookups will silently return null or throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
     * b treats only values above 0 as known layouts.
     */
    private static final int LAYOUT_ACTIVITYCETAK = 1;
    private static final int LAYOUT_ACTIVITYHAPUSAKUN = 2;
    private static final int LAYOUT_ACTIVITYKASIRTRANSACTIONDETAIL = 3;
    private static final int LAYOUT_ACTIVITYPAYMENTDETAIL = 4;
    private static final int LAYOUT_ACTIVITYTRANSAKSIDETAIL = 5;
    private static final int LAYOUT_DIALOGATURHARGAPRODUK = 6;
    private static final int LAYOUT_MAINFRAGMENTAKUN = 7;
    private static final int LAYOUT_MAINFRAGMENTHOME = 8;
    private static final int LAYOUT_TRANSAKSIFRAGMENTINQ = 9;
    private static final int LAYOUT_TRANSAKSIFRAGMENTKOLEKTIFPILIHTUJUAN = 10;
    private static final int LAYOUT_TRANSAKSIFRAGMENTKOLEKTIFRESULT = 11;
    private static final int LAYOUT_TRANSAKSIFRAGMENTNOMINALPILIHPRODUK = 12;
    private static final int LAYOUT_TRANSAKSIFRAGMENTNOMINALSINGLEPRODUK = 13;
    private static final int LAYOUT_TRANSAKSIFRAGMENTNOMOR = 14;
    private static final int LAYOUT_TRANSAKSIFRAGMENTNOMORKOLEKTIF = 15;
    private static final int LAYOUT_TRANSAKSIFRAGMENTNOMORPILIHOPERATOR = 16;
    private static final int LAYOUT_TRANSAKSIFRAGMENTNOMORPILIHPRODUK = 17;
    private static final int LAYOUT_TRANSAKSIFRAGMENTNOMORPPOB = 18;
    private static final int LAYOUT_TRANSAKSIFRAGMENTNOMORPRODUK = 19;
    private static final int LAYOUT_TRANSAKSIFRAGMENTNOMORSINGLE = 20;
    private static final int LAYOUT_TRANSAKSIFRAGMENTNOMORVOUCHER = 21;
    private static final int LAYOUT_TRANSAKSIFRAGMENTPILIHHVCPRODUK = 22;
    private static final int LAYOUT_TRANSAKSIFRAGMENTPILIHOMNIPRODUK = 23;
    private static final int LAYOUT_TRANSAKSIFRAGMENTPILIHPRODUK = 24;
    private static final int LAYOUT_TRANSAKSIFRAGMENTPILIHRITAPRODUK = 25;
    private static final int LAYOUT_TRANSAKSIFRAGMENTTAGIHAN = 26;
    private static final int LAYOUT_WIDGETHOMEUSERCARD = 27;
    private static final int LAYOUT_WIDGETNOMORNOMINALTRANSAKSI = 28;
    private static final int LAYOUT_WIDGETNOMORPPOBTRANSAKSI = 29;
    private static final int LAYOUT_WIDGETNOMORTRANSAKSI = 30;
    /**
     * Keyed by R.layout resource id, with the local number as the value. The capacity of 30
     * matches the 30 puts below, so no resize happens at class load. The field is public, static
     * and mutable, so any code that can reach it could change the mapping for every caller.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

    static {
        // The puts use literal numbers rather than the LAYOUT_ constants, so each literal must
        // equal the constant of the same position. For example, activity_cetak is put as 1, and 1
        // is LAYOUT_ACTIVITYCETAK, the case that builds StrukFragmentBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cetak, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hapus_akun, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kasir_transaction_detail, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_detail, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaksi_detail, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_atur_harga_produk, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_akun, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_home, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaksi_fragment_inq, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaksi_fragment_kolektif_pilih_tujuan, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaksi_fragment_kolektif_result, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaksi_fragment_nominal_pilih_produk, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaksi_fragment_nominal_single_produk, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaksi_fragment_nomor, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaksi_fragment_nomor_kolektif, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaksi_fragment_nomor_pilih_operator, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaksi_fragment_nomor_pilih_produk, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaksi_fragment_nomor_ppob, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaksi_fragment_nomor_produk, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaksi_fragment_nomor_single, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaksi_fragment_nomor_voucher, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaksi_fragment_pilih_hvc_produk, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaksi_fragment_pilih_omni_produk, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaksi_fragment_pilih_produk, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaksi_fragment_pilih_rita_produk, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaksi_fragment_tagihan, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_home_user_card, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_nomor_nominal_transaksi, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_nomor_ppob_transaksi, 29);
        // Key 30 for widget_nomor_transaksi is the last entry, so 30 is also the highest value the
        // switch in b has to handle.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_nomor_transaksi, 30);
    }

    /**
     * Builds a new single-element list on each call, holding a fresh baseAdapters mapper. That
     * lets lookups this class cannot answer be tried on the library's mapper as well.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Takes a view already inflated from layoutId and returns its binding. It returns null when
     * layoutId is not in the lookup table. It throws RuntimeException when the view has no tag,
     * and IllegalArgumentException when the tag matches no variant expected for that layout.
     * Trace: layoutId = R.layout.main_fragment_home gives 8, and tag "layout/main_fragment_home_0"
     * then gives a new HomeFragmentBinding(view).
     */
    @Override
    public final ViewDataBinding b(View view, int layoutId) {
        // Any id not put in the static block, such as a layout with no data binding, reads as 0
        // here and falls through to the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root view's tag identifies which resource folder variant of the layout was
            // inflated. It is read once and reused by every comparison in the chosen case.
            final Object tag = view.getTag();
            // Only a known layout reaches this check. An unknown layout with a null tag still
            // returns null rather than throwing.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch runs on the local number, not the resource id, so the case labels can be
            // compile-time constants. Every case either returns a binding or throws, so no case
            // falls through to the next.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCETAK: {
                    // The match is an exact, case-sensitive String.equals. Calling equals on the
                    // literal keeps the order safe even if the tag is a non-String object; such a
                    // tag just fails to match and leads to the throw. The "_0" suffix is part of
                    // the expected text, so a tag without it fails too.
                    if("layout/activity_cetak_0".equals(tag)) {
                        // Binding class names do not follow layout names here; activity_cetak maps
                        // to StrukFragmentBinding. Read the pairing from this switch rather than
                        // guessing it from the names.
                        return new StrukFragmentBinding(view);
                    }
                    // ViewInflater.buildMessage receives the fixed prefix and the received tag.
                    // The exception therefore reports the tag that failed, which helps when a
                    // variant folder holds an unexpected layout.
                    throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for activity_cetak is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYHAPUSAKUN: {
                    if("layout/activity_hapus_akun_0".equals(tag)) {
                        return new AccountBalanceBinding(view);
                    }
                    throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for activity_hapus_akun is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYKASIRTRANSACTIONDETAIL: {
                    if("layout/activity_kasir_transaction_detail_0".equals(tag)) {
                        return new PosTransactionDetailBinding(view);
                    }
                    throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for activity_kasir_transaction_detail is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYPAYMENTDETAIL: {
                    if("layout/activity_payment_detail_0".equals(tag)) {
                        return new PaymentDetailBinding(view);
                    }
                    throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for activity_payment_detail is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYTRANSAKSIDETAIL: {
                    if("layout/activity_transaksi_detail_0".equals(tag)) {
                        return new HistoryDetailBinding(view);
                    }
                    throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for activity_transaksi_detail is invalid. Received: ", tag));
                }
                case  LAYOUT_DIALOGATURHARGAPRODUK: {
                    if("layout/dialog_atur_harga_produk_0".equals(tag)) {
                        return new EditHargaBinding(view);
                    }
                    throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for dialog_atur_harga_produk is invalid. Received: ", tag));
                }
                case  LAYOUT_MAINFRAGMENTAKUN: {
                    if("layout/main_fragment_akun_0".equals(tag)) {
                        return new DashboardBalanceBinding(view);
                    }
                    throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for main_fragment_akun is invalid. Received: ", tag));
                }
                // main_fragment_home has three accepted tags, one per resource folder:
                // layout-mdpi, the default layout folder, and layout-xxxhdpi. Each builds a
                // different binding class. Since each test is an exact match, their order does not
                // change which binding a given tag produces.
                case  LAYOUT_MAINFRAGMENTHOME: {
                    // The tag "layout-mdpi/main_fragment_home_0" yields HomeSwipeBinding, not
                    // HomeFragmentBinding. A caller that casts the result to one class could fail
                    // on devices that load the mdpi variant.
                    if("layout-mdpi/main_fragment_home_0".equals(tag)) {
                        return new HomeSwipeBinding(view);
                    }
                    if("layout/main_fragment_home_0".equals(tag)) {
                        return new HomeFragmentBinding(view);
                    }
                    // The xxxhdpi variant has its own class, HomeRefreshBinding. A view from that
                    // folder is therefore never built as HomeFragmentBinding either.
                    if("layout-xxxhdpi/main_fragment_home_0".equals(tag)) {
                        return new HomeRefreshBinding(view);
                    }
                    // This throw is reached only when the tag matches none of the three variants.
                    // An example is a tag for a density folder not listed, such as
                    // "layout-hdpi/main_fragment_home_0".
                    throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for main_fragment_home is invalid. Received: ", tag));
                }
                case  LAYOUT_TRANSAKSIFRAGMENTINQ: {
                    if("layout/transaksi_fragment_inq_0".equals(tag)) {
                        return new PaymentMessageBinding(view);
                    }
                    throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for transaksi_fragment_inq is invalid. Received: ", tag));
                }
                case  LAYOUT_TRANSAKSIFRAGMENTKOLEKTIFPILIHTUJUAN: {
                    if("layout/transaksi_fragment_kolektif_pilih_tujuan_0".equals(tag)) {
                        return new TransactionSelectBinding(view);
                    }
                    throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for transaksi_fragment_kolektif_pilih_tujuan is invalid. Received: ", tag));
                }
                case  LAYOUT_TRANSAKSIFRAGMENTKOLEKTIFRESULT: {
                    if("layout/transaksi_fragment_kolektif_result_0".equals(tag)) {
                        return new TransactionSummaryBinding(view);
                    }
                    throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for transaksi_fragment_kolektif_result is invalid. Received: ", tag));
                }
                case  LAYOUT_TRANSAKSIFRAGMENTNOMINALPILIHPRODUK: {
                    if("layout/transaksi_fragment_nominal_pilih_produk_0".equals(tag)) {
                        return new NominalFormBinding(view);
                    }
                    throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for transaksi_fragment_nominal_pilih_produk is invalid. Received: ", tag));
                }
                case  LAYOUT_TRANSAKSIFRAGMENTNOMINALSINGLEPRODUK: {
                    if("layout/transaksi_fragment_nominal_single_produk_0".equals(tag)) {
                        return new OperatorNominalBinding(view);
                    }
                    throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for transaksi_fragment_nominal_single_produk is invalid. Received: ", tag));
                }
                // transaksi_fragment_nomor and its pilih_operator and produk variants map to
                // NomorTransaksiBinding, NomorTransaksiBinding2 and NomorTransaksiBinding3. These
                // are three separate layouts, each with a single tag, not variants of one layout.
                case  LAYOUT_TRANSAKSIFRAGMENTNOMOR: {
                    if("layout/transaksi_fragment_nomor_0".equals(tag)) {
                        return new NomorTransaksiBinding(view);
                    }
                    throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for transaksi_fragment_nomor is invalid. Received: ", tag));
                }
                case  LAYOUT_TRANSAKSIFRAGMENTNOMORKOLEKTIF: {
                    if("layout/transaksi_fragment_nomor_kolektif_0".equals(tag)) {
                        return new ProductListBinding(view);
                    }
                    throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for transaksi_fragment_nomor_kolektif is invalid. Received: ", tag));
                }
                case  LAYOUT_TRANSAKSIFRAGMENTNOMORPILIHOPERATOR: {
                    if("layout/transaksi_fragment_nomor_pilih_operator_0".equals(tag)) {
                        return new NomorTransaksiBinding2(view);
                    }
                    throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for transaksi_fragment_nomor_pilih_operator is invalid. Received: ", tag));
                }
                case  LAYOUT_TRANSAKSIFRAGMENTNOMORPILIHPRODUK: {
                    if("layout/transaksi_fragment_nomor_pilih_produk_0".equals(tag)) {
                        return new ProdukSearchBinding(view);
                    }
                    throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for transaksi_fragment_nomor_pilih_produk is invalid. Received: ", tag));
                }
                case  LAYOUT_TRANSAKSIFRAGMENTNOMORPPOB: {
                    if("layout/transaksi_fragment_nomor_ppob_0".equals(tag)) {
                        return new PpobTransaksiBinding(view);
                    }
                    throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for transaksi_fragment_nomor_ppob is invalid. Received: ", tag));
                }
                // Picks NomorTransaksiBinding3, separate from the class used for
                // transaksi_fragment_nomor_pilih_produk, which is ProdukSearchBinding.
                case  LAYOUT_TRANSAKSIFRAGMENTNOMORPRODUK: {
                    if("layout/transaksi_fragment_nomor_produk_0".equals(tag)) {
                        return new NomorTransaksiBinding3(view);
                    }
                    throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for transaksi_fragment_nomor_produk is invalid. Received: ", tag));
                }
                case  LAYOUT_TRANSAKSIFRAGMENTNOMORSINGLE: {
                    if("layout/transaksi_fragment_nomor_single_0".equals(tag)) {
                        return new ProductItemBinding(view);
                    }
                    throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for transaksi_fragment_nomor_single is invalid. Received: ", tag));
                }
                case  LAYOUT_TRANSAKSIFRAGMENTNOMORVOUCHER: {
                    if("layout/transaksi_fragment_nomor_voucher_0".equals(tag)) {
                        return new VoucherInputBinding(view);
                    }
                    throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for transaksi_fragment_nomor_voucher is invalid. Received: ", tag));
                }
                case  LAYOUT_TRANSAKSIFRAGMENTPILIHHVCPRODUK: {
                    if("layout/transaksi_fragment_pilih_hvc_produk_0".equals(tag)) {
                        return new ProductFilterBinding(view);
                    }
                    throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for transaksi_fragment_pilih_hvc_produk is invalid. Received: ", tag));
                }
                case  LAYOUT_TRANSAKSIFRAGMENTPILIHOMNIPRODUK: {
                    if("layout/transaksi_fragment_pilih_omni_produk_0".equals(tag)) {
                        return new ProductTabBinding(view);
                    }
                    throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for transaksi_fragment_pilih_omni_produk is invalid. Received: ", tag));
                }
                // The plain pilih_produk layout builds HvcProductBinding, while pilih_hvc_produk
                // builds ProductFilterBinding. Check this switch before relying on what a class
                // name suggests.
                case  LAYOUT_TRANSAKSIFRAGMENTPILIHPRODUK: {
                    if("layout/transaksi_fragment_pilih_produk_0".equals(tag)) {
                        return new HvcProductBinding(view);
                    }
                    throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for transaksi_fragment_pilih_produk is invalid. Received: ", tag));
                }
                case  LAYOUT_TRANSAKSIFRAGMENTPILIHRITAPRODUK: {
                    if("layout/transaksi_fragment_pilih_rita_produk_0".equals(tag)) {
                        return new BestProductBinding(view);
                    }
                    throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for transaksi_fragment_pilih_rita_produk is invalid. Received: ", tag));
                }
                case  LAYOUT_TRANSAKSIFRAGMENTTAGIHAN: {
                    if("layout/transaksi_fragment_tagihan_0".equals(tag)) {
                        return new PrintResultBinding(view);
                    }
                    throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for transaksi_fragment_tagihan is invalid. Received: ", tag));
                }
                // widget_home_user_card has two accepted tags. The mdpi folder builds
                // WalletBalanceAltBinding and the default folder builds WalletBalanceBinding.
                case  LAYOUT_WIDGETHOMEUSERCARD: {
                    if("layout-mdpi/widget_home_user_card_0".equals(tag)) {
                        return new WalletBalanceAltBinding(view);
                    }
                    // The default-folder tag is checked second, but the exact matches are mutually
                    // exclusive, so swapping the two tests changes no result.
                    if("layout/widget_home_user_card_0".equals(tag)) {
                        return new WalletBalanceBinding(view);
                    }
                    throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for widget_home_user_card is invalid. Received: ", tag));
                }
                case  LAYOUT_WIDGETNOMORNOMINALTRANSAKSI: {
                    if("layout/widget_nomor_nominal_transaksi_0".equals(tag)) {
                        return new NomorInputBinding(view);
                    }
                    throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for widget_nomor_nominal_transaksi is invalid. Received: ", tag));
                }
                case  LAYOUT_WIDGETNOMORPPOBTRANSAKSI: {
                    if("layout/widget_nomor_ppob_transaksi_0".equals(tag)) {
                        return new TujuanInputBinding(view);
                    }
                    throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for widget_nomor_ppob_transaksi is invalid. Received: ", tag));
                }
                // Last of the 30 cases. A new layout needs a case here, a constant above and a put
                // in the static block, all using the same number.
                case  LAYOUT_WIDGETNOMORTRANSAKSI: {
                    if("layout/widget_nomor_transaksi_0".equals(tag)) {
                        return new NomorTransaksiInputBinding(view);
                    }
                    throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for widget_nomor_transaksi is invalid. Received: ", tag));
                }
            }
        }
        // Reached only when the id read as 0, that is, for a layout this mapper does not know. The
        // null result lets the caller try another mapper, such as the one returned by
        // collectDependencies.
        return null;
    }

    /**
     * Takes an array of root views for a layout and looks only at the first element. On every path
     * that does not throw it returns null, including known layouts whose first view has a tag. A
     * non-null binding can never come from this method.
     */
    @Override
    public final ViewDataBinding c(View[] views, int layoutId) {
        // An empty array returns null before the lookup, so views[0] below cannot go out of
        // bounds. A null array would fail at views.length with a NullPointerException.
        if(views.length == 0) {
            return null;
        }
        // Same lookup rule as in b: an unknown id gives 0 and skips the tag check entirely.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; the tags of later views in the array are never
            // examined.
            final Object tag = views[0].getTag();
            // For a known layout, a first view without a tag throws, matching the precondition in
            // b.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for unknown layouts and for known layouts whose first view has any non-null tag.
        // Both cases return null.
        return null;
    }
}
