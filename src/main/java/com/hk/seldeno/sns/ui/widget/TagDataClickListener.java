/*
 * A click listener that ties one tag to a TagClickListener. TagImageView.setTagClickListener uses
 * it to replace a tag view's handler; a click forwards the view and the stored tag.
 */
package com.hk.seldeno.sns.ui.widget;

import android.view.View;

import com.hk.seldeno.entity.Tag;

class TagDataClickListener implements View.OnClickListener {
    final com.hk.seldeno.sns.ui.widget.TagImageView.TagClickListener listener;
    final Tag tag;
    final TagImageView tagImage;

    TagDataClickListener(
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
