/*
 * Click listener that reads the SpecialFixedEntity tagged on the clicked view under R.id.data. It
 * opens that entity's topic detail through the fragment, using its description, id and type.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.MallHomeEntity;

class SpecialFixedClickListener implements View.OnClickListener {
	final MallHomeFragment fragment;
	SpecialFixedClickListener(MallHomeFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		MallHomeEntity.DataEntity.SpecialFixedEntity entity = (MallHomeEntity.DataEntity.SpecialFixedEntity)view.getTag(R.id.data);
		// A view without that tag does nothing when clicked.
		if (entity != null) {
			fragment.openTopicDetail(entity.special_desc,
					entity.special_id, entity.special_type);
		}
	}
}
