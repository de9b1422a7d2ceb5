/*
 * Reuses WebActivity but forces the title bar on and colors the status bar main_red after the base
 * setup.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;

import com.hk.seldeno.R;

/**
 * A {@link WebActivity} whose title bar always shows, over a solid status bar.
 */
public class WebActivityWithSolidBar extends WebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Written into the intent before super.onCreate reads it, overriding whatever the caller
        // passed.
        getIntent().putExtra("EXTRA_HIDE_TITLE_BAR", false);
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.main_red));
    }
}
