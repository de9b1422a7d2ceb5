/*
 * Searches vendors by keyword and lists them page by page in a pull-to-refresh list. A search tap
 * clears the list, resets page to 1 and posts the keyword and page to sys/getCompanies. Each
 * non-empty JSON array reply becomes VendorItem objects appended to vendorsList, and page then
 * advances so the next load-more asks for the following page. Refresh and load-more send the same
 * request after a 2-second delay on mHandler. Tapping a row opens ProductListActivity with that
 * vendor's fields as extras.
 */
package com.hk.seldeno;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.adapter.VendorListAdapter;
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

public class SearchVendorsActivity extends Activity implements View.OnClickListener, XListView.IXListViewListener{
	@ViewInject(R.id.search_back)
	private TextView search_back; 
	@ViewInject(R.id.search_button)
	private ImageView search_button;
	@ViewInject(R.id.search_edit)
	private EditText search_edit;
	@ViewInject(R.id.searchvendor_listview)
	private XListView mListView;
	private ProgressDialog dialog;
	/**
	 * Last searched keyword; refresh and load-more reuse it, so they repeat the query from the
	 * latest search tap.
	 */
	private String context;
	private VendorListAdapter adapter;
	private VendorItem vendorItem;
	private ArrayList<VendorItem> vendorsList = new ArrayList<VendorItem>();
	private Handler mHandler;
	/**
	 * Next page to request; it starts at 1 and is advanced only by a successful parse in
	 * jsonToCityVendorListData.
	 */
	private int page = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_search_vendors);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		LocationApplication.getInstance().addActivity(this);
		ViewUtils.inject(this);
		

		search_back.setOnClickListener(this);
		search_button.setOnClickListener(this);

		//设置适配器（没有数据源listener）
		adapter = new VendorListAdapter(vendorsList,SearchVendorsActivity.this, "","");
		mListView.setAdapter(adapter);
		mListView.setPullLoadEnable(true);
		mListView.setXListViewListener(this);// 设置监听器让它知道哪些工作要做。
		// Created here on the main thread, so the delayed refresh and load-more tasks run there
		// and can change the list and adapter.
		mHandler = new Handler();

		/**
		 * 若想在item得到网点的id及name等数据，通xlistview传递过去
		 */		
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Reads the row's VendorItem from the list view and passes its id, name, address,
				// phone, picture path and distance string to the product screen.
				VendorItem vendor_item=(VendorItem)mListView.getItemAtPosition(position);
				Intent intent = new Intent(SearchVendorsActivity.this, 
						ProductListActivity.class);
				intent.putExtra("vendorId", vendor_item.getId());
				intent.putExtra("vendorName", vendor_item.getCompanyname());
				intent.putExtra("vendorAddress", vendor_item.getCompanyaddress());
				intent.putExtra("vendorPhone", vendor_item.getCompanyphone());
				intent.putExtra("vendorPic", vendor_item.getPic_path());
				intent.putExtra("vendorDis", vendor_item.getCompanyDistance());
				startActivity(intent);
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.search_vendors, menu);
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.search_back:
			finish();
			break;

		case R.id.search_button:
			context = search_edit.getText().toString().trim();
			// Whitespace-only input trims to empty and is rejected with a toast.
			if (context.trim().length() == 0 || context.trim().equals("")) {
				Toast.makeText(SearchVendorsActivity.this, "请输入搜索关键字",
						Toast.LENGTH_SHORT).show();
			} else {
				// The dialog is dismissed in the response callbacks; clearing the list and
				// resetting page first keeps old results from mixing into the new search.
				dialog = ProgressDialog.show(SearchVendorsActivity.this, "", "玩命加载中，请稍后...");
				vendorsList.clear();
				adapter.notifyDataSetChanged();
				page = 1;
				showSearchVendorsList(page);
			}
			break;
		}
	}

	/**
	 * Posts the current keyword and resultpage with a 5000 ms timeout; resultpage only decides
	 * which empty-result message is shown.
	 */
	private void showSearchVendorsList(final int resultpage) {
		RequestParams params = new RequestParams();
		params.put("name", context);
		params.put("page", String.valueOf(resultpage));
		AsyncHttpClient client = new AsyncHttpClient();
		client.setTimeout(5000);
		client.post(ConstantUtils.getUrl("sys/getCompanies?"), params, new TextHttpResponseHandler() {

			@Override
			public void onSuccess(int statusCode, Header[] headers, String content) {
				System.out.println("======" + content);
				// An exact "[]" body means no rows. On page 1 it empties the list and says nothing
				// was found; on later pages it only says there is no more. Any other body is
				// parsed.
				if (!"[]".equals(content)) {
					jsonToCityVendorListData(content);
					if (dialog != null) {
						dialog.dismiss();
					}
					mListView.setVisibility(View.VISIBLE);
				}else{
					if(resultpage == 1){  
						Toast.makeText(SearchVendorsActivity.this, "未查询到数据", Toast.LENGTH_SHORT).show();
						vendorsList.clear();
						adapter.notifyDataSetChanged();
					}else{
						Toast.makeText(SearchVendorsActivity.this, "未查询到更多数据", Toast.LENGTH_SHORT).show();
					}
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
				String errorInfo = "请检查网络连接状况!";
				// Maps the error type to a message and keeps the generic network-check message for
				// any other cause.
				if (error instanceof SocketException) {
					errorInfo = "网络连接异常";
				} else if (error instanceof SocketTimeoutException) {
					errorInfo = "网络连接超时";
				} else if (error instanceof ConnectException) {
					errorInfo = "网络连接异常";
				}
				if (dialog != null) {
					dialog.dismiss();
				}
				Toast.makeText(SearchVendorsActivity.this, errorInfo,
						Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onFinish() {
				if (dialog != null) {
					dialog.dismiss();
				}
				onLoad();
			}			
		});
	}

	private void jsonToCityVendorListData(String content) {
		JSONArray json_array;
		try {
			json_array = new JSONArray(content);
			for (int i = 0; i < json_array.length(); i++) {
				JSONObject json_object = json_array.getJSONObject(i);
				vendorItem = new VendorItem();

				// The id comes from the nested UserCompany object; getString throws JSONException
				// if it is missing, which ends the loop in the catch with earlier rows kept and
				// page not advanced.
				String id = json_object.getJSONObject("UserCompany").getString("userId");
				String companyname = StringUtils.jsonExist(json_object, "companyname");
				String companyphone = StringUtils.jsonExist(json_object, "companyphone");
				String companyaddress = StringUtils.jsonExist(json_object, "companyaddress");
				String is_agg = StringUtils.jsonExist(json_object, "is_agg");
				// Appends the metre unit, so a distance of 350 becomes "350米".
				String companydis = StringUtils.jsonExist(json_object, "companyDistance") + "米";
				String companyLat = StringUtils.jsonExist(json_object, "Lat");
				String companyLng = StringUtils.jsonExist(json_object, "Lng");
				String pic_path = StringUtils.jsonExist(json_object, "pic_path");

				vendorItem.setId(id);
				vendorItem.setCompanyname(companyname);
				vendorItem.setCompanyphone(companyphone);
				vendorItem.setFlag("1");
				vendorItem.setCompanyaddress(companyaddress);
				vendorItem.setIs_agg(is_agg);
				vendorItem.setCompanyDistance(companydis);
				vendorItem.setPic_path(pic_path);
				vendorItem.setCompanyLat(companyLat);
				vendorItem.setCompanyLng(companyLng);
				vendorsList.add(vendorItem);	
			}
			System.out.println("vendorsList------"+vendorsList);
			// Advanced once per parsed page: after page 1 loads, page is 2 and the next load-more
			// requests page 2.
			page++;
			adapter.notifyDataSetChanged();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onRefresh() {
		// After 2000 ms, restarts from page 1 with the stored keyword; onLoad here stops the
		// indicators at once, and onFinish stops them again when the reply arrives.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				vendorsList.clear();
				adapter.notifyDataSetChanged();
				page = 1;
				showSearchVendorsList(page);
				onLoad();
			}
		}, 2000);
	}

	@Override
	public void onLoadMore() {
		// Requests the page after the last one parsed; if the last reply was empty or failed, page
		// is unchanged and the same page is requested again.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				showSearchVendorsList(page);
			}
		}, 2000);
	}
	
	/**
	 * Ends both the refresh and load-more states and stamps the header with the current time.
	 */
	private void onLoad() {
		mListView.stopRefresh();
		mListView.stopLoadMore();
		mListView.setRefreshTime(DateUtils.getNowDateMinForUse());
	}
}
