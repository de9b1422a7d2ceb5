/*
 * Row adapter for the shops list, drawing name, phone, address and picture for each MallShopItem
 * in a list that MallShopsListActivity fills and notifies. Pictures come from a static URL-keyed
 * cache. On a miss, a background task downloads the bitmap, caches it and sends a message to the
 * handler. The handler calls notifyDataSetChanged so the next getView reads the cached image.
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
import com.hk.seldeno.entity.mall.MallShopItem;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;

public class MallShopsListAdapter extends BaseAdapter{
	private LayoutInflater inflater;
	private Context context;
	/**
	 * Replaced by the constructor argument, so the activity's appends and clears are what getCount
	 * and getView see.
	 */
	private ArrayList<MallShopItem> vendorsList = new ArrayList<MallShopItem>();
	/**
	 * Static, so all instances share it for the app process. A null from a failed decode is stored
	 * and counts as a miss.
	 */
	public static HashMap<String, Bitmap> imagesCache = new HashMap<String, Bitmap>();
	private MallShopsListAdapter  self;
	
	public MallShopsListAdapter(ArrayList<MallShopItem> list,Context mcontext){
		inflater=LayoutInflater.from(mcontext);
		this.vendorsList=list;
		this.context=mcontext;
		this.self = this;
	}
	
	@Override
	public int getCount() {
		return vendorsList.size();
	}

	@Override
	public Object getItem(int arg0) {
		return vendorsList.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		 ViewHolder holder = null;
         // Inflates and looks up views only for a new row. Recycled rows reuse the holder kept in
         // the tag.
         if(convertView == null){
             holder = new ViewHolder();
             convertView = inflater.inflate(R.layout.mall_shops_list_item, null);
             holder.vendor_item_img = (ImageView)convertView.findViewById(R.id.vendor_item_img);
             holder.companyname = (TextView)convertView.findViewById(R.id.companyname);
             holder.companyphone = (TextView)convertView.findViewById(R.id.companyphone);
             holder.companyaddress = (TextView)convertView.findViewById(R.id.companyaddress);
             convertView.setTag(holder);
         }else{
             holder = (ViewHolder)convertView.getTag();
         }
         MallShopItem shopItem = vendorsList.get(position);
         holder.companyname.setText(shopItem.getCompanyname());
         holder.companyphone.setText(shopItem.getCompanyphone());
         holder.companyaddress.setText(shopItem.getCompanyaddress());
         String imgUrl = shopItem.getPic_path();
			// A miss starts a download and shows no image for now. Each getView call on the same
			// uncached URL starts its own task.
			Bitmap bitmap = imagesCache.get(imgUrl);
			if (bitmap == null) {
				LoadImageTask task = new LoadImageTask(convertView);
				task.execute(new String[] { imgUrl });
			}
			holder.vendor_item_img.setImageBitmap(bitmap);
		return convertView;
	}
	
	/**
	 * Created with the constructing thread's looper. What 0 redraws the list, and other codes are
	 * ignored.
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
	class ViewHolder{
	     ImageView vendor_item_img;
	     TextView companyname;
	     TextView companyphone;
	     TextView companyaddress;
	}
	/**
	 * 加载图片
	 */
	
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
		@Override
        protected void onPostExecute(Bitmap result) {
        }
	}
}
