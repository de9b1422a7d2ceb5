/*
 * Shows the signed-in user's point records in a paged list with pull-to-refresh. onCreate requests
 * page 1 and attaches an adapter over pointsList. Refresh clears the list and restarts at page 1,
 * and load-more requests the current page. Each request posts the user id from the "login_info"
 * preferences to ws/getPointRecords, and each successful parse appends PointItem rows, advances
 * page and notifies the adapter.
 */
package com.hk.seldeno;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.adapter.MyPointsListAdapter;
import com.hk.seldeno.entity.PointItem;
import com.hk.seldeno.utils.ConstantUtils;
import com.hk.seldeno.utils.DateUtils;
import com.hk.seldeno.utils.XListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;
import com.loopj.android.http.RequestParams;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyPointsListActivity extends Activity implements
		XListView.IXListViewListener {

	@ViewInject(R.id.nav_left)
	private TextView nav_left;
	
	@ViewInject(R.id.navigation_title)
	private TextView navigation_title;

	/**
	 * Next page to request. It starts at 1, rises only after a clean parse, and goes back to 1 on
	 * refresh.
	 */
	private int page = 1;

	@ViewInject(R.id.pointsList)
	private XListView mListView;
	private Handler mHandler;

	public ArrayList<PointItem> pointsList = new ArrayList<PointItem>();
	public MyPointsListAdapter adapter;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_my_points_list);
		getWindow()
				.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		
		LocationApplication.getInstance().addActivity(this);
		ViewUtils.inject(this);
		
		nav_left.setText("返回");
		nav_left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		navigation_title.setText("积分明细");
		
		// The adapter is attached after the request starts; the response arrives through a later
		// callback, by which time the adapter is set.
		showPointsList(String.valueOf(page));

		adapter = new MyPointsListAdapter( pointsList, this);
		mListView.setAdapter(adapter);
		
		mListView.setPullLoadEnable(true);
		mListView.setXListViewListener(this);
		mHandler = new Handler();
		
	}

	/**
	 * Posts humanId and the page string with a 5000 ms timeout; unlike the invitations request,
	 * there is no type parameter.
	 */
	public void showPointsList(String page) {

		SharedPreferences login_info = getSharedPreferences("login_info",
				MODE_PRIVATE);
		String user_id = login_info.getString("userId", "");

		RequestParams params = new RequestParams();
		params.put("humanId", user_id);
		params.put("page", page);
		AsyncHttpClient client = new AsyncHttpClient();
		client.setTimeout(5000);
		client.post(ConstantUtils.getUrl("ws/getPointRecords?"), params, new TextHttpResponseHandler() {

			@Override
			public void onSuccess(int statusCode, Header[] headers, String data) {

				// A body of exactly "{}" means no rows, so page is not advanced.
				if (!"{}".equals(data)) {
					jsonToPointsListData(data);
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable e) {
				// The toast text depends on the exception class, with a generic no-network message
				// for anything else.
				String errorInfo = "貌似断网嘞，请检查网络连接状况!";
				if (e instanceof SocketException) {
					errorInfo = "请检查网络连接状况!";
				} else if (e instanceof SocketTimeoutException) {
					errorInfo = "您的网络比较慢，请稍后重试！";
				} else if (e instanceof ConnectException) {
					errorInfo = "请检查网络连接状况!";
				}
				Toast.makeText(MyPointsListActivity.this, errorInfo, Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onFinish() {
				onLoad();
			}
		});
	}

	/**
	 * Expects a top-level JSON array; each element must carry point, message and createTime. For
	 * example, ten elements append ten rows and move page from 1 to 2.
	 */
	private void jsonToPointsListData(String data) {

		try {
			JSONArray json_array = new JSONArray(data);

			for (int i = 0; i < json_array.length(); i++) {
				PointItem pointItem = new PointItem();

				JSONObject pointObj = json_array.getJSONObject(i);
				String point = pointObj.getString("point");
				String message = pointObj.getString("message");
				String createdTime = pointObj.getString("createTime");

				pointItem.setPoint(point);
				pointItem.setMessage(message);
				pointItem.setCreateTime(createdTime);

				pointsList.add(pointItem);

			}
			System.out.println("pointsList ------" + pointsList);
			page++;
			adapter.notifyDataSetChanged();
			
			
		} catch (JSONException e) {
			Toast.makeText(this, "报异常了", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.my_points_details, menu);
		return true;
	}
	
	private void onLoad() {
		mListView.stopRefresh();
		mListView.stopLoadMore();
		mListView.setRefreshTime(DateUtils.getNowDateMinForUse());
	}

	/**
	 * After a 2-second delay, clears the list and notifies at once so old rows disappear before
	 * page 1 is requested. onLoad runs immediately and again from the request's onFinish.
	 */
	@Override
	public void onRefresh() {
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {

				pointsList.clear();
				adapter.notifyDataSetChanged();
				page = 1;

				showPointsList(String.valueOf(page));

				onLoad();
			}
		}, 2000);
	}

	/**
	 * Requests the current page after a 2-second delay. If the last response was "{}" or failed,
	 * page is unchanged and the same page is asked for again.
	 */
	@Override
	public void onLoadMore() {
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				showPointsList(String.valueOf(page));
			}
		}, 2000);
	}

}
