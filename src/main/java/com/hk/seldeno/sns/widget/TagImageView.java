/*
 * Shows a post image with text labels overlaid at fractional positions. setImage loads the image,
 * removes the previous labels and inflates one hidden label per tag, each later found by its tagId
 * set as the view tag. Positions cannot be computed until the image is measured. So
 * updateTagPositions runs from a posted runnable and again whenever the window gains focus,
 * placing each label and making it visible. The tags list and the child labels must stay in step:
 * removeTagViews walks the old list, so it has to run before tags is replaced.
 */
package com.hk.seldeno.sns.widget;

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
import com.hk.seldeno.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class TagImageView extends RelativeLayout {

    /**
     * Mirrors the labels currently added as children; updateTagPositions and removeTagViews walk
     * it to find each label by tagId.
     */
    private List<Tag> tags = new ArrayList<Tag>();
    private int[] defaultColors;
    /**
     * Only read by the position log line; it keeps the last non-empty URL even after an empty one
     * is set.
     */
    private String mPostImageUrl = null;

    private DynamicHeightImageView imageView;

    private TagClickListener tagClickListener = new TagDefaultClickListener(this);

    public TagImageView(final Context context) {
        super(context);
        init();
    }

    public TagImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TagImageView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    public void onWindowFocusChanged(final boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        // Gives the labels another placement pass when focus returns, in case the posted pass ran
        // before the image was measured.
        if(hasWindowFocus) {
            updateTagPositions();
        }
    }

    private void init() {
        inflate(getContext(), R.layout.tag_image_layout, this);
        imageView = (DynamicHeightImageView) findViewById(R.id.post_image);
        defaultColors = getContext().getResources().getIntArray(R.array.post_image_default_colors);
    }

    public void setImageRatio(final double ratio) {
        imageView.setHeightRatio(ratio);
        // A new ratio changes the image height, so layout must run again before labels can be
        // placed against it.
        requestLayout();
    }

    public double getImageRatio() {
        return imageView.getHeightRatio();
    }

    //添加新内容时 挨个删除tag
    private void removeTagViews(){
        // Each label is looked up by tagId, so this must see the old list before setImage clears
        // it.
        for(int i=0;i<tags.size();i++){
            removeView(findViewWithTag(tags.get(i).tagId));
        }
    }

    public void setImage(final String imageUrl, final List<Tag> newTags) {
        if(!TextUtils.isEmpty(imageUrl)) {
            mPostImageUrl = imageUrl;

            // Placeholder color is picked from the item position
            final int defaultColorIndex = ( getTag(R.id.position) != null? (Integer) getTag(R.id.position) % defaultColors.length : 0 );
            // The modulo wraps the position over the colour array: position 7 with 5 colours uses
            // index 2. Without a position tag, index 0 is used.
            ImageLoader.loadImage(getContext(), imageUrl, new ColorDrawable(defaultColors[defaultColorIndex]), imageView);
        } else {
            // A null or empty URL shows the loading background instead of fetching.
            imageView.setImageResource(R.drawable.loading_bg);
        }

        // Clear old tags from tag image view
        removeTagViews();

        tags.clear();

        if(newTags != null && !newTags.isEmpty()) {

            tags.addAll(newTags);

            for(int i=0; i<newTags.size(); i++) {
                final Tag tag = newTags.get(i);

                Debug.i(getLogTag(), tag);

                // A fresh inflate per tag means no text or drawable carries over from an earlier
                // label. Only normal, store and product set drawables explicitly; other types keep
                // whatever the layout defines.
                final LinearLayout tagContainerLayout = (LinearLayout) inflate(getContext(), R.layout.tag_show_layout, null);
                //根据tagId 锁定指定的tag 加click  布局
                tagContainerLayout.setTag(tag.tagId);
                TextView tagNameTextView = ((TextView)tagContainerLayout.findViewById(R.id.tag_name));
                tagNameTextView.setText(tag.tag_content);

                if("normal".equals(tag.tag_type)) {
                    tagNameTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else if("store".equals(tag.tag_type)) {
                    tagNameTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tag_type_store, 0, 0, 0);
                } else if("product".equals(tag.tag_type)) {
                    tagNameTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tag_type_product, 0, 0, 0);
                }

                addView(tagContainerLayout);
                // Every label gets the default listener here; bindTagClick can replace it
                // afterwards for a given tag.
                setTagClickListener(tagContainerLayout, tag, tagClickListener);

                // Hide view to make it invisible until positioned
                tagContainerLayout.setVisibility(View.INVISIBLE);

                // RelativeLayout and ImageView not yet layed out -> refresh positions after
                post(new TagRefreshRunnable(this));
            }
        }
    }

    // Positions a tag view relative to the measured image
    private void layoutTagView(View view , Tag tag) {

        // View not measured yet, wait until image view has been measured to position tags
        if(imageView.getMeasuredWidth() == 0) {

            // Hide view to make it invisible until positioned
            view.setVisibility(View.INVISIBLE);

        } else {
            view.setVisibility(View.VISIBLE);

            // Position tag view now that view is really measured
            RelativeLayout.LayoutParams lp = (LayoutParams) view.getLayoutParams();
            // Covers a view without params; labels added by setImage already carry the default
            // params that addView supplied.
            if(lp == null) {
                lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            }
            // Worked example: an image of 1000x800, tag_x 0.9, tag_y 0.5 and a label of 200x40
            // give left 900 and top 400-20 = 380, which centres the label vertically on the point.
            // Because 900+200 exceeds 1000, left is pulled back to 800.
            lp.leftMargin = (int) (tag.tag_x * imageView.getMeasuredWidth());

            lp.topMargin = (int)(tag.tag_y * imageView.getMeasuredHeight()-(int) (view.getMeasuredHeight() / 2.0f));
            Debug.i("tag_test" + " view.getMeasuredHeight()=" +view.getMeasuredHeight());

            // These checks pull the label back inside the image on the right, top and bottom. The
            // bottom check comes last, so it wins if both vertical checks apply.
            if(lp.leftMargin + view.getMeasuredWidth() > imageView.getMeasuredWidth()) {
                lp.leftMargin = imageView.getMeasuredWidth() - view.getMeasuredWidth();
            }
            if(lp.topMargin < 0) {
                lp.topMargin = 0;
            }
            if(lp.topMargin + view.getMeasuredHeight() > imageView.getMeasuredHeight()) {
                lp.topMargin = imageView.getMeasuredHeight() - view.getMeasuredHeight();
            }

            view.setLayoutParams(lp);
            Debug.i(getLogTag(), tag.tag_content + "-> x:" + lp.leftMargin + ","+"y:"+lp.topMargin + ",width:"+ imageView.getMeasuredWidth() + ",height:" + imageView.getMeasuredHeight() +",tagWidth:"+ view.getMeasuredWidth() + ",tagHeight:"+view.getMeasuredHeight() + ",tag_x:" + tag.tag_x +",tag_y:"+tag.tag_y + ",mPostImageUrl:" + mPostImageUrl);
        }
    }


    final void updateTagPositions() {
        Debug.i(getLogTag(), "updateTagPosition()--------------------------------" + hashCode());

        // Labels are addressed only by tagId; a repeated tagId resolves to the first matching
        // child each time.
        for(int i=0; i<tags.size(); i++) {
            final Tag tag = tags.get(i);

            View view = findViewWithTag(tag.tagId);
            layoutTagView(view, tag);
        }
    }

    public void setTagClickListener(final View view, final Tag tag, final TagClickListener listener) {
        // Wraps the listener together with the tag, so the callback learns which tag was tapped.
        view.setOnClickListener(new TagTapListener(this, listener,tag));
    }

    public void bindTagClick(final Tag tag, final TagClickListener listener) {
        // Silently ignores a null tag or a tag with no label yet, so it only has an effect after
        // setImage has created that tag's label.
        if(tag == null) {
            return;
        }

        final View tagView = findViewWithTag(tag.tagId);
        if(tagView == null) {
            // No view for this tag, ignore
            return;
        }

        tagView.setOnClickListener(new TagBindClickListener(this, listener, tag));
    }

    public interface TagClickListener {

        void onTagClick(View view, Tag tag);
    }

    public String getLogTag() {
        // Uses the runtime simple name, so a subclass logs under its own name.
        return getClass().getSimpleName();
    }


}
