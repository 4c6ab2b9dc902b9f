/*
 * Lists the operators of one menu for the user to pick, with a search box only when the list is
 * long. newInstance stores the menu in the arguments, onCreate reads it back, and onAttach keeps
 * the context both as appContext and, when it implements OperatorSelectListener, as the host.
 * onCreateView creates an adapter whose clicks pass the chosen operator to the host, requests the
 * operators, and decides whether the search input is shown.
 */
package app.transaksi;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.TextChangeWatcher;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import api.request.ApiRequest2;
import app.adapters.OperatorAdapter;
import dialog.AlertDialogBuilder;
import app.history.ResponseHandler;
import locator.ServiceLocator;
import app.util.ApiParams;

/**
 * Fragment Submenu transaksi
 */
public class OperatorPickFragment extends androidx.fragment.app.s {

    public AlertDialogBuilder appSession;
    /**
     * Stays null if the context does not implement OperatorSelectListener, in which case a tap
     * throws NullPointerException in the adapter callback.
     */
    public OperatorSelectListener host;
    public Context appContext;
    public RecyclerView operatorRecycler;
    public OperatorAdapter operatorAdapter;
    public TextInputLayout searchInput;
    public KategoriMenuModel menu;

    public OperatorPickFragment() {
        // Required empty public constructor
    }

    /**
     * Puts the menu in the argument Bundle under "menu", so onCreate can read it back, also when
     * the framework recreates the fragment through the empty constructor.
     */
    public static OperatorPickFragment newInstance(KategoriMenuModel menu) {
        OperatorPickFragment fragment = new OperatorPickFragment();
        Bundle args = new Bundle();
        args.putParcelable("menu",menu);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Null when the arguments carry no "menu" entry.
            menu = getArguments().getParcelable("menu");
        }


    }

    @Override
    public void onAttach(@NonNull Context context) {
        appContext = context;
        super.onAttach(context);
        if (appContext instanceof OperatorSelectListener) {
            host = (OperatorSelectListener) appContext;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.transaksi_fragment_pilih_operator, container, false);

        operatorRecycler = view.findViewById(R.id.recyclerview_operator);
        searchInput =view.findViewById(R.id.cari_input_text);

        //Session
        appSession = (AlertDialogBuilder) ServiceLocator.getInstance(appContext).session;


        //Recycler
        operatorAdapter = new OperatorAdapter(operatorObj -> {
            // Forwards the tapped operator as it is; host is not null-checked.
            host.onOperatorSelected(operatorObj);
        });
        ApiParams.setupRecycler(1, operatorRecycler);
        operatorRecycler.setAdapter(operatorAdapter);

        // menu is dereferenced here, so the fragment must be created through newInstance with a
        // non-null menu. The response is handled by ResponseHandler with tag 16.
        new ApiRequest2(
                menu.getOperators(),
                appContext,
                appSession,
                new ResponseHandler(16, this));

        // Search input is only shown for long operator lists
        if (menu.getOperators().size() >= 15) {
            // The threshold counts the menu's operators: 15 or more shows the focused search box
            // with a TextChangeWatcher tagged 14, while 14 or fewer hides it with GONE.
            ViewUtils.focusInput(appContext, searchInput);
            searchInput.getEditText().addTextChangedListener(new TextChangeWatcher(14, this));
        } else {
            searchInput.setVisibility(View.GONE);
        }

        return view;
    }



}
