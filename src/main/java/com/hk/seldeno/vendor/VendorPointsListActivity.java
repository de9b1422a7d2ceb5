/*
 * Shows the vendor's point records as a paged list with pull-to-refresh and load-more.
 * showVendorPointsList posts the page number and the stored parent id to the server
 * asynchronously. A JSON array reply is appended to myVendorPointsList, which the adapter reads
 * directly, and page advances only after a page parses. The list callbacks wait two seconds, then
 * either clear the list and restart at page 1 or fetch the current page. onLoad stops both list
 * indicators once each request finishes.
 */
package com.hk.seldeno.vendor;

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

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.adapter.VendorPointsListAdapter;
import com.hk.seldeno.entity.PointItem;
import com.hk.seldeno.utils.ConstantUtils;
import com.hk.seldeno.utils.DateUtils;
import com.hk.seldeno.utils.XListView;
import com.hk.seldeno.utils.XListView.IXListViewListener;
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

//商户积分明细
public class VendorPointsListActivity extends Activity implements IXListViewListener{

	@ViewInject(R.id.navigation_title)
	private TextView nav_title;
	@ViewInject(R.id.nav_left)
	private TextView nav_left;
	@ViewInject(R.id.vendorPointsList)
	private XListView mListView;
	private Handler mHandler;
	/**
	 * The next page to request. It starts at 1, goes up only after a reply parses, and is reset to
	 * 1 on refresh.
	 */
	private int page = 1;
	/**
	 * The adapter holds this same list, so every change to it must be followed by
	 * notifyDataSetChanged.
	 */
	public ArrayList<PointItem> myVendorPointsList = new ArrayList<PointItem>();
	public VendorPointsListAdapter adapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_vendor_points_list);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		LocationApplication.getInstance().addActivity(VendorPointsListActivity.this);
		ViewUtils.inject(this);
		nav_title.setText("积分明细");
		nav_left.setText("返回");
		nav_left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				VendorPointsListActivity.this.finish();
			}
		});
		// The request starts before adapter exists. Its callbacks are delivered later on the main
		// thread, after onCreate has finished and adapter has been assigned.
		showVendorPointsList(String.valueOf(page));
		
		adapter = new VendorPointsListAdapter(myVendorPointsList, VendorPointsListActivity.this);
		
		mListView.setAdapter(adapter);
		// 加载更多
		mListView.setPullLoadEnable(true);
		mListView.setXListViewListener(this);
		// Used only by onRefresh and onLoadMore, which post their work to it with a delay.
		mHandler = new Handler();
	}
	
	public void showVendorPointsList(String page){
		
		// Sends the "parentId" saved at login as userId. If login never saved one, it is "".
		SharedPreferences vendorSp = getSharedPreferences("vendor_info", 0);
		String parentId = vendorSp.getString("parentId", "");
		RequestParams params = new RequestParams();
		params.put("userId", parentId);
		params.put("page", page);
		AsyncHttpClient client = new AsyncHttpClient();
		// The timeout is 5 * 1000 ms, that is 5 seconds.
		client.setTimeout(5 * 1000);
		client.post(ConstantUtils.getUrl("ws/getPointRecords?"), params, new TextHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, String content) {				
				// A body of exactly "{}" means no records. Nothing is added and page stays the
				// same, so the next load-more asks for the same page again.
				if(!"{}".equals(content)){
					jsonToVendorPointsListData(content);
				}
			}
			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
				String errInfo = "请检查网络连接状况!";
				// Picks a message from the exception type. Any other error, including a
				// non-success status, gets the general network message.
				if (error instanceof SocketException) {
					errInfo = "网络连接异常";
				} else if (error instanceof SocketTimeoutException) {
					errInfo = "网络连接超时";
				} else if (error instanceof ConnectException) {
					errInfo = "网络连接异常";
				}
				Toast.makeText(VendorPointsListActivity.this, errInfo,Toast.LENGTH_SHORT).show();
			}	
			@Override
			public void onFinish() {	
				// Runs after success or failure alike, so the refresh and load-more spinners
				// always stop.
				onLoad();
				
			}
		});
	}

	private void jsonToVendorPointsListData(String json){
		try {
			// Expects a top-level array of objects whose "point", "message" and "createTime" are
			// read as strings. Example: a 10-item reply for page 1 leaves 10 rows and page = 2. If
			// an item lacks a key, the items before it stay in the list and page does not advance.
			JSONArray json_array=new JSONArray(json);
			for(int i=0;i<json_array.length();i++){
				PointItem vendorPointItem = new PointItem();
				JSONObject pointObj = json_array.getJSONObject(i);
				String point = pointObj.getString("point");
				String message = pointObj.getString("message");
				String createdTime =  pointObj.getString("createTime");
				vendorPointItem.setPoint(point);
				vendorPointItem.setMessage(message);
				vendorPointItem.setCreateTime(createdTime);
				myVendorPointsList.add(vendorPointItem);
			}
			page++;
			adapter.notifyDataSetChanged();
		} catch (JSONException e) {
			Toast.makeText(VendorPointsListActivity.this, "报异常了", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}
	}
	// 结束刷新和加载更多，并更新刷新时间
	private void onLoad() {
		mListView.stopRefresh();
		mListView.stopLoadMore();
		// The "last refreshed" label is set to the current time from DateUtils.
		mListView.setRefreshTime(DateUtils.getNowDateMinForUse());
	}

	@Override
	public void onRefresh() {
		// After 2000 ms the list is cleared and page reset before the request, so the new page 1
		// replaces the old rows. onLoad is called here right away and again when the request
		// finishes.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				myVendorPointsList.clear();
				adapter.notifyDataSetChanged();
				page = 1;
				showVendorPointsList(String.valueOf(page));
				onLoad();
			}
		}, 2000);
	}

	@Override
	public void onLoadMore() {
		// Asks for page as it stands, which already points one past the last page that parsed.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {			
				showVendorPointsList(String.valueOf(page));
			}
		}, 2000);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.vendor_points_list, menu);
		return true;
	}
}
