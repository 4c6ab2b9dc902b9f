/*
 * Filters the item lists behind several list adapters and one search-suggestion adapter, with the
 * matching logic chosen by an integer type code fixed at construction. Android's Filter runs
 * performFiltering on a worker thread. There each type builds a new list from the adapter's full
 * source data, or a suggestions cursor for type 0. Filter then runs publishResults on the UI
 * thread, which copies that result into the adapter's displayed collection. The adapter is stored
 * as a plain Object and cast per type, so the type code and the adapter passed in must belong
 * together.
 */
package app.filter;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import androidx.recyclerview.widget.g0_2;

import com.m23.ririnpulsapayment.models.objects.HistoryTransaksiModel;
import com.m23.ririnpulsapayment.models.objects.ItemCheckModel;
import com.m23.ririnpulsapayment.models.objects.KolektifListModel;
import com.m23.ririnpulsapayment.models.objects.KolektifListNomorModel;
import com.m23.ririnpulsapayment.models.objects.KolektifTransaksiModel;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;
import com.m23.ririnpulsapayment.models.objects.UserModel;

import java.util.ArrayList;
import java.util.List;

import app.adapters.MultiViewAdapter;
import app.adapters.OperatorListAdapter;
import app.adapters.ProdukAdapter;
import app.adapters.ProdukAdapter2;
import app.adapters.ProdukListAdapter;
import app.adapters.ProductAdapter;
import app.adapters.TransactionListAdapter;
import app.adapters.TujuanAdapter;
import app.items.ProdukListItem;

/**
 * Type codes map to adapters as follows: 0 a suggestions adapter, 1 ProdukListAdapter, 2 and 10 to
 * 12 ProdukAdapter, 3, 6 and 7 MultiViewAdapter, 4 and 8 ProdukAdapter2, 5 ProductAdapter, 9
 * OperatorListAdapter, 13 TransactionListAdapter, and any other code TujuanAdapter. A mismatched
 * pair fails with a ClassCastException on the first filter or publish call.
 */
public final class TypedFilter extends Filter {
    /**
     * Adapter whose data is read and replaced; its runtime class must match what the switch cases
     * cast it to for the chosen filterType.
     */
    public final Object target; // assign in constructor
    /**
     * Selects the branch in each of the three overridden methods; being final, filtering and
     * publishing always take matching branches.
     */
    public final int filterType;

    /* Constructor for cursor-backed suggestion adapters */
    public TypedFilter(CursorClient adapter) {
        // Type 0 is the cursor suggestion path; the adapter is later cast to SuggestionsAdapter,
        // so it must be one.
        this.filterType = 0;
        this.target = adapter;
    }

