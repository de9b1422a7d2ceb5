/*
 * Binds the distribution screen. Ten views are looked up into activity fields, and three of them
 * (the navigation right text, the money-sort row and the time-sort row) also get debounced
 * listeners that call goStatistics, moneySort and timeSort. Each clickable view is also kept in a
 * private field, because unbind sets the activity fields to null before it removes the listeners.
 * All lookups are required, so construction fails if the layout is missing any id, and unbind may
 * be called only once.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;

import butterknife.internal.Finder;

public class MyDistributionActivityBinding<T extends MyDistributionActivity> implements Unbinder {

    protected T target;

    private View navRightView;

    private View moneySortView;

    private View timeSortView;

    public MyDistributionActivityBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.headView = finder.findRequiredView(source, R.id.head, "field 'headView'");
        target.navigation_title = finder.findRequiredViewAsType(source, R.id.navigation_title, "field 'navigation_title'", TextView.class);
        // A view that is both a field and a click target is found once as a plain View and then
        // cast, so one lookup serves both uses. The description string names both uses for the
        // finder's error message.
        view = finder.findRequiredView(source, R.id.nav_right_tv, "field 'nav_right_tv' and method 'goStatistics'");
        // castView fails if the view found under nav_right_tv is not a TextView.
        target.nav_right_tv = finder.castView(view, R.id.nav_right_tv, "field 'nav_right_tv'", TextView.class);
        navRightView = view;
        view.setOnClickListener(new DistributionStatisticsClickListener2(this, target));
        target.distribution_money_txt = finder.findRequiredViewAsType(source, R.id.distribution_money_txt, "field 'distribution_money_txt'", TextView.class);
        view = finder.findRequiredView(source, R.id.yong_money_lay, "field 'yong_money_lay' and method 'moneySort'");
        // yong_money_lay must be a LinearLayout in the layout, or this cast fails during
        // construction.
        target.yong_money_lay = finder.castView(view, R.id.yong_money_lay, "field 'yong_money_lay'", LinearLayout.class);
        moneySortView = view;
        view.setOnClickListener(new DistributionMoneySortClickListener(this, target));
        target.yong_money_txt = finder.findRequiredViewAsType(source, R.id.yong_money_txt, "field 'yong_money_txt'", TextView.class);
        target.yong_money_iv = finder.findRequiredViewAsType(source, R.id.yong_money_iv, "field 'yong_money_iv'", ImageView.class);
        // The shared local view is reassigned for each clickable row, so each row is copied to its
        // own field before the next lookup overwrites it.
        view = finder.findRequiredView(source, R.id.time_lay, "field 'time_lay' and method 'timeSort'");
        target.time_lay = finder.castView(view, R.id.time_lay, "field 'time_lay'", LinearLayout.class);
        timeSortView = view;
        view.setOnClickListener(new DistributionTimeSortClickListener(this, target));
        target.time_txt = finder.findRequiredViewAsType(source, R.id.time_txt, "field 'time_txt'", TextView.class);
        target.time_iv = finder.findRequiredViewAsType(source, R.id.time_iv, "field 'time_iv'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run, so a second call throws instead of writing
        // fields on a cleared binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.headView = null;
        target.navigation_title = null;
        target.nav_right_tv = null;
        target.distribution_money_txt = null;
        target.yong_money_lay = null;
        target.yong_money_txt = null;
        target.yong_money_iv = null;
        target.time_lay = null;
        target.time_txt = null;
        target.time_iv = null;

        // The listeners are removed through the private copies, because the matching activity
        // fields were already set to null above.
        navRightView.setOnClickListener(null);
        navRightView = null;
        moneySortView.setOnClickListener(null);
        moneySortView = null;
        timeSortView.setOnClickListener(null);
        timeSortView = null;

        // target is cleared last, which marks the binding as unbound for the check at the top.
        this.target = null;
    }
}
