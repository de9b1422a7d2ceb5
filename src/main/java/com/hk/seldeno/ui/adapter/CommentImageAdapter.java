/*
 * Backs a small image grid for one comment, where each cell loads one URL with Picasso. The caller
 * passes the URLs to show and the comment's full image count separately, so the list can be a
 * trimmed sublist. When the full count exceeds three, the third cell also shows a label with that
 * total.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hk.seldeno.R;

import java.util.ArrayList;
import java.util.List;

import com.squareup.picasso.Picasso;

public class CommentImageAdapter extends BaseAdapter {

    private Context context;
    /**
     * Replaced by the constructor's list reference, so this adapter shares and reads the caller's
     * list directly.
     */
    private List<String> urls = new ArrayList<String>();
    private LayoutInflater inflater;

    /**
     * Full number of images in the comment, which may be larger than urls.size() when only the
     * first three are shown.
     */
    private int totalCount = 0;

    public CommentImageAdapter() {
    }

    public CommentImageAdapter(Context context, List<String> urls, int count) {
        this.context = context;
        this.urls = urls;
        this.inflater = LayoutInflater.from(this.context);
        totalCount = count;
    }

    private class CommentImageViewHolder {
        private ImageView image;
        private TextView countText;
    }

    /**
     * Empties the list object handed in by the caller, so the caller sees the same removal.
     */
    public void clear() {
        urls.clear();
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public Object getItem(int position) {
        return urls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh holder is built every call but is swapped for the one stored in the tag when a
        // view is reused.
        CommentImageViewHolder holder = new CommentImageViewHolder();
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.local_comment_grid_img_item, null);
            holder.image = (ImageView) convertView.findViewById(R.id.comment_img);
            holder.countText = (TextView) convertView.findViewById(R.id.show_img_num);
            convertView.setTag(holder);
        } else {
            holder = (CommentImageViewHolder) convertView.getTag();
        }

        // Only the third cell (position 2) gets the total label, and only if there are more than
        // three images; with 5 images the label is formatted with 5.
        if (totalCount > 3 && position == 2) {
            holder.countText.setText(context.getResources().getString(R.string.total_comment_img, totalCount));
            holder.countText.setVisibility(View.VISIBLE);
        }

        // The URL is stored on the ImageView's tag before loading it into that view.
        String url = urls.get(position);
        holder.image.setTag(url);
        if (((String) holder.image.getTag()).equals(url)) {
            Picasso.with(context).load(urls.get(position)).into(holder.image);
        }
        return convertView;
    }

}
