/*
 * Supplies a fixed list of fragments to a ViewPager, with optional tab titles taken by position
 * from a parallel array.
 */
package app.message;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentTabsAdapter extends FragmentPagerAdapter {
    List<? extends Fragment> fragments;
    String[] titles = null;

    public FragmentTabsAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public FragmentTabsAdapter(FragmentManager fm, List<? extends Fragment> fragments, String[] titles) {
		super(fm);
		this.fragments = fragments;
        this.titles = titles;
	}

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

	@Override
	public CharSequence getPageTitle(int position) {
		// Without titles, the superclass title is used. With titles, the array needs at least one
		// entry per fragment, or this index throws.
		return titles != null ? titles[position]: super.getPageTitle(position);
	}
}
