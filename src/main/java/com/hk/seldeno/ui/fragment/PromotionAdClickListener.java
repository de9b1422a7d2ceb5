/*
 * Click listener that holds one promotion ad from when it is built. Every click passes that same
 * ad to the fragment's news navigator.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import com.hk.seldeno.entity.PromotionAd;

class PromotionAdClickListener implements View.OnClickListener {
	final MallHomeFragment fragment;
	final PromotionAd ad;
	PromotionAdClickListener(MallHomeFragment fragment,PromotionAd ad){
		this.fragment = fragment;
		this.ad = ad;
	}

	@Override
	public void onClick(View view) {
		fragment.newsNavigator.navigate(ad);
	}
}
