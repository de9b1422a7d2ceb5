/*
 * Shows three follow lists in a pager with a tab strip: two ConcernActivityFragment pages and one
 * ConcernVendorFragment, each told its store type through its arguments. The adapter hands out the
 * same fragment instances for each position, and the switch listener gets this activity so it can
 * move between the first two pages.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.astuetz.PagerSlidingTabStrip;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.ConcernActivityFragment;
import com.hk.seldeno.ui.fragment.ConcernVendorFragment;
import com.hk.seldeno.ui.views.AggViewPager;
import com.hk.seldeno.ui.views.SwitchButton;

/**
 * My favourites: the followed mall goods on the first page, the followed vendors on the second,
 * the followed local activities on the third (store_type 2 the mall's, 1 the local ones).
 */
public class MyFavoritesListActivity extends BaseActivity {

    AggViewPager mViewPager;
    PagerSlidingTabStrip mPagerTabStrip;

    Unbinder unbinder;
    /**
     * Built when the activity is constructed, so every fragment has its arguments before it is
     * added.
     */
    final Fragment[] fragments = {withStoreType(new ConcernActivityFragment(), 2),
            withStoreType(new ConcernVendorFragment(), 2), withStoreType(new ConcernActivityFragment(), 1)};
    /**
     * Titles follow the order of fragments.
     */
    static final int[] TITLES = {R.string.favorite_product, R.string.favorite_vendor, R.string.favorite_activity};

    static Fragment withStoreType(Fragment fragment, int storeType) {
        // A new Bundle replaces any earlier arguments, so store_type is the only one. setArguments
        // has to come before the fragment is attached.
        Bundle args = new Bundle();
        args.putInt("store_type", storeType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_favorites_list);
        unbinder = new MyFavoritesListActivityBinding<>(this, Finder.ACTIVITY, this);
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TITLES[position]);
            }
        });
        mPagerTabStrip.setViewPager(mViewPager);
        ((SwitchButton) findViewById(R.id.switch_tab)).setSwitchListener(new FavoritesSwitchListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    void selectProductTab() {
        // Positions follow fragments: 0 is the mall goods page and 1 the vendors page.
        mViewPager.setCurrentItem(0);
    }

    void selectVendorTab() {
        mViewPager.setCurrentItem(1);
    }
}
