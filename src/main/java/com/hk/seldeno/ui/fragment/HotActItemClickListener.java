/*
 * Handles list item clicks by looking up the clicked position in the fragment's pintuanAdapter and
 * opening the PinTuan detail for that entry's act_id. This relies on the list positions matching
 * the adapter's positions.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.hk.seldeno.entity.MallHomeEntity;

class HotActItemClickListener implements AdapterView.OnItemClickListener {
	final MallHomeFragment fragment;
	HotActItemClickListener(MallHomeFragment f){
		fragment = f;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		MallHomeEntity.DataEntity.HotActEntity entity = fragment.pintuanAdapter.getItemAt(position);
		fragment.openPinTuanDetail(entity.act_id);
	}
}
