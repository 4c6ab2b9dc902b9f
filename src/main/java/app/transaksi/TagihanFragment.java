/*
 * Shows a transaction message with print and back buttons. newInstance stores six values in a
 * Bundle under fixed keys and passes it to Y. E reads the message, transaction id and product code
 * back out of r. F inflates the layout, fills the message view and styles the print button with
 * the context that D stored. It then gives each button a CetakClickListener holding this object,
 * type 0 for print and 1 for back.
 */
package app.transaksi;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import locator.ServiceLocator;

public class TagihanFragment extends androidx.fragment.app.s
{
    /**
     * ResponseCallback.onResult calls this after a token result. It passes the result message as
     * pesan, s2 as saldo, text as idtrx, the menu name as title and the product's code.
     */
    public static TagihanFragment newInstance(final String nomor, final String pesan, final String saldo, final String transactionID, final String productName, final String productCode) {
        final TagihanFragment fragment = new TagihanFragment();
        final Bundle args = new Bundle();
        args.putString("nomor", nomor);
        args.putString("pesan", pesan);
        args.putString("saldo", saldo);
        args.putString("idtrx", transactionID);
        args.putString("title", productName);
        args.putString("kodeproduk", productCode);
        fragment.Y(args);
        return fragment;
    }

    public MaterialButton backButton;
    public Context context;
    public String message, productCode, transactionId;
    public TextView messageView;
    public MaterialButton printButton;

    @Override
    public final void D(final Context context) {
        this.context = context;
        super.D(this.context);
    }

    @Override
    public final void E(final Bundle savedInstanceState) {
        super.E(savedInstanceState);
        // If r is null, message, transactionId and productCode stay null, and the message view is
        // given null text.
        if (this.r != null) {
            final String nomor = this.r.getString("nomor");
            this.message = this.r.getString("pesan");
            final String saldo = this.r.getString("saldo");
            this.transactionId = this.r.getString("idtrx");
            final String productName = this.r.getString("title");
            this.productCode = this.r.getString("kodeproduk");
        }
    }

    @Override
    public final View F(final LayoutInflater inflater, final ViewGroup container) {
        final View view = inflater.inflate(R.layout.transaksi_fragment_tagihan, container, false);
        this.messageView = view.findViewById(R.id.text_pesan);
        this.printButton = view.findViewById(R.id.btn_cetak);
        this.backButton = view.findViewById(R.id.btn_kembali);
        // Styling needs the context that D stored, so D must run before F.
        ViewUtils.styleButton(this.context, this.printButton);
        this.messageView.setText(this.message);
        ServiceLocator.getInstance(this.context).getClass();
        // Both buttons use the same listener class, and the type argument alone decides which
        // action each one takes.
        this.printButton.setOnClickListener(new CetakClickListener(this, 0));
        this.backButton.setOnClickListener(new CetakClickListener(this, 1));
        return view;
    }
}
