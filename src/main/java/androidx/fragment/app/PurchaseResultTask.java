package androidx.fragment.app;

import com.m23.ririnpulsapayment.activity.transaksi.NewTransaksiKolektif;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiVoucherActivity;
import com.m23.ririnpulsapayment.models.objects.KolektifTransaksiModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;

import app.callback.TransactionCallbacks;
import app.callback2.TaggedCallback;
import app.transaksi.KolektifResultFragment;

/**
 * The app's UI-thread task that shows one destination's purchase result of a multi-destination
 * purchase. Kind 3: the owner is the TransactionCallbacks
 * of a NewTransaksiKolektif, kind 4 the TaggedCallback of a TransaksiVoucherActivity. Code 502
 * leaves the screen through back; any other code is added to the result list with the code as its
 * status.
 */
public final class PurchaseResultTask implements Runnable {
    public final Object owner;
    public final int resultCode;
    public final String trxId;
    public final String sn;
    public final String desc;
    public final ProductModel product;
    public final int kind;

    public PurchaseResultTask(Object owner, int resultCode, String trxId, String sn, String desc, ProductModel product, int kind) {
        this.owner = owner;
        this.resultCode = resultCode;
        this.trxId = trxId;
        this.sn = sn;
        this.desc = desc;
        this.product = product;
        this.kind = kind;
    }

    @Override
    public void run() {
        FragmentActivity activity;
        KolektifResultFragment results;
        if (kind == 3) {
            NewTransaksiKolektif kolektif = (NewTransaksiKolektif) ((TransactionCallbacks) owner).target;
            activity = kolektif;
            results = kolektif.resultFragment;
        } else {
            TransaksiVoucherActivity voucher = (TransaksiVoucherActivity) ((TaggedCallback) owner).target;
            activity = voucher;
            results = voucher.pendingFragment;
        }
        if (resultCode == 502) {
            activity.onBackPressed();
        } else {
            results.addItem(new KolektifTransaksiModel(trxId, String.valueOf(resultCode), sn, desc, product));
        }
    }
}
