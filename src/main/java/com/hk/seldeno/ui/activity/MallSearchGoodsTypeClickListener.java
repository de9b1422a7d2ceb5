/*
 * Goods option of the search-type popup: it records FavoriteType.GOODS, closes searchTypeWindow
 * and refreshes the type display.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import app.enums.FavoriteType;

class MallSearchGoodsTypeClickListener implements View.OnClickListener {
    final MallSearchActivity activity;

    MallSearchGoodsTypeClickListener(MallSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Assigned before updateSearchTypeUi so the refresh reads the new type.
        activity.searchType = FavoriteType.GOODS;
        activity.searchTypeWindow.dismiss();
        activity.updateSearchTypeUi();
    }
}
