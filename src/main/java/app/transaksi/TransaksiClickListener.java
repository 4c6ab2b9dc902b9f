/*
 * Click handler shared by several transaction screens; type picks both the branch and the class
 * target must have. Type 0 checks a single destination number and starts a single-product
 * purchase. Type 1 builds a voucher destination string from a number list or a start-to-end range,
 * checks the count against the menu's limit and starts the purchase. Types 2 and 4 open
 * TransaksiDigiposActivity with parsed products, and types 3, 5, 6 and 7 rebuild a fragment's
 * items before calling c on its filter or picker. For product type 3, both purchase branches
 * submit a TransactionController directly when ProductConfirmation.b returns true; other products
 * go through a ProductConfirmation's e.
 */
package app.transaksi;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.transaksi.NewTransaksiSingleProduk;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiDigiposActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiVoucherActivity;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;
import com.m23.ririnpulsapayment.models.responses.DigiposProductResponse;
import com.m23.ririnpulsapayment.widgets.edittext.TujuanTransaksiEditText;

import java.math.BigInteger;
import java.util.Iterator;

import transaction.TransactionCallRequest;
import app.payment.ActionCallback;
import dialog.AlertDialogBuilder;
import app.ui.MultiPurposeHandler;
import app.util.ApiParams;
import app.callback.TransactionCallbacks;
import app.callback.UiTaskRunnable;
import picker.PickItemState;
import reporting.ErrorReporter;
import request.TransactionRequest;
import app.history.ResponseHandler;
import app.runnable.SpinnerAdapterRunnable;
import app.dispatch.SidompulCallback;
import app.payment2.TransactionController;

public final class TransaksiClickListener implements View.OnClickListener {
    /**
     * Each branch casts target to its own class, so a type paired with the wrong target fails with
     * ClassCastException.
     */
    public final int type;

    public final Object target;

