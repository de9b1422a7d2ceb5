/*
 * Binds a list of IndexHotProductItem records to myfollow_list_item rows. Each row shows the
 * product name, the product price with a "￥" prefix and a struck-through bazaar price. Product
 * images come from a static URL-keyed bitmap cache. On a cache miss, getView starts a
 * LoadImageTask that downloads and decodes the picture on a worker thread, stores it in the cache
 * and sends message 0 to mHandler. The handler then calls notifyDataSetChanged, so the list
 * rebinds and the next getView finds the bitmap in the cache.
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

public class MyFollowListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private Context context;
	private ArrayList<IndexHotProductItem> hotProductList;
	private int gridItemWidth;
	/**
	 * Lets the anonymous Handler reach the adapter, because inside the handler `this` means the
	 * handler itself.
	 */
	private MyFollowListAdapter self;
	/**
	 * Static, so every instance of this adapter shares it; this class only adds entries (from
	 * worker threads) and never removes any.
	 */
	public static HashMap<String, Bitmap> imagesCache = new HashMap<String, Bitmap>();

	/**
	 * The no-argument Handler binds to the Looper of the thread that builds the adapter, so
	 * notifyDataSetChanged runs on that thread. Any exception is swallowed.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			try {
				switch (msg.what) {
				case 0:
					self.notifyDataSetChanged();
					break;
				}
				super.handleMessage(msg);
			} catch (Exception e) {
			}
		}
	};

	public MyFollowListAdapter(ArrayList<IndexHotProductItem> hotProductList,
			Context context) {
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.hotProductList = hotProductList;
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		// Integer third of the display width in pixels; for example, a 1080 px screen gives 360.
		gridItemWidth = wm.getDefaultDisplay().getWidth() / 3;
		self = this;
	}

	@Override
	public int getCount() {
		return hotProductList.size();
	}

	@Override
	public Object getItem(int position) {
		return hotProductList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();

			convertView = inflater.inflate(R.layout.myfollow_list_item, null);
			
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

		// The new object is discarded at once, because the next line replaces it with the list
		// element.
		IndexHotProductItem hotProItem = new IndexHotProductItem();
		hotProItem = hotProductList.get(position);

		holder.hot_pro_text.setText(hotProItem.getProductName());//产品的名称

		holder.hot_pro_discount_price.setText("￥" + hotProItem.getProductPrice());

		// setFlags replaces the paint's whole flag set, so after the next call only the
		// strike-through flag remains.
		holder.hot_pro_original_price.getPaint().setFlags(
				Paint.UNDERLINE_TEXT_FLAG);
		holder.hot_pro_original_price.getPaint().setFlags(
				Paint.STRIKE_THRU_TEXT_FLAG);//设置中划线
		// setAntiAlias is applied after the setFlags calls so that the strike-through call cannot
		// clear it.
		holder.hot_pro_original_price.getPaint().setAntiAlias(true);//抗锯齿  

		holder.hot_pro_original_price.setText("￥" + hotProItem.getBazaarPrice());

		String imgUrl = hotProItem.getPicPath();//产品图片的路径

		// A null URL is looked up as a null key, which HashMap allows, and simply misses.
		Bitmap bitmap = imagesCache.get(imgUrl);
		// Every bind that happens before a download finishes starts another task for the same URL,
		// because nothing records a pending load.
		if (bitmap == null) {
			LoadImageTask task = new LoadImageTask(convertView);
			task.execute(new String[] { imgUrl });
		}
		// A null bitmap clears the ImageView, so a recycled row does not keep the previous row's
		// picture.
		holder.hot_pro_img.setImageBitmap(bitmap);
		
		return convertView;
	}

	/** 内部类 */
	class ViewHolder {
		ImageView hot_pro_img;
		TextView hot_pro_text, hot_pro_discount_price, hot_pro_original_price;
	}

	class LoadImageTask extends AsyncTask<String, Void, Bitmap> {
		private View resultView;

		LoadImageTask(View _resultView) {
			this.resultView = _resultView;
		}

		@Override
		protected void onPostExecute(Bitmap result) {

		}

		@Override
		protected Bitmap doInBackground(String... params) {

			Bitmap img = null;

			try {
				URL url = new URL(params[0]);

				URLConnection conn = url.openConnection();
				conn.connect();
				InputStream is = conn.getInputStream();
				img = BitmapFactory.decodeStream(is);
				is.close();

				imagesCache.put(params[0], img);

				Message m = new Message();
				m.what = 0;
				if (img != null) {
					mHandler.sendMessage(m);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			return img;
		}

	}

}
