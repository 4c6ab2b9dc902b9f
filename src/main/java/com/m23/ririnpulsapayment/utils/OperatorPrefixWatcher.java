package com.m23.ririnpulsapayment.utils;

import android.text.Editable;
import android.text.TextWatcher;

import com.m23.ririnpulsapayment.models.objects.OperatorModel;

import java.util.ArrayList;

import app.history.ResponseHandler;
import app.transaksi.NomorFragment;

/**
 * Watches the destination number of NomorFragment (listener.owner) and shows only the logos of the
 * operators whose number prefixes fit what was typed; while the number is still empty every
 * operator is shown.
 */
public final class OperatorPrefixWatcher implements TextWatcher {
    public final ArrayList operators;
    public final ResponseHandler listener;

    public OperatorPrefixWatcher(ArrayList operators, ResponseHandler listener) {
        this.operators = operators;
        this.listener = listener;
    }

    /**
     * The operators with a prefix that the number starts with. A number written with the country
     * code (+62 or 62) is read with a leading 0 instead, as the prefixes are written.
     */
    public static ArrayList findOperators(String nomor, ArrayList operators) {
        ArrayList found = new ArrayList();
        if (nomor == null || operators == null) {
            return found;
        }
        String number = nomor.replaceAll("[^0-9+]", "");
        if (number.startsWith("+62")) {
            number = "0" + number.substring(3);
        } else if (number.startsWith("62")) {
            number = "0" + number.substring(2);
        }
        for (Object item : operators) {
            OperatorModel operator = (OperatorModel) item;
            if (operator == null || operator.getPrefix() == null) {
                continue;
            }
            for (String prefix : operator.getPrefix()) {
                if (prefix != null && prefix.length() > 0 && number.startsWith(prefix)) {
                    found.add(operator);
                    break;
                }
            }
        }
        return found;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        NomorFragment fragment = (NomorFragment) listener.owner;
        String nomor = s.toString().trim();
        fragment.renderOperatorLogos(nomor.length() == 0 ? operators : findOperators(nomor, operators));
    }
}
