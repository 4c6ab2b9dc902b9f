/*
 * Bottom-sheet dialog that lists operators in a RecyclerView and passes the picked one to an
 * OperatorsLoadedListener. The list either comes with the constructor, as in the
 * EditHargaProdukActivity form, or, when operators is still null at view creation, is fetched with
 * ApiRequest2 from initialOperators. Two OperatorPickerCallback instances share this dialog: one
 * receives taps from the adapter, the other the request's reply, and both go through the operators
 * field, which the reply overwrites and the tap handler reads.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.OperatorAdapter;
import dialog.AlertDialogBuilder;
import app.callback.MultiCallback;
import app.callback2.ActionDispatcher;
import app.core.ActivityHost;
import api.request.ApiRequest2;
import locator.ServiceLocator;
import app.sheet.AppBottomSheetDialogFragment;
import app.util.ApiParams;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.EditHargaProdukActivity;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public final  class OperatorPickerDialog extends AppBottomSheetDialogFragment {

    public final Context context;
    public final OperatorsLoadedListener listener;

    public RecyclerView operatorList;
    public AlertDialogBuilder alertDialog;
    public OperatorAdapter adapter;
    public ArrayList operators;
    public List initialOperators;

    @Override
    public final void E(Bundle bundle) {
        super.E(bundle);
        e0(0, R.style.BottomSheetDialog);
    }

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.dialog_pilih_operator, container, false);
        operatorList = root.findViewById(R.id.recycler_view_operator);
        alertDialog = (AlertDialogBuilder) ServiceLocator.get(context).loadingDialog;
        adapter = new OperatorAdapter(new OperatorPickerCallback(this));
        ApiParams.setupList(1, operatorList);
        operatorList.setAdapter(adapter);

        // A null list means nothing was supplied; the request's callback stores the reply's list
        // in operators.
        if (operators == null) {
            new ApiRequest2(initialOperators, context, alertDialog, new OperatorPickerCallback(this));
        } else {
            adapter.setItems(operators);
            adapter.refresh();
        }
        return root;
    }

    @Override
    public final Dialog c0(Bundle bundle) {
        Dialog dialog = super.c0(bundle);
        // A ColorDrawable of color 0 is fully transparent, so the window draws no background of
        // its own behind the sheet.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        ViewUtils.styleWindow(dialog.getWindow(), context);
        return dialog;
    }

    /**
     * This form keeps only the seed list for the request, so operators stays null and creating the
     * view triggers a fetch.
     */
    public OperatorPickerDialog(ActivityHost context, List initialOperators, ActionDispatcher listener) {
        this.context = context;
        this.initialOperators = initialOperators;
        this.listener = listener;
    }

    public OperatorPickerDialog(EditHargaProdukActivity context, ArrayList operators, MultiCallback listener) {
        this.context = context;
        this.listener = listener;
        this.operators = operators;
    }
}
