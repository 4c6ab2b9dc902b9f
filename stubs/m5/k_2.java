package m5;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Stand-in for Material's BottomNavigationView as its menu callback (merged into
 * app.core2.DelegatingAdapter.l, with the app's fragment switch inlined) reads it: p = the
 * item-selected listener, q = a static flag of the view. The served BottomNavigationView keeps both
 * private and calls the listener itself; app.callback.CallbackDispatcher builds one of these holding
 * itself to run that fragment switch when an item is selected.
 */
public class k_2 {
    public static int q;
    public BottomNavigationView.OnNavigationItemSelectedListener p;
}
