/*
 * Forwards clicks on new-activity items to the home fragment's news navigator, and ignores clicks
 * that carry no promotion ad.
 */
package com.hk.seldeno.ui.fragment;

import com.hk.seldeno.entity.PromotionAd;
import com.hk.seldeno.ui.adapter.NewActivityAdapter;

class NewActivityAdapterListener implements NewActivityAdapter.ActivityClickListener {
	final MallHomeFragment fragment;
	NewActivityAdapterListener(MallHomeFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onActivityClick(PromotionAd entity) {
		if (entity != null) {
			fragment.newsNavigator.navigate(entity);
		}
	}
}
