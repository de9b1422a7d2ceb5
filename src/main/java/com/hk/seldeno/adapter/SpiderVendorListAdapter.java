/*
 * Lists VendorItem records in spider_vendor_list_item rows showing name, phone, address and a
 * distance in metres or kilometres. A badge layout is shown only when getIs_agg returns "1". The
 * vendor image is loaded by FinalBitmap, which is configured to show vendor_default while loading
 * and on failure. The class also holds a static bitmap cache, a handler that calls
 * notifyDataSetChanged on message 0, and a LoadImageTask that fills the cache; getView itself does
 * not start that task.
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
import com.hk.seldeno.utils.ConstantUtils;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;

import net.tsz.afinal.FinalBitmap;

/**
 * 内容：星品侠附近商家的适配器类
 */

public class SpiderVendorListAdapter extends BaseAdapter {
	
	/**
	 * Static, so it is shared by every instance; only LoadImageTask writes to it.
	 */
	public static HashMap<String, Bitmap> imagesCache = new HashMap<String, Bitmap>();
	/**
	 * The empty list from the initializer is replaced by the constructor argument.
	 */
	private ArrayList<VendorItem> vendorsList=new ArrayList<VendorItem>();
	private LayoutInflater inflater;
	private Context context;
	private SpiderVendorListAdapter self;
	private String chosenCityName;
	private String gpsCityName;
	private FinalBitmap fb; 

	/**
	 * Bound to the Looper of the creating thread. Message 0 rebinds all rows, and exceptions are
	 * ignored.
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
	
	public SpiderVendorListAdapter(ArrayList<VendorItem> list,Context mcontext,String chosenCityName,String gpsCityName){
		inflater = LayoutInflater.from(mcontext);
		this.vendorsList = list;
		this.context=mcontext;
		this.self=this;
		this.chosenCityName = chosenCityName;
		this.gpsCityName = gpsCityName;
	    // The FinalBitmap instance is created once per adapter and reused for every row's image.
	    fb=FinalBitmap.create(mcontext);
		fb.configLoadingImage(R.drawable.vendor_default);//下载前加载显示的图片  
		fb.configLoadfailImage(R.drawable.vendor_default);
	}
	@Override
	public int getCount() {
		return vendorsList.size();
	}

	@Override
	public Object getItem(int position) {
		return vendorsList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int pos, View convertView, ViewGroup parent) {
		ViewHolder holder;

			if (convertView == null) {
		
				holder = new ViewHolder();
		
				convertView = inflater.inflate(R.layout.spider_vendor_list_item, null);
		
				holder.vendor_item_img = (ImageView) convertView.findViewById(R.id.vendor_item_img);//商家图片
				holder.companyname= (TextView) convertView.findViewById(R.id.companyname);	//商家名称
				holder.companyphone= (TextView) convertView.findViewById(R.id.companyphone);//商家电话
				holder.companyaddress= (TextView) convertView.findViewById(R.id.companyaddress);//商家地址
				holder.vendorDistance = (TextView) convertView.findViewById(R.id.vendorDistance);//商家距离
				holder.fanlogo = (LinearLayout) convertView.findViewById(R.id.fanlogo);//加盟商标识
				convertView.setTag(holder);
			}
			else {
			   holder = (ViewHolder) convertView.getTag();
			}
	

		VendorItem vendorItem = vendorsList.get(pos);
	
		holder.companyname.setText(vendorItem.getCompanyname());
		holder.companyphone.setText(vendorItem.getCompanyphone());
		holder.companyaddress.setText(vendorItem.getCompanyaddress());
		String distance = vendorItem.getCompanyDistance();//商家的距离
		// The distance string must parse as a number, otherwise getView throws. For example, "850"
		// is shown as "850米".
		if(Double.parseDouble(distance)<1000)
		{
			holder.vendorDistance.setText(distance+"米");
		}else{
			// Rounds to whole metres and then divides by 1000.0; for example, "2345.6" becomes
			// 2346 and then 2.346, shown as "2.346千米". The value "1000" gives "1.0千米".
			double distanceValue = Math.round(Double.parseDouble(distance))/1000.0;
			holder.vendorDistance.setText(String.valueOf(distanceValue)+"千米");
		}
		// Converts the vendor's stored picture path into the URL handed to FinalBitmap.
		String imgUrl = ConstantUtils.getImg_path(vendorItem.getPic_path());//商家图片路径

		// FinalBitmap loads the image asynchronously into this view, showing vendor_default until
		// the load succeeds.
		fb.display(holder.vendor_item_img,imgUrl);//FinalBitmap显示图片
		
		
		//商家为星品侠加盟商的时候才显示
		if(vendorItem.getIs_agg().equals("1")){
			holder.fanlogo.setVisibility(View.VISIBLE);
		}else{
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

	/**
	 * ImageView异步加载类
	 * */
	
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
				Thread.sleep(1000);
				img = BitmapFactory.decodeStream(is);
				is.close();

				imagesCache.put(params[0], img);

				Message m = new Message();
				m.what = 0;
				mHandler.sendMessage(m);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return img;
		}
	}

}
