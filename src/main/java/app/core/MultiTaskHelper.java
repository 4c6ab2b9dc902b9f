package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import dialog.AlertDialogBuilder;
import app.runnable.DispatchRunnable;
import app.items.ProdukListItem;
import app.ui2.InboxEmptyStateHelper;
import app.payment2.AppUtils;

import com.android.volley.VolleyError;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.controllers.DatabaseController_Impl;
import com.m23.ririnpulsapayment.models.objects.InboxModel;
import com.m23.ririnpulsapayment.models.responses.InboxResponse;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class MultiTaskHelper implements s2.a_2, m0.v_2, app.listener.ResponseListener {
    /**
     * Its meaning depends on the constructor: JPEG quality for j, bottom sheet state for g, dialog
     * theme id for buildDialog, page number for onResponse, and the first value of the
     * TransformConfig that buildConfig returns.
     */
    public int kind;
    /**
     * Each instance method casts this to the one type it needs (TransformMode, DialogParams,
     * CompressFormat, BottomSheetBehavior or InboxFragment), so a call that does not match the
     * constructor used fails with ClassCastException.
     */
    public Object data;

    /**
     * Takes both values as given, with no checks.
     */
    private void initFields(int kind, Object data) {
        this.data = data;
        this.kind = kind;
    }

    /**
     * Type erasure lets a checked Throwable leave without a throws clause; the RuntimeException
     * return type exists only so callers can write throw rethrowUnchecked(x), and the method never
     * actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable failure) throws T {
        throw (T) failure;
    }

    // Picks the default data for the given kind; only kind 7 resets the int field.
    private void initDefault(int kind) {
        switch (kind) {
            // The one-argument constructor never assigns kind, so this case leaves it at the field
            // default of 0; new MultiTaskHelper(5) therefore holds kind 0 and
            // TransformMode.DEFAULT.
            case 5:
                this.data = app.transform.TransformMode.DEFAULT;
                break;
            case 7:
                this.kind = 0;
                this.data = app.input.InputMode.NUMERIC;
                break;
            default:
                // Any other kind gives kind 100 and JPEG, which j passes to Bitmap.compress as
                // quality and format.
                initFields(100, (Object) Bitmap.CompressFormat.JPEG);
                break;
        }
    }

    // Compares the KasirCart table found in the database with the schema the entity expects.
    public static RoomOpenHelper.ValidationResult validateKasirCart(SupportSQLiteDatabase db) {
        try {
            HashMap columns = new HashMap(9);
            columns.put("uid", new k1.a_2("uid", "INTEGER", true, 1, null, 1));
            columns.put("product_img", new k1.a_2("product_img", "TEXT", false, 0, null, 1));
            columns.put("product_id", new k1.a_2("product_id", "TEXT", false, 0, null, 1));
            columns.put("product_name", new k1.a_2("product_name", "TEXT", false, 0, null, 1));
            columns.put("quantity", new k1.a_2("quantity", "INTEGER", true, 0, null, 1));
            columns.put("stock", new k1.a_2("stock", "INTEGER", true, 0, null, 1));
            columns.put("harga_jual", new k1.a_2("harga_jual", "INTEGER", true, 0, null, 1));
            columns.put("harga_beli", new k1.a_2("harga_beli", "INTEGER", true, 0, null, 1));
            columns.put("total", new k1.a_2("total", "INTEGER", true, 0, null, 1));
            // Both sets are empty, so the table must show no foreign keys and no indices to count
            // as matching.
            HashSet foreignKeySet = new HashSet(0);
            HashSet indexSet = new HashSet(0);
            k1.e_2 expected = new k1.e_2(columns, foreignKeySet, indexSet);

            // SQLite returns one row per table column, with name, type, notnull, pk and
            // dflt_value.
            Cursor tableInfoCursor = db.query("PRAGMA table_info(`KasirCart`)");
            Map foundColumns;
            try {
                // A cursor that reports no columns is not read; ka.j_2.l stands in for the found
                // map.
                if (tableInfoCursor.getColumnCount() <= 0) {
                    foundColumns = ka.j_2.l;
                } else {
                    int nameColumn = tableInfoCursor.getColumnIndex("name");
                    int typeColumn = tableInfoCursor.getColumnIndex("type");
                    int notNullColumn = tableInfoCursor.getColumnIndex("notnull");
                    int primaryKeyColumn = tableInfoCursor.getColumnIndex("pk");
                    int defaultValueColumn = tableInfoCursor.getColumnIndex("dflt_value");
                    la.f_2 columnMap = new la.f_2();
                    // Each row adds one entry keyed by column name; a null name or type is
                    // rejected by the not-null checks.
                    while (tableInfoCursor.moveToNext()) {
                        String name = tableInfoCursor.getString(nameColumn);
                        String type = tableInfoCursor.getString(typeColumn);
                        boolean notNull = tableInfoCursor.getInt(notNullColumn) != 0;
                        int primaryKeyPosition = tableInfoCursor.getInt(primaryKeyColumn);
                        String defaultValue = tableInfoCursor.getString(defaultValueColumn);
                        ViewUtils.checkNotNullExpressionValue(name, "name");
                        ViewUtils.checkNotNullExpressionValue(type, "type");
                        columnMap.put(name, new k1.a_2(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                    }
                    columnMap.b();
                    columnMap.w = true;
                    foundColumns = columnMap;
                }
            } catch (Throwable failure) {
                // The cursor is closed whether reading fails or not, and a failure is thrown again
                // after the close.
                AppUtils.closeFinally(tableInfoCursor, failure);
                throw failure;
            }
            AppUtils.closeFinally(tableInfoCursor, null);

            // The foreign key rows are walked twice: first to collect every column pair with its
            // id and seq, then to build one key per id from those pairs.
            Cursor foreignKeyCursor = db.query("PRAGMA foreign_key_list(`KasirCart`)");
            la.i_2 foundForeignKeys;
            try {
                int idColumn = foreignKeyCursor.getColumnIndex("id");
                int seqColumn = foreignKeyCursor.getColumnIndex("seq");
                int tableColumn = foreignKeyCursor.getColumnIndex("table");
                int onDeleteColumn = foreignKeyCursor.getColumnIndex("on_delete");
                int onUpdateColumn = foreignKeyCursor.getColumnIndex("on_update");
                int referenceIdColumn = foreignKeyCursor.getColumnIndex("id");
                int referenceSeqColumn = foreignKeyCursor.getColumnIndex("seq");
                int fromColumn = foreignKeyCursor.getColumnIndex("from");
                int toColumn = foreignKeyCursor.getColumnIndex("to");
                la.b_2 references = new la.b_2();
                while (foreignKeyCursor.moveToNext()) {
                    int id = foreignKeyCursor.getInt(referenceIdColumn);
                    int seq = foreignKeyCursor.getInt(referenceSeqColumn);
                    String from = foreignKeyCursor.getString(fromColumn);
                    ViewUtils.checkNotNullExpressionValue(from, "cursor.getString(fromColumnIndex)");
                    String to = foreignKeyCursor.getString(toColumn);
                    ViewUtils.checkNotNullExpressionValue(to, "cursor.getString(toColumnIndex)");
                    references.add(new k1.c_2(from, to, id, seq));
                }
                // The references collection must have a null p here, or the method stops with
                // IllegalStateException.
                if (references.p != null) {
                    throw new IllegalStateException();
                }
                references.m();
                references.o = true;
                Iterable sortedReferences;
                // Zero or one reference is copied as it is; more than one is sorted so the pairs
                // of each key come out in a fixed order.
                if (references.b() <= 1) {
                    sortedReferences = ka.g_2.x0(references);
                } else {
                    Object[] referenceArray = references.toArray(new Comparable[0]);
                    Comparable[] comparables = (Comparable[]) referenceArray;
                    if (comparables.length > 1) {
                        Arrays.sort(comparables);
                    }
                    sortedReferences = ab.d_2.r0(referenceArray);
                }
                // Rewinding to -1 lets the next moveToNext start again at the first row.
                foreignKeyCursor.moveToPosition(-1);
                foundForeignKeys = new la.i_2();
                while (foreignKeyCursor.moveToNext()) {
                    // A key over several columns has one row per column, with seq 0, 1 and so on;
                    // only the seq 0 row creates an entry. For example, key id 0 with rows seq 0
                    // and seq 1 yields one entry whose from and to lists each have two items,
                    // taken from the sorted references whose l equals 0.
                    if (foreignKeyCursor.getInt(seqColumn) == 0) {
                        int id = foreignKeyCursor.getInt(idColumn);
                        ArrayList fromColumns = new ArrayList();
                        ArrayList toColumns = new ArrayList();
                        ArrayList matchingReferences = new ArrayList();
                        for (Object obj : sortedReferences) {
                            if (((k1.c_2) obj).l == id) {
                                matchingReferences.add(obj);
                            }
                        }
                        Iterator it = matchingReferences.iterator();
                        while (it.hasNext()) {
                            k1.c_2 reference = (k1.c_2) it.next();
                            fromColumns.add(reference.n);
                            toColumns.add(reference.o);
                        }
                        String table = foreignKeyCursor.getString(tableColumn);
                        ViewUtils.checkNotNullExpressionValue(table, "cursor.getString(tableColumnIndex)");
                        String onDelete = foreignKeyCursor.getString(onDeleteColumn);
                        ViewUtils.checkNotNullExpressionValue(onDelete, "cursor.getString(onDeleteColumnIndex)");
                        String onUpdate = foreignKeyCursor.getString(onUpdateColumn);
                        ViewUtils.checkNotNullExpressionValue(onUpdate, "cursor.getString(onUpdateColumnIndex)");
                        foundForeignKeys.add(new k1.b_2(table, onDelete, onUpdate, fromColumns, toColumns));
                    }
                }
                AppUtils.closeAndReturn(foundForeignKeys);
            } catch (Throwable failure) {
                AppUtils.closeFinally(foreignKeyCursor, failure);
                throw failure;
            }
            AppUtils.closeFinally(foreignKeyCursor, null);

            // Any of the name, origin or unique columns being absent sets the found indices to
            // null and skips reading them.
            Cursor indexListCursor = db.query("PRAGMA index_list(`KasirCart`)");
            la.i_2 foundIndices;
            try {
                int nameColumn = indexListCursor.getColumnIndex("name");
                int originColumn = indexListCursor.getColumnIndex("origin");
                int uniqueColumn = indexListCursor.getColumnIndex("unique");
                if (nameColumn == -1 || originColumn == -1 || uniqueColumn == -1) {
                    foundIndices = null;
                } else {
                    foundIndices = new la.i_2();
                    while (indexListCursor.moveToNext()) {
                        // SQLite marks indices made by CREATE INDEX with origin "c"; those made
                        // for UNIQUE or PRIMARY KEY constraints are skipped.
                        if (!ViewUtils.areEqual("c", indexListCursor.getString(originColumn))) {
                            continue;
                        }
                        String indexName = indexListCursor.getString(nameColumn);
                        boolean unique = indexListCursor.getInt(uniqueColumn) == 1;
                        ViewUtils.checkNotNullExpressionValue(indexName, "name");
                        // The index name is taken from the database itself and placed between
                        // backticks.
                        Cursor indexInfoCursor = db.query("PRAGMA index_xinfo(`" + indexName + "`)");
                        k1.d_2 index;
                        try {
                            int seqnoColumn = indexInfoCursor.getColumnIndex("seqno");
                            int cidColumn = indexInfoCursor.getColumnIndex("cid");
                            int columnNameColumn = indexInfoCursor.getColumnIndex("name");
                            int descColumn = indexInfoCursor.getColumnIndex("desc");
                            if (seqnoColumn == -1 || cidColumn == -1 || columnNameColumn == -1
                                    || descColumn == -1) {
                                index = null;
                            } else {
                                TreeMap columnsMap = new TreeMap();
                                TreeMap ordersMap = new TreeMap();
                                while (indexInfoCursor.moveToNext()) {
                                    // Rows with a negative cid do not name a table column and are
                                    // left out.
                                    if (indexInfoCursor.getInt(cidColumn) >= 0) {
                                        int seqno = indexInfoCursor.getInt(seqnoColumn);
                                        String columnName = indexInfoCursor.getString(columnNameColumn);
                                        // Both maps are keyed by seqno, so the lists come out in
                                        // index order. An index on (b DESC, a) gives rows seqno 0
                                        // "b" desc 1 and seqno 1 "a" desc 0, hence columns [b, a]
                                        // and orders [DESC, ASC].
                                        String order = indexInfoCursor.getInt(descColumn) > 0 ? "DESC" : "ASC";
                                        Integer key = seqno;
                                        ViewUtils.checkNotNullExpressionValue(columnName, "columnName");
                                        columnsMap.put(key, columnName);
                                        ordersMap.put(seqno, order);
                                    }
                                }
                                Collection columnValues = columnsMap.values();
                                ViewUtils.checkNotNullExpressionValue(columnValues, "columnsMap.values");
                                List columnList = ka.g_2.x0(columnValues);
                                Collection orderValues = ordersMap.values();
                                ViewUtils.checkNotNullExpressionValue(orderValues, "ordersMap.values");
                                List orderList = ka.g_2.x0(orderValues);
                                index = new k1.d_2(indexName, unique, columnList, orderList);
                            }
                        } catch (Throwable failure) {
                            AppUtils.closeFinally(indexInfoCursor, failure);
                            throw failure;
                        }
                        AppUtils.closeFinally(indexInfoCursor, null);
                        // One index that cannot be read makes the whole found set null and stops
                        // the loop.
                        if (index == null) {
                            foundIndices = null;
                            break;
                        }
                        foundIndices.add(index);
                    }
                    if (foundIndices != null) {
                        AppUtils.closeAndReturn(foundIndices);
                    }
                }
            } catch (Throwable failure) {
                AppUtils.closeFinally(indexListCursor, failure);
                throw failure;
            }
            AppUtils.closeFinally(indexListCursor, null);

            // The comparison covers columns, foreign keys and indices together.
            k1.e_2 found = new k1.e_2(foundColumns, foundForeignKeys, foundIndices);
            if (!expected.equals(found)) {
                // The failure message prints the expected schema and the found schema one after
                // the other, to show the difference.
                return new RoomOpenHelper.ValidationResult(false, "KasirCart(com.m23.ririnpulsapayment.models.entity.KasirCart).\n Expected:\n" + expected + "\n Found:\n" + found);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
        } catch (Throwable failure) {
            // Any failure, checked or not, leaves the method unwrapped.
            throw rethrowUnchecked(failure);
        }
    }

    public MultiTaskHelper(int kind, Serializable serializable) {
        this.kind = kind;
        this.data = serializable;
    }

    public MultiTaskHelper(Context context) {
        // The theme id comes from HistoryDetailBindingBase.d for 0, and the two-argument
        // constructor passes that id through d again.
        this(context, HistoryDetailBindingBase.d(context, 0));
    }

    public MultiTaskHelper(Context context, int themeResId) {
        // data gets DialogParams built on a context themed with the resolved id, while kind keeps
        // the id as the caller passed it; buildDialog hands kind to the dialog.
        this.data = new DialogParams(new ContextThemeWrapper(context, HistoryDetailBindingBase.d(context, themeResId)));
        this.kind = themeResId;
    }

    public final app.transform.TransformConfig buildConfig() {
        // Only valid when data holds a TransformMode, as after createDefault, which gives
        // TransformConfig(0, DEFAULT).
        return new app.transform.TransformConfig(this.kind, (app.transform.TransformMode) this.data);
    }

    public HistoryDetailBindingBase buildDialog() {
        // Every call creates a new dialog from the current DialogParams, so setters called before
        // it take effect and setters called after it only affect later dialogs.
        HistoryDetailBindingBase alertDialog = new HistoryDetailBindingBase(((DialogParams) this.data).a, this.kind);
        DialogParams dialogParams = (DialogParams) this.data;
        View view = dialogParams.e;
        AlertController alertController = alertDialog.q;
        // A custom title view replaces both the title text and the icon; the message is applied
        // either way.
        if (view != null) {
            alertController.C = view;
        } else {
            CharSequence title = dialogParams.d;
            if (title != null) {
                alertController.e_3 = title;
                TextView titleView = alertController.A;
                if (titleView != null) {
                    titleView.setText(title);
                }
            }
            Drawable drawable = dialogParams.c;
            if (drawable != null) {
                alertController.y = drawable;
                alertController.x = 0;
                ImageView imageView = alertController.z;
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                    alertController.z.setImageDrawable(drawable);
                }
            }
        }
        CharSequence message = dialogParams.f;
        if (message != null) {
            alertController.f = message;
            TextView messageView = alertController.B;
            if (messageView != null) {
                messageView.setText(message);
            }
        }
        CharSequence positiveText = dialogParams.g;
        if (positiveText != null) {
            // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE; a button is added
            // only when its text is set.
            alertController.e(-1, positiveText, dialogParams.h);
        }
        CharSequence negativeText = dialogParams.i;
        if (negativeText != null) {
            alertController.e(-2, negativeText, dialogParams.j);
        }
        // A list is built when item strings l or an adapter m is present; a given adapter takes
        // precedence over the strings.
        if (dialogParams.l != null || dialogParams.m != null) {
            AlertController$RecycleListView listView = (AlertController$RecycleListView)
                dialogParams.b.inflate(alertController.G, null);
            int itemLayout = dialogParams.p ? alertController.H : alertController.I;
            ListAdapter listAdapter = dialogParams.m;
            if (listAdapter == null) {
                listAdapter = new SimpleChoiceAdapter(dialogParams.a, itemLayout, dialogParams.l);
            }
            alertController.D = listAdapter;
            alertController.E = dialogParams.q;
            if (dialogParams.n != null) {
                listView.setOnItemClickListener(new ItemClickListener(dialogParams, 0, alertController));
            }
            if (dialogParams.p) {
                // 1 is ListView.CHOICE_MODE_SINGLE, set only when p asks for single choice.
                listView.setChoiceMode(1);
            }
            alertController.g = listView;
        }
        View customView = dialogParams.o;
        if (customView != null) {
            // The custom content view is set with i as 0 and j as false.
            alertController.h = customView;
            alertController.i = 0;
            alertController.j = false;
        }
        ((DialogParams) this.data).getClass();
        // These four settings are fixed: cancelable, canceled on outside touch, and no cancel or
        // dismiss listener, whatever the params hold.
        alertDialog.setCancelable(true);
        ((DialogParams) this.data).getClass();
        alertDialog.setCanceledOnTouchOutside(true);
        ((DialogParams) this.data).getClass();
        alertDialog.setOnCancelListener(null);
        ((DialogParams) this.data).getClass();
        alertDialog.setOnDismissListener(null);
        DialogInterface.OnKeyListener onKeyListener = ((DialogParams) this.data).k;
        // A key listener is set only when one was given.
        if (onKeyListener != null) {
            alertDialog.setOnKeyListener(onKeyListener);
        }
        return alertDialog;
    }

    public MultiTaskHelper setPositiveButton(DialogInterface.OnClickListener onClickListener) {
        DialogParams dialogParams = (DialogParams) this.data;
        // The label comes from the params' context resources, so data must be a DialogParams made
        // by a Context constructor.
        dialogParams.g = dialogParams.a.getText(R.string.ok);
        ((DialogParams) this.data).h = onClickListener;
        return this;
    }

    public MultiTaskHelper setCancelButton() {
        DialogParams dialogParams = (DialogParams) this.data;
        // No listener is set, so pressing this button runs no code of its own.
        dialogParams.i = dialogParams.a.getText(R.string.batal);
        ((DialogParams) this.data).j = null;
        return this;
    }

    public final void showDialog() {
        // Builds a new dialog on each call and shows it.
        buildDialog().show();
    }

    /**
     * Compresses the bitmap with data as the format and kind as the quality, from 0 to 100; after
     * initDefault's default case this is JPEG at 100.
     */
    @Override
    public final i2.f0_2 j(i2.f0_2 resource, f2.i_2 options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress((Bitmap.CompressFormat) this.data, this.kind, byteArrayOutputStream);
        // d is called on the resource only after its bitmap has been written to the stream; the
        // result wraps the bytes.
        resource.d();
        return new p2.a0_2(byteArrayOutputStream.toByteArray());
    }

    @Override
    public final Boolean onError(VolleyError volleyError) {
        // Returns false for every error.
        return Boolean.FALSE;
    }

    /**
     * Moves the bottom sheet held in data to the state stored in kind and returns true.
     */
    @Override
    public final boolean g(View view) {
        ((BottomSheetBehavior) this.data).setState(this.kind);
        return true;
    }

    @Override
    public final void onResponse(JSONObject json) {
        try {
            // Parsing runs on the calling thread; a failure here or below is handled by the catch
            // at the end.
            InboxResponse inboxResponse = new InboxResponse(json, ((app.ui2.InboxFragment) this.data).context);
            ArrayList items = inboxResponse.list;
            // The update is handed to runOnUiThread, which runs it at once on the UI thread and
            // posts it otherwise, so exceptions inside it are not caught here.
            ArrayList<ProdukListItem> noHeaderSection = InboxModel.getNoHeaderSection(items);
            ((Activity) ((app.ui2.InboxFragment) this.data).context).runOnUiThread(new DispatchRunnable(20, this, inboxResponse, noHeaderSection));
            // At least 18 items lead to a new scroll listener that can ask for the next page; a
            // shorter response adds none.
            if (items.size() >= 18) {
                if (((app.ui2.InboxFragment) this.data).emptyState != null) {
                    ((app.ui2.InboxFragment) this.data).emptyState.getClass();
                }
                app.ui2.InboxFragment inboxFragment = (app.ui2.InboxFragment) this.data;
                InboxEmptyStateHelper inboxEmptyStateHelper = new InboxEmptyStateHelper(this, inboxFragment.layoutManager, 0);
                // The page number kind is passed to the listener, and the fragment keeps it as
                // emptyState.
                inboxEmptyStateHelper.currentPage = this.kind;
                inboxFragment.emptyState = inboxEmptyStateHelper;
                ((app.ui2.InboxFragment) this.data).recyclerView.addOnScrollListener(inboxFragment.emptyState);
            }
        } catch (Exception e) {
            // Errors are reported under a fixed tag, and an AlertDialogBuilder is created with the
            // alert image and error strings.
            AppUtils.reportError(((app.ui2.InboxFragment) this.data).context, "MainInboxFragment getHistory()", e);
            new AlertDialogBuilder(((app.ui2.InboxFragment) this.data).context, R.drawable.alert_image, R.string.terjadi_kesalahan, R.string.request_exception);
        }
    }

    public MultiTaskHelper(int kind) {
        // kind is not stored; initDefault chooses both fields.
        initDefault(kind);
    }

    public MultiTaskHelper(int kind, Object data) {
        // Stores both values as given, so data may be of any type.
        initFields(kind, data);
    }

    public MultiTaskHelper(int kind, blocks.EcBlock item) {
        // Wraps the single item in a one-element array, so code reading data sees the same array
        // form as in the two-item constructor.
        this.kind = kind;
        this.data = new blocks.EcBlock[]{item};
    }

    public MultiTaskHelper(blocks.EcBlock first, blocks.EcBlock second) {
        // Two items always get kind 62.
        this.kind = 62;
        this.data = new blocks.EcBlock[]{first, second};
    }

    public static MultiTaskHelper createDefault() {
        // Goes through initDefault case 5, so the result holds kind 0 and TransformMode.DEFAULT,
        // ready for buildConfig.
        return new MultiTaskHelper(5);
    }

    public MultiTaskHelper(DatabaseController_Impl databaseController) {
        // kind is set to 5 here; the static validateKasirCart reads neither field.
        this.data = databaseController;
        this.kind = 5;
    }
}
