/*
 * Creates views during layout inflation and attaches parallax values read from each view's XML
 * attributes. Creation is tried in turn through the context (if it is itself a factory), then the
 * wrapped delegate, then the owning ParallaxLayoutInflater. Whichever step first returns a view,
 * that view gets a ParallaxParams tag.
 */
package com.hk.seldeno.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.hk.seldeno.R;

public class ParallaxLayoutFactory implements LayoutInflater.Factory {
    /**
     * Tried in this order for bare tag names, so a name found in more than one package resolves to
     * the first match. For example, TextView becomes android.widget.TextView.
     */
    private static final String[] WIDGET_PACKAGE_PREFIXES = new String[]{"android.widget.", "android.webkit.", "android.view."};
    final LayoutInflater.Factory delegate;
    private ParallaxLayoutInflater inflater;

    public ParallaxLayoutFactory(ParallaxLayoutInflater inflater, LayoutInflater.Factory delegate) {
        this.inflater = inflater;
        this.delegate = delegate;
    }

    @Override
    public View onCreateView(String str, Context context, AttributeSet attributeSet) {
        View view = null;
        if (context instanceof LayoutInflater.Factory) {
            view = ((LayoutInflater.Factory) context).onCreateView(str, context, attributeSet);
        }
        if (!(this.delegate == null || view != null)) {
            view = this.delegate.onCreateView(str, context, attributeSet);
        }
        if (view == null) {
            view = createViewByName(str, context, attributeSet);
        }
        if (view != null) {
            applyParallaxAttributes(view, context, attributeSet);
        }
        return view;
    }

    /**
     * A name containing a dot is treated as a full class name and created with no prefix. Returns
     * null when every attempt fails.
     */
    protected View createViewByName(String str, Context context, AttributeSet attributeSet) {
        if (str.contains(".")) {
            return createViewWithPrefix(str, null, context, attributeSet);
        }
        View view = null;
        for (String prefix : WIDGET_PACKAGE_PREFIXES) {
            view = createViewWithPrefix(str, prefix, context, attributeSet);
            if (view != null) {
                return view;
            }
        }
        return view;
    }

    protected View createViewWithPrefix(String name, String prefix, Context context, AttributeSet attributeSet) {
        View view = null;
        // Any exception, such as a class not found under one prefix, becomes null so the caller
        // can try the next prefix.
        try {
            view = this.inflater.createView(name, prefix, attributeSet);
        } catch (Exception e) {
        }
        return view;
    }

    protected void applyParallaxAttributes(View view, Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, new int[]{
                R.attr.a_in, R.attr.a_out,
                R.attr.x_in, R.attr.x_out,
                R.attr.y_in, R.attr.y_out});
        if (obtainStyledAttributes != null) {
            // Values are read by position in the requested attribute array, so index 0 is a_in and
            // index 5 is y_out. An attribute not set in the XML reads as 0.
            if (obtainStyledAttributes.length() > 0) {
                ParallaxParams parallaxParams = new ParallaxParams();
                parallaxParams.alphaIn = obtainStyledAttributes.getFloat(0, 0.0f);
                parallaxParams.alphaOut = obtainStyledAttributes.getFloat(1, 0.0f);
                parallaxParams.xIn = obtainStyledAttributes.getFloat(2, 0.0f);
                parallaxParams.xOut = obtainStyledAttributes.getFloat(3, 0.0f);
                parallaxParams.yIn = obtainStyledAttributes.getFloat(4, 0.0f);
                parallaxParams.yOut = obtainStyledAttributes.getFloat(5, 0.0f);
                view.setTag(R.id.parallax_view_tag, parallaxParams);
            }
            // recycle hands the TypedArray back for reuse, so it must come after the last read.
            obtainStyledAttributes.recycle();
        }
    }
}
