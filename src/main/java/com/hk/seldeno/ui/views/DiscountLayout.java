/*
 * Fills a discount row. The name goes to the text view found by id, and the amount goes to the
 * other text view, found by scanning the direct children. setName, setPrice and setChildVisibility
 * only forward to setTitle, setAmount and setViewVisibility.
 */
package com.hk.seldeno.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hk.seldeno.R;

/**
 * One line of a payment's discounts (layout discount_item): the discount's name in the view
 * R.id.discount and its amount in the other text view.
 */
public class DiscountLayout extends LinearLayout {

    public DiscountLayout(Context context) {
        super(context);
    }

    public DiscountLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private TextView nameView() {
        return (TextView) findViewById(R.id.discount);
    }

    /**
     * Scans only direct children and keeps the last TextView that is not the name view, so with
     * two candidates the later one wins; with none it returns null and setAmount does nothing.
     */
    private TextView amountView() {
        TextView name = nameView();
        TextView found = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView && child != name) {
                found = (TextView) child;
            }
        }
        return found;
    }

    public void setViewVisibility(int id, int visibility) {
        // An id not found in this layout is ignored rather than throwing.
        View view = findViewById(id);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public void setChildVisibility(int id, int visibility) {
        setViewVisibility(id, visibility);
    }

    public void setTitle(String title) {
        nameView().setText(title);
    }

    public void setName(String name) {
        setTitle(name);
    }

    public void setAmount(String amount) {
        TextView view = amountView();
        if (view != null) {
            view.setText(amount);
        }
    }

    public void setPrice(String price) {
        setAmount(price);
    }
}
