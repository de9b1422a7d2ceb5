/*
 * An image with tag labels laid over it at relative coordinates. setData loads the image, replaces
 * the old tag views with new ones keyed by tagId, hides them and posts TagRefreshTask.
 * updateTagPositions then finds each view by tagId, and positionTag turns tag_x and tag_y
 * fractions into margins kept inside the image. Positioning runs again whenever the window gains
 * focus. Clicks go to a TagClickHandler unless setTagClickListener swaps the handler for a single
 * tag.
 */
package com.hk.seldeno.sns.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.Tag;
import com.hk.seldeno.ui.views.DynamicHeightImageView;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class TagImageView extends RelativeLayout {
    public interface TagClickListener {
        void onTagClick(View view, Tag tag);
    }

    private DynamicHeightImageView imageView;

    /**
     * Mirrors the tag views that are currently added. removeTagViews looks them up through this
     * list, so it must be cleared only after those views are removed.
     */
    private List<Tag> tags = new ArrayList<Tag>();
    private String imageUrl = null;
    private int[] defaultColors;
    private TagClickListener tagClickListener;

    public TagImageView(Context context) {
        super(context);
        tagClickListener = new TagClickHandler(this);
        init();
    }

    public TagImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tagClickListener = new TagClickHandler(this);
        init();
    }

    public TagImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        tagClickListener = new TagClickHandler(this);
        init();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            updateTagPositions();
        }
    }

    private void init() {
        inflate(getContext(), R.layout.tag_image_layout, this);
        imageView = (DynamicHeightImageView) this.findViewById(R.id.post_image);
        // Placeholder colors, indexed by the item's list position in setData.
        defaultColors = getContext().getResources().getIntArray(R.array.post_image_default_colors);
    }

    public double getImageRatio() {
        return imageView.getHeightRatio();
    }

    /**
     * requestLayout makes the image be measured again at the new height ratio.
     */
    public void setImageRatio(double ratio) {
        imageView.setHeightRatio(ratio);
        requestLayout();
    }

    /**
     * Each view is found through its tagId view tag, which setData sets.
     */
    private void removeTagViews() {
        for (int i = 0; i < tags.size(); i++) {
            removeView(findViewWithTag(tags.get(i).tagId));
        }
    }

    /**
     * Set image URL and tags.
     * 
     * @param imageUrl
     *            image to load; if empty a placeholder is shown
     * @param tags
     *            tags to place on the image
     */
    public void setData(String imageUrl, List<Tag> tags) {
        // With a URL, the placeholder color comes from the position tag modulo the color count.
        // For example, position 7 with 5 colors gives index 2; with no position tag, index 0. An
        // empty URL shows loading_bg and leaves imageUrl unchanged; imageUrl is used only in
        // logging.
        if (!TextUtils.isEmpty(imageUrl)) {
            this.imageUrl = imageUrl;
            int colorIdx = 0;
            Object obj = getTag(R.id.position);
            if (obj != null) {
                colorIdx = (Integer) obj % defaultColors.length;
            }
            ImageUtils.displayImage(imageView, imageUrl, new ColorDrawable(defaultColors[colorIdx]));
        } else {
            imageView.setImageResource(R.drawable.loading_bg);
        }

        // The old views must be removed while this.tags still lists their ids; clearing first
        // would leave them orphaned in the layout.
        removeTagViews();
        this.tags.clear();
        // Null or empty tags leave the image with no tag views.
        if (tags == null || tags.isEmpty()) {
            return;
        }
        this.tags.addAll(tags);

        for (int i = 0, len = tags.size(); i < len; i++) {
            Tag tag = tags.get(i);
            Debug.i(this.getLogTag(), tag);
            // Inflated with no parent, so addView gives the view default RelativeLayout
            // WRAP_CONTENT params, which positionTag later adjusts.
            LinearLayout tagView = (LinearLayout) inflate(getContext(), R.layout.tag_show_layout, null);
            // The tagId becomes the view tag, so findViewWithTag can locate this view later.
            tagView.setTag(tag.tagId);
            TextView name = (TextView) tagView.findViewById(R.id.tag_name);
            name.setText(tag.tag_content);
            // A tag_type other than these three keeps the drawables from the layout.
            if ("normal".equals(tag.tag_type)) {
                name.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else if ("store".equals(tag.tag_type)) {
                name.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tag_type_store, 0, 0, 0);
            } else if ("product".equals(tag.tag_type)) {
                name.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tag_type_product, 0, 0, 0);
            }
            addView(tagView);

            bindTagClick(tagView, tag, tagClickListener);

            // until image view load layout and image, we can determine where to
            // place tag view.
            tagView.setVisibility(View.INVISIBLE);
            // Posted once per tag; each run repositions every tag.
            post(new TagRefreshTask(this));
        }
    }

    private void positionTag(View tagView, Tag tag) {
        // A width of 0 means the image has not been measured yet, so the tag stays hidden until a
        // later refresh or focus change.
        if (imageView.getMeasuredWidth() == 0) {
            // image view in pre load state, avoid invisible tag views display
            // top-left corner of the screen
            tagView.setVisibility(View.INVISIBLE);
        } else {
            tagView.setVisibility(View.VISIBLE);

            LayoutParams lp = (LayoutParams) tagView.getLayoutParams();
            if (lp == null) {
                lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            }
            // Example: tag_x 0.5 on a 600 px wide image gives left 300. With tag_y 0.25, an 800 px
            // high image and a 40 px tag, top is 200 - 20 = 180. If the tag is 400 px wide, 300 +
            // 400 > 600, so left is clamped to 200.
            lp.leftMargin = (int) (tag.tag_x * imageView.getMeasuredWidth());
            // center the tag view vertically on its anchor point
            lp.topMargin = (int) (tag.tag_y * imageView.getMeasuredHeight() - (int) (tagView.getMeasuredHeight() / 2.0f));
            Debug.i("tag_test view.getMeasuredHeight()=" + tagView.getMeasuredHeight());
            if (lp.leftMargin + tagView.getMeasuredWidth() > imageView.getMeasuredWidth()) {
                lp.leftMargin = imageView.getMeasuredWidth() - tagView.getMeasuredWidth();
            }
            // The top is clamped to 0 before the bottom check. The bottom check runs last, so it
            // wins when the tag is taller than the image.
            if (lp.topMargin < 0) {
                lp.topMargin = 0;
            }
            if (lp.topMargin + tagView.getMeasuredHeight() > imageView.getMeasuredHeight()) {
                lp.topMargin = imageView.getMeasuredHeight() - tagView.getMeasuredHeight();
            }
            tagView.setLayoutParams(lp);

            Debug.i(this.getLogTag(), new StringBuilder().append(tag.tag_content)
                    .append("-> x:").append(lp.leftMargin).append(",y:").append(lp.topMargin).append(",width:")
                    .append(imageView.getMeasuredWidth()).append(",height:").append(imageView.getMeasuredHeight())
                    .append(",tagWidth:").append(tagView.getMeasuredWidth()).append(",tagHeight:")
                    .append(tagView.getMeasuredHeight()).append(",tag_x:").append(tag.tag_x).append(",tag_y:")
                    .append(tag.tag_y).append(",mPostImageUrl:").append(imageUrl).toString());
        }
    }

    /**
     * 更新图片上TAGS的位置
     */
    final void updateTagPositions() {
        Debug.i(this.getLogTag(), "updateTagPosition()--------------------------------" + hashCode());
        for (int i = 0, len = tags.size(); i < len; i++) {
            Tag tag = tags.get(i);
            // Views are found by tagId, matching the view tag set in setData.
            View tagView = findViewWithTag(tag.tagId);
            positionTag(tagView, tag);
        }
    }

    /**
     * Wraps the listener in a TagViewClickListener bound to this tag; setData calls this for each
     * new tag view.
     */
    public void bindTagClick(View tagView, Tag tag, TagClickListener clickListener) {
        tagView.setOnClickListener(new TagViewClickListener(this, clickListener, tag));
    }

    /**
     * Replaces the handler on a tag view that already exists, so call it after setData. A null
     * tag, or no view carrying that tagId, changes nothing.
     */
    public void setTagClickListener(Tag tag, TagClickListener clickListener) {
        if (tag != null) {
            View tagView = findViewWithTag(tag.tagId);
            if (tagView != null) {
                tagView.setOnClickListener(new TagDataClickListener(this, clickListener, tag));
            }
        }
    }

    /**
     * Also used as the log tag by TagClickHandler.
     */
    public String getLogTag() {
        return getClass().getSimpleName();
    }
}
