/*
 * Renders one of several history lists: inbox, commission, payment, redeem, transaction recap,
 * balance and transfer records. Each list is built from a shared row list whose rows are either
 * date headers or entries. The constructor's viewType fixes the list kind, and g() picks the
 * layout and holder class from that kind plus the row number it receives, 0 or 1. f() then reads
 * items.get(position) and either sets a header's title or casts the row's data to the model for
 * that kind. The inherited loading flag and each row's isPlaceholder turn cards into shimmering
 * blanks instead of data. For every kind, the holder class g() builds must be the class f() casts
 * to, or the cast throws ClassCastException.
 */
package app.adapters;

import app.items.ProdukListItem;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g1_2;

import app.listener.HistoryList;
import app.payment2.AppUtils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.HistoryKomisiModel;
import com.m23.ririnpulsapayment.models.objects.HistoryPaymentModel;
import com.m23.ririnpulsapayment.models.objects.HistoryRedeemModel;
import com.m23.ririnpulsapayment.models.objects.HistoryRekapTransaksiModel;
import com.m23.ririnpulsapayment.models.objects.HistorySaldoModel;
import com.m23.ririnpulsapayment.models.objects.HistoryTransferModel;
import com.m23.ririnpulsapayment.models.objects.InboxModel;

import java.util.Locale;

public final class HistoryAdapter extends LoadableAdapter<ProdukListItem> {
    // Selects which kind of history list this adapter shows
    public final int viewType;
    /**
     * The context and row list go to LoadableAdapter. f() reads them back as context and items,
     * together with the inherited loading flag.
     */
    public HistoryAdapter(Context context, HistoryList items, int viewType) {
        super(context, items);
        this.viewType = viewType;
    }

    // Row view type 0 is a date header, 1 is an entry card
    @Override
    public final g1_2 g(RecyclerView parent, int viewType) {
        LayoutInflater inflater;
        g1_2 holder = null;

        // Switches on the adapter's list kind, not on the parameter that shares the name viewType;
        // that parameter is only tested inside each case. Kinds 0 and 1 build identical holders
        // and both show inbox cards.
        switch (this.viewType){
            case 0:
                inflater = LayoutInflater.from(parent.getContext());
                if (viewType == 0){
                    View itemView = inflater.inflate(R.layout.list_tanggal_header, parent, false);
                    // Every kind inflates the same list_tanggal_header layout but wraps it in its
                    // own holder class. f() casts header rows to that same class for the same
                    // kind, so changing one side means changing the other.
                    holder = new DateViewHolder4(itemView);
                }
                else if(viewType == 1){
                    View itemView = inflater.inflate(R.layout.list_inbox_card, parent, false);
                    // Most card holders receive this adapter as well as the view. The redeem
                    // holder of kind 4 is built from the view alone.
                    holder = new TransactionViewHolder4(this, itemView);
                }
                break;
            case 1:
                inflater = LayoutInflater.from(parent.getContext());
                if (viewType == 0){
                    View itemView = inflater.inflate(R.layout.list_tanggal_header, parent, false);
                    holder = new DateViewHolder4(itemView);
                }
                else if(viewType == 1){
                    View itemView = inflater.inflate(R.layout.list_inbox_card, parent, false);
                    holder = new TransactionViewHolder4(this, itemView);
                }
                break;
            case 2:
                inflater = LayoutInflater.from(parent.getContext());
                if (viewType == 0){
                    View itemView = inflater.inflate(R.layout.list_tanggal_header, parent, false);
                    holder = new DateTextViewHolder(itemView);
                }
                else if(viewType == 1){
                    View itemView = inflater.inflate(R.layout.list_komisi_card, parent, false);
                    holder = new RedeemViewHolder2(this, itemView);
                }
                break;
            case 3:
                inflater = LayoutInflater.from(parent.getContext());
                if (viewType == 0){
                    View itemView = inflater.inflate(R.layout.list_tanggal_header, parent, false);
                    holder = new DateViewHolder2(itemView);
                }
                else if(viewType == 1){
                    View itemView = inflater.inflate(R.layout.list_payment_card, parent, false);
                    holder = new TransactionViewHolder2(this, itemView);
                }
                break;
            case 4:
                inflater = LayoutInflater.from(parent.getContext());
                if (viewType == 0){
                    View itemView = inflater.inflate(R.layout.list_tanggal_header, parent, false);
                    holder = new RedeemHeaderViewHolder(itemView);
                }
                else if(viewType == 1){
                    View itemView = inflater.inflate(R.layout.list_redeem_card, parent, false);
                    holder = new RedeemViewHolder(itemView);
                }
                break;
            case 5:
                inflater = LayoutInflater.from(parent.getContext());
                if (viewType == 0){
                    View itemView = inflater.inflate(R.layout.list_tanggal_header, parent, false);
                    holder = new DateViewHolder5(itemView);
                }
                else if(viewType == 1){
                    View itemView = inflater.inflate(R.layout.list_rekap_transaksi_card, parent, false);
                    holder = new TransaksiViewHolder(this, itemView);
                }
                break;
            case 6:
                inflater = LayoutInflater.from(parent.getContext());
                if (viewType == 0){
                    View itemView = inflater.inflate(R.layout.list_tanggal_header, parent, false);
                    holder = new DateViewHolder(itemView);
                }
                else if(viewType == 1){
                    View itemView = inflater.inflate(R.layout.list_saldo_card, parent, false);
                    holder = new TransactionViewHolder(this, itemView);
                }
                break;
            // Any kind outside 0 to 6, such as 7 or -1, falls through to the transfer layout,
            // which matches the default branch in f().
            default:
                inflater = LayoutInflater.from(parent.getContext());
                if (viewType == 0){
                    View itemView = inflater.inflate(R.layout.list_tanggal_header, parent, false);
                    holder = new DateLabelViewHolder(itemView);
                }
                else if(viewType == 1){
                    View itemView = inflater.inflate(R.layout.list_transfer_card, parent, false);
                    holder = new TransaksiHistoryViewHolder(this, itemView);
                }
                break;
        }

        // A row number other than 0 or 1 matches no branch in any case, so holder stays null and
        // that null is returned.
        return holder;
    }

