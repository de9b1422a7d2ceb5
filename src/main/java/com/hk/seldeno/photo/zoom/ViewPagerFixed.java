/*
 * A subclass that adds nothing: both constructors pass straight to HackyViewPager, so all
 * behaviour is the parent's.
 */
package com.hk.seldeno.photo.zoom;

import android.content.Context;
import android.util.AttributeSet;

import com.hk.seldeno.ui.views.HackyViewPager;

/**
 * The pager of the photo picker's preview, under the name the photo screens use: the same pager as
 * HackyViewPager, which drops the pinch events the pager's own touch handling cannot take.
 */
public class ViewPagerFixed extends HackyViewPager {

    public ViewPagerFixed(Context context) {
        super(context);
    }

    /**
     * This (Context, AttributeSet) form is the one layout inflation calls.
     */
    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
