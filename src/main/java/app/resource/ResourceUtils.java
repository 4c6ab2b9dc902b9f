package app.resource;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.widgets.edittext.TujuanTransaksiEditText;

/**
 * Sets up the destination-number input of the transaction screens from their menu.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    /**
     * The input takes the menu's input type (an android.text.InputType value, such as
     * TYPE_CLASS_PHONE); 0 keeps the one the layout declares.
     */
    public static void applyMenuInput(KategoriMenuModel menu, TextInputLayout layout) {
        EditText editText = layout.getEditText();
        if (editText != null && menu.getInput_type() != 0) {
            editText.setInputType(menu.getInput_type());
        }
    }

    /**
     * Links the destination field to the TextInputLayout around it, which the saved-numbers picker
     * is opened from (PickItemState).
     */
    public static void setupTujuanInput(TujuanTransaksiEditText editText) {
        editText.inputLayout = editText.findInputLayout();
    }
}