    /* Constructor for other adapters */
    public TypedFilter(g0_2 adapter, int filterType) {
        // Any code is accepted here, including codes with no case of their own, which fall to the
        // default TujuanAdapter branch.
        this.filterType = filterType;
        this.target = adapter;
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        // Only type 0 results are cursors, so only that type asks the adapter to turn a result row
        // into text; other types use Filter's default conversion.
        switch (filterType) {
            case 0:
                return ((SuggestionsAdapter) target).convertToString((Cursor) resultValue);
            default:
                return super.convertResultToString(resultValue);
        }
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        switch (filterType) {

            case 0: {
                // Builds a suggestions cursor for the query text; a null constraint becomes an
                // empty query rather than skipping the query.
                SuggestionsAdapter adapter = (SuggestionsAdapter) target;
                String query = "";
                if (constraint != null) {
                    query = constraint.toString();
                }
                View searchView = adapter.v;
                Cursor cursor;
                // only query while the search view is shown
                if (searchView.getVisibility() == View.VISIBLE && searchView.getWindowVisibility() == View.VISIBLE) {
                    // A RuntimeException from the query is logged and treated as no results, so it
                    // does not escape the worker thread.
                    try {
                        cursor = adapter.g(adapter.w, query);
                        if (cursor != null) {
                            // run the query on this thread
                            cursor.getCount();
                        }
                    } catch (RuntimeException e) {
                        Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                        cursor = null;
                    }
                } else {
                    cursor = null;
                }
                // A null cursor gives count 0 and null values, which publishResults treats as a
                // reason to keep the current cursor.
                FilterResults results = new FilterResults();
                if (cursor != null) {
                    results.count = cursor.getCount();
                    results.values = cursor;
                } else {
                    results.count = 0;
                    results.values = null;
                }
                return results;
            }

            // Product list in which header rows (viewType 0) are each followed by their product
            // rows; an empty constraint keeps every row.
            case 1: {
                final List<ProdukListItem> filtered2 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filtered2.addAll(((ProdukListAdapter) target).items);
                } else {
                    String query = constraint.toString().toLowerCase().trim();
                    String brand = "";
                    String matchedBrand = "";
                    for (ProdukListItem item2 : (List<ProdukListItem>) ((ProdukListAdapter) target).items) {
                        // Rows are walked in order, with brand holding the latest header and
                        // matchedBrand the latest header that matched. For query "tel", header
                        // "Telkomsel" sets both to "telkomsel", so every product under it stays.
                        // At a later header "XL", brand becomes "xl", so only products whose names
                        // contain "tel" survive there.
                        if (item2.viewType == 0) {
                            String brandName = item2.title;
                            brand = brandName.toLowerCase().trim();
                            if (brandName.toLowerCase().trim().contains(query)) {
                                matchedBrand = brandName.toLowerCase().trim();
                                filtered2.add(item2);
                            }
                        } else {
                            // keep items whose name matches or whose header matched
                            if (((ProductModel) item2.data).getNamaproduk().toLowerCase().trim().contains(query)
                                    || brand.equals(matchedBrand)) {
                                filtered2.add(item2);
                            }
                        }
                    }
                }
                // Only values is filled; publishResults for this type reads nothing else.
                FilterResults results = new FilterResults();
                results.values = filtered2;
                return results;
            }

            case 2:
            case 10:
            case 11:
            case 12: {
                List<ProdukListItem> filtered = new ArrayList<>();
                // Filters by checked categories rather than by the constraint text, which this
                // branch never reads; sourceItems holds the category entries with their checked
                // state.
                List<ItemCheckModel> selectedList = ((ProdukAdapter) target).sourceItems;

                // A null or empty category list means no filtering, so all rows are copied.
                if (selectedList != null && selectedList.size() != 0) {
                    String category;
                    String brand = "";
                    String matchedBrand = "";
                    boolean isEmpty = true;
                    // Each checked category makes its own pass over all rows. matchedBrand is
                    // reset per pass, so product rows are kept only under headers whose title
                    // contains that category's title.
                    for (ItemCheckModel model : selectedList) {
                        matchedBrand = "";

                        for (ProdukListItem item : (List<ProdukListItem>) ((ProdukAdapter) target).items) {
                            // An unchecked category skips every row, which leaves isEmpty true
                            // unless some other category is checked.
                            if (!model.getChecked()) continue;
                            category = model.getTitle().toString().toLowerCase().trim();
                            isEmpty = false;
                            if (item.viewType == 0) {
                                String brandName = item.title;
                                brand = brandName.toLowerCase().trim();
                                if (brandName.toLowerCase().trim().contains(category)) {
                                    matchedBrand = brandName.toLowerCase().trim();
                                    filtered.add(item);
                                }
                            } else {
                                if (brand.equals(matchedBrand)) {
                                    filtered.add(item);
                                }
                            }
                        }
                    }
                    // no category checked: show all items
                    if (isEmpty) {
                        filtered.clear();
                        filtered.addAll(((ProdukAdapter) target).items);
                    }

                } else
                    filtered.addAll(((ProdukAdapter) target).items);

                FilterResults results = new FilterResults();
                results.values = filtered;
                return results;
            }

            case 3: {
                // User search over originalItems; a user is kept when any one of name, email or id
                // contains the query.
                final List<UserModel> filtered = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    //no filter
                    filtered.addAll(((MultiViewAdapter) target).originalItems);

                } else {
                    //if get filter query
                    String query = constraint.toString().toLowerCase().trim();

                    for (UserModel item : (ArrayList<UserModel>) ((MultiViewAdapter) target).originalItems) {
                        if (item.getNama().toLowerCase().trim().contains(query)
                                || item.getEmail().toLowerCase().trim().contains(query)
                                || item.getId().toLowerCase().trim().contains(query)) {
                            filtered.add(item);
                        }
                    }
                }

                FilterResults results = new FilterResults();
                results.values = filtered;
                return results;
            }

