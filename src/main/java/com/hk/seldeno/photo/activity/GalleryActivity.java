/*
 * Shows the photos currently held in PhotoSelectionHolder.selectedItems as full-screen, swipeable
 * pages and lets the user delete the page on screen. onCreate builds one PhotoView per selected
 * bitmap into views, hands that list to PhotoPagerAdapter and jumps to the page given by the "ID"
 * extra. The page-change listener keeps currentIndex in step with the visible page, and the delete
 * listener uses it to remove the same index from both selectedItems and views so the two stay
 * parallel. When started with "album_called_by" set to "post_local_comment", the comment fields
 * from the intent are carried on in a "bundle" extra to PostLocalCommentActivity (send) or
 * ImageFile (back).
 */
package com.hk.seldeno.photo.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hk.seldeno.photo.util.ActivityStack;
import com.hk.seldeno.photo.util.PhotoSelectionHolder;
import com.hk.seldeno.photo.util.ResourceUtil;
import com.hk.seldeno.photo.zoom.PhotoView;
import com.hk.seldeno.photo.zoom.ViewPagerFixed;
import com.hk.seldeno.ui.activity.PostLocalCommentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册activity
 */
public class GalleryActivity extends Activity {

	private TextView titleView;
	private Button backButton, sendButton, deleteButton;// 返回按钮、发送按钮、删除按钮
	private Intent intent;
	private int position;// 记录按下的图片
	private String calledBy;
	private String orderGoodId;// 即将评论的订单物品Id，评论中带到PostLocalCommentActivity
	private String orderId;// 即将评论的订单Id，评论中带到PostLocalCommentActivity
	private float ratingValue;// 评分，评论中带到PostLocalCommentActivity
	private String isAnonymous;// 评论是否匿名，评论中带到PostLocalCommentActivity
	private String commentMsg;// 评论内容，评论中带到PostLocalCommentActivity

	public List<Bitmap> bitmaps = new ArrayList<Bitmap>();

	private ViewPagerFixed viewPager;
	public List<String> imagePaths = new ArrayList<String>();
	public List<String> extraPaths = new ArrayList<String>();
	private PhotoPagerAdapter adapter;
	/**
	 * Index of the visible page, set only by onPageSelected; delete treats it as an index into
	 * both selectedItems and views.
	 */
	int currentIndex = 0;
	private Context context;
	RelativeLayout rootLayout;
	/**
	 * Created on the first addPhotoView call, so it stays null when nothing is selected and the
	 * adapter then reports a count of 0.
	 */
	private ArrayList<View> views = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(ResourceUtil.getLayoutId("plugin_camera_gallery"));

		ActivityStack.activities.add(this);
		context = this;
		backButton = (Button) this.findViewById(ResourceUtil.getId("gallery_back"));
		sendButton = (Button) this.findViewById(ResourceUtil.getId("send_button"));
		deleteButton = (Button) this.findViewById(ResourceUtil.getId("gallery_del"));

		backButton.setOnClickListener(new ToImageFileListener());
		sendButton.setOnClickListener(new SendClickListener());
		deleteButton.setOnClickListener(new DeleteClickListener());
		intent = getIntent();

		calledBy = intent.getStringExtra("album_called_by");
		// The comment fields are only read for this caller; for any other caller they stay at
		// their defaults and are never forwarded.
		if (calledBy.equals("post_local_comment")) {
			orderGoodId = intent.getStringExtra("order_good_id");// 评论的订单物品Id
			orderId = intent.getStringExtra("order_id");// 评论的订单Id
			// Falls back to a rating of 4 when the caller passed none.
			ratingValue = intent.getFloatExtra("ratingValue", 4f);// 评分
			isAnonymous = intent.getStringExtra("isAnonymous");// 是否匿名
			commentMsg = intent.getStringExtra("commentMsg");// 评论内容
			System.out.println("GalleryActivity - orderGoodId--------" + orderGoodId);
			System.out.println("GalleryActivity - orderId--------" + orderId);
		}

		intent.getExtras();

		// "position" arrives as a string; a missing or non-numeric value throws
		// NumberFormatException here, which is caught and leaves position at 0.
		try {
			position = Integer.parseInt(intent.getStringExtra("position"));
		} catch (NumberFormatException e1) {
			e1.printStackTrace();
		}

		// Must run after sendButton has been looked up above, since it styles that button from the
		// shared selection count.
		refreshSendButton();

		viewPager = (ViewPagerFixed) findViewById(ResourceUtil.getId("gallery01"));
		// Registered before setCurrentItem below so that the initial jump can update currentIndex.
		viewPager.addOnPageChangeListener(pageChangeListener);

		// Pages are added in selection order, so page i always shows selectedItems.get(i); delete
		// relies on this.
		for (int i = 0; i < PhotoSelectionHolder.selectedItems.size(); i++) {
			addPhotoView(PhotoSelectionHolder.selectedItems.get(i).getBitmap());
		}

		adapter = new PhotoPagerAdapter(views);
		viewPager.setAdapter(adapter);
		viewPager.setPageMargin(this.getResources().getDimensionPixelOffset(ResourceUtil.getDimenId("ui_10_dip")));

