/*
 * Shows a grid of image folders through ImageFileAdapter and acts as the step between the comment
 * screen and the photo pickers. onCreate unpacks the "bundle" extra sent by GalleryActivity or the
 * comment screen, keeping calledBy and the comment fields, and passes the ids and calledBy on to
 * the adapter. The back key and the cancel button both return those comment fields to
 * PostLocalCommentActivity when the caller is the comment screen; cancel also empties the shared
 * PhotoSelectionHolder selection first.
 */
package com.hk.seldeno.photo.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import photo.loader.ImageFileAdapter;
import com.hk.seldeno.photo.util.ActivityStack;
import com.hk.seldeno.photo.util.PhotoSelectionHolder;
import com.hk.seldeno.photo.util.ResourceUtil;
import com.hk.seldeno.ui.activity.PostLocalCommentActivity;

public class ImageFile extends Activity {

	private Button cancelButton;

	private ImageFileAdapter adapter;

	private String calledBy;
	private String orderGoodId;// 即将评论的订单物品Id，评论中带到PostLocalCommentActivity
	private String orderId;// 即将评论的订单Id，评论中带到PostLocalCommentActivity
	private float ratingValue;// 评分，评论中带到PostLocalCommentActivity
	private String isAnonymous;// 评论是否匿名，评论中带到PostLocalCommentActivity
	private String commentMsg;// 评论内容，评论中带到PostLocalCommentActivity
	private Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(ResourceUtil.getLayoutId("plugin_camera_image_file"));

		ActivityStack.activities.add(this);
		context = this;
		Intent intent = getIntent();
		// Only an intent carrying "bundle" sets calledBy; without it calledBy stays null and the
		// later null-tolerant checks take the default path.
		if (intent != null && intent.hasExtra("bundle")) {
			Bundle bundle = intent.getBundleExtra("bundle");
			calledBy = bundle.getString("album_called_by");
			if (calledBy.equals("post_local_comment")) {
				orderGoodId = bundle.getString("order_good_id");// 评论的订单物品Id
				orderId = bundle.getString("order_id");// 评论的订单Id
				// Bundle.getFloat yields 0 when the key is absent, unlike the 4 used as default in
				// GalleryActivity.
				ratingValue = bundle.getFloat("ratingValue");// 评分
				isAnonymous = bundle.getString("isAnonymous");// 是否匿名
				commentMsg = bundle.getString("commentMsg");// 评论内容
				System.out.println("ImageFile - orderGoodId--------" + orderGoodId);
				System.out.println("ImageFile - orderId--------" + orderId);
			}
		}


		cancelButton = (Button) findViewById(ResourceUtil.getId("cancel"));
		cancelButton.setOnClickListener(new CancelClickListener());

		GridView gridView = (GridView) findViewById(ResourceUtil.getId("fileGridView"));

		// 得到要标题
		TextView titleView = (TextView) findViewById(ResourceUtil.getId("headerTitle"));
		titleView.setText(ResourceUtil.getString("photo"));

		// For callers other than the comment screen the two ids passed here are still null.
		adapter = new ImageFileAdapter(this, orderGoodId, orderId, calledBy);
		gridView.setAdapter(adapter);
	}

	/**
	 * 捕获按键事件, 按返回键时调用
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// calledBy is read only for the back key. Other keys and other callers use the default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && "post_local_comment".equals(calledBy)) {
			// A fresh intent is built so only the comment bundle is sent, and this activity
			// finishes so it is not left under the comment screen.
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString("order_good_id", orderGoodId);
			bundle.putString("order_id", orderId);
			bundle.putFloat("ratingValue", ratingValue);
			bundle.putString("isAnonymous", isAnonymous);
			bundle.putString("commentMsg", commentMsg);

			intent.putExtra("bundle", bundle);
			intent.setClass(context, PostLocalCommentActivity.class);
			startActivity(intent);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 取消按钮的按钮监听器
	 */
	private class CancelClickListener implements View.OnClickListener {

		public void onClick(View view) {
			// The shared selection and its count are reset for every caller, so any screen reading
			// PhotoSelectionHolder afterwards sees nothing selected.
			PhotoSelectionHolder.selectedItems.clear();
			PhotoSelectionHolder.selectedCount = 0;
			// Unlike the back key, cancel finishes for every caller, but only the comment caller
			// is sent back to PostLocalCommentActivity.
			if ("post_local_comment".equals(calledBy)) {
				Intent intent = new Intent();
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

}
