package com.hk.seldeno.ui.layoutmanager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 设置RecyclerView的height。
 */
public class ItemHeightLinearLayoutManager extends LinearLayoutManager {

    public ItemHeightLinearLayoutManager(Context context) {
        super(context);
    }

    public ItemHeightLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        // Measures only the first child and sizes the whole RecyclerView from it. When there is no
        // first view, the default measurement is used.
        View view = state.getItemCount() > 0 ? recycler.getViewForPosition(0) : null;
        if(view != null){
            measureChild(view, widthSpec, heightSpec);
            int mWidth = View.MeasureSpec.getSize(widthSpec); //取出RecycleView的宽
            int mHeight = view.getMeasuredHeight(); //计算出Item高度
            // The width is the spec size and the height is one item's height. With a 1080 px spec
            // and a 120 px item, the result is 1080 x 120.
            setMeasuredDimension(mWidth, mHeight); //根据计算结果，确定RecycleView的宽和高
        } else {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
        }
    }
}
