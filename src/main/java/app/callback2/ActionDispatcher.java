/*
 * Routes many callback interfaces through one object whose integer kind selects a branch inside
 * each method, casting host and payload to the types that branch expects. An instance must be
 * built with the kind that fits the interface method it will receive, or the casts throw
 * ClassCastException. Payment-method picks build a TransactionController on the host activity and
 * open its PIN dialog. JSON responses are parsed into response models and handed to fragments,
 * adapters or the UI thread, while dialog, permission and operator callbacks start activities or
 * show alerts.
 */
package app.callback2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;
import android.support.v4.media.PopupState;
import android.widget.Toast;

import androidx.appcompat.widget.ProductConfirmation;
import androidx.appcompat.widget.PermissionRetry;
import androidx.fragment.app.a_2;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DialogResultCallback;

import api.request.ApiRequest2;
import app.callback.TransactionCallbacks;
import app.callback.UiTaskRunnable;
import app.common.DefaultHost;
import app.dialog.ActionCallback;
import app.dialog.CashierTransactionDialog;
import app.dialog.ConfirmCancelListener;
import app.dialog.OperatorsLoadedListener;
import app.dialog.PaymentResponseCallback;
import app.dialog.PosDialogHolder;
import app.dialog.PosMethodClickListener;
import app.dialog.PosMethodListener;
import app.dialog.ResultListener;
import app.dialog.AccountFormClickListener;
import app.databinding.PagerListBinding;
import app.account.AccountFormState;
import app.history.KasirHistoryFragment;
import app.history.RekapHistoryFragment;
import app.history.ResponseHandler;
import app.listener.ErrorListener;
import app.listener.RequestCallback;
import app.listener.ResponseListener;
import app.payment2.AppUtils;
import app.payment2.TransactionController;
import app.payment2.TransactionResponseHandler;
import callbacks.DialogCallback;
import app.permission.PermissionCallback;
import reporting.ErrorReporter;
import base.BaseResponse;
import app.runnable.SpinnerAdapterRunnable;
import app.transaksi.BackgroundTask;
import app.transaksi.InqTokenFragment;
import app.transaksi.InquiryFragment;
import app.transaksi.OmniProdukFragment;
import app.transaksi.PilihOperatorFragment;
import app.transaksi.PlnTagihanFragment;
import app.transaksi.PlnTokenFragment;
import dialog.AlertDialogBuilder;
import com.m23.ririnpulsapayment.utils.ViewInflater;

import com.android.volley.VolleyError;
import com.google.android.material.button.MaterialButton;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.EditHargaProdukActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiRitaActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiSidompulActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiSimpleActivity;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiVoucherActivity;
import com.m23.ririnpulsapayment.models.objects.HistoryRekapTransaksiModel;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.PaymentMethodModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;
import com.m23.ririnpulsapayment.models.objects.rita.RitaProdukModel;
import com.m23.ririnpulsapayment.models.objects.sidompul.SidompulProdukModel;
import com.m23.ririnpulsapayment.models.objects.simple.SimpleProdukModel;
import com.m23.ririnpulsapayment.models.responses.OmniProdukResponse;
import com.m23.ririnpulsapayment.models.responses.PosTransactionsResponse;
import com.m23.ririnpulsapayment.models.responses.ProdukByOperatorResponse;
import com.m23.ririnpulsapayment.models.responses.RekapTransaksiResponse;
import com.m23.ririnpulsapayment.models.responses.SingleValueResponse;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Shared callback whose behaviour is selected by {@code kind}.
 */
public final class ActionDispatcher implements ErrorListener, ConfirmCancelListener, RequestCallback, ActionCallback, ResponseListener, app.listener.ResultListener, PermissionCallback, DialogCallback, OperatorsLoadedListener {
	/**
	 * Object the selected branch acts on: an activity, fragment, dialog holder or listener
	 * wrapper, depending on kind (onOperatorsLoaded instead expects a KategoriMenuModel here).
	 */
	public final Object host;
	/**
	 * Data the branch needs, such as a product model, a response, a wrapped listener or a Context,
	 * cast per kind at use.
	 */
	public final Object payload;
	/**
	 * Selects the switch branch in every method; a value with no case label falls through to that
	 * method's default branch.
	 */
	public final int kind;

