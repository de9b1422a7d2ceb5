/*
 * Binds vendor entries to list rows showing the company name, phone and address, a picture, and a
 * badge that appears only when the entry's is_agg flag equals "1". Pictures are handed to a
 * FinalBitmap instance made in the constructor, which loads each URL into the row's ImageView and
 * uses the vendor_default drawable while loading and after a failed load. The class also holds a
 * static bitmap cache keyed by URL, a LoadImageTask that fills that cache in the background, and a
 * Handler that refreshes the list when a download finishes. getView does not start that task. The
 * constructor only stores the two city names.
 */
package com.hk.seldeno.adapter;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.VendorItem;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;

import net.tsz.afinal.FinalBitmap;

public class VendorListAdapter extends BaseAdapter {
	private ArrayList<VendorItem> vendorsList = new ArrayList<VendorItem>();
	private Context context;
	private LayoutInflater inflater;
	public static HashMap<String, Bitmap> imagesCache = new HashMap<String, Bitmap>();
	/**
	 * Needed because inside the anonymous Handler, this refers to the Handler and not to the
	 * adapter.
	 */
	private VendorListAdapter self;
	private String chosenCityName;
	private String gpsCityName;
	private FinalBitmap fb;

	/**
	 * 构造函数
	 */
	public VendorListAdapter(ArrayList<VendorItem> list, Context mcontext, String chosenCityName, String gpsCityName) {
		inflater = LayoutInflater.from(mcontext);
		vendorsList = list;
		context = mcontext;
		self = this;
		this.chosenCityName = chosenCityName;
		this.gpsCityName = gpsCityName;
		
		// The same drawable is used for loading and for failure, so a recycled row falls back to
		// the default vendor picture instead of keeping the previous vendor's picture.
		fb = FinalBitmap.create(mcontext);
		fb.configLoadingImage(R.drawable.vendor_default);
		fb.configLoadfailImage(R.drawable.vendor_default);
	}

	public int getCount() {
		return vendorsList.size();
	}

	public Object getItem(int arg0) {
		return vendorsList.get(arg0);
	}

	public long getItemId(int arg0) {
		return arg0;
	}

	public View getView(int pos, View convertView, ViewGroup arg2) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.vendor_list_item, null);
			holder.vendor_item_img = (ImageView) convertView.findViewById(R.id.vendor_item_img);
			holder.companyname = (TextView) convertView.findViewById(R.id.companyname);
			holder.companyphone = (TextView) convertView.findViewById(R.id.companyphone);
			holder.companyaddress = (TextView) convertView.findViewById(R.id.companyaddress);
			holder.vendorDistance = (TextView) convertView.findViewById(R.id.vendorDistance);
			holder.fanlogo = (LinearLayout) convertView.findViewById(R.id.fanlogo);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		VendorItem vendorItem = vendorsList.get(pos);
		holder.companyname.setText(vendorItem.getCompanyname());
		holder.companyphone.setText(vendorItem.getCompanyphone());
		holder.companyaddress.setText(vendorItem.getCompanyaddress());
		String imgUrl = vendorItem.getPic_path();
		
		// FinalBitmap binds the URL to this ImageView itself, so getView needs no cache lookup or
		// task of its own.
		fb.display(holder.vendor_item_img, imgUrl);
	
		// Shown only when the flag is "1"; otherwise hidden, so a recycled row does not keep it.
		if ("1".equals(vendorItem.getIs_agg())){
			holder.fanlogo.setVisibility(View.VISIBLE);
		} else {
			holder.fanlogo.setVisibility(View.GONE);
		}
		return convertView;
	}

	class ViewHolder {
		ImageView vendor_item_img;
		TextView companyname;
		TextView companyphone;
		TextView companyaddress;
		TextView vendorDistance;
		LinearLayout fanlogo;
	}

	class LoadImageTask extends AsyncTask<String, Void, Bitmap> {
		@SuppressWarnings("unused")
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
				Thread.sleep(1000);
				image = BitmapFactory.decodeStream(is);
				is.close();
				
				// The result is stored under its URL, and a what 0 message then asks the handler
				// to refresh the list.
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
		 * Left empty, because the refresh goes through mHandler from doInBackground.
		 */
		protected void onPostExecute(Bitmap bitmap) {
			
		}
		
	}
	
	/**
	 * handleMessage acts only on what 0, calling notifyDataSetChanged on the adapter through self.
	 * Any other code is ignored.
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
