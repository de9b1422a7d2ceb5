/*
 * Wires click handlers to the first two children after inflation and keeps exactly one of them
 * selected. select is the only place that changes the selection or calls the listener.
 */
package com.hk.seldeno.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A two-way switch: its first child is the left (first) choice, its second the right (second)
 * one. Picking one selects it, unselects the other and tells the listener.
 */
public class SwitchButton extends LinearLayout {

    /** Implementers override the pair of methods they use. */
    public interface SwitchListener {
        default void onFirstSelected() {
        }

        default void onSecondSelected() {
        }

        default void onLeftClick() {
        }

        default void onRightClick() {
        }
    }

    private SwitchListener listener;

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwitchListener(SwitchListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children after the second get no click handler.
        for (int i = 0; i < Math.min(2, getChildCount()); i++) {
            final boolean first = i == 0;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(first);
                }
            });
        }
        // Starts with the first child selected, without calling the listener. With fewer than two
        // children the selection is left alone.
        if (getChildCount() >= 2) {
            getChildAt(0).setSelected(true);
            getChildAt(1).setSelected(false);
        }
    }

    private void select(boolean first) {
        // Tapping the side that is already selected, or a switch with fewer than two children,
        // does nothing. The listener therefore fires only on a real change.
        if (getChildCount() < 2 || getChildAt(first ? 0 : 1).isSelected()) {
            return;
        }
        getChildAt(0).setSelected(first);
        getChildAt(1).setSelected(!first);
        if (listener == null) {
            return;
        }
        // Both methods for the chosen side are called, first or second and then left or right, so
        // an implementer can use either pair.
        if (first) {
            listener.onFirstSelected();
            listener.onLeftClick();
        } else {
            listener.onSecondSelected();
            listener.onRightClick();
        }
    }
}
