/*
 * Renders evaluation rows from item_comment: avatar, star rating, a name masked when the review is
 * anonymous, content, time, and a grid showing up to four review images. Each bind gives the grid
 * a fresh CommentImageGridAdapter and an EvaluateImageClickListener that holds this row's entity.
 * startImagePager opens LocalCommentListImgPagerActivity with a given image URL array and the
 * chosen index.
 */
package com.hk.seldeno.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.EvaluateListEntity;
import com.hk.seldeno.ui.activity.LocalCommentListImgPagerActivity;
import com.hk.seldeno.ui.views.NoScrollGridView;
import com.hk.seldeno.ui.views.RatingStarView;
import com.hk.seldeno.ui.views.RoundAngleImageView;
import com.hk.seldeno.utils.ImageUtils;

/**
 * 评价item 中图片的gridview 效果 4分， 多出4张分享时 点击跳到分享图片进行预览
 */
public class EvaluateListAdapter extends ListDataAdapter<EvaluateListEntity.DataBean.EvaluateListBean> {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        ViewHolder mHolder;
        // 重用已有的视图（View）对象
        if (convertView == null) {
            // 使用填充器将XML布局文件，实例化成一个View对象
            convertView = LayoutInflater.from(context).inflate(R.layout.item_comment, parent, false);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            // 从一个View对象中取出持有的ViewHolder对象
            mHolder = (ViewHolder) convertView.getTag();
        }

        // 根据索引，取出一条数据
        final EvaluateListEntity.DataBean.EvaluateListBean itemEntity = getItem(position);
        // 更新所有的控件
        ImageUtils.loadImage(context, itemEntity.frommemberavara, mHolder.ivHead);
        // scores is converted by ImageUtils.parseFloat, with 0.0F passed as the default argument.
        mHolder.ratingBar.setRating(ImageUtils.parseFloat(itemEntity.scores, 0.0F));
        String username = itemEntity.frommembername;
        // Only the exact string 1 marks a review as anonymous; isanonymous must be non-null
        // because equals is called on it.
        if (itemEntity.isanonymous.equals("1")) {//匿名
            // Example: Alice gives A***e, Li gives L***, and an empty name gives ***.
            username = username.length() > 2 ? username.charAt(0) + "***" + username.charAt(username.length() - 1) :
                    (username.isEmpty() ? "" : username.substring(0, 1)) + "***";
        }
        mHolder.tvUserName.setText(username);
        mHolder.tvCommentContent.setText(itemEntity.content);
        mHolder.tvCommentTime.setText(itemEntity.addtime);

        // 更新评论中的商品图片
        mHolder.gvCommentImg.setVisibility(itemEntity.images.isEmpty() ? View.GONE : View.VISIBLE);

        // With more than four images the grid gets the first four as a subList view, while the
        // third argument always carries the full count, e.g. 7 images gives 4 cells and 7.
        CommentImageGridAdapter gridAdapter = (itemEntity.images.size() > 4) ?
                new CommentImageGridAdapter(context, itemEntity.images.subList(0, 4), itemEntity.images.size()) :
                new CommentImageGridAdapter(context, itemEntity.images, itemEntity.images.size());
        mHolder.gvCommentImg.setAdapter(gridAdapter);
        // The listener is replaced on each bind, so a recycled grid acts on this row's entity and
        // not on the one it last showed.
        mHolder.gvCommentImg.setOnItemClickListener(new EvaluateImageClickListener(this, itemEntity));
        return convertView;
    }

    /**
     * 启动看大图的页面
     */
    final void startImagePager(Context context, int position, String[] imageUrls) {
        Intent intent = new Intent(context, LocalCommentListImgPagerActivity.class);
        // The extra keys are plain literals, so the pager activity must read image_urls and
        // image_index under these exact names.
        intent.putExtra("image_urls", imageUrls);
        intent.putExtra("image_index", position);
        // Android needs FLAG_ACTIVITY_NEW_TASK when a context that is not an Activity starts an
        // activity; an Activity context opens the pager in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //注意本行的FLAG设置
        }
        context.startActivity(intent);
    }

    static class ViewHolder {
        @BindView(R.id.iv_head)
        RoundAngleImageView ivHead;
        @BindView(R.id.rating_bar)
        RatingStarView ratingBar;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_comment_content)
        TextView tvCommentContent;
        @BindView(R.id.gv_comment_img)
        NoScrollGridView gvCommentImg;
        @BindView(R.id.tv_comment_time)
        TextView tvCommentTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
