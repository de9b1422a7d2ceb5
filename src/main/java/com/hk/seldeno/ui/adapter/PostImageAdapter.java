/*
 * Shows each post as a single rounded image loaded from its theme_pic. Rows are recycled through a
 * one-field holder cached on the view tag, and nothing else in the row is bound.
 */
package com.hk.seldeno.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hk.seldeno.R;
import com.hk.seldeno.sns.entity.Post;
import com.hk.seldeno.ui.views.RoundAngleImageView;
import com.hk.seldeno.utils.ImageUtils;

public class PostImageAdapter extends ListDataAdapter<Post.DataEntity> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PostImageHolder holder;
        View v;
        // Only a newly inflated row looks up the image view; reused rows take it from the tag.
        if (convertView == null) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_personal_info_post, parent, false);
            holder = new PostImageHolder();
            holder.image = (RoundAngleImageView) v.findViewById(R.id.post_image);
            v.setTag(holder);
        } else {
            v = convertView;
            holder = (PostImageHolder) v.getTag();
        }
        Post.DataEntity dataEntity = getItem(position);

        ImageUtils.loadImage(parent.getContext(), dataEntity.theme_pic, holder.image);

        return v;
    }


    private static class PostImageHolder {
        public RoundAngleImageView image;
    }
}
