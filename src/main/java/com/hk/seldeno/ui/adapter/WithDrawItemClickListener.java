/*
 * Opens the withdrawal detail screen for one record. It starts WithDrawDetailActivity from the
 * adapter's context and passes the record as the "extra_entity" extra.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.hk.seldeno.entity.WithDrawListInfo;
import com.hk.seldeno.ui.activity.WithDrawDetailActivity;

class WithDrawItemClickListener implements View.OnClickListener {
    final WithDrawListAdapter adapter;
    final WithDrawListInfo.DataEntity entity;

    WithDrawItemClickListener(WithDrawListAdapter adapter, WithDrawListInfo.DataEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        Context context = adapter.context;
        Intent intent=new Intent(context,WithDrawDetailActivity.class);
        // The entity must be storable in an Intent extra, which the putExtra overload chosen here
        // requires.
        intent.putExtra("extra_entity", entity);
        context.startActivity(intent);
    }

}
