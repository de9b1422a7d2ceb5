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
import com.hk.seldeno.entity.HumanItem;
import com.hk.seldeno.utils.ConstantUtils;
import com.hk.seldeno.utils.DateUtils;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/*
 * 内容：我的邀请列表的适配器类
 * */
public class MyInvitationsListAdapter extends BaseAdapter {
	private ArrayList<HumanItem> humansList;
	private Context context;
	private LayoutInflater inflater;
	/**
	 * Gives the anonymous Handler a reference to the adapter itself.
	 */
	private MyInvitationsListAdapter self;

	/**
	 * Shared by every instance of this adapter class and keyed by the resolved image URL.
	 */
	public static HashMap<String, Bitmap> imagesCache = new HashMap<String, Bitmap>();

	/**
	 * Runs on the Looper of the thread that creates the adapter. Message 0 triggers a rebind, and
	 * exceptions are silently ignored.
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

	public MyInvitationsListAdapter(ArrayList<HumanItem> humansList, Context c) {
		this.humansList = humansList;
		this.context = c;
		this.inflater = LayoutInflater.from(c);
		self = this;
	}

	@Override
	public int getCount() {
		return humansList.size();
	}

	@Override
	public Object getItem(int position) {
		return humansList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.myinvitation_list_item,
					null);
			holder.human_account = (TextView) convertView
					.findViewById(R.id.humanPhone);
			holder.human_name = (TextView) convertView
					.findViewById(R.id.humanName);
			holder.createTime = (TextView) convertView
					.findViewById(R.id.createdTime);
			holder.headImg = (ImageView) convertView
					.findViewById(R.id.invitation_head_img);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		HumanItem item = humansList.get(position);

		holder.human_account.setText(item.getHuman_account());

		holder.human_name.setText(item.getHuman_name());

		Date getTime = new Date(item.getCreateTime());
		// DateUtils turns the Date into the display string used in the createTime view.
		String pointsGetTime = DateUtils.getDateFormatByDate(getTime);

		holder.createTime.setText(pointsGetTime);

		Bitmap bitmap = null;
		String imgUrl = item.getHumanImg();
		if (imgUrl != null && !imgUrl.equals("")
				&& !imgUrl.contains("http://")) {
			imgUrl = ConstantUtils.getImg_path(imgUrl);
		}
		System.out.println("imgurl------" + imgUrl);
		// For a null or empty URL the cache is not consulted. bitmap stays null and a task is
		// still started; new URL then throws inside doInBackground, the exception is caught, and
		// the row shows no image.
		if (imgUrl != null && !imgUrl.equals("")) {
			bitmap = imagesCache.get(imgUrl);
		}

		if (bitmap == null) {
			LoadImageTask task = new LoadImageTask(convertView);
			task.execute(new String[] { imgUrl });
		}
		// Setting null clears any bitmap left on a recycled row.
		holder.headImg.setImageBitmap(bitmap);

		return convertView;
	}

	class ViewHolder {
		TextView human_account;
		TextView human_name;
		TextView createTime;
		ImageView headImg;
	}

	/**
	 * 异步下载图片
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
