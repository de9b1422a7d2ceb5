/*
 * Opens the topic detail screen when a year-buy special is tapped. It passes the special's title,
 * id and type as extras, using the same id and type keys that YearBuyDetailFragment reads from its
 * arguments.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.hk.seldeno.entity.YearBuyEntity;
import com.hk.seldeno.ui.activity.YearBuyTopicsDetailActivity;

class YearBuySpecialClickListener implements View.OnClickListener {
    final YearBuyFragment fragment;
    final YearBuyEntity.DataBean.ClassYearSpecialBean bean;

    YearBuySpecialClickListener(YearBuyFragment fragment, YearBuyEntity.DataBean.ClassYearSpecialBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // bean.type is a String parsed to int here, so a null or non-numeric type throws
        // NumberFormatException when the user taps.
        fragment.startActivity(
                new Intent(fragment.getContext(), YearBuyTopicsDetailActivity.class)
                        .putExtra("EXTRA_SUBJECT_NAME", bean.title)
                        .putExtra(YearBuyDetailFragment.SUBJECT_ID_KEY, bean.id)
                        .putExtra(YearBuyDetailFragment.SUBJECT_TYPE_KEY,
                                Integer.parseInt(bean.type)));
    }
}
