/*
 * Renders each comment row for the shop view: author name with anonymity masking, date, star
 * rating, text, avatar and a grid of up to three images. Each bind builds a new
 * CommentImageAdapter with at most three URLs and the full count for the grid. Tapping a grid cell
 * goes through ShopLocalCommentImageClickListener, which passes all the comment's URLs back to
 * openImagePager to show them full-screen starting at the tapped index.
 */
package com.hk.seldeno.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.LocalCommentItem;
import com.hk.seldeno.ui.activity.LocalCommentListImgPagerActivity;
import com.hk.seldeno.ui.views.CircularImage;
import com.hk.seldeno.ui.views.NoScrollGridView;
import com.hk.seldeno.utils.ImageUtils;

public class ShopLocalCommentAdapter extends ListDataAdapter<LocalCommentItem> {

    /**
     * Only the most recently built image adapter is kept here; each grid holds its own through
     * setAdapter.
     */
    private CommentImageAdapter imageAdapter;

    public class ShopLocalCommentViewHolder {
        private TextView username;
        private TextView date;
        private RatingBar rating;
        private TextView content;
        private NoScrollGridView imageGrid;
        private CircularImage avatar;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        // Replaced by the holder from the tag when a recycled view is passed in.
        ShopLocalCommentViewHolder holder = new ShopLocalCommentViewHolder();
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.all_shop_local_comments_list_item, parent, false);
            holder.avatar = (CircularImage) convertView
                    .findViewById(R.id.user_avatar);
            holder.username = (TextView) convertView
                    .findViewById(R.id.comment_user_name);
            holder.date = (TextView) convertView
                    .findViewById(R.id.comment_date);
            holder.rating = (RatingBar) convertView
                    .findViewById(R.id.comment_rating_bar);
            holder.content = (TextView) convertView
                    .findViewById(R.id.comment_content);
            holder.imageGrid = (NoScrollGridView) convertView
                    .findViewById(R.id.comment_img_grid);
            convertView.setTag(holder);
        } else {
            holder = (ShopLocalCommentViewHolder) convertView.getTag();
        }

        LocalCommentItem item = getItem(position);

        String geval_frommembername = item.getGeval_frommembername();
        // Masking applies only when the flag equals "1": "ab" becomes "a*", "abcd" becomes
        // "a***d", shorter names stay as they are.
        if (item.getGeval_isanonymous().equals("1")) {
            if (geval_frommembername.length() == 2) {
                geval_frommembername = geval_frommembername.substring(0, 1) + "*";
            } else if (geval_frommembername.length() > 2) {
                geval_frommembername = geval_frommembername.substring(0, 1) + "***"
                        + geval_frommembername.substring(geval_frommembername.length() - 1,
                        geval_frommembername.length());
            }

        }

        holder.username.setText(geval_frommembername);
        holder.date.setText(item.getGeval_addtime());
        // An unreadable score gives the 0 fallback passed in, so no stars are shown.
        float score = ImageUtils.parseFloat(item.getGeval_scores(), 0);
        holder.rating.setRating(score);
        holder.content.setText(item.getGeval_content());

        ImageUtils.displayImage(context, item.getGeval_frommemberavara(),holder.avatar, R.drawable.default_avatar);

        // Hidden first so a recycled row does not keep a previous comment's images when this one
        // has none.
        holder.imageGrid.setVisibility(View.GONE);
        if (item.getImages().size() > 0) {
            holder.imageGrid.setVisibility(View.VISIBLE);
            // Above three images the grid gets the first three URLs plus the full total; 4 images
            // show three cells with a total label of 4.
            if (item.getImages().size() > 3) {
                imageAdapter = new CommentImageAdapter(context, item.getImages().subList(0, 3), item.getImages().size());
            } else {
                imageAdapter = new CommentImageAdapter(context, item.getImages(), item.getImages().size());
            }
            imageAdapter.notifyDataSetChanged();
            holder.imageGrid.setAdapter(imageAdapter);
        }

        // A new listener per bind ties clicks to this row's item, also when the view is recycled.
        holder.imageGrid.setOnItemClickListener(new ShopLocalCommentImageClickListener(this, item));

        return convertView;
    }

    /**
     * Packs the URLs and start index as "image_urls" and "image_index" for the pager activity.
     */
    final void openImagePager(Context context, int index, String[] urls) {
        Intent intent = new Intent(context, LocalCommentListImgPagerActivity.class);
        intent.putExtra("image_urls", urls);
        intent.putExtra("image_index", index);

        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }
}
