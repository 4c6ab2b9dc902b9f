/*
 * Lets the filter sheet's date range travel as dd/MM/yyyy text, while the date picker works in UTC
 * milliseconds. parse turns the sheet's stored strings into a preselection for the picker. format
 * turns a picked range back into the strings held on the sheet. Code 1 then reads those strings
 * together with the other inputs.
 */
package app.dialog;

import android.view.View;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.datepicker.MaterialDatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.callback2.TaggedCallback;

/**
 * Clicks of the transaction history filter sheet (DialogTask kind 4). Code 0 (the date field) opens
 * a date range picker and writes the picked range into the sheet; code 1 (OK) hands the range and
 * the destination, status and product filters to the sheet's callback and closes the sheet; code 2
 * (cancel) only closes it.
 */
public final class FilterDialogClickListener implements View.OnClickListener {
    public final DialogTask task;
    public final int code;

    public FilterDialogClickListener(DialogTask task, int code) {
        this.task = task;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        final TransactionFilterDialog sheet = (TransactionFilterDialog) this.task.target;
        switch (this.code) {
            case 0: {
                MaterialDatePicker.Builder<Pair<Long, Long>> builder = MaterialDatePicker.Builder.dateRangePicker();
                // The picker only gets a preselection when both ends parse; a missing or
                // unreadable date opens it empty.
                Long start = parse(sheet.startDate);
                Long end = parse(sheet.endDate);
                if (start != null && end != null) {
                    builder.setSelection(new Pair<>(start, end));
                }
                MaterialDatePicker<Pair<Long, Long>> picker = builder.build();
                // Runs only after the user confirms a range, writing both ends back so the next
                // opening preselects them and OK sends them.
                picker.addOnPositiveButtonClickListener(selection -> {
                    sheet.startDate = format(selection.first);
                    sheet.endDate = format(selection.second);
                    sheet.dateInput.getEditText().setText(sheet.startDate + " - " + sheet.endDate);
                });
                // The sheet's context must be a FragmentActivity, otherwise this cast throws.
                picker.show(((FragmentActivity) sheet.context).getSupportFragmentManager(), "DATE_PICKER");
                return;
            }
            case 1: {
                // A range never picked is sent as two empty strings rather than null.
                String startDate = sheet.startDate == null ? "" : sheet.startDate;
                String endDate = sheet.endDate == null ? "" : sheet.endDate;
                String destination = String.valueOf(sheet.destinationInput.getEditText().getText());
                Object status = sheet.statusSpinner.getSelectedItem();
                String product = String.valueOf(sheet.productInput.getEditText().getText());
                ((TaggedCallback) sheet.callback).onFilterApplied(startDate, endDate, destination,
                        status == null ? app.filter.FilterModel.ALL_STATUS : status.toString(), product);
                sheet.dialog.dismiss();
                return;
            }
            default:
                sheet.dialog.dismiss();
        }
    }

    /** The picker works in UTC milliseconds; the app's dates are dd/MM/yyyy text. */
    private static SimpleDateFormat dateFormat() {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        // Picker values are midnight UTC. Formatting them in a zone west of UTC, such as UTC-5,
        // would show 19:00 on the previous day, and so the previous date.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    private static String format(Long utcMillis) {
        return dateFormat().format(new Date(utcMillis));
    }

    private static Long parse(String date) {
        // Null, empty or unparsable text all give null, which leaves the picker without a
        // preselection.
        if (date == null || date.isEmpty()) {
            return null;
        }
        try {
            return dateFormat().parse(date).getTime();
        } catch (ParseException e) {
            return null;
        }
    }
}
