/*
 * Click listener bound to one NongteSpecialEntity when it is built. Each click opens the topic
 * detail through the fragment, using that entity's special description, id and type.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import com.hk.seldeno.entity.MallHomeEntity;

class NongteSpecialClickListener implements View.OnClickListener {
	final MallHomeFragment fragment;
	final MallHomeEntity.DataEntity.NongteSpecialEntity entity;
	NongteSpecialClickListener(MallHomeFragment fragment, MallHomeEntity.DataEntity.NongteSpecialEntity entity){
		this.fragment = fragment;
		this.entity = entity;
	}

	@Override
	public void onClick(View view) {
		fragment.openTopicDetail(entity.special_desc, entity.special_id, entity.special_type);
	}
}
