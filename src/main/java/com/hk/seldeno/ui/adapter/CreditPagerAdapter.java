/*
 * Feeds a fragment-state pager from a list of fragments and builds each tab's view from a parallel
 * list of titles. The page count comes only from the fragment list. Page titles and both tab views
 * read the title list at the same position, so the title list must hold at least as many entries
 * as the fragment list or an index exception follows. Methods a and b differ only in the layout
 * they inflate, and both refill the title and subtitle text on every call.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.astuetz.CustomPagerSlidingTabStrip;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.CreditTabTitle;

import java.util.List;

public class CreditPagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter implements CustomPagerSlidingTabStrip.a_2 {

    public CreditPagerAdapter(android.support.v4.app.FragmentManager fm, Context context, List<? extends Fragment> fragments, List<CreditTabTitle> titles) {
        super(fm);
        this.context = context;
        this.fragments = fragments;
        this.titles = titles;
        this.inflater = LayoutInflater.from(this.context);
    }

    private Context context;
    List<? extends Fragment> fragments;
    List<CreditTabTitle> titles = null;
    protected LayoutInflater inflater;

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position).getTitle();
    }

    @Override
    public View a(int position, View convertView) {
        if (convertView == null) {
            // A view that is passed in is reused as is, so only a null view is inflated and later
            // calls just refresh the two text fields.
            convertView = inflater.inflate(R.layout.tab_credit_income_select, null);
        }

        TextView title_txt = (TextView) com.astuetz.ViewHolder.get(convertView, R.id.tab_title_txt);
        TextView subtitle_txt = (TextView) com.astuetz.ViewHolder.get(convertView, R.id.tab_subtitle_txt);

        title_txt.setText(titles.get(position).getTitle());
        subtitle_txt.setText(titles.get(position).getSubTitle());
        return convertView;
    }

    @Override
    public View b(int position, View convertView) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.tab_credit_income_disselect, null);
        }

        TextView title_txt = (TextView) com.astuetz.ViewHolder.get(convertView, R.id.tab_title_txt);
        TextView subtitle_txt = (TextView) com.astuetz.ViewHolder.get(convertView, R.id.tab_subtitle_txt);

        title_txt.setText(titles.get(position).getTitle());
        subtitle_txt.setText(titles.get(position).getSubTitle());

        return convertView;
    }
}