            case 4:
            case 8: {
                // Product search over originalList that skips null entries and tests the name
                // first, then the description.
                final List<ProductModel> filteredList = new ArrayList<>();

                if (constraint == null || constraint.length() == 0) {
                    //no filter
                    filteredList.addAll(((ProdukAdapter2) target).originalList);
                } else {
                    String cons = constraint.toString().toLowerCase().trim();

                    for (ProductModel item : (List<ProductModel>) ((ProdukAdapter2) target).originalList) {

                        if (item != null) {
                            String name = item.getNamaproduk().toLowerCase().trim();
                            String des = item.getDeskripsi().toLowerCase().trim();
                            // Match the name against the query, or the query against a shorter name
                            // And add to the filtered list
                            if (name.length() >= cons.length()) {
                                // For query "pulsa 10" and name "pulsa", the name is shorter, so
                                // the test becomes whether the query contains the name, which it
                                // does. Name "pulsa 100" is longer and is kept because it contains
                                // the query.
                                if (name.contains(cons))
                                    filteredList.add(item);
                            } else {
                                if (cons.contains(name))
                                    filteredList.add(item);
                            }
                            // Skips the description test once the name matched, so a product is
                            // added at most once.
                            if (filteredList.contains(item)) {
                                continue;
                            }
                            if (des.length() >= cons.length()) {
                                if (des.contains(cons))
                                    filteredList.add(item);
                            } else {
                                // An empty description would be contained in every query, so the
                                // shorter-description branch excludes it.
                                if (cons.contains(des) && !des.equals(""))
                                    filteredList.add(item);
                            }
                        }
                    }

                }
                FilterResults results = new FilterResults();
                results.values = filteredList;
                return results;
            }

            case 5: {
                // Matching is handed entirely to the adapter's filterProducts with the constraint
                // text; unlike the other types, this branch needs a non-null constraint.
                List<?> filtered = ((ProductAdapter) target).filterProducts(constraint.toString());
                FilterResults results = new FilterResults();
                results.values = filtered;
                return results;
            }

            case 6: {
                // Collective list search over originalItems by name only.
                final List<KolektifListModel> filtered = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    //no filter
                    filtered.addAll(((MultiViewAdapter) target).originalItems);

                } else {
                    //if get filter query
                    String query = constraint.toString().toLowerCase().trim();

                    for (KolektifListModel item : (ArrayList<KolektifListModel>) ((MultiViewAdapter) target).originalItems) {
                        if (item.getNama().toLowerCase().trim().contains(query)) {
                            filtered.add(item);
                        }
                    }
                }

