package com.hk.seldeno.utils;

import android.content.Context;
import android.view.LayoutInflater;

public class ParallaxLayoutInflater extends LayoutInflater {
    protected ParallaxLayoutInflater(LayoutInflater layoutInflater, Context context) {
        super(layoutInflater, context);
        installFactory();
    }

    private void installFactory() {
        // The check keeps one parallax factory from wrapping another when a parallax inflater is
        // copied.
        if (!(getFactory() instanceof ParallaxLayoutFactory)) {
            setFactory(new ParallaxLayoutFactory(this, getFactory()));
        }
    }

    @Override
    public LayoutInflater cloneInContext(Context context) {
        // Each clone installs its own factory, so views inflated through the cloned inflater are
        // tagged too.
        return new ParallaxLayoutInflater(this, context);
    }
}
