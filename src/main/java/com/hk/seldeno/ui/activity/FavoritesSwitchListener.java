/*
 * Connects the favorites screen's two-state switch to the activity's tabs. The second (right)
 * option selects the vendor tab and the first (left) option selects the product tab, and each
 * choice is logged under the activity's tag first.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.ui.views.SwitchButton;
import com.hk.seldeno.utils.Debug;

class FavoritesSwitchListener implements SwitchButton.SwitchListener {

    final MyFavoritesListActivity activity;

    FavoritesSwitchListener(MyFavoritesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSecondSelected() {
        Debug.li(activity.getLogTag(), "right click");
        activity.selectVendorTab();
    }

    @Override
    public void onFirstSelected() {
        Debug.li(activity.getLogTag(), "left click");
        activity.selectProductTab();
    }
}
