// Stand-in for the avatarqing load-more library (com.avatarqing.lib.loadmore.GridViewWithHeaderAndFooter); not the vendor's code.
package com.avatarqing.lib.loadmore;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A GridView with header views above its items and footer views below them, each as wide as the
 * grid. The grid's adapter is wrapped: each header or footer takes a whole row (its own cell
 * stretched over the row, blank cells after it), and the last item row is filled with blanks.
 * Item clicks are reported with the position in the adapter given to setAdapter; taps on headers,
 * footers and blanks are not reported.
 */
public class GridViewWithHeaderAndFooter extends GridView {
    private final List<View> headers = new ArrayList<View>();
    private final List<View> footers = new ArrayList<View>();
    /** The one frame of each header and footer, made at its first getView and returned ever after. */
    private final Map<View, FullWidthFrame> frames = new HashMap<View, FullWidthFrame>();
    private WrapperAdapter wrapper;
    private int lastColumns = 1;

    public GridViewWithHeaderAndFooter(Context context) {
        super(context);
    }

    public GridViewWithHeaderAndFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewWithHeaderAndFooter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void addHeaderView(View view) {
        headers.add(view);
        changed();
    }

    public void addFooterView(View view) {
        footers.add(view);
        changed();
    }

    private void changed() {
        if (wrapper != null) {
            wrapper.notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (wrapper != null) {
            wrapper.release();
        }
        wrapper = adapter == null ? null : new WrapperAdapter(adapter);
        super.setAdapter(wrapper);
    }

    @Override
    public void setOnItemClickListener(final OnItemClickListener listener) {
        if (listener == null) {
            super.setOnItemClickListener(null);
            return;
        }
        super.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int inner = wrapper == null ? position : wrapper.innerPosition(position);
                if (inner >= 0) {
                    listener.onItemClick(parent, view, inner, id);
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The column count is known only now; rows of headers and footers depend on it.
        if (columns() != lastColumns) {
            lastColumns = columns();
            changed();
        }
    }

    private int columns() {
        int n = getNumColumns();
        return n > 0 ? n : 1;
    }

    /** Holds a header or footer and measures as wide as the grid. */
    private class FullWidthFrame extends FrameLayout {
        FullWidthFrame(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = GridViewWithHeaderAndFooter.this.getMeasuredWidth()
                    - GridViewWithHeaderAndFooter.this.getPaddingLeft()
                    - GridViewWithHeaderAndFooter.this.getPaddingRight();
            if (width <= 0) {
                width = MeasureSpec.getSize(widthMeasureSpec);
            }
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }

    /** A blank cell as tall as the view it stands beside (or empty). */
    private static class Blank extends View {
        View beside;

        Blank(Context context) {
            super(context);
            setVisibility(INVISIBLE);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int height = beside != null ? beside.getMeasuredHeight() : 0;
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
        }
    }

    private class WrapperAdapter extends BaseAdapter {
        private static final int TYPE_FULL = 0;
        private static final int TYPE_BLANK = 1;
        private final ListAdapter inner;
        private final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        };

        WrapperAdapter(ListAdapter inner) {
            this.inner = inner;
            inner.registerDataSetObserver(observer);
        }

        void release() {
            inner.unregisterDataSetObserver(observer);
        }

        private int itemCells() {
            int count = inner.getCount();
            int cols = columns();
            return (count + cols - 1) / cols * cols;
        }

        /** The adapter position of a grid position, or -1 for a header, footer or blank. */
        int innerPosition(int position) {
            int p = position - headers.size() * columns();
            return p >= 0 && p < inner.getCount() ? p : -1;
        }

        @Override
        public int getCount() {
            return (headers.size() + footers.size()) * columns() + itemCells();
        }

        @Override
        public Object getItem(int position) {
            int p = innerPosition(position);
            return p >= 0 ? inner.getItem(p) : null;
        }

        @Override
        public long getItemId(int position) {
            int p = innerPosition(position);
            return p >= 0 ? inner.getItemId(p) : -1;
        }

        @Override
        public boolean hasStableIds() {
            return inner.hasStableIds();
        }

        @Override
        public boolean isEnabled(int position) {
            int p = innerPosition(position);
            return p >= 0 && inner.isEnabled(p);
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public int getViewTypeCount() {
            return inner.getViewTypeCount() + 2;
        }

        @Override
        public int getItemViewType(int position) {
            int cols = columns();
            int headerCells = headers.size() * cols;
            int p = position - headerCells;
            if (p >= 0 && p < inner.getCount()) {
                int type = inner.getItemViewType(p);
                return type < 0 ? type : type + 2;
            }
            // Headers and footers are never recycled: each keeps its own frame.
            boolean full = position < headerCells
                    ? position % cols == 0
                    : p >= itemCells() && (p - itemCells()) % cols == 0;
            return full ? IGNORE_ITEM_VIEW_TYPE : TYPE_BLANK;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int cols = columns();
            int headerCells = headers.size() * cols;
            int p = position - headerCells;
            if (p >= 0 && p < inner.getCount()) {
                return inner.getView(p, convertView, parent);
            }
            View rowView;
            int column;
            if (position < headerCells) {
                rowView = headers.get(position / cols);
                column = position % cols;
            } else if (p < itemCells()) {
                rowView = null;
                column = 1;
            } else {
                int f = p - itemCells();
                rowView = footers.get(f / cols);
                column = f % cols;
            }
            if (column == 0) {
                FullWidthFrame frame = frames.get(rowView);
                if (frame == null) {
                    frame = new FullWidthFrame(parent.getContext());
                    if (rowView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) rowView.getParent()).removeView(rowView);
                    }
                    frame.addView(rowView);
                    frames.put(rowView, frame);
                }
                return frame;
            }
            Blank blank = convertView instanceof Blank ? (Blank) convertView : new Blank(parent.getContext());
            blank.beside = rowView == null ? null
                    : (rowView.getParent() instanceof View ? (View) rowView.getParent() : rowView);
            return blank;
        }
    }
}
