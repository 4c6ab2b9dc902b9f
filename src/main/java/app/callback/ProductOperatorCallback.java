/*
 * Delivers a product and operator picked from a list to the screen that asked for it; the type
 * given at construction decides which class the target is cast to. Type 0 opens a price dialog on
 * the price-edit activity, 1 stores the pick on the search activity and swaps in a number-entry
 * fragment, 2 forwards to the token fragment's own listener, 4 forwards to a collective
 * transaction with the selected list id, and 3 and the default validate the entered number (3 also
 * checks an amount) before passing the input on. A target that does not match its type throws
 * ClassCastException at the cast.
 */
package app.callback;

import android.app.Activity;
import android.os.Bundle;

import app.dialog.DialogTask;
import app.dialog.ProductPriceDialog;
import app.util.ApiParams;
import app.transaksi.ProductSelectListener;
import app.payment2.AppUtils;
import app.transaksi.InqTokenFragment;
import app.transaksi.NominalProductFragment;
import app.transaksi.NomorKolektifFragment;
import app.transaksi.NomorProdukFragment;
import app.transaksi.NomorProdukFragment2;
import app.transaksi.PilihOperatorFragment;
import app.transaksi.ProductSelectListener;
import com.m23.ririnpulsapayment.activity.EditHargaProdukActivity;
import com.m23.ririnpulsapayment.activity.transaksi.NewTransaksiKolektif;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiPpobCariProdukActivity;
import com.m23.ririnpulsapayment.models.objects.KolektifListModel;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;
import messaging.CallbackHandler;

import java.util.ArrayList;
import java.util.Objects;

public final class ProductOperatorCallback implements ProductSelectListener {
    private final int type;
    /**
     * Cast on every pick to the class that the type expects, so a mismatch only shows up when a
     * product is chosen.
     */
    private final Object target;

