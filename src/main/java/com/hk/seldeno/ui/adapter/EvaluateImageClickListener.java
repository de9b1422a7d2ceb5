/*
 * Opens an image pager when one thumbnail of an evaluation is tapped. It passes the tapped index
 * and all of that evaluation's image URLs to the adapter.
 */
package com.hk.seldeno.ui.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.hk.seldeno.entity.EvaluateListEntity;

class EvaluateImageClickListener implements AdapterView.OnItemClickListener {
    final EvaluateListAdapter adapter;
    final EvaluateListEntity.DataBean.EvaluateListBean bean;

    EvaluateImageClickListener(EvaluateListAdapter adapter, EvaluateListEntity.DataBean.EvaluateListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The array has exactly the list's size, so toArray fills it and returns that same array.
        String[] imageArray = new String[bean.images.size()];
        String[] imageUrls = bean.images.toArray(imageArray);
        adapter.startImagePager(view.getContext(), position, imageUrls);
    }
}
