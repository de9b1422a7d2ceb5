/*
 * Binds a list of per-product comment drafts to editable rows and keeps each draft in step with
 * its row. getView shows the product name, quantity and price, restores the draft's text and
 * rating, and builds a nested ImageGridAdapter over the draft's own image path list. Edits flow
 * back through listeners bound to the row index: CommentTextWatcher, RatingChangeListener,
 * AddPhotoClickListener and DeleteImageListener. refreshImageGrid lets the owner redraw a row's
 * grid after changing that row's path list.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.activity.GoodsPostCommentActivity;
import com.hk.seldeno.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsCommentAdapter extends BaseAdapter {

    /**
     * Package-visible so RatingChangeListener can write into the drafts. The list is held by
     * reference, not copied.
     */
    List<GoodsPostCommentActivity.GoodsCommentDraft> comments;

    private Context context;

    public GoodsCommentAdapter(Context context, List<GoodsPostCommentActivity.GoodsCommentDraft> data) {
        this.context = context;
        this.comments = data;
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int i) {
        return comments.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View convertView, final ViewGroup viewGroup) {
        CommentViewHolder vh;
        View view;
        if (convertView == null) {
            vh = new CommentViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.post_comment_item, viewGroup, false);
            vh.commentText = (TextView) view.findViewById(R.id.comment_text);
            vh.goodsNum = (TextView) view.findViewById(R.id.goods_num);
            vh.goodsPrice = (TextView) view.findViewById(R.id.good_price);
            vh.commentMsg = (EditText) view.findViewById(R.id.comment_msg);
            vh.ratingBar = (RatingBar) view.findViewById(R.id.local_rating_bar);
            vh.photoGrid = (GridView) view.findViewById(R.id.noScrollgridview);

            view.setTag(vh);
        } else {
            view = convertView;
            vh = (CommentViewHolder) view.getTag();
        }
        vh.commentText.setText(comments.get(i).goodsName);
        vh.goodsNum.setText("x" + comments.get(i).goodsNum);
        vh.goodsPrice.setText("￥" + comments.get(i).goodsPrice);
        // The old watcher is removed before setText, so restoring this draft's text does not fire
        // the watcher of the row this view showed before.
        if (vh.textWatcher != null) {
            vh.commentMsg.removeTextChangedListener(vh.textWatcher);
        }
        vh.commentMsg.setText(comments.get(i).content);

        // The rating bar is restored from maxImages, the field that RatingChangeListener writes
        // the rating into.
        vh.ratingBar.setRating(comments.get(i).maxImages);
        // A new grid adapter is built on every bind. It wraps the draft's imagePaths list itself,
        // so deleting a photo in the grid changes the draft directly.
        vh.photoGrid.setAdapter(new ImageGridAdapter(context, comments.get(i).imagePaths, i));
        vh.commentMsg.setFocusable(true);
        vh.commentMsg.setFocusableInTouchMode(true);
        vh.commentMsg.requestFocus();
        // The new watcher is attached only after the text is restored, and it carries index i so
        // edits reach the draft now shown.
        vh.textWatcher = new CommentTextWatcher(this, i);
        vh.commentMsg.addTextChangedListener(vh.textWatcher);
        vh.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this, i));

        return view;
    }

    /**
     * Expects a row view returned by getView, whose tag holds the holder. A null view is ignored.
     */
    public void refreshImageGrid(View view, int position) {
        if (view != null) {
            CommentViewHolder vh = (CommentViewHolder) view.getTag();
            BaseAdapter imageGridAdapter = (BaseAdapter) vh.photoGrid.getAdapter();
            imageGridAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Caches a row's children plus its current text watcher, so the next bind can detach that
     * watcher.
     */
    private class CommentViewHolder {
        TextView commentText;
        CheckBox checkBox;
        TextView goodsNum;
        TextView goodsPrice;
        EditText commentMsg;
        TextWatcher textWatcher;
        GridView photoGrid;
        RatingBar ratingBar;
    }

    /**
     * Implemented by the context given to the adapter, because ImageGridAdapter casts its context
     * to this type when it is built.
     */
    public interface AddPhotoListener {
        void onAddPhotoClick(int position);
    }

    /**
     * Grid of one draft's photos with one extra cell at the end for adding another.
     */
    public class ImageGridAdapter extends BaseAdapter {
        private static final int TYPE_ADD = 0;
        private static final int TYPE_IMAGE = 1;

        private LayoutInflater inflater;
        private Bitmap addIcon;
        ArrayList<String> imagePaths;
        /**
         * The context cast to AddPhotoListener; a context that does not implement it makes the
         * constructor throw ClassCastException.
         */
        AddPhotoListener listener;
        /**
         * Index of the draft row in the outer list, which AddPhotoClickListener passes on.
         */
        int position;

        public ImageGridAdapter(Context context, ArrayList<String> paths, int indexInDataList) {
            inflater = LayoutInflater.from(context);
            addIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_addpic_unfocused);
            imagePaths = paths;
            listener = (AddPhotoListener) context;
            position = indexInDataList;
        }

        @Override
        public int getCount() {
            // One cell per path plus the add cell. For example, 2 paths give 3 cells, with
            // positions 0 and 1 showing images.
            return imagePaths.size() + 1;
        }


        @Override
        public int getViewTypeCount() {
            return 2;
        }

        // the extra last cell is the "add photo" button
        @Override
        public int getItemViewType(int position) {
            return position == imagePaths.size() ? TYPE_ADD : TYPE_IMAGE;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view;
            int type = getItemViewType(position);
            // The add cell is inflated fresh each time and given a null tag, so it never carries
            // an ImageHolder.
            if (type == TYPE_ADD) {
                view = inflater.inflate(R.layout.item_published_grida, parent, false);
                ImageView imageView = (ImageView) view.findViewById(R.id.item_grida_image);
                imageView.setImageBitmap(addIcon);
                imageView.setOnClickListener(new AddPhotoClickListener(this));
                view.setTag(null);
            } else if (type == TYPE_IMAGE) {
                ImageHolder holder;
                if (convertView == null) {
                    view = inflater.inflate(R.layout.item_published_grida, parent, false);
                    holder = new ImageHolder();
                    holder.imageView = (ImageView) view.findViewById(R.id.item_grida_image);
                    holder.deleteView = (ImageView) view.findViewById(R.id.delete_image);
                    view.setTag(holder);
                } else {
                    view = convertView;
                    holder = (ImageHolder) view.getTag();

                }

                if (imagePaths.size() > 0) {
                    ImageUtils.loadLocalImage(holder.imageView, imagePaths.get(position));
                    holder.deleteView.setVisibility(View.VISIBLE);
                    // Each bind makes a new delete listener with this cell's current position, so
                    // after a deletion the shifted cells remove the right path.
                    holder.deleteView.setOnClickListener(new DeleteImageListener(this, position));
                }
            } else {
                view = convertView;
            }
            return view;
        }

        public class ImageHolder {
            public ImageView imageView;
            public ImageView deleteView;
        }
    }
}