	/**
	 * Takes host first, then kind and payload; the other constructor takes the same three values
	 * in a different order.
	 */
	public ActionDispatcher(Object host, int kind, Object payload) {
		this.kind = kind;
		this.host = host;
		this.payload = payload;
	}

	public ActionDispatcher(Object payload, Object host, int kind) {
		this.kind = kind;
		this.payload = payload;
		this.host = host;
	}

	/**
	 * Kind 22 matches no case label in any switch here, so every method runs its default branch
	 * with a ResponseHandler payload and a DefaultHost host.
	 */
	public ActionDispatcher() {
		this.kind = 22;
		this.payload = new ResponseHandler();
		this.host = new DefaultHost();
	}

	@Override
	public final void onNegative() {
	}

	@Override
	public final void onPaymentMethodPicked(PaymentMethodModel model) {
		// Fields are copied into locals, and the local kind is then reused to carry the
		// transaction type passed to TransactionController, leaving the field unchanged.
		int kind = this.kind;
		Object host = this.host;
		Object payload = this.payload;
		switch(kind) {
			case 0: {
				RitaProdukModel produk = (RitaProdukModel)payload;
				// A product without a code gets an unavailable-product alert instead of a
				// transaction.
				if(produk.getKodeproduk() != null) {
					String kodeProduk = produk.getKodeproduk();
					String targetKode = produk.getKodeproduk();
					String requestKode = kodeProduk;
					// Defaults to 666 with the product code as both request and target; a menu of
					// type 663 switches it to 663 and sends the menu's product as the request code
					// instead.
					kind = 666;
					TransaksiRitaActivity activity = (TransaksiRitaActivity)host;
					if(activity.menu.getType() == 663) {
						requestKode = activity.menu.getProduk();
						targetKode = produk.getKodeproduk();
						kind = 663;
					}

					// The controller is stored on the activity's request field and read back from
					// it, so the activity holds the same instance that opens the PIN dialog.
					activity.request = new TransactionController(activity.nomor, requestKode, activity.menu, model, 1, kind, 0, activity);
					TransactionController controller = activity.request;
					// Target and request codes differ only in the menu-driven branch; otherwise
					// both are the product code.
					controller.targetNumber = targetKode;
					controller.showPinDialog();
				} else {
					new AlertDialogBuilder(R.drawable.alert_image, (TransaksiRitaActivity)host, ((Context)host).getString(R.string.produk_tidak_tersedia), ((Context)host).getString(R.string.produk_belum_tersedia));
				}
				break;
            }
			case 1: {
				SidompulProdukModel produk = (SidompulProdukModel)payload;
				if(produk.getKodeproduk() != null) {
					String requestKode = produk.getKodeproduk();
					String targetKode = produk.getKodeproduk();
					// Uppercasing with Locale.ROOT keeps the comparison independent of the device
					// language; a null category would throw here before any request is built.
					boolean isCuanku = produk.getKategori().toUpperCase(Locale.ROOT).equals("CUANKU");
					kind = 443;
					// Example: category "cuanku" gives kind 443 and the menu's product as request
					// code; any other category on a menu not of type 443 gives 444 with the
					// product code for both.
					if(!isCuanku && ((TransaksiSidompulActivity)host).menu.getType() != 443) {
						kind = 444;
					} else {
						requestKode = ((TransaksiSidompulActivity)host).menu.getProduk();
						targetKode = produk.getKodeproduk();
					}

					TransaksiSidompulActivity activity = (TransaksiSidompulActivity)host;
					activity.request = new TransactionController(activity.nomor, requestKode, activity.menu, model, 1, kind, 0, activity);
					TransactionController controller = activity.request;
					controller.targetNumber = targetKode;
					controller.showPinDialog();
				} else {
					new AlertDialogBuilder(R.drawable.alert_image, (TransaksiSidompulActivity)host, ((Context)host).getString(R.string.produk_tidak_tersedia), ((Context)host).getString(R.string.produk_belum_tersedia));
				}
				break;
            }
			case 2: {
				SimpleProdukModel produk = (SimpleProdukModel)payload;
				if(produk.getKodeproduk() != null) {
					String requestKode = produk.getKodeproduk();
					String targetKode = produk.getKodeproduk();
					kind = 553;
					TransaksiSimpleActivity activity = (TransaksiSimpleActivity)host;
					// A menu of type 553 sends the menu's product as request code with kind 553;
					// any other type uses the product code and kind 555.
					if(activity.menu.getType() != 553) {
						kind = 555;
					} else {
						requestKode = activity.menu.getProduk();
						targetKode = produk.getKodeproduk();
					}

					activity.request = new TransactionController(activity.nomor, requestKode, activity.menu, model, 1, kind, 0, activity);
					TransactionController controller = activity.request;
					controller.targetNumber = targetKode;
					controller.showPinDialog();
				} else {
					new AlertDialogBuilder(R.drawable.alert_image, (TransaksiSimpleActivity)host, ((Context)host).getString(R.string.produk_tidak_tersedia), ((Context)host).getString(R.string.produk_belum_tersedia));
				}
				break;
            }
			// Every kind other than 0, 1 and 2 lands here and assumes a voucher activity host with
			// a String payload.
			default: {
				TransaksiVoucherActivity activity = (TransaksiVoucherActivity)host;
				// Product and count come from the activity rather than the payload, and the flags
				// below are set before the PIN dialog opens.
				activity.request = new TransactionController((String)payload, activity.product, activity.menu, model, 6, activity.count, 1, activity);
				activity.request.showSuccess = Boolean.valueOf(false);
				activity.request.useWebService = true;
				activity.request.showPinDialog();
			}
		}
	}

