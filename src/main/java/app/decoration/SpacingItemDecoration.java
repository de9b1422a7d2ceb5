/*
 * Pads RecyclerView items so that gaps come out even, picking a method for linear lists, grids or
 * staggered grids by layout manager type; each method writes outRect. In all three, spacing is the
 * horizontal gap and edgeSpacing the vertical gap, whichever way the list scrolls. With
 * includeEdge the outer ends along the scroll direction are padded too; without it they are not.
 * Reverse layouts mirror which side gets the gap, because adapter position 0 then sits at the
 * bottom or right.
 */
package app.decoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    int spacing = 0;
    int edgeSpacing = 0;
    boolean includeEdge = false;

    public SpacingItemDecoration(int spacing, int edgeSpacing, boolean includeEdge) {
        this.spacing = spacing;
        this.edgeSpacing = edgeSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // GridLayoutManager extends LinearLayoutManager, so the grid test must come before the
        // linear one, or grids would get the linear rules. Any other manager leaves outRect as
        // super set it.
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            getGridOffsets(outRect, view, parent);
        } else if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            getStaggeredOffsets(outRect, view, parent);
        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            getLinearOffsets(outRect, view, parent);
        }
    }

    /**
     * position is the adapter position, so 0 is the first data item however the list is drawn.
     */
    private void getLinearOffsets(Rect outRect, View view, RecyclerView paretnt) {
        //获取 LinearLayoutManager 对象，可以获取列表项的排列方向，列为空间，是否使用了 reverseLayout
        LinearLayoutManager layoutManager = (LinearLayoutManager)paretnt.getLayoutManager();
        //获取列表项位置
        int position = paretnt.getChildAdapterPosition(view);

        //根据列表项排列方向分别处理
        if(layoutManager.getOrientation() == OrientationHelper.VERTICAL) {
            //需要在四周都留出空间
            if(includeEdge) {
                //左右方向间距为spacing
                outRect.left = spacing;
                outRect.right = spacing;
                //如果列表项的排列方向是反向或者reverseLayout，那么留出底部空间
                if(layoutManager.getReverseLayout()) {
                    if(position == 0) {
                        outRect.bottom = edgeSpacing;
                    }
                    //留出列表项布局方向的空间
                    outRect.top = edgeSpacing;
                }
                //正向排列
                else {
                    if(position == 0) {
                        outRect.top = edgeSpacing;
                    }
                    // Each item's bottom gap is also the space before the next item, so rows are
                    // separated once.
                    outRect.bottom = edgeSpacing;
                }
            }
            //只有列与列之间留出空间
            else {
                // Left and right padding is kept even when includeEdge is off.
                outRect.left = spacing;
                outRect.right = spacing;
                //如果列表项的排列方向是反向或者reverseLayout
                if(layoutManager.getReverseLayout()) {
                    // Only items after the first get a gap, on the side facing the previous item,
                    // so neither end of the list is padded.
                    if(position > 0) {
                        outRect.bottom = edgeSpacing;
                    }
                }
                //正向排列
                else {
                    if(position > 0) {
                        outRect.top = edgeSpacing;
                    }
                }
            }
        }
        //水平方向排列
        else if(layoutManager.getOrientation() == OrientationHelper.HORIZONTAL) {
            //需要在四周都留出空间
            if(includeEdge) {
                // Horizontal lists mirror the vertical rules: edgeSpacing pads top and bottom, and
                // spacing separates the items from left to right.
                outRect.top = edgeSpacing;
                outRect.bottom = edgeSpacing;
                //如果列表项的排列方向是反向或者reverseLayout，那么留出右侧空间
                if(layoutManager.getReverseLayout()) {
                    if(position == 0) {
                        outRect.right = spacing;
                    }
                    //留出列表项布局方向的空间
                    outRect.left = spacing;
                }
                //正向排列
                else {
                    if(position == 0) {
                        outRect.left = spacing;
                    }
                    outRect.right = spacing;
                }
            }
            //只有列与列之间留出空间
            else {
                outRect.top = edgeSpacing;
                outRect.bottom = edgeSpacing;
                //如果列表项的排列方向是反向或者reverseLayout
                if(layoutManager.getReverseLayout()) {
                    // In a reversed horizontal list the previous item lies to the right.
                    if(position > 0) {
                        outRect.right = spacing;
                    }
                }
                //正向排列
                else {
                    if(position > 0) {
                        outRect.left = spacing;
                    }
                }
            }
        }
    }

    /**
     * column is position % spanCount, which assumes each item takes one span; a view being removed
     * can report RecyclerView.NO_POSITION (-1), and Java's % then gives -1. Example with spacing 9
     * and 3 spans: with includeEdge, left/right is 9/3, 6/6 and 3/9; without it, 0/6, 3/3 and 6/0.
     * Neighbouring sides always sum to 9.
     */
    private void getGridOffsets(Rect outRect, View view, RecyclerView parent) {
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

                //如果列表项的排列方向是反向或者reverseLayout，那么留出底部空间
                if(manager.getReverseLayout()) {
                    // position < spanCount marks the first row; in reverse layout that row sits at
                    // the bottom and takes the bottom edge.
                    if(position < spanCount) {
                        // item bottom
                        outRect.bottom = edgeSpacing;
                    }
                    // item top
                    outRect.top = edgeSpacing;
                }
                else {
                    if(position < spanCount) {
                        // item top
                        outRect.top = edgeSpacing;
                    }
                    // item bottom
                    outRect.bottom = edgeSpacing;
                }
            }
            //只在列之间留出空间
            else {
                //item left
                outRect.left = spacing * column / spanCount;
                //item right
                outRect.right = spacing * (spanCount - 1 - column) / spanCount;

                // Without edges, rows after the first get edgeSpacing only on the side facing the
                // previous row.
                if (manager.getReverseLayout()) {
                    if (position >= spanCount) {
                        //item bottom
                        outRect.bottom = edgeSpacing;
                    }
                }
                else {
                    if (position >= spanCount) {
                        //item top
                        outRect.top = edgeSpacing;
                    }
                }
            }
        } else if(manager.getOrientation() == OrientationHelper.HORIZONTAL) {
            // Horizontal grids stack their spans as rows, so column is really the row index, and
            // edgeSpacing is split top and bottom the way spacing is split left and right for
            // vertical grids. With edgeSpacing 9 and 3 rows, top/bottom is 9/3, 6/6 and 3/9.
            if (includeEdge) {
                outRect.top = edgeSpacing * (spanCount - column) / spanCount;
                outRect.bottom = edgeSpacing * (column + 1) / spanCount;

                if (manager.getReverseLayout()) {
                    if (position < spanCount) {
                        outRect.right = spacing;
                    }
                    outRect.left = spacing;
                }
                else {
                    // position < spanCount marks the first column of the scroll, which gets the
                    // left edge.
                    if (position < spanCount) {
                        outRect.left = spacing;
                    }
                    outRect.right = spacing;
                }
            }
            else {
                // With edgeSpacing 9 and 3 rows, top/bottom is 0/6, 3/3 and 6/0.
                outRect.top = edgeSpacing * column / spanCount;
                outRect.bottom = edgeSpacing * (spanCount - 1 - column) / spanCount;

                if (manager.getReverseLayout()) {
                    if (position >= spanCount) {
                        outRect.right = spacing;
                    }
                }
                else {
                    if (position >= spanCount) {
                        outRect.left = spacing;
                    }
                }
            }
        }
    }

    /**
     * A staggered grid puts each item in whatever span has room, so the column is read from the
     * item's own layout params instead of position % spanCount. The first-row test still uses
     * position < spanCount.
     */
    private void getStaggeredOffsets(Rect outRect, View view, RecyclerView parent) {
        StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager)parent.getLayoutManager();

        int column = ((StaggeredGridLayoutManager.LayoutParams)view.getLayoutParams()).getSpanIndex();
        //获取列表项位置
        int position = parent.getChildAdapterPosition(view);
        //获取列数
        int spanCount = manager.getSpanCount();

        // Vertical staggered grids follow the same rules as vertical grids, using this column.
        if (manager.getOrientation() == OrientationHelper.VERTICAL) {
            if(includeEdge) {
                outRect.left = spacing * (spanCount - column) / spanCount;
                outRect.right = spacing * (column + 1) / spanCount;

                if(manager.getReverseLayout()) {
                    if(position < spanCount) {
                        // item bottom
                        outRect.bottom = edgeSpacing;
                    }
                    // item top
                    outRect.top = edgeSpacing;
                }
                else {
                    if(position < spanCount) {
                        // item top
                        outRect.top = edgeSpacing;
                    }
                    // item bottom
                    outRect.bottom = edgeSpacing;
                }
            }
            else {
                outRect.left = spacing * column / spanCount;
                outRect.right = spacing * (spanCount - 1 - column) / spanCount;

                if (manager.getReverseLayout()) {
                    if (position >= spanCount) {
                        //item bottom
                        outRect.bottom = edgeSpacing;
                    }
                }
                else {
                    if (position >= spanCount) {
                        //item top
                        outRect.top = edgeSpacing;
                    }
                }
            }
        } else if (manager.getOrientation() == OrientationHelper.HORIZONTAL) {
            // edge spacing is switched off for horizontal staggered layouts
            includeEdge = false;
            // The assignment above writes the field, so after the first horizontal staggered item
            // this instance uses the non-edge rules for every layout manager.
            if (includeEdge) {
                outRect.top = edgeSpacing * (spanCount - column) / spanCount;
                outRect.bottom = edgeSpacing * (column + 1) / spanCount;

                if (manager.getReverseLayout()) {
                    if (position < spanCount) {
                        outRect.right = spacing;
                    }
                    outRect.left = spacing;
                } else {
                    if (position < spanCount) {
                        outRect.left = spacing;
                    }
                    outRect.right = spacing;
                }
            }
            else {
                outRect.top = edgeSpacing * column / spanCount;
                outRect.bottom = edgeSpacing * (spanCount - 1 - column) / spanCount;

                if (manager.getReverseLayout()) {
                    // In a reversed horizontal layout the previous column lies to the right.
                    if (position >= spanCount) {
                        outRect.right = spacing;
                    }
                } else {
                    if (position >= spanCount) {
                        outRect.left = spacing;
                    }
                }
            }
        }
    }
}
