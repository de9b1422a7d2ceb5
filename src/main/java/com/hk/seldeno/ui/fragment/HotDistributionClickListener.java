package com.hk.seldeno.ui.fragment;

import android.view.View;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.MallHomeEntity;

/**
 * Expects the clicked view to carry a HotDistributionEntity under R.id.data, and opens its
 * product by goods_id.
 */
class HotDistributionClickListener implements View.OnClickListener {
	final MallHomeFragment fragment;
	HotDistributionClickListener(MallHomeFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		MallHomeEntity.DataEntity.HotDistributionEntity entity = (MallHomeEntity.DataEntity.HotDistributionEntity)view.getTag(R.id.data);
		fragment.openProductDetail(entity.goods_id);
	}
}