    public TransaksiClickListener(final int type, final Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(final View v) {
        switch (this.type) {
            case 0: {
                final NomorSingleFragment nomorSingleFragment = (NomorSingleFragment) this.target;
                // When ApiParams.textLength reports fewer than 4, the layout shows the
                // minimum-digit error and nothing else happens.
                if ((nomorSingleFragment.nomorLayout.getEditText().getText() != null) && (ApiParams.textLength(nomorSingleFragment.nomorLayout) < 4)) {
                    nomorSingleFragment.nomorLayout.setError("Nomor minimal 4 Digit");
                } else {
                    final PpobTransaksiBindingBase ppobTransaksiBindingBase = nomorSingleFragment.callback;
                    final String nomor = String.valueOf(nomorSingleFragment.nomorLayout.getEditText().getText());
                    final ProductModel produk = nomorSingleFragment.product;
                    // The callback must be a NewTransaksiSingleProduk, and its nomor and product
                    // are set before either purchase path starts.
                    final NewTransaksiSingleProduk transaksiSingleProduk = (NewTransaksiSingleProduk) ppobTransaksiBindingBase;
                    transaksiSingleProduk.nomor = nomor;
                    transaksiSingleProduk.product = produk;
                    // Products of type 3 go straight to a TransactionController, and only when
                    // ProductConfirmation.b returns true. Every other type goes through ProductConfirmation with a
                    // SidompulCallback.
                    if (produk.getJenisproduk() != 3) {
                        new androidx.appcompat.widget.ProductConfirmation(
                                produk,
                                transaksiSingleProduk.operator,
                                transaksiSingleProduk,
                                new SidompulCallback(transaksiSingleProduk, nomor, produk, 15)
                        ).e();
                    } else if (androidx.appcompat.widget.ProductConfirmation.b(transaksiSingleProduk, null)) {
                        // The controller is stored on the activity before submitTransaction is
                        // called. The ActionCallback tagged 21 carries the same number.
                        transaksiSingleProduk.controller = new TransactionController(nomor, produk, transaksiSingleProduk.menu, null, 5, 0, 0, transaksiSingleProduk);
                        transaksiSingleProduk.controller.submitTransaction(
                                new TransactionRequest(3),
                                new ActionCallback(transaksiSingleProduk, 21, nomor)
                        );
                    }
                }
                return;
            }
            case 1: {
                TransaksiVoucherActivity listener = (TransaksiVoucherActivity) ((NomorVoucherFragment) this.target).listener;
                int i;
                String tujuan;
                // mode starts at 9 and becomes 99 only after a range parses with a count of at
                // least 1. The final value goes into both purchase paths.
                listener.mode = 9;
                // Tab 0 joins the list with the {&23} separator, so ["0811", "0812"] gives
                // "0811{&23}0812" with a count of 2. An empty list gives "", which leads to the
                // empty-destination alert.
                if (listener.selectedTab == 0) {
                    i = listener.viewModel.nomorList.size();
                    final StringBuilder builder = new StringBuilder();
                    final Iterator iterator = ((Iterable) listener.viewModel.nomorList).iterator();
                    while (iterator.hasNext()) {
                        builder.append((CharSequence) iterator.next());
                        if (iterator.hasNext()) {
                            builder.append((CharSequence) "{&23}");
                        }
                    }
                    tujuan = builder.toString();
                } else {
                    // In range mode the count starts at 1 and the destination at "". A blank or
                    // missing start or end therefore falls through to the empty-destination alert.
                    i = 1;
                    tujuan = "";
                    final String nomorAwal = listener.viewModel.startValue;
                    if (nomorAwal != null && !nomorAwal.equals("")) {
                        final String nomorAkhir = listener.viewModel.endValue;
                        if (nomorAkhir != null && !nomorAkhir.equals("")) {
                            // A range counts every number from the first to the last destination.
                            try {
                                final BigInteger awal = new BigInteger(listener.viewModel.startValue);
                                new BigInteger(listener.viewModel.endValue);
                                // Example: start 08110 and end 08119 give 8119 + 1 − 8110 = 10
                                // numbers. A count too large for int makes parseInt throw, and end
                                // before start leaves i below 1, which throws explicitly.
                                i = Integer.parseInt(
                                        String.valueOf(
                                                new BigInteger(listener.viewModel.endValue)
                                                        .add(new BigInteger("1"))
                                                        .subtract(awal)
                                        )
                                );
                                if (i < 1) {
                                    throw new IllegalArgumentException("Range end is before range start");
                                }
                                tujuan = listener.viewModel.startValue + "{&23}" + listener.viewModel.endValue;
                                listener.mode = 99;
                            } catch (Exception e) {
                                tujuan = "";
                                ErrorReporter.getInstance().record(e);
                                new AlertDialogBuilder(
                                        R.drawable.alert_image,
                                        listener,
                                        listener.getString(R.string.tujuan_salah),
                                        listener.getString(R.string.gagal_memproses_jangka_tujuan)
                                );
                            }
                        }
                    }
                }

                if (tujuan.equals("")) {
                    new AlertDialogBuilder(
                            R.drawable.alert_image,
                            listener,
                            listener.getString(R.string.tujuan_belum_diisi),
                            listener.getString(R.string.silahkan_lengkapi_tujuan)
                    );
                } else if (listener.menu.getMassal_max() != 0 && i > listener.menu.getMassal_max()) {
                    new AlertDialogBuilder(
                            R.drawable.alert_image,
                            listener,
                            listener.getString(R.string.maximal_tujuan),
                            listener.getString(R.string.maximal_tujuan_adalah) + " " + listener.menu.getMassal_max()
                    );
                } else {
                    // The count (as text) is set before either path starts; onPaymentResult shows it.
                    listener.nomor = String.valueOf(i);
                    if (listener.product.getJenisproduk() != 3) {
                        new androidx.appcompat.widget.ProductConfirmation(
                                listener.product,
                                listener.operator,
                                i,
                                listener,
                                new MultiPurposeHandler(listener, tujuan, listener.mode, 7)
                        ).e();
                    } else if (androidx.appcompat.widget.ProductConfirmation.b(listener, null)) {
                        // For product type 3, the controller gets the joined destinations and the
                        // mode, with useWebService turned on. A KolektifResultFragment for the
                        // count is placed with replaceFragment before submitTransaction runs with
                        // TransactionCallbacks tagged 17.
                        listener.request = new TransactionController(tujuan, listener.product, listener.menu, null, 5, listener.mode, 1, listener);
                        listener.request.useWebService = true;
                        listener.pendingFragment = null;
                        listener.pendingFragment = KolektifResultFragment.newInstance(String.valueOf(i), true);
                        listener.replaceFragment(listener.pendingFragment, listener.menu.getNama());
                        listener.request.submitTransaction(
                                new TransactionRequest(3),
                                new TransactionCallbacks(17, listener)
                        );
                    }
                }
                return;
            }
            case 2: {
                final SpinnerAdapterRunnable handler = (SpinnerAdapterRunnable) this.target;
                // Type 2 needs a SpinnerAdapterRunnable whose owner is a ResponseHandler owned by
                // a PilihMultiProdukFragment. The intent carries that fragment's number and menu
                // plus the runnable's parsed products.
                final Intent intent = new Intent(((PilihMultiProdukFragment) ((ResponseHandler) handler.owner).owner).context, TransaksiDigiposActivity.class);
                intent.putExtra("nomor", ((PilihMultiProdukFragment) ((ResponseHandler) handler.owner).owner).nomor);
                intent.putExtra("products", ((DigiposProductResponse) handler.data).products);
                intent.putExtra("menu", ((PilihMultiProdukFragment) ((ResponseHandler) handler.owner).owner).menu);
                ((PilihMultiProdukFragment) ((ResponseHandler) handler.owner).owner).context.startActivity(intent);
                return;
            }
            case 3: {
                final DigiposProductFragment digiposProductFragment = (DigiposProductFragment) this.target;
                final int defaultMode = DigiposProductFragment.DEFAULT_MODE;
                // Types 3, 5, 6 and 7 share two steps: rebuild the fragment's items, then call c
                // on its filter or picker field.
                digiposProductFragment.buildCheckItems();
                digiposProductFragment.filterDialog.c();
                return;
            }
            case 4: {
                final SpinnerAdapterRunnable handler2 = (SpinnerAdapterRunnable) this.target;
                // Type 4 matches how ResponseCallback type 3 builds its SpinnerAdapterRunnable.
                // The runnable's owner is that ResponseCallback, its target is a
                // PilihProdukFragment, and its data is the DigiposProductResponse.
                final Intent intent2 = new Intent(((PilihProdukFragment) ((ResponseCallback) handler2.owner).target).context, TransaksiDigiposActivity.class);
                intent2.putExtra("nomor", ((PilihProdukFragment) ((ResponseCallback) handler2.owner).target).nomor);
                intent2.putExtra("products", ((DigiposProductResponse) handler2.data).products);
                intent2.putExtra("menu", ((PilihProdukFragment) ((ResponseCallback) handler2.owner).target).menu);
                ((PilihProdukFragment) ((ResponseCallback) handler2.owner).target).context.startActivity(intent2);
                return;
            }
            case 5: {
                final RitaPilihProdukFragment ritaPilihProdukFragment = (RitaPilihProdukFragment) this.target;
                final int defaultFlag = RitaPilihProdukFragment.DEFAULT_FLAG;
                ritaPilihProdukFragment.buildCheckItems();
                ritaPilihProdukFragment.filterDialog.c();
                return;
            }
            case 6: {
                final SidompulProductFragment sidompulProductFragment = (SidompulProductFragment) this.target;
                final int defaultFlags = SidompulProductFragment.DEFAULT_FLAGS;
                sidompulProductFragment.buildCategoryItems();
                sidompulProductFragment.picker.c();
                return;
            }
            case 7: {
                final PilihHvcProdukFragment pilihHvcProdukFragment = (PilihHvcProdukFragment) this.target;
                final int defaultMode = PilihHvcProdukFragment.DEFAULT_MODE;
                pilihHvcProdukFragment.buildCheckItems();
                pilihHvcProdukFragment.filterAdapter.c();
                return;
            }
            default: {
                // The default branch needs a UiTaskRunnable whose target is a
                // TransactionCallRequest. That request's context, menu and destination field's
                // inputLayout feed a PickItemState, together with a ResponseCallback tagged 10
                // that wraps this listener.
                final TransactionCallRequest transactionCallListener = (TransactionCallRequest) ((UiTaskRunnable) this.target).target;
                new PickItemState(
                        (Context) transactionCallListener.context,
                        (KategoriMenuModel) transactionCallListener.menu,
                        ((TujuanTransaksiEditText) transactionCallListener.tujuanEditText).inputLayout,
                        new ResponseCallback(10, this)
                ).show();
                return;
            }
        }
    }
}
