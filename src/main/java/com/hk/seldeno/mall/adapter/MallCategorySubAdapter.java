/*
 * Lists the subcategories of one parent category, taken from a map of child lists keyed by
 * parentId. When a row's picture is not yet in the static URL cache, getView starts a background
 * download and shows no image for now. When the download decodes a non-null bitmap, it is cached
 * and a message tells the handler to call notifyDataSetChanged. The redraw that follows finds the
 * bitmap in the cache.
 */
package com.hk.seldeno.mall.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.mall.MallProductCategoryItem;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MallCategorySubAdapter extends BaseAdapter {
	/**
	 * parentId must be a key here, because every accessor takes the list it maps to without a null
	 * check.
	 */
	private Map<String,List<MallProductCategoryItem>> allChildList;
	LayoutInflater layoutInflater ; 
	String[][] children ;
	Context context;
	/**
	 * Static, so all instances share it, keyed by image URL. A failed decode stores null, which
	 * reads the same as a miss, so the next getView downloads again.
	 */
	public static HashMap<String, Bitmap> imagesCache = new HashMap<String, Bitmap>();
	public String  parentId;
	/**
	 * Lets the anonymous handler reach this adapter to redraw it.
	 */
	private MallCategorySubAdapter self;
	
	public MallCategorySubAdapter(Context ct, Map<String,List<MallProductCategoryItem>> _allChildList, String _parentId) {
		context  = ct;
		allChildList = _allChildList;
		this.layoutInflater = (LayoutInflater) ct.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.parentId = _parentId;
		this.self = this;
	}

	@Override
	public int getCount() {
		return this.allChildList.get(parentId).size();
	}

	@Override
	public Object getItem(int index) {
		return this.allChildList.get(parentId).get(index);
	}

	@Override
	public long getItemId(int groupPosition) {
		return groupPosition;
	}

	/**
	 * Created with the looper of the thread that builds the adapter. A message with what 0 redraws
	 * the list, and other codes are ignored.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				switch (msg.what) {
					case 0:
						self.notifyDataSetChanged();
						break;
				default:
					break;
				}
				super.handleMessage(msg);
			} catch (Exception e) {
			}
		}
	};
	@Override
	public View getView(int groupPosition, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// Inflates a row and looks up its views only when no recycled view is offered. Reused rows
		// get their holder back from the tag.
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.mall_category_sub_list_item, null);
			viewHolder = new ViewHolder();
			viewHolder.subcategoryname = (TextView) convertView.findViewById(R.id.subcategoryname);
			viewHolder.subcategoryimg = (ImageView) convertView.findViewById(R.id.subcategoryimg);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.subcategoryname.setText(this.allChildList.get(parentId).get(groupPosition).getCategoryName());
		viewHolder.subcategoryname.setTextColor(Color.BLACK);
		String imgUrl = this.allChildList.get(parentId).get(groupPosition).getPicurl();
		
		// On a miss the image is set to null, which also clears a recycled row's old picture. No
		// in-flight download is tracked, so each getView for an uncached URL starts its own task.
		Bitmap bitmap = imagesCache.get(imgUrl);
		if (bitmap == null) {
			LoadImageTask task = new LoadImageTask(convertView);
			task.execute(new String[] { imgUrl });
		} 
		viewHolder.subcategoryimg.setImageBitmap(bitmap);
		
		return convertView;
	}
	
	class LoadImageTask extends AsyncTask<String, Void, Bitmap> {
		private View resultView;
		
		LoadImageTask(View view) {
			this.resultView = view;
		}
		@Override
		protected Bitmap doInBackground(String... arg) {
			Bitmap image = null;
			try {
				URL url = new URL(arg[0]);
				URLConnection conn = url.openConnection();
				conn.connect();
				InputStream is = conn.getInputStream();
				image = BitmapFactory.decodeStream(is);
				is.close();
				imagesCache.put(arg[0], image);
				Message m = new Message();
				m.what = 0;
				if (image != null) {
					mHandler.sendMessage(m);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return image;
		}

	}

	/**
	 * Holds a row's views so getView avoids repeated findViewById calls.
	 */
	public static class ViewHolder {
		public TextView  subcategoryname;
		public ImageView subcategoryimg;
	}

}
