/*
 * The default tag click behavior for TagImageView. It logs the tag, then opens a screen chosen by
 * tag_type: the tag's post list for "normal", shop details for "store" and activity details for
 * "product". Any other type is only logged.
 */
package com.hk.seldeno.sns.ui.widget;

import android.content.Intent;
import android.view.View;

import com.hk.seldeno.entity.Tag;
import com.hk.seldeno.sns.ui.activity.TagDetailPostListActivity;
import com.hk.seldeno.ui.activity.ActivityDetailsActivity;
import com.hk.seldeno.ui.activity.ShopDetailsActivity;
import com.hk.seldeno.utils.Debug;

class TagClickHandler implements TagImageView.TagClickListener {
    final TagImageView tagImage;

    TagClickHandler(TagImageView view) {
        this.tagImage = view;        
    }
    @Override
    public void onTagClick(View view, Tag tag) {
        Debug.i(tagImage.getLogTag(), "Click Tag -> " + tag);
        if ("normal".equals(tag.tag_type)) {
            Intent intent = new Intent(tagImage.getContext(), TagDetailPostListActivity.class);
            // The whole tag is passed, cast to Parcelable for the extra.
            intent.putExtra("EXTRA_TAG", (android.os.Parcelable) tag);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            tagImage.getContext().startActivity(intent);
        } else if ("store".equals(tag.tag_type)) {
            Intent intent = new Intent(tagImage.getContext(), ShopDetailsActivity.class);
            // link_id becomes a string by concatenation with "", because the extra is read as
            // text.
            intent.putExtra(ShopDetailsActivity.STORE_ID_KEY, "" + tag.link_id);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            tagImage.getContext().startActivity(intent);
        } else if ("product".equals(tag.tag_type)) {
            // A "product" tag opens ActivityDetailsActivity, with its link_id as the product id
            // extra.
            Intent intent = new Intent(tagImage.getContext(), ActivityDetailsActivity.class);
            intent.putExtra(ActivityDetailsActivity.productIdExtra, "" + tag.link_id);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            tagImage.getContext().startActivity(intent);
        }
    }
}
