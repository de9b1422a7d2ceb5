/*
 * Handles the response to the distribution status query started by the fragment's distribute
 * button. If the status equals IS_NOT_DISTRIBUTION, the fragment shows its confirm dialog. Any
 * other status opens the distribution detail screen for the product tagged on the clicked view.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.IsDistributionEntity;
import com.hk.seldeno.entity.MallDistributeEntity;
import com.hk.seldeno.ui.activity.MallDistributionDetailActivity;
import app.mvp.view.MessageView2;
import com.hk.seldeno.utils.JsonResponseHandler;

class DistributeStatusCallback extends JsonResponseHandler<IsDistributionEntity> {
	final DistributeGoodsFragment fragment;
	final View view;
	DistributeStatusCallback(DistributeGoodsFragment fragment, MessageView2 messager, View v){
		super(messager);
		this.fragment = fragment;
		this.view = v;
	}
	
	@Override
	public void onSuccess(IsDistributionEntity response) {
		// A null response or null data leaves the screen unchanged.
		if (response != null && response.data != null) {
			String distributionStatus = response.data.distribution;
			if (distributionStatus
					.equals(IsDistributionEntity.IS_NOT_DISTRIBUTION)) {// 还不是分销商，则让用户选择提交申请分销
				fragment.refresh();
			} else {// 是分销商直接跳转到分销详情页
				Intent i = new Intent(fragment.getActivity(), MallDistributionDetailActivity.class);
				MallDistributeEntity.DataEntity product = (MallDistributeEntity.DataEntity) view
						.getTag(R.id.data);
				// The share link is the product's dis_url with the user id appended as text, e.g.
				// dis_url "abc" and user id "42" give "abc42".
				String distributeUrl = product.dis_url + fragment.loginManager.getUserId();
				i.putExtra("EXTRA_GOODS_NAME",
						product.goods_name);
				i.putExtra("EXTRA_GOODS_IMAGE_URL",
						product.goods_image);
				i.putExtra("EXTRA_DISTRIBUTE_URL",
						distributeUrl);
				fragment.startActivity(i);
			}
		}
	}
}
