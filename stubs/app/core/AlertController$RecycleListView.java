package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * Stand-in for appcompat's AlertController.RecycleListView (its outer class is package-private in
 * the served appcompat), the list view of the alert dialog's item list that MultiTaskHelper's
 * merged AlertController code inflates (appcompat internals no job reaches).
 */
public class AlertController$RecycleListView extends ListView {
    public AlertController$RecycleListView(Context context) {
        super(context);
    }

    public AlertController$RecycleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
