package androidx.fragment.app;

/**
 * Stand-in for FragmentPagerAdapter under the shrunk name the app's pager adapters extend:
 * b() = getCount, c(position) = getPageTitle, f(position) = getItem.
 */
public abstract class q0_2 extends FragmentPagerAdapter {

    public q0_2(FragmentManager manager) {
        super(manager);
    }

    public abstract int b();

    public abstract s f(int position);

    public CharSequence c(int position) {
        return null;
    }

    @Override
    public final int getCount() {
        return b();
    }

    @Override
    public final Fragment getItem(int position) {
        return f(position);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return c(position);
    }
}
