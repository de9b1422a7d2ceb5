// Stand-in for android-wheel (kankan.wheel.widget.WheelView); not the vendor's code.
package kankan.wheel.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.WheelViewAdapter;

/**
 * A vertical wheel of items from a {@link WheelViewAdapter}: the current item is drawn in the
 * middle with the neighbouring ones above and below; dragging the wheel up or down moves the
 * current item one row per item height and tells the changing listeners.
 */
public class WheelView extends View {
    private WheelViewAdapter viewAdapter;
    private int currentItem;
    private int visibleItems = 5;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
    private final LinearLayout itemsLayout;
    private final Paint linePaint = new Paint();
    private int itemHeight;
    private float lastY;
    private float scrollingOffset;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            setCurrentItem(currentItem);
            rebuildItems();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        linePaint.setColor(0xFFCCCCCC);
        linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    /** The views of the rows outside the items, recycled apart from the item views. */
    private final java.util.Set<View> emptyViews = new java.util.HashSet<View>();

    public void setViewAdapter(WheelViewAdapter adapter) {
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        currentItem = clamp(currentItem);
        rebuildItems();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        rebuildItems();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Makes the item at index current (kept inside the item range) and tells the listeners. */
    public void setCurrentItem(int index) {
        // An index outside the items is moved to the nearest end. android-wheel's setCurrentItem
        // ignores such an index on a wheel that is not cyclic. This stub has no cyclic mode and no
        // animated variant.
        int newItem = clamp(index);
        if (newItem == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = newItem;
        rebuildItems();
        for (OnWheelChangedListener listener : new ArrayList<OnWheelChangedListener>(changingListeners)) {
            listener.onChanged(this, old, currentItem);
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private int count() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private int clamp(int index) {
        int count = count();
        if (count == 0) {
            return 0;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    /** Puts the views of the visible rows, current one in the middle, into the items layout. */
    private void rebuildItems() {
        // item views and empty-row views are recycled apart, as an adapter's item view differs
        List<View> old = new ArrayList<View>();
        List<View> oldEmpty = new ArrayList<View>();
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            View child = itemsLayout.getChildAt(i);
            (emptyViews.contains(child) ? oldEmpty : old).add(child);
        }
        emptyViews.clear();
        itemsLayout.removeAllViews();
        int half = visibleItems / 2;
        for (int i = currentItem - half - 1; i <= currentItem + half + 1; i++) {
            boolean inRange = i >= 0 && i < count();
            List<View> pool = inRange ? old : oldEmpty;
            View convert = pool.isEmpty() ? null : pool.remove(0);
            View view = null;
            if (viewAdapter != null) {
                view = inRange
                        ? viewAdapter.getItem(i, convert, itemsLayout)
                        : viewAdapter.getEmptyItem(convert, itemsLayout);
            }
            if (view == null) {
                view = new View(getContext());
            }
            if (!inRange) {
                emptyViews.add(view);
            }
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            itemsLayout.addView(view, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        itemHeight = 0;
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            itemHeight = Math.max(itemHeight, itemsLayout.getChildAt(i).getMeasuredHeight());
        }
        if (itemHeight == 0) {
            itemHeight = (int) (40 * getResources().getDisplayMetrics().density);
        }
        int height = resolveSize(itemHeight * visibleItems + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        itemsLayout.layout(0, 0, right - left, itemsLayout.getMeasuredHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int center = getHeight() / 2;
        // The current item is the row after the half above it and the extra row kept for scrolling.
        int currentTop = 0;
        int index = visibleItems / 2 + 1;
        for (int i = 0; i < index && i < itemsLayout.getChildCount(); i++) {
            currentTop += itemsLayout.getChildAt(i).getHeight();
        }
        canvas.save();
        canvas.clipRect(0, getPaddingTop(), getWidth(), getHeight() - getPaddingBottom());
        canvas.translate(0, center - itemHeight / 2f - currentTop + scrollingOffset);
        itemsLayout.draw(canvas);
        canvas.restore();
        // Two grey lines mark the current row, where android-wheel draws a centre drawable and top
        // and bottom shadows.
        canvas.drawLine(0, center - itemHeight / 2f, getWidth(), center - itemHeight / 2f, linePaint);
        canvas.drawLine(0, center + itemHeight / 2f, getWidth(), center + itemHeight / 2f, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || viewAdapter == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollingOffset += event.getY() - lastY;
                lastY = event.getY();
                if (itemHeight > 0) {
                    int rows = (int) (scrollingOffset / itemHeight);
                    if (rows != 0) {
                        int before = currentItem;
                        setCurrentItem(currentItem - rows);
                        int moved = before - currentItem;
                        scrollingOffset -= moved * itemHeight;
                        if (moved != rows) {
                            scrollingOffset = 0;
                        }
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release snaps at once to the nearer row, with no fling or justify animation as
                // android-wheel has.
                if (itemHeight > 0 && Math.abs(scrollingOffset) > itemHeight / 2f) {
                    setCurrentItem(currentItem - (int) Math.signum(scrollingOffset));
                }
                scrollingOffset = 0;
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