    // Placeholder rows and the loading state are drawn as shimmer blocks
    @Override
    public final void f(g1_2 holder, int position) {
        // Uses the same kind switch as g(). Within each case, holder.f equal to 0 is cast to the
        // header holder and 1 to the card holder, which lines the casts up with what g() built for
        // those row numbers.
        switch (this.viewType) {
            case 0:
                if (holder.f == 0) {
                    DateViewHolder4 dateHolder = (DateViewHolder4) holder;
                    // While loading, header text is not set at all, so a header keeps whatever
                    // text its holder last showed.
                    if (!loading) {
                        dateHolder.dateView.setText(items.get(position).title);
                    }
                } else if (holder.f == 1) {
                    TransactionViewHolder4 itemHolder = (TransactionViewHolder4) holder;

                    // A card is drawn blank when the whole adapter is loading or when only this
                    // row is a placeholder. For example, loading false with isPlaceholder true
                    // still shimmers this row alone.
                    boolean isLoading = loading || (items.get(position).isPlaceholder);
                    ShimmerFrameLayout shimmer = itemHolder.shimmerLayout;
                    MaterialTextView timeView = itemHolder.timeView;
                    MaterialTextView descriptionView = itemHolder.descriptionView;
                    MaterialTextView trxIdView = itemHolder.trxIdView;

                    // Each text is emptied and given the shimmer colour as background, so every
                    // field shows as a grey bar inside the running shimmer.
                    if (isLoading) {
                        shimmer.startShimmer();
                        shimmer.showShimmer(true);

                        timeView.setText(null);
                        timeView.setBackgroundResource(R.color.shimmerBackground);
                        descriptionView.setText(null);
                        descriptionView.setBackgroundResource(R.color.shimmerBackground);
                        trxIdView.setText(null);
                        trxIdView.setBackgroundResource(R.color.shimmerBackground);
                    } else {
                        // Holders are recycled, so a view last bound as a placeholder still
                        // carries the shimmer background. Each field's background is set to null
                        // below so real text does not sit on a grey bar.
                        shimmer.stopShimmer();
                        // The inbox, commission, balance and transfer kinds pass null to
                        // setShimmer after stopping. The payment, redeem and recap kinds call
                        // hideShimmer instead. A later loading bind calls startShimmer and
                        // showShimmer(true) in every kind.
                        shimmer.setShimmer(null);

                        // Assumes every non-placeholder row in an inbox list carries an
                        // InboxModel; any other data type fails this cast.
                        InboxModel inbox = (InboxModel) items.get(position).data;
                        timeView.setText(String.valueOf(inbox.getJam()));
                        timeView.setBackground(null);
                        descriptionView.setText(inbox.getIsi());
                        descriptionView.setBackground(null);
                        trxIdView.setText(inbox.getIdtransaksi());
                        trxIdView.setBackground(null);
                    }
                }
                break;
            case 1:
                // Kind 1 has no header branch, so only holders with f equal to 1 are bound. The
                // card binding is the same as in kind 0.
                if (holder.f == 1) {
                    TransactionViewHolder4 itemHolder = (TransactionViewHolder4) holder;

                    boolean isLoading = loading || (items.get(position).isPlaceholder);
                    ShimmerFrameLayout shimmer = itemHolder.shimmerLayout;
                    MaterialTextView timeView = itemHolder.timeView;
                    MaterialTextView descriptionView = itemHolder.descriptionView;
                    MaterialTextView trxIdView = itemHolder.trxIdView;

                    if (isLoading) {
                        shimmer.startShimmer();
                        shimmer.showShimmer(true);

                        timeView.setText(null);
                        timeView.setBackgroundResource(R.color.shimmerBackground);
                        descriptionView.setText(null);
                        descriptionView.setBackgroundResource(R.color.shimmerBackground);
                        trxIdView.setText(null);
                        trxIdView.setBackgroundResource(R.color.shimmerBackground);
                    } else {
                        shimmer.stopShimmer();
                        shimmer.setShimmer(null);

                        InboxModel inbox = (InboxModel) items.get(position).data;
                        timeView.setText(String.valueOf(inbox.getJam()));
                        timeView.setBackground(null);
                        descriptionView.setText(inbox.getIsi());
                        descriptionView.setBackground(null);
                        trxIdView.setText(inbox.getIdtransaksi());
                        trxIdView.setBackground(null);
                    }
                }
                break;
            case 2:
                if (holder.f == 0) {
                    DateTextViewHolder dateHolder = (DateTextViewHolder) holder;
                    if (!loading) dateHolder.tanggalText.setText(items.get(position).title);
                } else if (holder.f == 1) {
                    // The commission card is built by RedeemViewHolder2 in g(), so the cast here
                    // must use that same class.
                    RedeemViewHolder2 itemViewHolder = (RedeemViewHolder2) holder;
                    boolean isLoading = loading || (items.get(position).isPlaceholder);
                    ShimmerFrameLayout shimmer = itemViewHolder.shimmer;
                    View redeemed = itemViewHolder.redeemed;
                    MaterialTextView jumlah = itemViewHolder.jumlah;
                    MaterialTextView keterangan = itemViewHolder.keterangan;
                    MaterialTextView waktu = itemViewHolder.waktu;

                    if (isLoading) {
                        shimmer.startShimmer();
                        shimmer.showShimmer(true);

                        waktu.setText(null);
                        waktu.setBackgroundResource(R.color.shimmerBackground);
                        keterangan.setText(null);
                        keterangan.setBackgroundResource(R.color.shimmerBackground);
                        jumlah.setText(null);
                        jumlah.setBackgroundResource(R.color.shimmerBackground);
                        // The redeemed marker is hidden with INVISIBLE rather than GONE. It keeps
                        // its layout space, so the card does not shift when data arrives.
                        redeemed.setVisibility(View.INVISIBLE);
                    } else {
                        shimmer.stopShimmer();
                        shimmer.setShimmer(null);

                        HistoryKomisiModel komisi = (HistoryKomisiModel) items.get(position).data;
                        waktu.setText(String.valueOf(komisi.getJam()));
                        waktu.setBackground(null);
                        keterangan.setText(komisi.getKeterangan());
                        keterangan.setBackground(null);
                        // The commission amount goes through formatRupiah with the context. The
                        // payment, recap, balance and transfer kinds use formatNumber next to a
                        // separate currency view.
                        jumlah.setText(AppUtils.formatRupiah(context, komisi.getMutasi()));
                        jumlah.setBackground(null);
                        // Both branches set visibility, so a recycled card does not keep the
                        // marker from a row that was redeemed.
                        if (komisi.getRedeemed()) {
                            redeemed.setVisibility(View.VISIBLE);
                        } else {
                            redeemed.setVisibility(View.INVISIBLE);
                        }
                    }

                }
                break;
            case 3:
                if (holder.f == 0) {
                    DateViewHolder2 dateHolder = (DateViewHolder2) holder;
                    if (!loading) dateHolder.dateText.setText(items.get(position).title);
                } else if (holder.f == 1) {
                    TransactionViewHolder2 transactionHolder = (TransactionViewHolder2) holder;

                    boolean isLoading = loading || (items.get(position).isPlaceholder);
                    ShimmerFrameLayout shimmer = transactionHolder.shimmer;
                    MaterialTextView nameText = transactionHolder.nameText;
                    MaterialTextView messageText = transactionHolder.messageText;
                    TextView statusText = transactionHolder.statusText;
                    TextView timeText = transactionHolder.timeText;
                    MaterialTextView priceText = transactionHolder.priceText;
                    View currencyText = transactionHolder.currencyText;

                    // Status and time are emptied without the shimmer background, so only name,
                    // message and price show grey bars. The currency view is hidden with INVISIBLE
                    // to keep its width.
                    if (isLoading) {
                        shimmer.startShimmer();
                        shimmer.showShimmer(true);

                        nameText.setText(null);
                        nameText.setBackgroundResource(R.color.shimmerBackground);
                        messageText.setText(null);
                        messageText.setBackgroundResource(R.color.shimmerBackground);
                        statusText.setText(null);
                        timeText.setText(null);
                        priceText.setText(null);
                        priceText.setBackgroundResource(R.color.shimmerBackground);
                        currencyText.setVisibility(View.INVISIBLE);
                    } else {
                        shimmer.stopShimmer();
                        shimmer.hideShimmer();

                        HistoryPaymentModel payment = (HistoryPaymentModel) items.get(position).data;
                        // A jenis of "0" shows the label "Topup"; any other value, such as "1",
                        // shows getNamaproduk(). jenis must be non-null, because toLowerCase is
                        // called on it directly.
                        nameText.setText(payment.getJenis().toLowerCase(Locale.ROOT).equals("0") ? "Topup" : payment.getNamaproduk());
                        nameText.setBackground(null);
                        messageText.setText(payment.getPesan());
                        messageText.setBackground(null);

                        String statusValue = payment.getStatus();
                        String statusPrintable = statusValue;

                        // Only the three known lowercase statuses get a capitalised label. Any
                        // other value, such as "refund" or "Sukses", is shown exactly as received.
                        // The status must be non-null, since a switch on a null String throws
                        // NullPointerException.
                        switch (statusValue) {
                            case "sukses" -> statusPrintable = "Sukses";
                            case "pending" -> statusPrintable = "Pending";
                            case "gagal" -> statusPrintable = "Gagal";
                        }

                        statusText.setText(statusPrintable);

                        // Colour follows the raw status: "sukses" is green, "gagal" is red, and
                        // everything else, including "pending", uses the normal text colour. The
                        // colour is set on every bind, so a recycled row never keeps an earlier
                        // row's colour.
                        if (payment.getStatus().equals("sukses")){
                            statusText.setTextColor(context.getColor(R.color.greenbackground));
                        }
                        else if (payment.getStatus().equals("gagal")){
                            statusText.setTextColor(context.getColor(R.color.redbackground));
                        }
                        else {
                            statusText.setTextColor(context.getColor(R.color.text));
                        }

                        timeText.setText(payment.getJam());

                        // The total is formatted with formatNumber, and the currency view hidden
                        // during loading is made visible again beside it.
                        priceText.setText(AppUtils.formatNumber(payment.getTotal()));
                        priceText.setBackground(null);
                        currencyText.setVisibility(View.VISIBLE);
                    }

                }
                break;
            case 4:
                if (holder.f == 0) {
                    RedeemHeaderViewHolder headerViewHolder = (RedeemHeaderViewHolder) holder;
                    if (!loading) headerViewHolder.titleView.setText(items.get(position).title);
                } else if (holder.f == 1) {
                    RedeemViewHolder itemHolder = (RedeemViewHolder) holder;

                    boolean isLoading = loading || (items.get(position).isPlaceholder);
                    ImageView logoView = itemHolder.logoView;
                    MaterialTextView pointText = itemHolder.pointText;
                    MaterialTextView statusText = itemHolder.statusText;
                    MaterialTextView rewardText = itemHolder.rewardText;
                    MaterialTextView timeText = itemHolder.timeText;
                    ShimmerFrameLayout shimmerLayout = itemHolder.shimmerLayout;

                    if (isLoading) {
                        shimmerLayout.startShimmer();
                        shimmerLayout.showShimmer(true);

                        timeText.setText(null);
                        timeText.setBackgroundResource(R.color.shimmerBackground);
                        rewardText.setText(null);
                        rewardText.setBackgroundResource(R.color.shimmerBackground);
                        statusText.setText(null);
                        statusText.setBackgroundResource(R.color.shimmerBackground);
                        pointText.setText(null);
                        pointText.setBackgroundResource(R.color.shimmerBackground);

                        // Passing 0 to setImageResource clears the logo, so a recycled card does
                        // not show an earlier reward image under the shimmer.
                        logoView.setImageResource(0);
                        logoView.setBackgroundResource(R.color.shimmerBackground);
                    } else {
                        shimmerLayout.stopShimmer();
                        shimmerLayout.hideShimmer();

                        HistoryRedeemModel redeem = (HistoryRedeemModel) items.get(position).data;
                        timeText.setText(redeem.getJam());
                        timeText.setBackground(null);
                        rewardText.setText(redeem.getHadiah());
                        rewardText.setBackground(null);
                        // The text comes from getStatustext while the colour comes from the
                        // separate status code. "1" is green, "2" is red, and any other code uses
                        // the normal text colour.
                        statusText.setText(redeem.getStatustext());
                        statusText.setBackground(null);

                        switch (redeem.getStatus()) {
                            case "1" ->
                                    statusText.setTextColor(context.getColor(R.color.greenbackground));
                            case "2" ->
                                    statusText.setTextColor(context.getColor(R.color.redbackground));
                            default -> statusText.setTextColor(context.getColor(R.color.text));
                        }

                        // The point count arrives as a string and is formatted by
                        // formatNumberString. It is then joined to the poin string resource with
                        // one space.
                        String poinFormatted = AppUtils.formatNumberString(redeem.getJumlahpoint());
                        pointText.setText(poinFormatted + " " + context.getString(R.string.poin));
                        pointText.setBackground(null);
                        // The logo's shimmer background is cleared before the image request, so
                        // the grey colour does not show behind the loaded picture.
                        logoView.setBackground(null);

                        // The image address is the holder's baseUrl with imgurl appended by plain
                        // concatenation. No separator is added, so any slash between them must
                        // come from one of the two parts.
                        com.bumptech.glide.b_2.f(holder.a)
                                .n(itemHolder.baseUrl + redeem.getImgurl())
                                .i(R.drawable.main_logo_light_small)
                                .e(R.drawable.main_logo_light_small)
                                .u(logoView);
                    }

                }
                break;
            case 5:
                if (holder.f == 0) {
                    DateViewHolder5 dateHolder = (DateViewHolder5) holder;
                    if (!loading) dateHolder.tanggalText.setText(items.get(position).title);
                } else if (holder.f == 1) {
                    TransaksiViewHolder itemViewHolder = (TransaksiViewHolder) holder;

                    boolean isLoading = loading || (items.get(position).isPlaceholder);
                    ShimmerFrameLayout shimmer = itemViewHolder.shimmer;
                    MaterialTextView produk = itemViewHolder.produk;
                    TextView kodeProduk = itemViewHolder.kodeProduk;
                    TextView total = itemViewHolder.total;
                    MaterialTextView harga = itemViewHolder.harga;
                    View currency = itemViewHolder.currency;

                    // Only produk and harga get the shimmer background here. total is emptied
                    // without it, and the currency view is hidden with INVISIBLE.
                    if (isLoading) {
                        shimmer.startShimmer();
                        shimmer.showShimmer(true);

                        produk.setText(null);
                        produk.setBackgroundResource(R.color.shimmerBackground);
                        total.setText(null);
                        harga.setText(null);
                        harga.setBackgroundResource(R.color.shimmerBackground);
                        currency.setVisibility(View.INVISIBLE);
                    } else {
                        shimmer.stopShimmer();
                        shimmer.hideShimmer();

                        HistoryRekapTransaksiModel trx = (HistoryRekapTransaksiModel) items.get(position).data;
                        produk.setText(trx.getNama());
                        produk.setBackground(null);
                        kodeProduk.setText(trx.getKodeproduk());

                        // The total line is the total string resource, then a colon and a space,
                        // then the transaction count formatted by formatNumber.
                        total.setText(context.getString(R.string.total) + ": " + AppUtils.formatNumber(trx.getJumlah_transaksi()));

                        harga.setText(AppUtils.formatNumber(trx.getTotal_harga()));
                        harga.setBackground(null);
                        currency.setVisibility(View.VISIBLE);
                    }

                }
                break;
            case 6:
                if (holder.f == 0) {
                    DateViewHolder dateHolder = (DateViewHolder) holder;
                    if (!loading) dateHolder.dateText.setText(items.get(position).title);
                } else if (holder.f == 1) {

                    TransactionViewHolder itemViewHolder = (TransactionViewHolder) holder;

                    boolean isLoading = loading || (items.get(position).isPlaceholder);
                    ShimmerFrameLayout shimmer = itemViewHolder.shimmerLayout;
                    MaterialTextView descriptionText = itemViewHolder.descriptionText;
                    MaterialTextView timeText = itemViewHolder.timeText;
                    MaterialTextView amountText = itemViewHolder.amountText;
                    MaterialTextView balanceText = itemViewHolder.balanceText;
                    TextView currencyText = itemViewHolder.currencyLabel;
                    TextView currencyText2 = itemViewHolder.currencyLabel2;

                    // Both currency labels are hidden with INVISIBLE while loading. They keep
                    // their space and only reappear once amount and balance are bound.
                    if (isLoading) {
                        shimmer.startShimmer();
                        shimmer.showShimmer(true);

                        timeText.setText(null);
                        timeText.setBackgroundResource(R.color.shimmerBackground);
                        descriptionText.setText(null);
                        descriptionText.setBackgroundResource(R.color.shimmerBackground);
                        amountText.setText(null);
                        amountText.setBackgroundResource(R.color.shimmerBackground);
                        balanceText.setText(null);
                        balanceText.setBackgroundResource(R.color.shimmerBackground);
                        currencyText.setVisibility(View.INVISIBLE);
                        currencyText2.setVisibility(View.INVISIBLE);
                    } else {
                        shimmer.stopShimmer();
                        shimmer.setShimmer(null);

                        HistorySaldoModel historySaldoModel = (HistorySaldoModel) items.get(position).data;
                        timeText.setText(String.valueOf(historySaldoModel.getJam()));
                        timeText.setBackground(null);
                        descriptionText.setText(historySaldoModel.getKeterangan());
                        descriptionText.setBackground(null);
                        // Amount and remaining balance are both formatted with formatNumber, and
                        // each sits beside its own currency label.
                        amountText.setText(AppUtils.formatNumber(historySaldoModel.getJumlah()));
                        amountText.setBackground(null);

                        String sisaSaldoFormatted = AppUtils.formatNumber(historySaldoModel.getSisasaldo());
                        balanceText.setText(sisaSaldoFormatted);
                        balanceText.setBackground(null);

                        currencyText.setVisibility(View.VISIBLE);
                        currencyText2.setVisibility(View.VISIBLE);

                    }
                }
                break;
            // Any kind not in 0 to 6 binds transfer records, matching the holders built by the
            // default branch in g().
            default:
                if (holder.f == 0) {
                    DateLabelViewHolder dateHolder = (DateLabelViewHolder) holder;
                    if (!loading) dateHolder.tanggalText.setText(items.get(position).title);
                } else if (holder.f == 1) {
                    TransaksiHistoryViewHolder transaksiViewHolder = (TransaksiHistoryViewHolder) holder;

                    boolean isLoading = loading || (items.get(position).isPlaceholder);
                    ShimmerFrameLayout shimmer = transaksiViewHolder.shimmer;
                    MaterialTextView waktu = transaksiViewHolder.waktu;
                    MaterialTextView jumlah = transaksiViewHolder.jumlah;
                    MaterialTextView nama = transaksiViewHolder.nama;
                    MaterialTextView idrs = transaksiViewHolder.idrs;
                    View currency = transaksiViewHolder.currency;

                    if (isLoading) {
                        shimmer.startShimmer();
                        shimmer.showShimmer(true);

                        waktu.setText(null);
                        waktu.setBackgroundResource(R.color.shimmerBackground);
                        nama.setText(null);
                        nama.setBackgroundResource(R.color.shimmerBackground);
                        idrs.setText(null);
                        idrs.setBackgroundResource(R.color.shimmerBackground);
                        jumlah.setText(null);
                        jumlah.setBackgroundResource(R.color.shimmerBackground);
                        currency.setVisibility(View.INVISIBLE);
                    } else {
                        shimmer.stopShimmer();
                        shimmer.setShimmer(null);

                        HistoryTransferModel historyTransferModel = (HistoryTransferModel) items.get(position).data;
                        waktu.setText(String.valueOf(historyTransferModel.getJam()));
                        waktu.setBackground(null);
                        nama.setText(historyTransferModel.getNama());
                        nama.setBackground(null);
                        // The idrs field shows the downline id from getIddownline, not a
                        // transaction id.
                        idrs.setText(historyTransferModel.getIddownline());
                        idrs.setBackground(null);
                        jumlah.setText(AppUtils.formatNumber(historyTransferModel.getJumlah()));
                        jumlah.setBackground(null);
                        currency.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }
}
