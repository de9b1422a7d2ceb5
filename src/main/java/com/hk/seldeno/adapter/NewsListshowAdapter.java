/*
 * Binds NewsItem records to newslist_item rows with title, content and an image whose URL comes
 * from getNewsRemark. Rather than reusing convertView, getView keeps one inflated view per
 * position in mapView. Each position therefore keeps its own view for the adapter's lifetime and
 * is rebound with fresh text on every call. Bitmaps are cached per adapter instance. A miss starts
 * a LoadImageTask that downloads the image, stores it and posts message 0, so that mHandler calls
 * notifyDataSetChanged.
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
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.NewsItem;
import com.lidroid.xutils.BitmapUtils;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;

public class NewsListshowAdapter extends BaseAdapter {
	private ArrayList<NewsItem> newsList;//新闻的集合
	private Context context;//上下文
	/**
	 * Maps a list position to the view inflated for it. The map gains one entry for each distinct
	 * position shown and is never cleared here.
	 */
	HashMap<Integer,View> mapView;
	private LayoutInflater inflater;
	private BitmapUtils bitmapUtils;
	private NewsListshowAdapter self;
	/**
	 * Unlike the other adapters' caches this one is per instance, so a new adapter starts empty.
	 */
	private HashMap<String, Bitmap> imagesCache = new HashMap<String, Bitmap>();
	public NewsListshowAdapter(ArrayList<NewsItem> newsList, Context c){

		inflater = LayoutInflater.from(c);

		this.newsList = newsList;

		this.context = c;
		// Always true here, because the field has no initializer and the constructor body runs
		// only once.
		if(mapView==null)
		{
			mapView = new HashMap<Integer,View>(); 
		}
		
		//实例化BitmapUtils
		bitmapUtils = new BitmapUtils(context);
		bitmapUtils.flushCache();
		self = this;
	}	
	/**
	 * Handler句柄，用于Image异步加载
	 * */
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
	@Override
	public int getCount() {
		return newsList.size();
	}

	@Override
	public Object getItem(int position) {
		return newsList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	class ViewHolder {
		ImageView news_img;
		TextView news_title,news_content;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// convertView is ignored; the view comes only from mapView, so a position's view is built
		// once and then reused for that position.
		View view = mapView.get(position);
		ViewHolder holder;
		if (view == null) {
			holder = new ViewHolder();

			view = inflater.inflate(R.layout.newslist_item, null);
			
			holder.news_img = (ImageView) view.findViewById(R.id.news_item_img);

			holder.news_title = (TextView) view.findViewById(R.id.text_newstitle);
			holder.news_content = (TextView) view.findViewById(R.id.text_newscontent);

			view.setTag(holder);
			mapView.put(position, view);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		
		NewsItem newsItem = newsList.get(position);
		holder.news_title.setText(newsItem.getNesTitle());
		holder.news_content.setText(newsItem.getNewContent());
		
		String imgUrl = newsItem.getNewsRemark();
		// A miss, including a null URL, starts a task; each bind made before the download
		// completes starts another one.
		Bitmap bitmap = imagesCache.get(imgUrl);
		if (bitmap == null) {
			LoadImageTask task = new LoadImageTask(view);
			task.execute(new String[] { imgUrl });
		}
		
		holder.news_img.setImageBitmap(bitmap);

		return view;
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
