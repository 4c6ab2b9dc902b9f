/*
 * Pager adapter backed by two parallel lists, one of fragments and one of tab titles. addFragment
 * appends to both so index i of each list always describes the same page; b, c and f read those
 * lists by position.
 */
package app.adapters;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.q0_2;
import androidx.fragment.app.s;

import java.util.ArrayList;

public final class FragmentListPagerAdapter extends q0_2 {
    /**
     * Public and mutable, so adding to fragments or titles directly, without addFragment, breaks
     * the pairing between the two lists.
     */
    public final ArrayList<s> fragments;
    public final ArrayList<String> titles;

    public FragmentListPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
    }

    @Override
    public int b() {
        return fragments.size();
    }

    @Override
    public CharSequence c(int position) {
        // Positions past the end of titles throw IndexOutOfBoundsException from ArrayList.get.
        return titles.get(position);
    }

    @Override
    public s f(int position) {
        return fragments.get(position);
    }

    /**
     * Appending to both lists in the same call is what keeps a fragment and its title at the same
     * index.
     */
    public void addFragment(s fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }
}
