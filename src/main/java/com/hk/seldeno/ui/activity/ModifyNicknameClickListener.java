/*
 * Handles clicks on the nickname row of the personal-info screen. After the debouncing base class
 * passes a click through, doClick opens the nickname editing page.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class ModifyNicknameClickListener extends butterknife.internal.DebouncingOnClickListener {

    final MyInfoActivityBinding binder;
    final MyInfoActivity activity;

    ModifyNicknameClickListener(MyInfoActivityBinding binder, MyInfoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.goToModifyNicknamePage();
    }
}