	@Override
	public final void onCancel() {
	}

	@Override
	public final void onAction() {
		int kind = this.kind;
		Object payload = this.payload;
		Object host = this.host;
		switch(kind) {
			case 5:
				((ErrorListener)((ProductConfirmation)host).q).onPaymentMethodPicked((PaymentMethodModel)payload);
				break;
			default:
				// The id is parsed with Integer.parseInt, so a non-numeric id throws
				// NumberFormatException.
				CashierTransactionDialog.selectPaymentMethod(((PosMethodListener)((DialogResultCallback)host).m).cashier, Integer.parseInt(((PaymentMethodModel)payload).getId()));
		}
	}

	@Override
	public final void onOperatorsLoaded(OperatorModel operator, ArrayList operators) {
		Object payload = this.payload;
		Object host = this.host;
		((Context)payload).startActivity(new Intent((Context)payload, EditHargaProdukActivity.class).putExtra("menu", (KategoriMenuModel)host).putExtra("operator", operator).putExtra("operators", operators));
	}

	@Override
	public final Boolean onError(VolleyError error) {
		int kind = this.kind;
		Object host = this.host;
		Object payload = this.payload;
		switch(kind) {
			case 8:
				return ((ResponseListener)payload).onError(error);
			case 9:
				return ((ResponseListener)payload).onError(error);
			case 10:
				return Boolean.valueOf(false);
			case 11:
				return Boolean.valueOf(false);
			// Re-enables the dialog's positive button after the error so the user can submit
			// again.
			case 15:
				((PopupState)payload).a();
				((PosDialogHolder)((PosMethodClickListener)host).owner.target).positiveButton.setEnabled(true);
				break;
			default:
				((PopupState)payload).a();
				((MaterialButton)((AccountFormState)((AccountFormClickListener)host).task.target).okButton).setEnabled(true);
		}

		return null;
	}

	@Override
	public final void onPositive() {
		CashierTransactionDialog dialog = ((PaymentResponseCallback)this.host).dialog;
		PopupState popup = new PopupState(R.drawable.main_logo_light_small, dialog.context, "", "");
		new ApiRequest2(((SingleValueResponse)this.payload).responseValue, dialog.context, dialog.dialogBuilder, new PaymentResponseCallback(1, popup, dialog), 10);
	}

	@Override
	public final void onConfirm() {
		int kind = this.kind;
		Object payload = this.payload;
		Object host = this.host;
		app.listener.ResultListener listener;
		switch(kind) {
			case 6:
				listener = ((TransactionResponseHandler)host).listener;
				SingleValueResponse response = (SingleValueResponse)payload;
				listener.onResult(502, (String)response.message, "0", response.responseValue, null, null);
				break;
			default:
				listener = ((TransactionResponseHandler)host).listener;
				BaseResponse baseResponse = (BaseResponse)payload;
				listener.onResult(2, baseResponse.errorMessage(), "0", "0", null, null);
		}
	}

