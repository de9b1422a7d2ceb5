/*
 * A plain ScrollView subclass that adds no behaviour of its own.
 */
package com.hk.seldeno.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scrolling page of the goods details, which holds the goods' web description below the
 * goods facts.
 */
public class WebScrollContainerView extends ScrollView {

    /**
     * The two constructors cover creation from code and inflation from layout XML.
     */
    public WebScrollContainerView(Context context) {
        super(context);
    }

    public WebScrollContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
