/*
 * Builds an Intent for YearBuyTopicsDetailActivity from the subject bean's class_name title, id
 * and type, under the EXTRA_SUBJECT_NAME, EXTRA_SUBJECT_ID and EXTRA_SUBJECT_TYPE keys, and starts
 * it with the given context.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.hk.seldeno.entity.YearBuyEntity;
import com.hk.seldeno.ui.activity.YearBuyTopicsDetailActivity;

/** Opens the topic detail page of the clicked year-buy subject. */
class YearBuySubjectClickListener implements View.OnClickListener {

    final YearBuyAdapter adapter;
    final Context context;
    final YearBuyEntity.DataBean.HomeBean bean;


    YearBuySubjectClickListener(YearBuyAdapter adapter, Context context, YearBuyEntity.DataBean.HomeBean bean) {
        this.adapter = adapter;
        this.context = context;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The values are read when the view is clicked, not when the listener is built; a null
        // class_name throws here.
        Intent intent = new Intent(context, YearBuyTopicsDetailActivity.class)
                .putExtra("EXTRA_SUBJECT_NAME", bean.class_name.title)
                .putExtra("EXTRA_SUBJECT_ID", bean.class_name.id)
                .putExtra("EXTRA_SUBJECT_TYPE",bean.class_name.type);
        context.startActivity(intent);
    }
}
