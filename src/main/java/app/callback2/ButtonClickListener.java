/*
 * One click listener serves many screens. The integer given at construction picks a branch in
 * onClick, and the stored object is cast to the screen type that branch expects. The branches do
 * the following: navigate back from transaction activities, close guide dialogs, copy
 * virtual-account numbers, and save a QRIS screenshot. They also run history-screen actions and
 * validate destination numbers and amounts before passing them to listeners or starting a
 * transaction request. Only the two final fields are kept, so each click reads the screen's
 * current state afresh.
 */
package app.callback2;

import a0.y_2;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.ProductConfirmation;
import androidx.fragment.app.a_2;
import androidx.fragment.app.FragmentManager;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DialogResultCallback;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.EditProdukActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiPlnActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiPpobActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiPpobCariProdukActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiPpobPilihOperatorActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiRitaActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiSidompulActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiSimpleActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiVoucherActivity;
import com.m23.ririnpulsapayment.models.common.App;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;
import com.m23.ririnpulsapayment.utils.OperatorPrefixWatcher;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import app.core.ActivityHost;

import app.adapters.VoucherAdapter;
import app.history.HistoryFragment;
import app.history.KasirHistoryFragment;
import app.history.RekapHistoryFragment;
import app.history.ResponseHandler;
import app.payment2.AppUtils;
import app.payment2.TransactionController;
import app.transaksi.NomorFragment;
import app.transaksi.NomorKolektifFragment;
import app.transaksi.NomorPpobFragment;
import app.transaksi.NomorProdukFragment2;
import app.transaksi.NominalSingleProductFragment;
import app.transaksi.OnResultListener;
import app.transaksi.SessionCallback;
import app.transaksi.TransaksiActions;
import app.ui.fragments.UnitFragment;
import app.callback.PermissionRequest;
import app.payment.ActionCallback;

import api.request.ApiRequest2;
import cart.TransferSaldoRequest;
import payment.guide.AlfamartGuideFragment;
import payment.guide.BriGuideFragment;
import payment.guide.IndomaretGuideFragment;
import payment.guide.MandiriBillGuideFragment;
import payment.guide.PaymentLinkGuideFragment;
import payment.guide.PermataGuideFragment;
import payment.guide.QrisGuideFragment;
import ui.payment.detail.NicepayStoreDetailFragment;
import ui.payment.detail.PaymentLinkDetailFragment;
import ui.payment.detail.PermataDetailFragment;
import ui.payment.detail.QrisDetailFragment;
import ui.payment.detail.StandardBankDetailFragment;

import app.guide.GuideDialogFragment;
import request.TransactionRequest;
import app.qris.QrisDialogState;
import dialog.AlertDialogBuilder;
import app.util.ApiParams;

import java.util.ArrayList;
import java.util.Objects;

public final class ButtonClickListener implements View.OnClickListener {
   /**
    * Selects the onClick branch and so the type that object must have. A mismatched pair only
    * fails at click time, with a ClassCastException. Values outside 0–28, negatives included, fall
    * to the default branch.
    */
   public final int CALLBACK_TYPE;
   public final Object object;

   public ButtonClickListener(int CALLBACK_TYPE, Object object) {
      this.CALLBACK_TYPE = CALLBACK_TYPE;
      this.object = object;
   }

