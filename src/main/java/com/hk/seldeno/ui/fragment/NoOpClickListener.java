/*
 * Click listener whose click does nothing, so a view it is attached to takes clicks without any
 * action.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final ImageGridFragment fragment;

    NoOpClickListener(ImageGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

    }
}
