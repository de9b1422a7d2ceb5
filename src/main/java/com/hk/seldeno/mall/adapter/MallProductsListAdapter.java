/*
 * Adapter for a product list: each row shows name, discount price, original price, postage and
 * favorable text from a MallProductItem. Pictures come from a static cache keyed by URL. On a
 * miss, a background task downloads and caches the bitmap, then sends a message telling the
 * handler to redraw the list. The redraw reads the bitmap from the cache.
 */
package com.hk.seldeno.mall.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.hk.seldeno.entity.mall.MallProductItem;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;

public class MallProductsListAdapter extends BaseAdapter{
	private LayoutInflater inflater;
	private Context context;
	/**
	 * Static and shared by all instances of this class, separate from the other adapters' caches.
	 * A failed decode stores null, so that URL is fetched again on the next getView.
	 */
	public static HashMap<String, Bitmap> imagesCache = new HashMap<String, Bitmap>();
	private MallProductsListAdapter  self;
	/**
	 * The caller's list, read directly, so the caller must call notifyDataSetChanged after
	 * changing it.
	 */
	private ArrayList<MallProductItem> productsList;
	
	public MallProductsListAdapter(Context c,ArrayList<MallProductItem> items){
		this.context = c;
		this.productsList = items;
		inflater = LayoutInflater.from(context);
		self = this;
	}
	
	@Override
	public int getCount() {
		return productsList.size();
	}

	@Override
	public Object getItem(int arg0) {
		return productsList.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}
	/**
	 * Bound to the looper of the thread that constructs the adapter. What 0 triggers a redraw so
	 * rows whose bitmaps have just been cached show them.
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
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A fresh row gets a new holder, and a recycled row gets its holder back from the tag.
		if(convertView == null){
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.mall_product_list_item, null);
			holder.proImg = (ImageView)convertView.findViewById(R.id.proImg);
			holder.proName = (TextView) convertView.findViewById(R.id.proName);
			holder.discountPrice =(TextView) convertView.findViewById(R.id.discountPrice);
			holder.originalPrice = (TextView) convertView.findViewById(R.id.originalPrice);
			holder.productPostage = (TextView)convertView.findViewById(R.id.productPostage);
			holder.productFavorable = (TextView)convertView.findViewById(R.id.productFavorable);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();
		}
		MallProductItem proItem = productsList.get(position);
		holder.proName.setText(proItem.getProductName());
		holder.discountPrice.setText(proItem.getProductPrice());
		holder.originalPrice.setText(proItem.getBazaarPrice());
		holder.productPostage.setText(proItem.getProductPostage());
		holder.productFavorable.setText(proItem.getProductFavorable());
		
		String imgUrl = proItem.getPicPath();
		// A miss starts a download and sets a null image, clearing any picture left on a recycled
		// row. Repeated getView calls before the download ends each start another task.
		Bitmap bitmap = imagesCache.get(imgUrl);
		if (bitmap == null) {
			LoadImageTask task = new LoadImageTask(convertView);
			task.execute(new String[] { imgUrl });
		}
		holder.proImg.setImageBitmap(bitmap);
		return convertView;
	}
	class ViewHolder{
		ImageView proImg;
		TextView proName;
		TextView discountPrice;
		TextView originalPrice;
		TextView productPostage;
		TextView productFavorable;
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
}
