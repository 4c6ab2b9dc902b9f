/*
 * Narrows an OperatorAdapter's list by typed text, reading from the adapter's originalItems and
 * writing the matches into its items. In mode 0 an operator matches when any of its prefixes
 * agrees with the text over their common leading length; in any other mode it matches by operator
 * name. performFiltering builds a new list without touching the adapter. publishResults then
 * replaces items and notifies the adapter, in the order that Android's Filter calls them.
 */
package app.adapters;

import android.widget.Filter;

import com.m23.ririnpulsapayment.models.objects.OperatorModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OperatorFilter extends Filter {
    public final int mode;
    public final OperatorAdapter adapter;

    public OperatorFilter(OperatorAdapter adapter,  int tab) {
        this.mode = tab;
        this.adapter = adapter;
    }



    @Override
    public final Filter.FilterResults performFiltering(CharSequence constraint) {
        switch (this.mode) {
            case 0: {
                FilterResults results = new FilterResults();
                ArrayList<OperatorModel> displayData = new ArrayList();
                // Null or empty text keeps every original entry, including null ones, which the
                // matching branch below skips.
                if (constraint == null || constraint.length() == 0) {
                    displayData.addAll(this.adapter.originalItems);
                } else {
                    // The pattern is lowercased and trimmed after the length check, so text made
                    // only of spaces reaches here as an empty pattern, and every operator with a
                    // prefix then matches.
                    String filterPattern = constraint.toString().toLowerCase().trim();
                    Iterator it = this.adapter.originalItems.iterator();
                    while (it.hasNext()) {
                        OperatorModel item = (OperatorModel) it.next();
                        if (item != null) {
                            for (String preffix : item.getPrefix()) {
                                String filterPreffix;
                                String patternPart;
                                // compare only the common leading part of prefix and pattern
                                if (preffix.length() > filterPattern.length()) {
                                    filterPreffix = preffix.substring(0, filterPattern.length());
                                    patternPart = filterPattern;
                                } else {
                                    filterPreffix = preffix;
                                    patternPart = filterPattern.substring(0, preffix.length());
                                }
                                // The contains check stops an operator with several matching
                                // prefixes from being added more than once.
                                if (filterPreffix.toLowerCase().trim().equals(patternPart) && !displayData.contains(item)) {
                                    displayData.add(item);
                                }
                            }
                        }
                    }
                }
                results.values =  displayData;
                return results;
            }
            default: {
                FilterResults results1 = new FilterResults();
                ArrayList<OperatorModel> displayData1 = new ArrayList();
                if (constraint == null || constraint.length() == 0) {
                    displayData1.addAll(this.adapter.originalItems);
                } else {
                    String filterPattern1 = constraint.toString().toLowerCase().trim();
                    Iterator it1 = this.adapter.originalItems.iterator();
                    while (it1.hasNext()) {
                        OperatorModel item1 = (OperatorModel) it1.next();
                        if (item1 != null) {
                            // Name matching works both ways. A name at least as long as the
                            // pattern must contain it, and a shorter name must appear inside the
                            // pattern. Example: the name "axis" matches the pattern "ax" by the
                            // first rule and the pattern "axis data" by the second.
                            String operatorName = ((OperatorModel) item1).getOperatornama().toLowerCase().trim();
                            if (operatorName.length() >= filterPattern1.length()) {
                                if (operatorName.contains(filterPattern1)) {
                                    displayData1.add((OperatorModel) item1);
                                }
                            } else if (filterPattern1.contains(operatorName)) {
                                displayData1.add((OperatorModel) item1);
                            }
                        }
                    }
                }
                results1.values = displayData1;
                return results1;
            }
        }
    }

    @Override
    public final void publishResults(CharSequence constraint, Filter.FilterResults results) {
        // Both modes publish in the same way: items is cleared and refilled from the result list,
        // then the whole adapter is redrawn.
        switch (this.mode) {
            case 0:
                adapter.items.clear();
                adapter.items.addAll((List) results.values);
                adapter.notifyDataSetChanged();
                return;
            default:
                adapter.items.clear();
                adapter.items.addAll((List) results.values);
                adapter.notifyDataSetChanged();
                return;
        }
    }
}
