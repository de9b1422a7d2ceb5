/*
 * Renders each local comment row: author name with anonymity masking, date, star rating, text,
 * avatar, VIP badge and a grid of up to three images. The image grid gets a new
 * CommentImageAdapter on each bind, receiving at most three URLs plus the full count. Tapping a
 * grid cell goes through LocalCommentImageClickListener, which hands all of the comment's URLs
 * back to openImagePager to open a full-screen pager at the tapped index.
 */
package com.hk.seldeno.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.LocalCommentItem;
import com.hk.seldeno.ui.activity.LocalCommentListImgPagerActivity;
import com.hk.seldeno.ui.views.CircularImage;
import com.hk.seldeno.ui.views.NoScrollGridView;
import com.hk.seldeno.utils.ImageUtils;

public class LocalCommentAdapter extends ListDataAdapter<LocalCommentItem> {

    /**
     * Holds only the image adapter created by the latest bind; each row's grid keeps its own
     * adapter reference through setAdapter.
     */
    private CommentImageAdapter imageAdapter;

    public class LocalCommentViewHolder {
        private TextView username;
        private TextView date;
        private RatingBar rating;
        private TextView content;
        private NoScrollGridView imageGrid;
        private CircularImage avatar;
        private ImageView vipIcon;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        // This new holder is used only on first inflation; reused rows replace it with the holder
        // from the tag.
        LocalCommentViewHolder holder = new LocalCommentViewHolder();
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.all_comments_list_item, parent, false);
            holder.avatar = (CircularImage) convertView
                    .findViewById(R.id.user_avatar);
            holder.username = (TextView) convertView
                    .findViewById(R.id.comment_user_name);
            holder.date = (TextView) convertView.findViewById(R.id.comment_date);
            holder.rating = (RatingBar) convertView
                    .findViewById(R.id.comment_rating_bar);
            holder.content = (TextView) convertView
                    .findViewById(R.id.comment_content);
            holder.imageGrid = (NoScrollGridView) convertView
                    .findViewById(R.id.comment_img_grid);
            holder.vipIcon = (ImageView) convertView.findViewById(R.id.iv_psbc_vip);
            convertView.setTag(holder);
        } else {
            holder = (LocalCommentViewHolder) convertView.getTag();
        }

        LocalCommentItem item = getItem(position);

        String geval_frommembername = item.getGeval_frommembername();
        // 匿名规则：2位时隐藏末位，2位以上只保留首尾字符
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
        // Scores that ImageUtils.parseFloat cannot read fall back to the 0 passed here, showing no
        // stars.
        float score = ImageUtils.parseFloat(item.getGeval_scores(), 0);
        holder.rating.setRating(score);
        holder.content.setText(item.getGeval_content());
        ImageUtils.displayImage(context, item.getGeval_frommemberavara(),holder.avatar, R.drawable.default_avatar);
        // Hides the grid first so a recycled row never shows another comment's images when this
        // one has none.
        holder.imageGrid.setVisibility(View.GONE);
        if (item.getImages().size() > 0) {
            holder.imageGrid.setVisibility(View.VISIBLE);
            // With 5 images the grid gets the first three URLs and a total of 5, so the third cell
            // carries the count label.
            if (item.getImages().size() > 3) {
                imageAdapter = new CommentImageAdapter(context, item.getImages().subList(0, 3), item.getImages().size());
            } else {
                imageAdapter = new CommentImageAdapter(context, item.getImages(), item.getImages().size());
            }
            imageAdapter.notifyDataSetChanged();
            holder.imageGrid.setAdapter(imageAdapter);
        }

        // The listener is set even when the grid is hidden, and it captures this row's item so
        // clicks on a reused row open the current comment's images.
        holder.imageGrid.setOnItemClickListener(new LocalCommentImageClickListener(this, item));

        // The VIP badge shows only when postal equals "1".
        holder.vipIcon.setVisibility(item.getPostal().equals("1") ? View.VISIBLE : View.GONE);
        return convertView;
    }

    /**
     * Sends the full URL array and the start index as "image_urls" and "image_index" to the pager
     * activity.
     */
    final void openImagePager(Context context, int index, String[] urls) {
        Intent intent = new Intent(context, LocalCommentListImgPagerActivity.class);
        intent.putExtra("image_urls", urls);
        intent.putExtra("image_index", index);

        // Starting an activity from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK
        // on Android.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }
}