   @Override
   public final void onClick(View view) {
      switch (CALLBACK_TYPE) {
         // Cases 0–7 are back buttons of the transaction activities. Only the PLN screen finishes
         // outright; the others go through onBackPressed, so a fragment back stack is unwound
         // first.
         case 0:
            ((TransaksiPlnActivity) this.object).finish();
            return;
         case 1:
            ((TransaksiPpobActivity) this.object).onBackPressed();
            return;
         case 2:
            ((TransaksiPpobCariProdukActivity) this.object).onBackPressed();
            return;
         case 3:
            ((TransaksiPpobPilihOperatorActivity) this.object).onBackPressed();
            return;
         case 4:
            ((TransaksiRitaActivity) this.object).onBackPressed();
            return;
         case 5:
            ((TransaksiSidompulActivity) this.object).onBackPressed();
            return;
         case 6:
            ((TransaksiSimpleActivity) this.object).onBackPressed();
            return;
         case 7:
            ((TransaksiVoucherActivity) this.object).onBackPressed();
            return;
         case 8: {
            HistoryFragment fragment = (HistoryFragment) this.object;
            // The loader may take the date card itself (isLoading() true: the transaction filter
            // dialog of HistoryTransaksiFragment); otherwise the date-range picker opens.
            if (!fragment.dataLoader.isLoading()) {
               // The dialog request gets a TaggedCallback of type 9 that holds this listener, so
               // its result comes back through this object.
               Context context = fragment.context;
               TaggedCallback callback = new TaggedCallback(9, this);
               new TransferSaldoRequest(context, callback);
            }
            return;
         }
         case 9: {
            DialogResultCallback historyAdapter = ((KasirHistoryFragment) this.object).historyAdapter2;
            // With no adapter yet, the click does nothing. Otherwise the back stack of the
            // activity reached through the adapter is popped.
            if (historyAdapter != null) {
               ((ActivityHost) ((QrisDialogState) historyAdapter.m).host).D().popBackStack();
            }
            return;
         }
         case 10: {
            RekapHistoryFragment fragment = (RekapHistoryFragment) this.object;
            Context context = fragment.context;
            // Builds an explicit intent for EditProdukActivity from the fragment's context and
            // hands it to the fragment's a0.
            fragment.a0(new Intent(context, EditProdukActivity.class));
            return;
         }
         case 11: {
            VoucherAdapter voucherAdapter = ((UnitFragment) this.object).voucherAdapter;
            ArrayList values = voucherAdapter.values;
            // Appends an empty voucher entry and reports its index. For example, a list of 3 grows
            // to 4, so position is 3 and the count passed with it is 1.
            values.add("");
            int position = values.size() - 1;
            voucherAdapter.l.c(position, 1);
            return;
         }
         case 12:
            ((GuideDialogFragment) this.object).b0(false, false);
            return;
         case 13: {
            PaymentLinkDetailFragment fragment = (PaymentLinkDetailFragment) this.object;
            String url = fragment.paymentLink.getUrl();
            GuideDialogFragment guideDialogFragment = new GuideDialogFragment();
            Bundle args = new Bundle();
            // The payment link's URL goes to the guide dialog through its arguments bundle under
            // the key "url", shown with the tag "guide".
            args.putString("url", url);
            guideDialogFragment.Y(args);
            FragmentManager fm = ((ActivityHost) fragment.context).D();
            a_2 transaction = y_2.f(fm, fm);
            transaction.f = 4097;
            guideDialogFragment.g0(transaction, "guide");
            return;
         }
         case 14: {
            PermataDetailFragment fragment = (PermataDetailFragment) this.object;
            String va = fragment.permataDetail.getVa();
            // Cases 14, 16 and 17 copy a virtual-account number to the clipboard with the label
            // "rekening" and confirm with a short toast; only the detail model read differs.
            ViewUtils.copyToClipboard(fragment.context, "rekening", va);
            Toast.makeText(fragment.context, "Nomor Rekening Berhasil Di Salin", Toast.LENGTH_SHORT).show();
            return;
         }
         case 15:
            // On API 33 and later the root view is saved straight away. Earlier versions first ask
            // for WRITE_EXTERNAL_STORAGE under request code 21, and the granted and denied
            // outcomes go to the two listeners built here.
            if (Build.VERSION.SDK_INT >= 33) {
               QrisDetailFragment fragment = (QrisDetailFragment) this.object;
               QrisDetailFragment.saveScreenshot(fragment, fragment.U().findViewById(R.id.root_view));
            } else {
               QrisDetailFragment fragment = (QrisDetailFragment) this.object;
               ResponseHandler onGranted = new ResponseHandler(5, this);
               TaggedCallback onDenied = new TaggedCallback(22, this);
               PermissionRequest request = new PermissionRequest(fragment);
               request.permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
               request.grantedListener = onGranted;
               request.deniedListener = onDenied;
               request.start(21);
            }
            return;
         case 16: {
            NicepayStoreDetailFragment fragment = (NicepayStoreDetailFragment) this.object;
            String va = fragment.nicepayStoreDetail.getVa();
            ViewUtils.copyToClipboard(fragment.context, "rekening", va);
            Toast.makeText(fragment.context, "Nomor Rekening Berhasil Di Salin", Toast.LENGTH_SHORT).show();
            return;
         }
         case 17: {
            StandardBankDetailFragment fragment = (StandardBankDetailFragment) this.object;
            String va = fragment.standardBankDetail.getVa();
            ViewUtils.copyToClipboard(fragment.context, "rekening", va);
            Toast.makeText(fragment.context, "Nomor Rekening Berhasil Di Salin", Toast.LENGTH_SHORT).show();
            return;
         }
         case 18:
            ((AlfamartGuideFragment) this.object).b0(false, false);
            return;
         case 19:
            ((BriGuideFragment) this.object).b0(false, false);
            return;
         case 20:
            ((IndomaretGuideFragment) this.object).b0(false, false);
            return;
         case 21:
            ((MandiriBillGuideFragment) this.object).b0(false, false);
            return;
         case 22:
            ((PaymentLinkGuideFragment) this.object).b0(false, false);
            return;
         case 23:
            ((PermataGuideFragment) this.object).b0(false, false);
            return;
         case 24:
            ((QrisGuideFragment) this.object).b0(false, false);
            return;
         case 25: {
            NominalSingleProductFragment fragment = (NominalSingleProductFragment) this.object;
            // Collects every failed check; submission happens only when the list stays empty, so
            // each check below can block it.
            ArrayList validationErrors = new ArrayList<>();
            EditText editText = fragment.nomorLayout.getEditText();
            Objects.requireNonNull(editText);
            // The destination needs at least 4 digits, counted by ApiParams.countDigits. A passing
            // check clears any earlier error on the field.
            if (editText.getText() != null && ApiParams.countDigits(fragment.nomorLayout) < 4) {
               fragment.nomorLayout.setError("Tujuan Minimal 4 Digit");
               validationErrors.add("Tujuan Minimal 4 Digit");
            } else {
               fragment.nomorLayout.setError(null);
            }
            if (fragment.getNominalText() != null && fragment.getNominalText().length() < 1) {
               fragment.nominalInput.setError("Nominal Minimal 1 Digit");
               validationErrors.add("Nominal Minimal 1 Digit");
            } else {
               fragment.nominalInput.setError(null);
            }
            // A maximum of 0 turns off the range checks. Each range check runs only while the
            // amount field has no error, so an empty amount never reaches parseInt.
            if (fragment.menu.getNominal_max() != 0) {
               try {
                  // Example with min 10000 and max 500000: an amount of 5000 gets "Minimal …". An
                  // amount of 600000 passes the first test and gets "Maximal …". Because the first
                  // error blocks the second test, one amount yields at most one range message.
                  if (fragment.nominalInput.getError() == null && Integer.parseInt(fragment.getNominalText()) < fragment.menu.getNominal_min()) {
                     String message = "Minimal " + AppUtils.formatNumber(fragment.menu.getNominal_min());
                     fragment.nominalInput.setError(message);
                     validationErrors.add(message);
                  }
                  if (fragment.nominalInput.getError() == null && Integer.parseInt(fragment.getNominalText()) > fragment.menu.getNominal_max()) {
                     String message = "Maximal " + AppUtils.formatNumber(fragment.menu.getNominal_max());
                     fragment.nominalInput.setError(message);
                     validationErrors.add(message);
                  }
               } catch (Exception e) {
                  // an unparsable nominal is reported against the maximum and blocks submission
                  if (fragment.nominalInput.getError() == null) {
                     String message = "Maximal " + AppUtils.formatNumber(fragment.menu.getNominal_max());
                     fragment.nominalInput.setError(message);
                     validationErrors.add(message);
                  }
               }
            }
            // Nothing is sent while the fragment has no host. With a product already chosen, the
            // selection is submitted directly; otherwise the product list for the menu's produk
            // code is requested, and its response goes to ResponseHandler type 9 with the value
            // 12.
            if (validationErrors.size() == 0 && fragment.host != null) {
               if (fragment.product != null) {
                  NominalSingleProductFragment.submitSelection(fragment);
               } else {
                  String produk = fragment.menu.getProduk();
                  Context context = fragment.context;
                  AlertDialogBuilder dialog = fragment.appSession;
                  ResponseHandler handler = new ResponseHandler(9, this);
                  new ApiRequest2(produk, context, dialog, handler, 12);
               }
            }
            return;
         }
         case 26: {
            NomorFragment fragment = (NomorFragment) this.object;
            Editable text = fragment.nomorLayout.getEditText().getText();
            Objects.requireNonNull(text);
            // Fewer than 3 characters makes the click a no-op with no error shown.
            if (text.toString().length() >= 3) {
               // Once initialized, the fragment's full operator list is passed on. Before that,
               // the list is narrowed by the number's prefix, and an empty match shows an
               // "operator not available" dialog instead of calling the listener.
               if (fragment.initialized) {
                  OnResultListener resultListener = fragment.resultListener;
                  if (resultListener != null) {
                     resultListener.onResult(String.valueOf(fragment.nomorLayout.getEditText().getText()), fragment.operators);
                  }
               } else {
                  ArrayList operators = OperatorPrefixWatcher.findOperators(ApiParams.inputText(fragment.nomorLayout), fragment.operators);
                  if (operators.size() == 0) {
                     Context context = fragment.context;
                     new AlertDialogBuilder(R.drawable.alert_image, context, "Operator Tidak Ada",
                             "Maaf, Operator Untuk Nomor Tujuan Tidak Tersedia. Mohon Periksa Kembali Nomor Tujuan");
                  } else {
                     OnResultListener resultListener = fragment.resultListener;
                     if (resultListener != null) {
                        resultListener.onResult(String.valueOf(fragment.nomorLayout.getEditText().getText()), operators);
                     }
                  }
               }
            }
            return;
         }
         case 27: {
            NomorKolektifFragment fragment = (NomorKolektifFragment) this.object;
            // Without a logged-in user, a dialog offers to log in. Otherwise a sheet opens with
            // the menu and the current number list. Both paths share a SessionCallback bound to
            // this listener.
            if (((App) fragment.context.getApplicationContext()).currentUser == null) {
               Context context = fragment.context;
               Object lock = a0.e_2.a;
               Drawable drawable = ContextCompat.getDrawable(context, R.drawable.alert_image);
               SessionCallback sessionCallback = new SessionCallback(this);
               new AlertDialogBuilder(context, drawable, "Silahkan Masuk Untuk Bisa Menambahkan List, Ingin Masuk Sekarang?",
                       "Belum Masuk", sessionCallback);
            } else {
               Context context = fragment.context;
               KategoriMenuModel kategoriMenu = fragment.menu;
               ArrayList nomorList = fragment.produkList;
               SessionCallback sessionCallback = new SessionCallback(this);
               new com.bumptech.glide.SheetState(context, kategoriMenu, nomorList, sessionCallback).m();
            }
            return;
         }
         case 28: {
            NomorPpobFragment fragment = (NomorPpobFragment) this.object;
            // Numbers under 4 digits set an error and stop. The error is not cleared here when a
            // later click passes.
            if (fragment.nomorLayout.getEditText().getText() != null && ApiParams.countDigits(fragment.nomorLayout) < 4) {
               fragment.nomorLayout.setError("Nomor minimal 4 Digit");
            } else {
               // Passes the raw field text, not just its digits, to the fragment's listener.
               fragment.listener.onNomorEntered(String.valueOf(fragment.nomorLayout.getEditText().getText()));
            }
            return;
         }
         default: {
            NomorProdukFragment2 fragment = (NomorProdukFragment2) this.object;
            // The default branch assumes the fragment's listener is a
            // TransaksiPpobCariProdukActivity. Any other TransaksiActions fails the cast.
            if (fragment.nomorLayout.getEditText().getText() != null && ApiParams.countDigits(fragment.nomorLayout) < 4) {
               fragment.nomorLayout.setError("Nomor Tujuan minimal 4 Digit");
            } else {
               TransaksiActions actions = (TransaksiActions) fragment.listener;
               String nomor = String.valueOf(fragment.nomorLayout.getEditText().getText());
               TransaksiPpobCariProdukActivity activity = (TransaksiPpobCariProdukActivity) actions;
               // Runs only when ProductConfirmation.b returns true for the activity and its product.
               if (ProductConfirmation.b(activity, activity.selectedProduct)) {
                  // The number and the new controller are stored on the activity before the
                  // request is sent, so the activity holds the in-flight transaction. The
                  // ActionCallback receives the activity, type 28 and the number.
                  activity.customerNumber = nomor;
                  ProductModel product = activity.selectedProduct;
                  KategoriMenuModel kategoriMenu = activity.kategoriMenu;
                  (activity.paymentRequest = new TransactionController(nomor, product, kategoriMenu, null, 5, 0, 0, activity))
                          .submitTransaction(new TransactionRequest(3), new ActionCallback(activity, 28, nomor));
               }
            }
            return;
         }
      }
   }
}
