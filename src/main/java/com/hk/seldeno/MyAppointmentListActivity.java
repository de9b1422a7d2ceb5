/*
 * Shows the logged-in user's appointments fetched from a web service, and lets an appointment be
 * cancelled. onCreate sets up the navigation bar, starts the first list request and attaches an
 * adapter to the shared appointmentsList. A successful response is parsed into AppointmentItem
 * objects, appended to that list, and the adapter is notified. cancelAppointment posts an id to
 * the delete endpoint and, on a "success" reply, reloads page 1, which clears and refills the same
 * list.
 */
package com.hk.seldeno;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.adapter.MyAppointmentListAdapter;
import com.hk.seldeno.entity.AppointmentItem;
import com.hk.seldeno.utils.ConstantUtils;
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

public class MyAppointmentListActivity extends Activity {

	/**
	 * Only read once, for the initial load in onCreate; nothing in this class changes it.
	 */
	private int page = 1;
	/**
	 * Wraps the same appointmentsList instance, so clearing or filling the list and then calling
	 * notifyDataSetChanged is how the ListView is refreshed.
	 */
	public MyAppointmentListAdapter adapter;
	//我的预约列表
	public  ArrayList<AppointmentItem> appointmentsList = new ArrayList<AppointmentItem>();
		
	/**
	 * These injected views stay null until ViewUtils.inject runs in onCreate.
	 */
	@ViewInject(R.id.navigation_title)
	private TextView nav_title;
	
	@ViewInject(R.id.nav_left)
	private TextView nav_left;
	
	@ViewInject(R.id.myAppointmentsList)
	private ListView mListView;
	
	private Handler mHandler;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because window features cannot be requested once content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_my_appointment_list);
				
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		
		LocationApplication.getInstance().addActivity(this);
		
		ViewUtils.inject(this);//注入view和事件
		
		nav_left.setText("返回");
		nav_left.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		
		nav_title.setText("我的预约");
		
		//为listView添加数据		
		showAppoinmentsList(String.valueOf(page));
		
		// The request above is asynchronous, so the adapter is assigned here before any response
		// is parsed; jsonToAppointmentsListData calls it without a null check.
		adapter = new MyAppointmentListAdapter(appointmentsList,this);
		
		mListView.setAdapter(adapter);
		
		mHandler  = new Handler();
		
		
		
	}
		
	//显示预约列表-------
	public void  showAppoinmentsList(String page){
		// Clearing first makes every load replace the rows rather than append. On the first call
		// from onCreate the adapter is still null, so the notify is skipped.
		appointmentsList.clear();
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
		
		SharedPreferences preferences = getSharedPreferences("login_info", Context.MODE_PRIVATE);
		// Falls back to an empty humanId when no login has been stored.
		String user_id = preferences.getString("userId", "");
		
		RequestParams params = new RequestParams();
		params.put("humanId", user_id);
		params.put("page", page);
		
		AsyncHttpClient client = new AsyncHttpClient();
		// A 5000 ms timeout; exceeding it reaches onFailure with a SocketTimeoutException.
		client.setTimeout(5000);		
		client.post(ConstantUtils.getUrl("ws/getReserves?"), params,new TextHttpResponseHandler() {

            public void onFinish() {

            }

            public void onSuccess(int statusCode, Header[] headers, String response){
            	// A body of exactly "{}" counts as no appointments and leaves the list empty; any
            	// other body is parsed as a JSON array.
            	if(!"{}".equals(response))
            	jsonToAppointmentsListData(response);
			
			}

            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable arg0){            	
            	String errorInfo = "貌似断网喽，请检查网络连接状况!";
        		// ConnectException extends SocketException, so this branch also catches it and the
        		// later ConnectException branch is never reached; SocketTimeoutException is not a
        		// SocketException, so it falls through to the next test.
        		if (arg0 instanceof SocketException) {
        			errorInfo = "请检查网络连接状况!";
        		} else if (arg0 instanceof SocketTimeoutException) {
        			errorInfo = "您的网络比较慢，请稍后重试！";
        		} else if (arg0 instanceof ConnectException) {
        			errorInfo = "请检查网络连接状况!";
        		}
        		Toast.makeText(MyAppointmentListActivity.this, errorInfo, Toast.LENGTH_SHORT).show();
            }

		});

	}
	
	
	/**
	 * Each array element must have id, reserveTime, createTime, a product object and a company
	 * object. A missing key throws JSONException and stops the loop: for example, if the third
	 * element has no "company", the first two items stay in the list but the notify after the loop
	 * is skipped.
	 */
	private void jsonToAppointmentsListData(String response) {
		try {
			JSONArray json_array = new JSONArray(response);
			for(int i = 0;i<json_array.length();i++){
				AppointmentItem appointmentItem = new AppointmentItem();
				JSONObject appointmentObj = json_array.getJSONObject(i);
				String appointmentId = appointmentObj.getString("id");            			
				String reserveTime = appointmentObj.getString("reserveTime");
				String createdTime = appointmentObj.getString("createTime");
				JSONObject proObj = appointmentObj.getJSONObject("product");
				String productName = proObj.getString("productName");
				String productPrice = proObj.getString("productPrice");
				String bazaarPrice = proObj.getString("bazaarPrice");
				
				JSONObject companyObj = appointmentObj.getJSONObject("company");
				String companyName = companyObj.getString("companyname");
				String companyphone= companyObj.getString("companyphone");            			
				String companyaddress= companyObj.getString("companyaddress");
				
				appointmentItem.setAppointmentId(appointmentId);
				appointmentItem.setProName(productName);
				// The server's productPrice becomes the discount price and bazaarPrice becomes the
				// original price.
				appointmentItem.setDiscountPrice(productPrice);
				appointmentItem.setOrignalPrice(bazaarPrice);
				appointmentItem.setAppointmentTime(reserveTime);
				appointmentItem.setCreatedTime(createdTime);
				appointmentItem.setVendorName(companyName);
				appointmentItem.setPhoneNumber(companyphone);
				appointmentItem.setVendorAddress(companyaddress);
				appointmentsList.add(appointmentItem);
			}
            System.out.println("appointmentsList ------"+appointmentsList);
            // Notifies once, after the whole array has been appended.
            adapter.notifyDataSetChanged();        			
              				
			} catch (JSONException e) {
				Toast.makeText(MyAppointmentListActivity.this, "报异常了", Toast.LENGTH_SHORT).show();
				e.printStackTrace();
			}
		
		
	}

	
	//取消预约
	public void cancelAppointment(String appointmentId){
		
		// No timeout is set on this client, unlike the list request.
		AsyncHttpClient deleteClient = new AsyncHttpClient();
		RequestParams deleteParams = new RequestParams();
		
		String deleteUrl = ConstantUtils.getUrl("ws/deleteReserve?");
		
		deleteParams.put("id", appointmentId);
		
		deleteClient.post(deleteUrl, deleteParams, new TextHttpResponseHandler() {
			
            // A failed delete shows nothing to the user.
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            }

            public void onSuccess(int statusCode, Header[] headers, String response){
				// Only the exact text "success" counts; the list is then reloaded from page 1.
				if(response.equals("success")){
					Toast.makeText(MyAppointmentListActivity.this, "删除成功！", Toast.LENGTH_LONG).show();
					showAppoinmentsList("1");
				}else{
					Toast.makeText(MyAppointmentListActivity.this, "删除失败！", Toast.LENGTH_LONG).show();
				}
				
			}
		});
		
	}
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.my_appointment_list, menu);
		// Returning true makes the inflated menu show.
		return true;
	}

}
