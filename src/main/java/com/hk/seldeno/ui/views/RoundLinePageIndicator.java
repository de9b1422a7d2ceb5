/*
 * Draws one pill-shaped mark per pager page and follows the pager's selected page through
 * onPageSelected. Only the selection is tracked, so the highlight does not move while a page is
 * being dragged.
 */
package com.hk.seldeno.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Page marks under a pager: one short rounded line per page, the current one highlighted.
 */
public class RoundLinePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private ViewPager viewPager;
    private int current;

    public RoundLinePageIndicator(Context context) {
        super(context);
    }

    public RoundLinePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager pager) {
        // Unregistering from the earlier pager stops it from changing current once another pager
        // is attached.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        pager.addOnPageChangeListener(this);
        invalidate();
    }

    public void setCurrentItem(int item) {
        if (viewPager != null) {
            viewPager.setCurrentItem(item);
        }
        // current is also stored directly, so the highlight moves even when no pager is attached.
        current = item;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no pager, no adapter or zero pages, nothing is drawn.
        int count = viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        if (count == 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        // Each mark is 16dp wide and 3dp high, with 6dp gaps. At density 2, three pages take 3 x
        // 32 + 2 x 12 = 120 pixels, centred both ways.
        float lineWidth = 16 * density, gap = 6 * density, height = 3 * density;
        float total = count * lineWidth + (count - 1) * gap;
        float left = (getWidth() - total) / 2;
        float top = (getHeight() - height) / 2;
        for (int i = 0; i < count; i++) {
            // The current page's mark is opaque white; the others are translucent white.
            paint.setColor(i == current ? Color.WHITE : Color.parseColor("#66ffffff"));
            float x = left + i * (lineWidth + gap);
            rect.set(x, top, x + lineWidth, top + height);
            // A corner radius of half the height gives each mark rounded ends.
            canvas.drawRoundRect(rect, height / 2, height / 2, paint);
        }
    }
}
