/*
 * Handles clicks on the avatar row of the personal-info screen. After the debouncing base class
 * passes a click through, doClick shows the activity's avatar upload dialog.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class UploadAvatarClickListener extends butterknife.internal.DebouncingOnClickListener {

    final MyInfoActivityBinding binder;
    final MyInfoActivity activity;

    UploadAvatarClickListener(MyInfoActivityBinding binder, MyInfoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.showUploadAvatarDialog();
    }
}
