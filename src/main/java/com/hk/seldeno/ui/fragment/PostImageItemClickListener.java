/*
 * Item click handler for the post image grid. It reads the clicked adapter item as a
 * Post.DataEntity and opens that post's detail page through openPostDetail using its theme_id.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.hk.seldeno.sns.entity.Post;

class PostImageItemClickListener implements AdapterView.OnItemClickListener {
    final PostImageListFragment fragment;

    PostImageItemClickListener(final PostImageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Any exception, such as a failed cast or an out-of-range position, is printed and the
        // click is ignored.
        try {
            Post.DataEntity dataEntity = (Post.DataEntity) fragment.adapter.getItem(position);
            int theme_id = dataEntity.theme_id;
            fragment.openPostDetail(theme_id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
