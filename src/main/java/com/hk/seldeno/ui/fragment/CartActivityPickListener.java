/*
 * Links the activity-choice dialog to the cart. When the user picks an activity, this tells the
 * CartFragment's presenter to apply it to the store_id of the cart group bean given at
 * construction.
 */
package com.hk.seldeno.ui.fragment;

import com.hk.seldeno.entity.CartListEntity;
import com.hk.seldeno.entity.MjsActivity;
import com.hk.seldeno.ui.dialog.MJSActivityDetailDialogFragment;

class CartActivityPickListener implements MJSActivityDetailDialogFragment.OnActivitySelectListener {
    final CartFragment fragment;
    final CartListEntity.DataBean bean;

    CartActivityPickListener(CartFragment fragment, CartListEntity.DataBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onActivitySelected(MjsActivity activity) {
        fragment.presenter.selectActivity(bean.store_id, activity);
    }
}
