/*
 * Shows product entries in list rows with a name, a discounted price, a struck-through original
 * price and a picture fetched from its URL. getView binds the text at once and looks the picture
 * up in a static bitmap cache keyed by URL. On a miss it starts a LoadImageTask, which downloads
 * and decodes the picture on a background thread, stores it in the cache and posts a message to
 * mHandler. The handler then calls notifyDataSetChanged, so the list rebinds and getView finds the
 * bitmap in the cache. The cache is static and public, so every instance of this adapter shares
 * it.
 */
package com.hk.seldeno.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.IndexHotProductItem;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;

public class VendorFansFollowListAdapter extends BaseAdapter {
	private ArrayList<IndexHotProductItem> hotProductList;
	private LayoutInflater inflater;
	private Context context;
	public static HashMap<String, Bitmap> imagesCache = new HashMap<String, Bitmap>();
	private int gridItemWidth;
	/**
	 * Kept because inside the anonymous Handler below, this refers to the Handler and not to the
	 * adapter.
	 */
	private VendorFansFollowListAdapter self;

	/**
	 * 构造函数
	 */
	public VendorFansFollowListAdapter(ArrayList<IndexHotProductItem> mlist,
			Context mcontext) {
		inflater = LayoutInflater.from(mcontext);
		this.context = mcontext;
		this.hotProductList = mlist;

		WindowManager wm = (WindowManager) mcontext
				.getSystemService(Context.WINDOW_SERVICE);
		// A third of the default display width in pixels; for example, a display 1080 px wide
		// gives 360.
		gridItemWidth = wm.getDefaultDisplay().getWidth() / 3;

		self = this;
	}

	public int getCount() {
		return hotProductList.size();
	}

	public Object getItem(int arg0) {
		return hotProductList.get(arg0);
	}

	public long getItemId(int arg0) {
		return arg0;
	}

	public View getView(int pos, View convertView, ViewGroup arg2) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(
					R.layout.vendor_fans_follow_list_item, null);
			holder.hot_pro_img = (ImageView) convertView
					.findViewById(R.id.hot_pro_img);
			holder.hot_pro_text = (TextView) convertView
					.findViewById(R.id.hot_pro_text);
			holder.hot_pro_discount_price = (TextView) convertView
					.findViewById(R.id.hot_pro_discount_price);
			holder.hot_pro_original_price = (TextView) convertView
					.findViewById(R.id.hot_pro_original_price);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		IndexHotProductItem hotProItem = new IndexHotProductItem();
		hotProItem = hotProductList.get(pos);

		holder.hot_pro_text.setText(hotProItem.getProductName());
		// Both prices get the fullwidth ￥ sign prepended; for example, a price of 25 shows as ￥25.
		holder.hot_pro_discount_price.setText("￥"+hotProItem.getProductPrice());
		holder.hot_pro_original_price.getPaint().setFlags(
				Paint.UNDERLINE_TEXT_FLAG);
		// Strike-through marks the original price as crossed out next to the discounted one.
		holder.hot_pro_original_price.getPaint()
				.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		holder.hot_pro_original_price.getPaint().setAntiAlias(true);
		holder.hot_pro_original_price.setText("￥"+hotProItem.getBazaarPrice());

		String imgUrl = hotProItem.getPicPath();
		Bitmap bitmap = imagesCache.get(imgUrl);
		if (bitmap == null) {
			LoadImageTask task = new LoadImageTask(convertView);
			task.execute(imgUrl);
		}
		// On a cache miss bitmap is null, which clears any picture a recycled row still showed
		// until the download finishes and the list rebinds.
		holder.hot_pro_img.setImageBitmap(bitmap);
		return convertView;
	}

	class ViewHolder {
		ImageView hot_pro_img;
		TextView hot_pro_text;
		TextView hot_pro_discount_price;
		TextView hot_pro_original_price;
	}

	class LoadImageTask extends AsyncTask<String, Void, Bitmap> {
		private View resultView;

		LoadImageTask(View resultView) {
			this.resultView = resultView;
		}

		@Override
		protected Bitmap doInBackground(String... params) {
			Bitmap image = null;
			try {
				URL url = new URL(params[0]);
				URLConnection conn = url.openConnection();
				conn.connect();
				InputStream is = conn.getInputStream();
				image = BitmapFactory.decodeStream(is);
				is.close();
				// A null result means the stream could not be decoded as an image, so nothing is
				// cached and no refresh is requested.
				if (image == null) {
					return null;
				}

				// Only a decoded bitmap reaches the cache; a failed decode returns above without
				// posting a redraw.
				imagesCache.put(params[0], image);

				Message m = new Message();
				m.what = 0;// 生成一个Message
				mHandler.sendMessage(m);// 发送这个消息
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return image;
		}

		/**
		 * Left empty, because the refresh is requested through mHandler from doInBackground
		 * instead.
		 */
		protected void onPostExecute(Bitmap bitmap) {

		}
	}

	/**
	 * Built as a field during construction, so it handles messages on the Looper of the thread
	 * that constructs the adapter. Only what 0 triggers a refresh.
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
}
