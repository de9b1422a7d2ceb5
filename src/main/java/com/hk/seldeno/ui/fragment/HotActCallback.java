/*
 * Item action listener for the home page's hot activity items. Any action on an item calls the
 * fragment's openPinTuanDetail with that item's act_id; the view and position are ignored.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import com.hk.seldeno.entity.MallHomeEntity;
import listener.ItemActionListener;

class HotActCallback implements ItemActionListener<MallHomeEntity.DataEntity.HotActEntity> {
	final MallHomeFragment fragment;
	HotActCallback(MallHomeFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onItemAction(View view, int position, MallHomeEntity.DataEntity.HotActEntity data) {
		fragment.openPinTuanDetail(data.act_id);
	}
}
