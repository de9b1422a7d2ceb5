/*
 * Shop option of the search-type popup: it records FavoriteType.SHOP, closes searchTypeWindow and
 * refreshes the type display.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import app.enums.FavoriteType;

class MallSearchShopTypeClickListener implements View.OnClickListener {
    final MallSearchActivity activity;

    MallSearchShopTypeClickListener(MallSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Assigned before updateSearchTypeUi so the refresh shows shop as the chosen type.
        activity.searchType = FavoriteType.SHOP;
        activity.searchTypeWindow.dismiss();
        activity.updateSearchTypeUi();
    }
}
