/*
 * Shows the industry categories fetched from the server as an expandable list with every group
 * expanded, where tapping a group header opens the vendor list for that category. onCreate shows a
 * progress dialog and calls initNew, which posts to the categories endpoint. The success callback
 * parses the JSON into parentList and allChildList, builds the adapter and expands each group. A
 * failure shows a toast chosen by exception type. Groups never collapse on tap because the click
 * listener consumes the event.
 */
package com.hk.seldeno;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnGroupClickListener;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.adapter.BaseExpandableAdapter;
import com.hk.seldeno.entity.IndustryCategoryEntity;
import com.hk.seldeno.utils.ConstantUtils;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;
import com.loopj.android.http.RequestParams;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryActivity extends BaseActivity {
	private TextView nav_title;
	private ExpandableListView expand_ctv;
	private AsyncHttpClient client;
	private RequestParams params;  
	private ProgressDialog dialog;
	/**
	 * Top-level categories in server order; the index here is the group position the click
	 * listener uses.
	 */
	private List<IndustryCategoryEntity> parentList = new ArrayList<IndustryCategoryEntity>();
	/**
	 * Child lists keyed by parent name, so a later parent with the same name replaces the earlier
	 * entry.
	 */
	private Map<String,List<IndustryCategoryEntity>> allChildList = new HashMap<String,List<IndustryCategoryEntity>>();
	/**
	 * Reassigned to a new list for each parent in onSuccess, so each map entry keeps its own list
	 * instead of sharing one.
	 */
	private List<IndustryCategoryEntity> childItemList = new ArrayList<IndustryCategoryEntity>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_category);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		LocationApplication.getInstance().addActivity(this);
		
		nav_title = (TextView) findViewById(R.id.navigation_title);
		nav_title.setText("分类查看");
		expand_ctv = (ExpandableListView) findViewById(R.id.expand_ctv);
		// Dismissed by the HTTP callbacks in initNew, not here.
		dialog = ProgressDialog.show(this, "", "加载中...");
	
		
		
		// The request is asynchronous, so parentList is still empty when onCreate returns and
		// fills only in onSuccess.
		initNew();
		
		expand_ctv.setOnGroupClickListener(new OnGroupClickListener() {
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id) {
					Intent intent = new Intent(CategoryActivity.this,
							CategoryVendorsListActivity.class);
					Bundle bundle = new Bundle();
					// The adapter is built from this same parentList, so groupPosition indexes it
					// directly; the keys match those CategoryVendorsListActivity reads from its
					// extras.
					bundle.putString("category_id", parentList.get(groupPosition).getId());
					bundle.putString("category_name", parentList.get(groupPosition).getName());
					intent.putExtras(bundle);
					startActivity(intent);
				
				return true; //为true消费了此次事件,分组不会展开或收起
			}
		});
		
		
		expand_ctv.setSelector(android.R.color.white);
		
		
	}

	
	public void initNew() {
		client = new AsyncHttpClient();
		params = new RequestParams();
		String categoryUrl = ConstantUtils.getUrl("ws/getAllCategories");
		client.post(categoryUrl, params, new TextHttpResponseHandler() {

			@Override
			public void onSuccess(int statusCode, Header[] headers, String response) {
				try {
					// Expects an array of objects with name, pic_path, id and subList; a missing
					// key throws JSONException and stops parsing at that element.
					JSONArray json_array = new JSONArray(response);
					int i, j;
					String subList;
					for (i = 0; i < json_array.length(); i++) {
						JSONObject parentObj = json_array.getJSONObject(i);
						String parentName = parentObj.getString("name");
						String industryCategoryImgPath = parentObj.getString("pic_path");
						String industryCategoryId = parentObj.getString("id");
						IndustryCategoryEntity industryCategoryEntity = new IndustryCategoryEntity();
						industryCategoryEntity.setName(parentName);
						industryCategoryEntity.setPic_path(industryCategoryImgPath);
						industryCategoryEntity.setId(industryCategoryId);
						parentList.add(industryCategoryEntity);
						
						// subList is read as a string and parsed again, so it works whether the
						// server sends a nested array or a string holding one.
						subList = parentObj.getString("subList");
						JSONArray sublist_json_array = new JSONArray(subList);
						childItemList = new ArrayList<IndustryCategoryEntity>();
						for (j = 0; j < sublist_json_array.length(); j++) {
							IndustryCategoryEntity childEntity = new IndustryCategoryEntity();
							JSONObject childObj = sublist_json_array.getJSONObject(j);
							String childName = childObj.getString("name");
							String childId = childObj.getString("id");
							childEntity.setId(childId);
							childEntity.setName(childName);
							childItemList.add(childEntity);
						}
						allChildList.put(parentName, childItemList);
					}
					//实例化Adapter
					BaseExpandableAdapter adapter = new BaseExpandableAdapter(CategoryActivity.this, parentList, allChildList);
					expand_ctv.setAdapter(adapter);

					// Read before any group is expanded, so the flat item count equals the number
					// of groups and each one gets expanded once.
					int groupCount = expand_ctv.getCount();
					for (i = 0; i < groupCount; i++) {
						expand_ctv.expandGroup(i);
					}
					
					dialog.dismiss();
					

				} catch (JSONException e) {
					// A malformed response is only logged; onFinish still closes the dialog,
					// leaving an empty or partial list.
					e.printStackTrace();
				}

			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
				String errorInfo = "请检查网络连接状况!";
				if (error instanceof SocketException) {
					errorInfo = "网络连接异常";
				} else if (error instanceof SocketTimeoutException) {
					errorInfo = "网络连接超时";
				} else if (error instanceof ConnectException) {
					errorInfo = "网络连接异常";
				}
				dialog.dismiss();
				Toast.makeText(CategoryActivity.this, errorInfo,
						Toast.LENGTH_SHORT).show();
			}

			// Runs after either callback, so the dialog is closed even when parsing failed.
			public void onFinish() {
				dialog.dismiss();

			}

		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.category, menu);
		return true;
	}
}
