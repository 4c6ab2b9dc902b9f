/*
 * Base of the history screens. A subclass's F sets itemClass, dataLoader and historyAdapter around
 * a call to bindViews, then calls setupFilterCards, which loads today's range and wires the filter
 * cards. Each card tap runs clearHistory and then loadHistory, which records the range and hands
 * it to dataLoader with a HistoryLoadListener. groupByDate turns fetched models into list items,
 * with or without date headers. D supplies the context that all of this reads.
 */
package app.history;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.s;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.HistoryBaseModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.adapters.LoadableAdapter;
import dialog.AlertDialogBuilder;
import app.items.ProdukListItem;
import androidx.lifecycle.ViewModelProvider;
import app.callback2.ButtonClickListener;
import loaders.HistoryLoadListener;
import locator.ServiceLocator;
import com.google.android.material.datepicker.MaterialDatePicker;
import app.filter.FilterModel;

public class HistoryFragment<T> extends s {

    public boolean hasDateFilter = false;

    /**
     * When true, groupByDate wraps each model on its own and adds no date headers.
     */
    public boolean showFlatList = false;

    public AlertDialogBuilder userSession;

    public Context context;

    public LinearLayout emptyListLayout;

    public MaterialCardView todayCard;
    public MaterialCardView sevenDayCard;
    public MaterialCardView thirtyDayCard;
    public MaterialCardView pickDateCard;

    public TextView dateText;
    public TextView totalText;
    public TextView amountText;
    public TextView filterText;

    /**
     * filterDays, startDate and endDate hold the arguments of the last loadHistory call; the cards
     * wired here always pass 1 as filterDays.
     */
    public int filterDays;

    public String startDate;

    public String endDate;

    public LinearLayoutManager layoutManager;

    public MaterialCardView includeCard;

    public LoadableAdapter historyAdapter;

    @Override
    public void D(Context context) {
        this.context = context;
        super.D(context);
    }

    public final void bindViews(View view) {
        // The context must be a ViewModelStoreOwner or this cast throws ClassCastException; the
        // FilterModel is scoped to that host, not to this fragment.
        FilterModel filterModel = (FilterModel) new ViewModelProvider((ViewModelStoreOwner) context).get(FilterModel.class);
        this.viewModel = filterModel;

        recyclerView = (RecyclerView) view.findViewById(R.id.transaksi_recyclerview);
        userSession = (AlertDialogBuilder) ServiceLocator.getInstance(context).session;

        emptyListLayout = (LinearLayout) view.findViewById(R.id.empty_list_layout);

        todayCard = (MaterialCardView) view.findViewById(R.id.hariini_card);
        sevenDayCard = (MaterialCardView) view.findViewById(R.id.hari7_card);
        thirtyDayCard = (MaterialCardView) view.findViewById(R.id.hari30_card);
        pickDateCard = (MaterialCardView) view.findViewById(R.id.pilihtanggal_card);
        dateText = (TextView) view.findViewById(R.id.text_totalhistory_tanggal);
        totalText = (TextView) view.findViewById(R.id.text_totalhistory_total);
        amountText = (TextView) view.findViewById(R.id.text_totalhistory_jumlah);
        includeCard = (MaterialCardView) view.findViewById(R.id.include4);

        filterText = (TextView) view.findViewById(R.id.filter_text);

        ViewUtils.applyTextStyle(context, totalText);

        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
    }

    // Builds the list items; unless flat, a date header goes before each new date
    public ArrayList groupByDate(ArrayList dataList, ArrayList loadedItems) {
        if (showFlatList) {
            ArrayList flatItems = new ArrayList();
            for (Object _model : dataList) {
                flatItems.add(new ProdukListItem(_model));
            }

            return flatItems;
        }

        ArrayList dataItems = new ArrayList<>();
        String previousDate = "";
        for (Object _model : dataList) {
            HistoryBaseModel model = (HistoryBaseModel) _model;
            String currentDate = model.getTanggal();

            // Headers are only considered when the date changes from the previous item, so dates
            // A, A, B give header A, item, item, header B, item.
            if (!previousDate.equals(currentDate)) {
                // No header is added when ProdukListItem.containsSection finds this date among
                // loadedItems, so a date already present in earlier items is not headed twice.
                if (loadedItems.size() == 0 || !ProdukListItem.containsSection(model.getTanggal(), loadedItems)) {
                    dataItems.add(new ProdukListItem(model.getTanggal()));
                }
            }

            dataItems.add(new ProdukListItem(_model));
            previousDate = currentDate;
        }

        return dataItems;
    }

    /**
     * Needs dataLoader, recyclerView and historyAdapter already set, because the initial load and
     * the card handlers use all three.
     */
    public final void setupFilterCards() {
        // to load today history
        String date = new SimpleDateFormat("dd/MM/yyy", Locale.getDefault()).format(new Date());
        loadHistory(date, date, 1);

        todayCard.setOnClickListener(new DateFilterClickListener(this, date, 0));
        sevenDayCard.setOnClickListener(new DateFilterClickListener(this, date, 1));
        thirtyDayCard.setOnClickListener(new DateFilterClickListener(this, date, 2));

        pickDateCard.setOnClickListener(new ButtonClickListener(8, this));
    }

    public final void clearHistory() {
        // loadHistory also removes scroll listeners, so none from the previous range survive a
        // reload.
        recyclerView.clearOnScrollListeners();

        // to clear old adapter items
        LoadableAdapter historyAdapter = this.historyAdapter;
        historyAdapter.items.size();
        historyAdapter.items.clear();
        historyAdapter.d();
        // The flag stays set after this method; loadHistory does not reset it.
        historyAdapter.loading = Boolean.TRUE;
    }

    /**
     * The new HistoryLoadListener carries the same range, so its callback knows which request it
     * answers.
     */
    public final void loadHistory(String startDate, String endDate, int filterDays) {
        recyclerView.clearOnScrollListeners();

        // load history for the selected range
        this.filterDays = filterDays;
        this.startDate = startDate;
        this.endDate = endDate;

        dataLoader.load(filterDays, startDate, endDate,
                new HistoryLoadListener(this, filterDays, startDate, endDate));
    }

    public static String daysAgoDate(int days) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -days);

        int day = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH starts at 0, hence the + 1; day and month are not zero-padded, so
        // single-digit values print as one digit.
        int month = cal.get(Calendar.MONTH) + 1;
        int year = cal.get(Calendar.YEAR);

        // return day/month/year
        return day + "/" + month + "/" + year;
    }

    public Class itemClass;

    public FilterModel viewModel;

    public RecyclerView recyclerView;

    /**
     * Assigned by each subclass in F before setupFilterCards triggers the first load.
     */
    public HistoryLoader dataLoader;

    public MaterialDatePicker dateRangePicker;
}