	@Override
	public final void onPermissionDenied(int code) {
		new AlertDialogBuilder(R.drawable.alert_image, (Context)this.host, "Akses Ditolak", "Akses Kontak Ditolak");
	}

	@Override
	public final void onResult(int kelipatan, String message, String code, String value, ProductModel produkModel, OperatorModel operatorModel) {
		int kind = this.kind;
		Object payload = this.payload;
		Object host = this.host;
		switch(kind) {
			case 12:
				// The fragment keeps the product and operator first, then opens an inquiry
				// fragment that reports back to it as listener.
				if(kelipatan == 1) {
					PlnTagihanFragment tagihanFragment = (PlnTagihanFragment)host;
					tagihanFragment.product = produkModel;
					tagihanFragment.operator = operatorModel;
					InquiryFragment inquiryFragment = InquiryFragment.newInstance((String)payload, message, code, value, tagihanFragment.kategoriMenu.getNama());
					inquiryFragment.listener = tagihanFragment;
					FragmentManager fragmentManager = tagihanFragment.n();
					a_2 transaction = ViewInflater.beginTransaction(fragmentManager, fragmentManager);
					// The inquiry fragment replaces the container's content under the tag "pilih".
					transaction.k(tagihanFragment.fragmentContainer.getId(), inquiryFragment);
					transaction.c("pilih");
					transaction.e(false);
				}
				break;
			default:
				if(kelipatan == 1) {
					PlnTokenFragment tokenFragment = (PlnTokenFragment)host;
					int marker = PlnTokenFragment.ZERO;
					tokenFragment.getClass();
					// Uses the first operator of the category, so an empty operator list throws
					// IndexOutOfBoundsException.
					InqTokenFragment fragmentInqToken = InqTokenFragment.newInstance((String)payload, message, (String)tokenFragment.kategoriMenu.getOperators().get(0), tokenFragment.kategoriMenu);
					fragmentInqToken.productSelectListener = tokenFragment;
					FragmentManager fragmentManager = tokenFragment.n();
					a_2 transaction = ViewInflater.beginTransaction(fragmentManager, fragmentManager);
					transaction.k(tokenFragment.fragmentContainer.getId(), fragmentInqToken);
					transaction.c("pilih");
					transaction.e(false);
				}
		}

	}

