/*
 * Handles a click on a goods row's cart button and checks login state on every click. When logged
 * in, it requests the localized stock for the captured goods and holder; otherwise it starts the
 * login screen, so this listener never requests stock while logged out.
 */
package com.hk.seldeno.ui.adapter;

import android.view.View;

import com.hk.seldeno.entity.ActivityListItem;
import com.hk.seldeno.login.LoginManager;

class ShopGoodsCartClickListener implements View.OnClickListener {

    final ShopGoodsListAdapter adapter;
    final ActivityListItem.Data.GoodsInfo info;
    final ShopGoodsListAdapter.ViewHolder holder;

    ShopGoodsCartClickListener(ShopGoodsListAdapter adapter, ActivityListItem.Data.GoodsInfo info,
                               ShopGoodsListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.info = info;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (LoginManager.getInstance().isLoggedIn()) {
            adapter.requestLocalizedStock(adapter.shopId, info.id, holder);
        } else {
            adapter.startLoginActivity();
        }
    }
}
