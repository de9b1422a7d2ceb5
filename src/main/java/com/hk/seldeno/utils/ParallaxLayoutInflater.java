package com.hk.seldeno.utils;

import android.content.Context;
import android.view.LayoutInflater;

public class ParallaxLayoutInflater extends LayoutInflater {
    protected ParallaxLayoutInflater(LayoutInflater layoutInflater, Context context) {
        super(layoutInflater, context);
        installFactory();
    }

    private void installFactory() {
        // A copied parallax factory still creates views through the inflater it was copied from,
        // so a copy gets its own, around the same delegate, instead of one wrapping another.
        LayoutInflater.Factory factory = getFactory();
        if (factory instanceof ParallaxLayoutFactory) {
            factory = ((ParallaxLayoutFactory) factory).delegate;
        }
        setFactory(new ParallaxLayoutFactory(this, factory));
    }

    @Override
    public LayoutInflater cloneInContext(Context context) {
        // Each clone installs its own factory, so views inflated through the cloned inflater are
        // tagged too.
        return new ParallaxLayoutInflater(this, context);
    }
}
