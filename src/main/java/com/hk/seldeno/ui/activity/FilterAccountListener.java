/*
 * Turns each choice in the account filter popup into a string passed to notifyFragments: an empty
 * string for all, otherwise wx or mobile.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.ui.views.FilterAccountPopWindow;

class FilterAccountListener implements FilterAccountPopWindow.FilterListener {
    final BaseRelationShipActivity activity;

    FilterAccountListener(BaseRelationShipActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onAllSelected() {
      activity.notifyFragments("");
    }

    @Override
    public void onWeiXinSelected() {
      activity.notifyFragments("wx");
    }

    @Override
    public void onMobileSelected() {
      activity.notifyFragments("mobile");
    }
  }