                FilterResults results = new FilterResults();
                results.values = filtered;
                return results;
            }

            case 7: {
                // Collective number search over originalItems, keeping items whose name or number
                // contains the query.
                final List<KolektifListNomorModel> filtered = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    //no filter
                    filtered.addAll(((MultiViewAdapter) target).originalItems);

                } else {
                    //if get filter query
                    String query = constraint.toString().toLowerCase().trim();

                    for (KolektifListNomorModel item : (ArrayList<KolektifListNomorModel>) ((MultiViewAdapter) target).originalItems) {
                        if (item.getNama().toLowerCase().trim().contains(query) || item.getNomor().toLowerCase().trim().contains(query)) {
                            filtered.add(item);
                        }
                    }
                }


                FilterResults results = new FilterResults();
                results.values = filtered;
                return results;
            }

            case 9: {
                // Operator search that treats the constraint as a phone number and matches it
                // against each operator's prefixes. When there is no constraint or no operator
                // list, every row is kept.
                final List<ProdukListItem> filteredList = new ArrayList<>();
                if (constraint == null || constraint.length() == 0 || ((OperatorListAdapter) target).operators == null) {
                    //no filter
                    filteredList.addAll(((OperatorListAdapter) target).allItems);
                } else {
                    String result = constraint.toString().toLowerCase().trim();
                    String brandOperator = "";
                    String matchedOperator = "";
                    for (ProdukListItem opl : ((OperatorListAdapter) target).allItems) {
                        if (opl.viewType == 0) {
                            brandOperator = opl.title;
                            brandOperator = brandOperator.toLowerCase().trim();
                            // A header row is linked to an OperatorModel only when the operator
                            // name equals the header title exactly, with case counting.
                            for (OperatorModel l : ((OperatorListAdapter) target).operators) {
                                if (l.getOperatornama().equals(opl.title)) {
                                    // compare the number with each prefix of the operator
                                    for (String d : l.getPrefix()) {
                                        // Both strings are cut to the shorter length before
                                        // comparing, so a partial number matches a longer prefix
                                        // and a full number matches a shorter one. Number
                                        // "0812345" with prefix "0812" compares "0812" with
                                        // "0812", and number "08" with prefix "0812" compares "08"
                                        // with "08"; both keep the header.
                                        String prefix = result;
                                        if (d.length() > result.length()) {
                                            d = d.substring(0, result.length());
                                        } else {
                                            prefix = prefix.substring(0, d.length());
                                        }

                                        // The contains check stops a header from being added again
                                        // when several of its prefixes match.
                                        if (d.toLowerCase().trim().equals(prefix) && !filteredList.contains(opl)) {
                                            matchedOperator = opl.title.toLowerCase().trim();
                                            filteredList.add(opl);
                                        }
                                    }
                                }
                            }

                        } else {
                            // Non-header rows follow their header: they are kept only while the
                            // latest header is the latest one that matched.
                            if (brandOperator.equals(matchedOperator)) {
                                filteredList.add(opl);
                            }
                        }
                    }

                }
                FilterResults results = new FilterResults();
                results.values = filteredList;
                return results;
            }

            case 13: {

                // Transaction search over items by destination, message or status, with the status
                // compared by its label when one exists.
                final List<KolektifTransaksiModel> filterList = new ArrayList<>();

                // Iterating through the original list and adding
                // items to the filtered list
                if (constraint == null || constraint.length() == 0) {
                    //no filter
                    filterList.addAll(((TransactionListAdapter) target).items);
                } else {
                    String text = constraint.toString().toLowerCase().trim();

                    for (KolektifTransaksiModel item : ((TransactionListAdapter) target).items) {
                        String stats = item.getStatus();
                        try {
                            // The label is looked up under the status's string form.
                            stats = (String) HistoryTransaksiModel.getStatusTransaksi().get(String.valueOf(item.getStatus()));
                        } catch (Exception e) {
                            // keep the raw status when it has no label
                        }
                        // Check whether the item matches the filter criteria
                        if (item.getTujuan().toLowerCase().trim().contains(text)
                                || item.getPesan().toLowerCase().trim().contains(text)
                                || stats.toLowerCase().trim().contains(text)) {
                            // Add the matching item to the filtered list
                            filterList.add(item);
                        }
                    }
                }

                // Creating a FilterResults object
                FilterResults results = new FilterResults();

                // Passing the filtered list as the result
                results.values = filterList;

                // Returning the FilterResults object
                return results;
            }

            default: {
                // Destination-number search over TujuanAdapter items by name or number, used for
                // every type code not listed above.
                final List<KolektifListNomorModel> filtered = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    //no filter
                    filtered.addAll(((TujuanAdapter) target).items);

                } else {
                    //if get filter query
                    String query = constraint.toString().toLowerCase().trim();

                    for (KolektifListNomorModel item : (List<KolektifListNomorModel>) ((TujuanAdapter) target).items) {
                        if (item.getNama().toLowerCase().trim().contains(query) || item.getNomor().toLowerCase().trim().contains(query)) {
                            filtered.add(item);
                        }
                    }
                }
                FilterResults results = new FilterResults();
                results.values = filtered;
                return results;
            }

        }
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        switch (filterType) {
            case 0: {
                // Swaps in the new cursor only when the worker produced one and it differs from
                // the current one; a null result leaves the previous suggestions showing.
                SuggestionsAdapter adapter = (SuggestionsAdapter) this.target;
                // The adapter's current cursor.
                Cursor oldCursor = adapter.getCursor();
                if (results.values != null && results.values != oldCursor) {
                    adapter.changeCursor((Cursor) results.values);
                }
                break;
            }

            case 1: {
                // Replaces the displayed rows in items2, while items keeps the unfiltered source
                // read by performFiltering.
                ProdukListAdapter adapter = (ProdukListAdapter) target;
                adapter.items2.clear();
                adapter.items2.addAll((List<ProdukListItem>) results.values);
                adapter.d();
                break;
            }

            case 2:
            case 10:
            case 11:
            case 12: {
                // The result is copied only to take its size.
                int newDataSize = new ArrayList<ProdukListItem>((List<ProdukListItem>) results.values).size();

                ProdukAdapter adapter = (ProdukAdapter) target;
                // A result with the same size as items (the whole list) is treated as the full list. If items3
                // already has that size too, nothing is replaced or redrawn.
                if (newDataSize != adapter.items.size() ||
                        adapter.items3.size() != adapter.items.size()) {

                    // The old size is recorded before clearing so it can be passed, with the new
                    // size, to the calls below. Going from 40 rows to 25, the first call gets 0
                    // and 25 and the next gets 25 and 40. Going from 25 to 40, the last call gets
                    // 25 and 40.
                    final int previousDataSize = adapter.items3.size();
                    adapter.items3.clear();
                    adapter.items3.addAll((List<ProdukListItem>) results.values);

                    int newDataSize1 = adapter.items3.size();
                    adapter.l.c(0, newDataSize1);
                    if (previousDataSize > adapter.items3.size()) {
                        adapter.l.e(adapter.items3.size(), previousDataSize);
                    } else if (previousDataSize < adapter.items3.size()) {
                        adapter.e(previousDataSize, adapter.items3.size());
                    }
                }
                break;
            }

            case 3: {
                // Types 3, 6 and 7 share MultiViewAdapter: items receives the result,
                // originalItems stays the source, and only the element type of the cast differs.
                MultiViewAdapter adapter = (MultiViewAdapter) this.target;
                adapter.items.clear();
                adapter.items.addAll((List<UserModel>) results.values);
                adapter.d();
                break;
            }

            case 4:
            case 8: {
                ProdukAdapter2 adapter = (ProdukAdapter2) this.target;
                // displayedList receives the result while originalList is left untouched, so later
                // searches still see every product.
                adapter.displayedList.clear();
                adapter.displayedList.addAll((List<ProductModel>) results.values);
                adapter.d();
                break;
            }

            case 5: {
                ProductAdapter adapter = (ProductAdapter) this.target;
                // items is replaced with the list returned by filterProducts.
                adapter.items.clear();
                adapter.items.addAll((List) results.values);
                adapter.d();
                break;
            }

            case 6: {
                MultiViewAdapter adapter = (MultiViewAdapter) this.target;
                adapter.items.clear();
                adapter.items.addAll((List<KolektifListModel>) results.values);
                adapter.d();
                break;
            }

            case 7: {
                MultiViewAdapter adapter = (MultiViewAdapter) this.target;
                adapter.items.clear();
                adapter.items.addAll((List<KolektifListNomorModel>) results.values);
                adapter.d();
                break;
            }

            case 9: {
                OperatorListAdapter adapter = (OperatorListAdapter) target;
                // items is overwritten while allItems remains the full source for later searches.
                adapter.items.clear();
                adapter.items.addAll((List<ProdukListItem>) results.values);
                adapter.d();
                break;
            }

            case 13: {
                TransactionListAdapter adapter = (TransactionListAdapter) this.target;
                // filteredItems receives the result; items remains the source list searched in
                // performFiltering.
                adapter.filteredItems.clear();

                adapter.filteredItems.addAll((List<KolektifTransaksiModel>) results.values);
                adapter.d();
                break;
            }

            default: {
                TujuanAdapter adapter = (TujuanAdapter) target;
                // filteredItems receives the result while items stays the source searched in
                // performFiltering.
                adapter.filteredItems.clear();
                adapter.filteredItems.addAll((List<KolektifListNomorModel>) results.values);
                adapter.d();

                break;
            }
        }
    }

}