    public ProductOperatorCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onProductSelected(ProductModel product, OperatorModel operator) {
        switch (type) {
            case 0:
                // The first argument is true only when the product's selling price is 0; the
                // dialog's callback is a CallbackHandler of kind 11 wrapping this object.
                ProductPriceDialog dialog = new ProductPriceDialog(product.getHarga_jual() == 0, product, (EditHargaProdukActivity) target, new CallbackHandler(11, this));
                // The dialog is shown on its context's UI thread only when a context exists and
                // the activity it is cast to is not destroyed.
                if (dialog.context != null) {
                    Activity act = (Activity) dialog.context;
                    if (!act.isDestroyed()) {
                        act.runOnUiThread(new DialogTask(2, dialog));
                    }
                }
                break;
            case 1:
                ProductModel producte = product;
                OperatorModel operatore = operator;
                // The operator fragment's listener is the search activity hosting it; the pick is
                // saved there before the next fragment is built.
                TransaksiPpobCariProdukActivity fragment_cari_produk = (TransaksiPpobCariProdukActivity) ((PilihOperatorFragment) target).listener;
                fragment_cari_produk.selectedProduct = producte;
                fragment_cari_produk.selectedOperator = operatore;
                NomorProdukFragment2 fragment = new NomorProdukFragment2();
                Bundle args = new Bundle();
                args.putParcelable("menu", fragment_cari_produk.kategoriMenu);
                args.putParcelable("operator", operatore);
                // The product goes under the key "operators" and the operator under "operator";
                // the receiving fragment must read these same keys.
                args.putParcelable("operators", producte);
                fragment.Y(args);
                // The menu name is used as the title of the swapped-in fragment.
                fragment_cari_produk.replaceFragment(fragment, fragment_cari_produk.kategoriMenu.getNama());
                break;
            case 2:
                ProductModel productw = product;
                OperatorModel operatorw = operator;
                ProductSelectListener listener = ((InqTokenFragment) target).productSelectListener;
                // With no listener set, the pick is dropped silently.
                if (listener != null) {
                    listener.onProductSelected(productw, operatorw);
                }
                break;
            case 3:
                ProductModel producta = product;
                OperatorModel operatora = operator;
                NominalProductFragment fragment_nominal_product = (NominalProductFragment) target;
                ArrayList arraylist = new ArrayList();
                // The destination must have at least 4 characters; a valid value clears any
                // earlier error so an old message does not stay on screen.
                if (Objects.requireNonNull(fragment_nominal_product.nomorLayout.getEditText()).getText() != null && ApiParams.getLength(fragment_nominal_product.nomorLayout) < 4) {
                    fragment_nominal_product.nomorLayout.setError("Tujuan Minimal 4 Digit");
                    arraylist.add("Tujuan Minimal 4 Digit");
                } else {
                    fragment_nominal_product.nomorLayout.setError(null);
                }
                // A null amount skips this check; an empty one fails with the menu's second-input
                // label followed by "Minimal 1 Digit".
                if (fragment_nominal_product.getNominalInput() != null && fragment_nominal_product.getNominalInput().length() < 1) {
                    fragment_nominal_product.nominalInput.setError(fragment_nominal_product.menu.getSecond_input() + " Minimal 1 Digit");
                    arraylist.add(fragment_nominal_product.menu.getSecond_input() + " Minimal 1 Digit");
                } else {
                    fragment_nominal_product.nominalInput.setError(null);
                }
                // Both range checks run only when the menu sets a nonzero maximum. Each check runs
                // only while the amount has no error yet, so at most one range message is added.
                // E.g. with min 10000, max 500000 and input 5000, the min error is set and the max
                // check is skipped.
                if (fragment_nominal_product.menu.getNominal_max() != 0) {
                    // parseInt throws on text that is not a number or is outside the int range.
                    // The catch then ends the range checks and adds an error, so nothing is sent.
                    try {
                        if (fragment_nominal_product.nominalInput.getError() == null && Integer.parseInt(fragment_nominal_product.getNominalInput()) < fragment_nominal_product.menu.getNominal_min()) {
                            String error = "Minimal " + AppUtils.formatNumber(fragment_nominal_product.menu.getNominal_min());
                            fragment_nominal_product.nominalInput.setError(error);
                            arraylist.add(error);
                        }
                        if (fragment_nominal_product.nominalInput.getError() == null && Integer.parseInt(fragment_nominal_product.getNominalInput()) > fragment_nominal_product.menu.getNominal_max()) {
                            String error = "Maximal " + AppUtils.formatNumber(fragment_nominal_product.menu.getNominal_max());
                            fragment_nominal_product.nominalInput.setError(error);
                            arraylist.add(error);
                        }
                    } catch (Exception e) {
                        String error = fragment_nominal_product.menu.getSecond_input() + " Tidak Valid";
                        fragment_nominal_product.nominalInput.setError(error);
                        arraylist.add(error);
                    }
                }
                // Nothing is sent while any error is listed or when no host is attached.
                if (arraylist.size() != 0 || fragment_nominal_product.host == null) {
                    break;
                } else {
                    String input_1 = ApiParams.getText(fragment_nominal_product.nomorLayout);
                    String input_2 = fragment_nominal_product.getNominalInput();
                    // Without a menu format, the default puts the amount before the number; e.g.
                    // number 0812 and amount 50000 give "50000@0812".
                    String input_format = fragment_nominal_product.menu.getInput_format() != null ? fragment_nominal_product.menu.getInput_format() : "<input2>@<input1>";
                    input_format = input_format.replace("<input1>", input_1).replace("<input2>", input_2);
                    fragment_nominal_product.host.onNominalSelected(input_format, producta, operatora);
                }
                break;
            case 4:
                ProductModel productk = product;
                OperatorModel operatork = operator;
                NomorKolektifFragment fragment_nomor_kolektif = (NomorKolektifFragment) target;
                if (fragment_nomor_kolektif.host != null) {
                    // The spinner's selected list item supplies the id; with no selection, an
                    // empty id is sent with the same product and operator.
                    KolektifListModel selected_kolektif = (KolektifListModel) fragment_nomor_kolektif.operatorSpinner.getSelectedItem();
                    if (selected_kolektif != null) {
                        ((NewTransaksiKolektif) fragment_nomor_kolektif.host).onProductSelected(selected_kolektif.getId(), product, operator);
                    } else {
                        ((NewTransaksiKolektif) fragment_nomor_kolektif.host).onProductSelected("", productk, operatork);
                    }
                }
                break;
            default:
                ProductModel producto = product;
                OperatorModel operator2 = operator;
                NomorProdukFragment fragment_nomor_produk = (NomorProdukFragment) target;
                ArrayList arraylist2 = new ArrayList();
                // Default case: only the number is validated, using the same 4-character rule and
                // error clearing as type 3.
                if (Objects.requireNonNull(fragment_nomor_produk.nomorLayout.getEditText()).getText() != null && ApiParams.getLength(fragment_nomor_produk.nomorLayout) < 4) {
                    fragment_nomor_produk.nomorLayout.setError("Nomor Minimal 4 Digit");
                    arraylist2.add("Nomor Minimal 4 Digit");
                } else {
                    fragment_nomor_produk.nomorLayout.setError(null);
                }
                // Stops on an error or when the fragment has no listener.
                if (arraylist2.size() != 0 || fragment_nomor_produk.listener == null) {
                    break;
                }
                // Passes the EditText's text as is, rather than the ApiParams.getText value used
                // in type 3.
                fragment_nomor_produk.listener.onProductSelected(Objects.requireNonNull(fragment_nomor_produk.nomorLayout.getEditText()).getText().toString(), producto, operator2);
        }
    }
}
