/*
 * Shows a list of image URLs in a grid with one cell per URL, reusing cell views through a holder
 * kept in the view tag. When the overall image count passed in is above four, the fourth cell also
 * shows a total-count label.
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
import com.hk.seldeno.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentImageGridAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private List<String> images = new ArrayList<String>();
	/**
	 * Total number of images, which can differ from images.size(); it only drives the count label.
	 */
	private int imageCount = 0;

	public CommentImageGridAdapter(Context context, List<String> images, int imageCount) {
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		this.images = images;
		this.imageCount = imageCount;
	}

	@Override
	public int getCount() {
		// The grid size follows the URL list, not imageCount.
		return images.size();
	}

	@Override
	public Object getItem(int position) {
		return images.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Positions serve as ids, so an id stays with its item only while the list is unchanged.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CommentImageViewHolder holder = new CommentImageViewHolder();
		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.local_comment_grid_img_item, parent, false);
			holder.imageView = (ImageView) convertView.findViewById(R.id.comment_img);
			holder.countView = (TextView) convertView.findViewById(R.id.show_img_num);
			convertView.setTag(holder);
		} else {
			holder = (CommentImageViewHolder) convertView.getTag();
		}
		// Example: with imageCount 9 and four URLs, the cell at index 3, the last one shown, gets
		// the formatted total of 9.
		if (imageCount > 4) {
			if (position == 3) {
				holder.countView.setText(context.getResources().getString(R.string.total_comment_img, imageCount));
				holder.countView.setVisibility(View.VISIBLE);
			}
		}
		String url = images.get(position);
		holder.imageView.setTag(url);
		if (((String) holder.imageView.getTag()).equals(url)) {
			ImageUtils.loadImage(context, images.get(position), holder.imageView);
		}

		return convertView;
	}

	private class CommentImageViewHolder{
		private ImageView imageView;
		private TextView countView;
	}
}
