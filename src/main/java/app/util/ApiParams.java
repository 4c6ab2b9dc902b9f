package app.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;

/**
 * Small helpers shared by the screens and requests: the data maps sent with a command, the text of
 * an input field, and the layout manager of a list.
 */
public final class ApiParams {

    private ApiParams() {
    }

    // ---- data maps of a command ----

    /** A map holding one key and its value. */
    public static HashMap<String, String> of(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /** A map holding two keys and their values; more can be put afterwards. */
    public static HashMap<String, String> of(String key1, String value1, String key2, String value2) {
        HashMap<String, String> map = of(key1, value1);
        map.put(key2, value2);
        return map;
    }

    public static HashMap<String, String> singleMap(String key, String value) {
        return of(key, value);
    }

    public static HashMap<String, String> pairMap(String key1, String value1, String key2, String value2) {
        return of(key1, value1, key2, value2);
    }

    public static HashMap<String, String> ofPairs(String key1, String value1, String key2, String value2) {
        return of(key1, value1, key2, value2);
    }

    // ---- strings ----

    /** Appends both parts to the builder and returns its text, e.g. ("12", "3") gives "123". */
    public static String append(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String concat(String first, String second) {
        return append(new StringBuilder(), first, second);
    }

    // ---- input fields ----

    /** The text of the field's EditText ("null" when it holds no Editable). */
    public static String getText(TextInputLayout layout) {
        return String.valueOf(layout.getEditText().getText());
    }

    public static String text(TextInputLayout layout) {
        return getText(layout);
    }

    public static String textOf(TextInputLayout layout) {
        return getText(layout);
    }

    public static String inputText(TextInputLayout layout) {
        return getText(layout);
    }

    public static String getInputText(TextInputLayout layout) {
        return getText(layout);
    }

    /** The text of the field as the view model keeps it: null when the field has no EditText. */
    public static String parseInputValue(TextInputLayout layout) {
        if (layout.getEditText() == null) {
            return null;
        }
        return getText(layout);
    }

    /** The number of characters in the field. */
    public static int textLength(TextInputLayout layout) {
        return layout.getEditText().getText().length();
    }

    public static int getLength(TextInputLayout layout) {
        return textLength(layout);
    }

    public static int getTextLength(TextInputLayout layout) {
        return textLength(layout);
    }

    public static int countDigits(TextInputLayout layout) {
        return textLength(layout);
    }

    // ---- lists ----

    /**
     * Gives the list a linear layout manager; orientation 0 is horizontal and 1 vertical
     * (RecyclerView.HORIZONTAL and VERTICAL).
     */
    public static void setupRecycler(int orientation, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, false));
    }

    public static void applyLayout(int orientation, RecyclerView recyclerView) {
        setupRecycler(orientation, recyclerView);
    }

    public static void applyLayoutManager(int orientation, RecyclerView recyclerView) {
        setupRecycler(orientation, recyclerView);
    }

    public static void setupLayoutManager(int orientation, RecyclerView recyclerView) {
        setupRecycler(orientation, recyclerView);
    }

    public static void setGridLayout(int orientation, RecyclerView recyclerView) {
        setupRecycler(orientation, recyclerView);
    }

    public static void setLinearLayout(int orientation, RecyclerView recyclerView) {
        setupRecycler(orientation, recyclerView);
    }

    public static void setColumns(int orientation, RecyclerView recyclerView) {
        setupRecycler(orientation, recyclerView);
    }

    public static void setupList(int orientation, RecyclerView recyclerView) {
        setupRecycler(orientation, recyclerView);
    }

    public static void configure(int orientation, RecyclerView recyclerView) {
        setupRecycler(orientation, recyclerView);
    }
}