	@Override
	public final void onResponse(JSONObject object) {
		int kind = this.kind;
		Object payload = this.payload;
		Object host = this.host;
		switch(kind) {
			case 8:
				try {
					BaseResponse response = new PosTransactionsResponse(object, ((KasirHistoryFragment)((TransactionCallbacks)host).target).context);
					// The adapter update is posted to the UI thread only on success; parse
					// failures are printed and swallowed.
					if(((Boolean)response.success).booleanValue()) {
						((Activity)((KasirHistoryFragment)((TransactionCallbacks)host).target).context).runOnUiThread(new SpinnerAdapterRunnable(this, 15, response));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				((ResponseListener)payload).onResponse(object);
				// The raw JSON reaches the wrapped listener even if parsing above threw, since
				// that exception is caught.
				break;
			// Here the wrapped listener receives the JSON before parsing, and failures are also
			// sent to AppUtils.reportError.
			case 9:
				((ResponseListener)payload).onResponse(object);

				try {
					BaseResponse response = new RekapTransaksiResponse(HistoryRekapTransaksiModel[].class, object, ((RekapHistoryFragment)((TaggedCallback)host).target).hasDateFilter, ((RekapHistoryFragment)((TaggedCallback)host).target).showFlatList, ((RekapHistoryFragment)((TaggedCallback)host).target).context);
					if(((Boolean)response.success).booleanValue()) {
						((Activity)((RekapHistoryFragment)((TaggedCallback)host).target).context).runOnUiThread(new SpinnerAdapterRunnable(this, 16, response));
					}
				} catch (Exception e) {
					e.printStackTrace();
					AppUtils.reportError(((RekapHistoryFragment)((TaggedCallback)host).target).context, "RekapTranskasiHistoryFragment onSukses()", e);
				}
				break;
			case 10:
				try {
					// Adapter data is replaced for the chosen operator before a UiTaskRunnable is
					// posted; a failure reports the error and shows a generic request-failure
					// alert.
					ProdukByOperatorResponse response = new ProdukByOperatorResponse(object, ((PilihOperatorFragment)host).context);
					((PilihOperatorFragment)host).operatorAdapter.setData((OperatorModel)payload, response.produkByOperator);
					((Activity)((PilihOperatorFragment)host).context).runOnUiThread(new UiTaskRunnable(8, this));
				} catch (Exception e) {
					AppUtils.reportError(((PilihOperatorFragment)host).context, "TransaksiCariProdukFragment ProdukByOperatorRequest()", e);
					new AlertDialogBuilder(((PilihOperatorFragment)host).context, R.drawable.alert_image, R.string.terjadi_kesalahan, R.string.request_exception);
				}
				break;
			case 11:
				try {
					OmniProdukResponse response = new OmniProdukResponse(object, ((OmniProdukFragment)host).context);
					// On success the list is kept on the fragment and bound to the pager binding;
					// otherwise the server message is shown in an alert.
					if(((Boolean)response.success).booleanValue()) {
						((OmniProdukFragment)host).items = response.omniProdukList;
						((PagerListBinding)payload).setItems(((OmniProdukFragment)host).items);
						((Activity)((OmniProdukFragment)host).context).runOnUiThread(new BackgroundTask(this, 0, response));
					} else {
						new AlertDialogBuilder(R.drawable.alert_image, ((OmniProdukFragment)host).context, "Gagal Mengambil Produk", (String)response.message);
					}
				} catch (Exception e) {
					AppUtils.reportError(((OmniProdukFragment)host).context, "GetOmniProdukRequest", e);
					new AlertDialogBuilder(((OmniProdukFragment)host).context, R.drawable.alert_image, R.string.terjadi_kesalahan, R.string.request_exception);
				}
				break;
			// Kind 15 serves the POS dialog holder and the default serves the account form; both
			// dismiss the dialog and pass the success flag to its result listener.
			case 15:
				((PopupState)payload).a();

				try {
					BaseResponse response = new BaseResponse(object, ((PosDialogHolder)((PosMethodClickListener)host).owner.target).context);
					((PosDialogHolder)((PosMethodClickListener)host).owner.target).dialog.dismiss();
					((ResultListener)((PosDialogHolder)((PosMethodClickListener)host).owner.target).tag).onResult((Boolean)response.success);
				} catch (Exception e) {
					ErrorReporter.getInstance().recordException(e);
					// The exception is recorded, then rethrown wrapped, so it propagates to the
					// caller instead of being swallowed.
					throw new RuntimeException(e);
				}
				break;
			default:
				((PopupState)payload).a();

				try {
					BaseResponse response = new BaseResponse(object, (Context)((AccountFormState)((AccountFormClickListener)host).task.target).context);
					((Dialog)((AccountFormState)((AccountFormClickListener)host).task.target).dialog).dismiss();
					((ResultListener)((AccountFormState)((AccountFormClickListener)host).task.target).callback).onResult((Boolean)response.success);
				} catch (Exception e) {
					ErrorReporter.getInstance().recordException(e);
					throw new RuntimeException(e);
				}
		}

	}

	@Override
	public final void onPrimaryAction(PermissionRetry view, int position) {
	}

	@Override
	public final void onSecondaryAction(PermissionRetry view, int position) {
	}

	@Override
	public final void onPermissionGranted(int code) {
		try {
			Intent intent = new Intent("android.intent.action.PICK");
			// If no app can handle the pick intent, startActivityForResult throws, and the catch
			// records it and shows a toast.
			intent.setDataAndType(ContactsContract.Contacts.CONTENT_URI, "vnd.android.cursor.dir/phone_v2");
			((androidx.fragment.app.s)this.payload).startActivityForResult(intent, 22);
		} catch (Exception e) {
			ErrorReporter.getInstance().recordException(e);
			Toast.makeText((Context)this.host, "Tidak Memiliki Aplikasi Kontak", Toast.LENGTH_SHORT).show();
		}

	}
}
