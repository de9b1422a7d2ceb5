/*
 * Handles clicks on the sex row of the personal-info screen. After the debouncing base class
 * passes a click through, doClick opens the page for changing that value.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class ModifySexClickListener extends butterknife.internal.DebouncingOnClickListener {

    final MyInfoActivityBinding binder;
    final MyInfoActivity activity;

    ModifySexClickListener(MyInfoActivityBinding binder, MyInfoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.goToModifySexPage();
    }
}
