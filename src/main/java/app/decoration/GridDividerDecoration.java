/*
 * Reserves space on the right and bottom of each grid item equal to a divider drawable's intrinsic
 * size, then draws that drawable into the space. It draws a line under each child and a vertical
 * line to the right of each child that does not reach the last column. In this class the spacing
 * fields are read only by getGridOffsets, which computes even column gaps from the adapter
 * position and plays no part in the divider path.
 */
package app.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.hk.seldeno.R;

public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    Drawable divider;

    int spacing = 0;
    int edgeSpacing = 0;
    boolean includeEdge = false;

    public GridDividerDecoration(Context context, int spacing, int edgeSpacing, boolean includeEdge) {
        this.spacing = spacing;
        this.edgeSpacing = edgeSpacing;
        this.includeEdge = includeEdge;
        divider = context.getResources().getDrawable(R.drawable.general_item_divider);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Other layout managers get no offsets, leaving outRect as super set it.
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            // 添加分隔线
            outRect.set(0, 0, divider.getIntrinsicWidth(), divider.getIntrinsicHeight());
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            // 绘制分隔线
            int left = parent.getPaddingLeft();
            // Horizontal lines span the parent's whole content width, not just the child's, so the
            // items in one row all draw over the same band.
            int right = parent.getWidth() - parent.getPaddingRight();

            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                // Starts at the outer edge of the child's bottom margin, which puts it in the
                // bottom offset reserved by getItemOffsets.
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);

                // 画列竖线
                GridLayoutManager.LayoutParams gridParams = (GridLayoutManager.LayoutParams) params;
                // The last span an item covers is spanIndex + spanSize - 1. With 3 spans, an item
                // at index 2 with size 1 gives 3, which is not below 3, so the rightmost item gets
                // no vertical line.
                if (gridParams.getSpanIndex() + gridParams.getSpanSize()
                        < ((GridLayoutManager) parent.getLayoutManager()).getSpanCount()) {
                    int lineLeft = child.getRight();
                    int lineRight = lineLeft + divider.getIntrinsicWidth();
                    top = child.getTop() + params.topMargin;
                    bottom = child.getBottom() + params.bottomMargin;
                    divider.setBounds(lineLeft, top, lineRight, bottom);
                    divider.draw(c);
                }
            }
        }
    }

    /**
     * Example with spacing 12 and 3 spans: with includeEdge, columns 0, 1 and 2 get left/right
     * 12/4, 8/8 and 4/12; without it they get 0/8, 4/4 and 8/0. Either way, the facing sides of
     * neighbours add up to 12, so every gap is equal. The column is position % spanCount, which
     * assumes each item spans one column. A horizontal grid leaves outRect untouched.
     */
    void getGridOffsets(Rect outRect, View view, RecyclerView parent) {
        GridLayoutManager manager = (GridLayoutManager)parent.getLayoutManager();

        //获取列表项位置
        int position = parent.getChildAdapterPosition(view);
        //获取列数
        int spanCount = manager.getSpanCount();
        //计算所在列位置
        int column = position % spanCount;

        //根据列表项排列方向分别处理
        if(manager.getOrientation() == OrientationHelper.VERTICAL) {
            //需要在四周都留出空间
            if(includeEdge) {
                outRect.left = spacing * (spanCount - column) / spanCount;
                outRect.right = spacing * (column + 1) / spanCount;
                // Only the first row gets a top edge, while every item gets a bottom one, so rows
                // are separated by edgeSpacing once.
                if(position < spanCount) {
                    // top edge
                    outRect.top = edgeSpacing;
                }
                // item bottom
                outRect.bottom = edgeSpacing;
            }
            //只在列之间留出空间
            else {
                //item left
                outRect.left = spacing * column / spanCount;
                //item right
                outRect.right = spacing * (spanCount - 1 - column) / spanCount;
                // Rows after the first get a top gap, so there is space only between rows.
                if(position >= spanCount) {
                    //item top
                    outRect.top = edgeSpacing;
                }
            }
        }
    }
}
