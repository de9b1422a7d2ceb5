/*
 * Used by bindTagClick when setData creates each tag view. A click calls the given
 * TagClickListener with the clicked view and the tag stored here.
 */
package com.hk.seldeno.sns.ui.widget;

import android.view.View;

import com.hk.seldeno.entity.Tag;

class TagViewClickListener implements View.OnClickListener {

    final com.hk.seldeno.sns.ui.widget.TagImageView.TagClickListener listener;
    final Tag tag;
    final TagImageView tagImage;

    TagViewClickListener(
            TagImageView view,
            com.hk.seldeno.sns.ui.widget.TagImageView.TagClickListener clicklistener,
            Tag tag) {
        this.tagImage = view;
        this.listener = clicklistener;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        listener.onTagClick(v, tag);
    }
}
