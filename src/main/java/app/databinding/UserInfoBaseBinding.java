/*
 * Abstract base for a user info binding that passes 0, the root and the binding component to h_2,
 * and keeps name and point text views and a UserModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.h_2;

import com.m23.ririnpulsapayment.models.objects.UserModel;

public abstract class UserInfoBaseBinding extends h_2 {
    public UserModel user;

    public static final int NONE = 0x0;

    public UserInfoBaseBinding(Object _bindingComponent, View _root, TextView nameTextView, TextView pointTextView) {
        super(0, _root, _bindingComponent);
        this.nameTextView = nameTextView;
        this.pointTextView = pointTextView;

    }

    public final TextView nameTextView;
    public final TextView pointTextView;

}
