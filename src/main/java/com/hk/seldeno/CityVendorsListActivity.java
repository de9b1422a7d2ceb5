/*
 * Shows a paged list of vendors for one city, fetched from the server and added to a list that
 * backs the adapter. The city sent comes from the "gps_info" preferences. onResume rereads them,
 * clears the list and loads page 1. Pull-to-refresh and load-more both call showCityVendorsList
 * after a 2-second delay. Each reply that parses adds items and moves page on, so the next
 * load-more asks for the following page. Tapping a row opens one of two screens, chosen by the
 * vendor's is_agg flag, and passes along the vendor's details and the city value last sent.
 */
package com.hk.seldeno;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hk.seldeno.adapter.SpiderVendorListAdapter;
import com.hk.seldeno.entity.VendorItem;
import com.hk.seldeno.utils.ConstantUtils;
import com.hk.seldeno.utils.DateUtils;
import com.hk.seldeno.utils.StringUtils;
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

/**
 * Implements the XListView listener so the list calls onRefresh on pull-down and onLoadMore at the
 * bottom.
 */
public class CityVendorsListActivity extends BaseActivity implements
		XListView.IXListViewListener {
	@ViewInject(R.id.cityvendor_listview)
	private XListView mListView; // 引入XListView扩展

	@ViewInject(R.id.navigation_title)
	private TextView nav_title;

	@ViewInject(R.id.nav_right)
	private TextView nav_right;

	@ViewInject(R.id.currentAddress)
	private TextView currentAddress;

	@ViewInject(R.id.gpsaddressinfo)
	private LinearLayout gpsaddressinfo;

	private SpiderVendorListAdapter adapter;

	private ProgressDialog dialog;

	/**
	 * The same list object is given to the adapter, and every change to it here is followed by
	 * notifyDataSetChanged.
	 */
	private ArrayList<VendorItem> vendorsList = new ArrayList<VendorItem>();
	/**
	 * Holds only the last item built in jsonToCityVendorListData; the click handler reads its own
	 * local item from the list.
	 */
	private VendorItem vendorItem;

	private SharedPreferences mySharedPreferences;

	private String addressValue;
	private String gpsCityName;
	private String chosenCityName;
	/**
	 * City string sent in the last request, with 市 removed; it is forwarded as vendorCity, so it
	 * is null until the first request has been built.
	 */
	private String newCityValue;

	private Handler mHandler;
	/**
	 * Next page to request: reset to 1 on refresh and resume, and raised only after a reply parses
	 * without a JSONException.
	 */
	private int page = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_vendor);
		// 软键盘弹出时平移界面
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		// 注册到Activity堆栈中，应用退出时关闭
		LocationApplication.getInstance().addActivity(this);

		// Must run after setContentView, since the annotated view fields stay null until they are
		// filled from the inflated layout.
		ViewUtils.inject(this);

		nav_title.setText("商户列表");
		nav_right.setText("搜索");

		// onResume reads these same values again and starts loading; these first reads only give
		// the adapter its city names.
		mySharedPreferences = getSharedPreferences("gps_info",
				Activity.MODE_PRIVATE);
		addressValue = mySharedPreferences.getString("address", "");
		gpsCityName = mySharedPreferences.getString("gpsCityName", "");
		chosenCityName = mySharedPreferences.getString("chosenCityName", "");

		adapter = new SpiderVendorListAdapter(vendorsList, this,
				chosenCityName, gpsCityName);
		// 设置adapter
		mListView.setAdapter(adapter);

		mListView.setPullLoadEnable(true); // 设置让它能加载更多
		mListView.setXListViewListener(this);

		mHandler = new Handler();
		// 监听mListView每一条的点击事件
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				VendorItem vendorItem = (VendorItem) mListView
						.getItemAtPosition(position);

				Intent intent;
				if (vendorItem.getIs_agg().equals("1")) {
					intent = new Intent(CityVendorsListActivity.this,
							ProductListActivity.class);
				} else {
					intent = new Intent(CityVendorsListActivity.this,
							VendorNaviActivity.class);
				}
				intent.putExtra("vendorId", vendorItem.getId());
				intent.putExtra("vendorName", vendorItem.getCompanyname());
				intent.putExtra("vendorPhone", vendorItem.getCompanyphone());
				intent.putExtra("vendorAddress", vendorItem.getCompanyaddress());
				intent.putExtra("vendorPic",
						ConstantUtils.getImg_path(vendorItem.getPic_path()));
				intent.putExtra("vendorCity", newCityValue);
				startActivity(intent);
			}
		});

		nav_right.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 搜索按钮的触发事件
				Intent intent = new Intent(CityVendorsListActivity.this,
						SearchVendorsActivity.class);
				startActivity(intent);
			}
		});
	}

	/**
	 * Builds the request from the current city fields and the stored coordinates, then posts it
	 * with the page string. Results are added to the list rather than replacing it, so callers
	 * that want a fresh list clear vendorsList first, as onRefresh and onResume do. onFinish
	 * closes the progress dialog whatever the outcome.
	 */
	private void showCityVendorsList(String page) {
		dialog = ProgressDialog.show(CityVendorsListActivity.this, "", "加载中...");
		// 初始化选择的城市
		String cityValue = "苏州";
		// A chosen city wins over GPS, and the GPS address bar is hidden. The GPS city is used
		// only when it is neither empty nor the literal string "null". If neither applies, "苏州" is
		// sent and the bar keeps its last visibility.
		if (!chosenCityName.equals("")) {
			cityValue = chosenCityName;
			gpsaddressinfo.setVisibility(View.GONE);
		} else if (!gpsCityName.equals("null") && !gpsCityName.equals("")
				&& chosenCityName.equals("")) {
			cityValue = gpsCityName;
			currentAddress.setText(addressValue);
			gpsaddressinfo.setVisibility(View.VISIBLE);
		}

		// Coordinates are sent as stored, or as empty strings when none were saved.
		String latitude = mySharedPreferences.getString("latitude", "");
		String longitude = mySharedPreferences.getString("longitude", "");

		RequestParams params = new RequestParams();
		params.put("page", page);
		params.put("lat", latitude);
		params.put("lng", longitude);
		// Every 市 character is removed, so a stored "苏州市" is sent as "苏州".
		newCityValue = cityValue.replace("市", "");
		params.put("city", newCityValue);
		AsyncHttpClient client = new AsyncHttpClient();

		client.post(ConstantUtils.getUrl("spider/getCompanies?"), params,
				new TextHttpResponseHandler() {
					@Override
					public void onSuccess(int statusCode, Header[] headers, String response) {
						// An empty array reply adds nothing and leaves page as it was, so the next
						// load-more asks for the same page again.
						if (!"[]".equals(response)) {
							jsonToCityVendorListData(response);
							dialog.dismiss();
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
						if (error instanceof SocketException) {
						} else if (error instanceof SocketTimeoutException) {
						} else if (error instanceof ConnectException) {
						}
						dialog.dismiss();

					}

					@Override
					public void onFinish() {
						// onFinish follows both onSuccess and onFailure, so the list's indicators
						// stop and the dialog closes in every case.
						onLoad();
						dialog.dismiss();
					}
				});
	}

	/**
	 * Parses the reply as a JSON array of vendor objects, reads each field through
	 * StringUtils.jsonExist and adds one VendorItem per element. Keys are case-sensitive, so the
	 * coordinates come from "Lat" and "Lng". If any element fails to parse, the exception is
	 * printed, page does not move, the adapter is not notified, and items added before the failing
	 * element stay in the list.
	 */
	private void jsonToCityVendorListData(String response) {
		try {
			JSONArray json_array = new JSONArray(response); // 创建json_array这个集合，用来储存我们后台返回的所有数据，并且每个数据都是jSon格式。

			for (int i = 0; i < json_array.length(); i++) { // 利用json_array集合中的length（）方法，通过for循环把所有的对象取出来。
				JSONObject vendorObj = json_array.getJSONObject(i); // 取出第i个商户的JSON对象
				String vendorId = StringUtils.jsonExist(vendorObj, "id");
				String vendorName = StringUtils.jsonExist(vendorObj, "name");
				String vendorPhone = StringUtils.jsonExist(vendorObj, "tel");
				String vendorAddress = StringUtils.jsonExist(vendorObj,
						"address");
				String is_agg = StringUtils.jsonExist(vendorObj, "is_agg");
				String vendorDis = StringUtils.jsonExist(vendorObj, "distance");
				String Lat = StringUtils.jsonExist(vendorObj, "Lat");
				String Lng = StringUtils.jsonExist(vendorObj, "Lng");
				String pic_path = StringUtils.jsonExist(vendorObj, "pic_path");

				vendorItem = new VendorItem();
				vendorItem.setId(vendorId);
				vendorItem.setCompanyname(vendorName);
				vendorItem.setCompanyphone(vendorPhone);
				vendorItem.setCompanyaddress(vendorAddress);
				vendorItem.setIs_agg(is_agg);
				vendorItem.setCompanyDistance(vendorDis);
				vendorItem.setCompanyLat(Lat);
				vendorItem.setCompanyLng(Lng);
				vendorItem.setPic_path(pic_path);
				vendorsList.add(vendorItem);
			}
			System.out.println("======" + vendorsList);
			// Moving page only here means the next load-more requests the page after the one just
			// shown.
			page++;
			adapter.notifyDataSetChanged();
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.vendor, menu);
		return true;
	}

	@Override
	public void onRefresh() {
		// Runs 2000 ms later on the main thread through mHandler. The onLoad call below stops the
		// indicator before the reply arrives, and onFinish calls it again.
		mHandler.postDelayed(new Runnable() {
			public void run() {
				vendorsList.clear();
				adapter.notifyDataSetChanged();
				page = 1;
				showCityVendorsList(String.valueOf(page));
				onLoad();
			}
		}, 2000);
	}

	@Override
	public void onLoadMore() {
		mHandler.postDelayed(new Runnable() {
			public void run() {
				// The list is not cleared, so this page is added below the rows already shown,
				// using the page value left by the last successful parse.
				showCityVendorsList(String.valueOf(page));
			}
		}, 2000);
	}

	private void onLoad() {
		mListView.stopRefresh();
		mListView.stopLoadMore();
		mListView.setRefreshTime(DateUtils.getNowDateMinForUse());
	}

	@Override
	protected void onStop() {
		super.onStop();
		// onResume clears the list and reloads page 1, so returning to this screen shows page 1
		// again rather than the rows loaded before.
		vendorsList.clear();
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void onResume() {
		// Reads the preferences again so that values written while this activity was not in front
		// are used by the next request.
		mySharedPreferences = getSharedPreferences("gps_info",
				Activity.MODE_PRIVATE);
		addressValue = mySharedPreferences.getString("address", "");
		gpsCityName = mySharedPreferences.getString("gpsCityName", "");
		chosenCityName = mySharedPreferences.getString("chosenCityName", "");
		super.onResume();
		// Resetting both the list and page works like a refresh without the delay; the adapter is
		// notified once the reply is parsed.
		vendorsList.clear();
		page = 1;
		showCityVendorsList(String.valueOf(page));
		onLoad();
	}
}