		// The start page comes from the int extra "ID" (default 0), not from the parsed
		// "position".
		int id = intent.getIntExtra("ID", 0);
		viewPager.setCurrentItem(id);

	}

	/**
	 * Wraps one bitmap in a zoomable PhotoView on a black background that fills the pager, and
	 * appends it as the next page.
	 */
	private void addPhotoView(Bitmap bitmap) {
		if (views == null) {
			views = new ArrayList<View>();
		}
		PhotoView photoView = new PhotoView(this);
		photoView.setBackgroundColor(Color.BLACK);
		photoView.setImageBitmap(bitmap);
		photoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));
		views.add(photoView);
	}

	/**
	 * 发送按钮 的监听事件
	 */
	private class SendClickListener implements View.OnClickListener {
		/**
		 * For the comment caller the incoming intent is reused, so its original extras travel
		 * along with the added bundle; for any caller this activity then finishes.
		 */
		public void onClick(View view) {
			if (calledBy.equals("post_local_comment")) {
				Bundle bundle = new Bundle();
				bundle.putString("order_good_id", orderGoodId);
				bundle.putString("order_id", orderId);
				bundle.putFloat("ratingValue", ratingValue);
				bundle.putString("isAnonymous", isAnonymous);
				bundle.putString("commentMsg", commentMsg);
				intent.putExtra("bundle", bundle);
				intent.setClass(context, PostLocalCommentActivity.class);
				startActivity(intent);
			}
			finish();
		}
	}

	/**
	 * 删除按钮 的监听事件
	 * 
	 */
	private class DeleteClickListener implements View.OnClickListener {

		/**
		 * With one page left the whole selection is cleared, a "data.broadcast.action" broadcast
		 * is sent and the activity closes. Otherwise the current index is removed from both lists
		 * and the pager is rebuilt; e.g. 3 photos, on page 1: both lists drop to 2 entries and the
		 * button reads "finish(2/max)".
		 */
		public void onClick(View view) {
			if (views.size() == 1) {
				PhotoSelectionHolder.selectedItems.clear();
				PhotoSelectionHolder.selectedCount = 0;
				sendButton.setText(ResourceUtil.getString("finish") + "(" + PhotoSelectionHolder.selectedItems.size() + "/"
						+ ActivityStack.maxSelectCount + ")");

				Intent intent = new Intent("data.broadcast.action");
				sendBroadcast(intent);
				finish();
			} else {
				PhotoSelectionHolder.selectedItems.remove(currentIndex);
				PhotoSelectionHolder.selectedCount--;
				viewPager.removeAllViews();
				views.remove(currentIndex);
				// The adapter caches its count, so it must be refreshed here before
				// notifyDataSetChanged or the pager would still ask for the removed page.
				adapter.setViews(views);
				sendButton.setText(ResourceUtil.getString("finish") + "(" + PhotoSelectionHolder.selectedItems.size() + "/"
						+ ActivityStack.maxSelectCount + ")");
				adapter.notifyDataSetChanged();
			}
		}

	}

	/**
	 * 返回按钮的监听事件
	 */
	private class ToImageFileListener implements View.OnClickListener {
		/**
		 * ImageFile takes calledBy from the bundle, not from the intent's own extras, so
		 * "album_called_by" is copied into it here; this activity is not finished.
		 */
		public void onClick(View view) {
			if (calledBy.equals("post_local_comment")) {
				Bundle bundle = new Bundle();
				bundle.putString("order_good_id", orderGoodId);
				bundle.putString("order_id", orderId);
				bundle.putString("album_called_by", "post_local_comment");
				bundle.putFloat("ratingValue", ratingValue);
				bundle.putString("isAnonymous", isAnonymous);
				bundle.putString("commentMsg", commentMsg);
				intent.putExtra("bundle", bundle);
			}
			intent.setClass(GalleryActivity.this, ImageFile.class);
			startActivity(intent);
		}
	}

	/**
	 * With at least one selection the button shows "finish(n/max)" and is clickable in white; with
	 * none it is greyed and not clickable.
	 */
	public void refreshSendButton() {
		if (PhotoSelectionHolder.selectedItems.size() > 0) {
			sendButton.setText(ResourceUtil.getString("finish") + "(" + PhotoSelectionHolder.selectedItems.size() + "/"
					+ ActivityStack.maxSelectCount + ")");
			sendButton.setPressed(true);
			sendButton.setClickable(true);
			sendButton.setTextColor(Color.WHITE);
		} else {
			sendButton.setPressed(false);
			sendButton.setClickable(false);
			sendButton.setTextColor(Color.parseColor("#E1E0DE"));
		}
	}

	private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		public void onPageSelected(int position) {
			currentIndex = position;
		}

		public void onPageScrollStateChanged(int state) {

		}
	};

	/**
	 * Holds a snapshot of the page count taken in the constructor or setViews, not read live from
	 * the list.
	 */
	class PhotoPagerAdapter extends PagerAdapter {

		private ArrayList<View> views;

		private int count;

		public PhotoPagerAdapter(ArrayList<View> views) {
			this.views = views;
			count = views == null ? 0 : views.size();
		}

		public void setViews(ArrayList<View> views) {
			this.views = views;
			count = views == null ? 0 : views.size();
		}

		@Override
		public int getCount() {
			return count;
		}

		@Override
		public int getItemPosition(Object object) {
			// Reporting every page as gone makes notifyDataSetChanged drop and recreate all pages,
			// so the pages match the list after a deletion.
			return POSITION_NONE;
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			ViewPagerFixed pViewPagerFixed = (ViewPagerFixed) container;
			// position is always below count here, so the modulo leaves the index unchanged.
			pViewPagerFixed.removeView(views.get(position % count));
		}

		@Override
		public void finishUpdate(View container) {
		}

		@Override
		public Object instantiateItem(View container, int position) {

			// Any exception while attaching the view is swallowed and the same view is still
			// returned as the page key.
			try {

				ViewPagerFixed pViewPagerFixed = ((ViewPagerFixed) container);
				pViewPagerFixed.addView(views.get(position % count), 0);

			} catch (Exception e) {

			}

			return views.get(position % count);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the page view itself as the key, so identity comparison is
			// enough.
			return view == object;
		}

	}

}
