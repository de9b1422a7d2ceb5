/*
 * Shows the signed-in user's invitees in one list with two tabs, direct and indirect, each with
 * its own row list, page counter and adapter. onCreate picks the starting tab from the "goto"
 * extra and requests page 1. Tab clicks, pull-to-refresh and load-more all end in
 * showDirectInvitationsList or showIndirectInvitationsList, which post the user id from the
 * "login_info" preferences to ws/getHumans. Each parsed response appends HumanItem rows to that
 * tab's list, advances its page counter and notifies its adapter. selectedTab decides which list
 * and adapter refresh and load-more act on, so it has to match the adapter currently shown.
 */
package com.hk.seldeno;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.adapter.MyInvitationsListAdapter;
import com.hk.seldeno.entity.HumanItem;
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

/**
 * Listens for clicks on the two tabs and the back label, and for the list's pull-to-refresh and
 * load-more gestures.
 */
public class MyInvitationsActivity extends Activity implements
		View.OnClickListener, XListView.IXListViewListener {

	@ViewInject(R.id.navigation_title)
	private TextView nav_title;

	@ViewInject(R.id.nav_left)
	private TextView nav_left;

	/**
	 * Next page to request for each tab. Each starts at 1, goes up by one only after a response
	 * parses without error, and returns to 1 when its tab is clicked or refreshed.
	 */
	private int directPage = 1;
	private int indirectPage = 1;

	/**
	 * Rows shown by each tab. Responses append to them, and they are cleared only on a tab click
	 * or refresh, so load-more pages pile up in order.
	 */
	public ArrayList<HumanItem> directHumansList = new ArrayList<HumanItem>();
	public ArrayList<HumanItem> inDirectHumansList = new ArrayList<HumanItem>();

	@ViewInject(R.id.directInvitations)
	private TextView directInvitations;
	@ViewInject(R.id.inDirectInvitations)
	private TextView inDirectInvitations;

	@ViewInject(R.id.invitations_listview)
	private XListView mListView;
	private Handler mHandler;

	/**
	 * Set to "direct" or "indirect" by onClick. onRefresh and onLoadMore branch on it to choose
	 * the tab they reload or extend.
	 */
	public String selectedTab = "direct";
	public String user_id;

	public MyInvitationsListAdapter directAdapter;
	public MyInvitationsListAdapter IndirectAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_my_invitations);
		getWindow()
				.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		LocationApplication.getInstance().addActivity(this);
		ViewUtils.inject(this);

		nav_title.setText("我的邀请");
		nav_left.setText("返回");
		nav_left.setOnClickListener(this);

		directInvitations.setOnClickListener(this);
		inDirectInvitations.setOnClickListener(this);

		// "goto" picks the initial tab; the two counts are used only in the tab labels.
		Intent intent = this.getIntent();
		String gotoWhere = intent.getStringExtra("goto");
		String directnumber = intent.getStringExtra("directnumber");
		String indirectnumber = intent.getStringExtra("indirectnumber");

		// A missing "goto" extra, or a value other than "direct" or "indirect", leaves both
		// adapters null.
		selectedTab = gotoWhere;

		// Highlights the chosen tab, greys the other, starts the page-1 request and only then
		// attaches the adapter. The response comes back through a callback after onCreate returns,
		// so the adapter exists by the time the parser notifies it.
		if ("direct".equals(gotoWhere)) {

			directInvitations.setTextColor(this.getResources().getColor(
					R.color.nav_bar));
			inDirectInvitations.setTextColor(this.getResources().getColor(
					R.color.tab_gray_text));

			showDirectInvitationsList(String.valueOf(directPage));
			directInvitations.setText("直接邀请(" + directnumber + ")");
			inDirectInvitations.setText("间接邀请(" + indirectnumber + ")");

			directAdapter = new MyInvitationsListAdapter(directHumansList, this);
			mListView.setAdapter(directAdapter);
		} else if ("indirect".equals(gotoWhere)) {
			directInvitations.setTextColor(this.getResources().getColor(
					R.color.tab_gray_text));
			inDirectInvitations.setTextColor(this.getResources().getColor(
					R.color.nav_bar));

			showIndirectInvitationsList(String.valueOf(indirectPage));

			directInvitations.setText("直接邀请(" + directnumber + ")");
			inDirectInvitations.setText("间接邀请(" + indirectnumber + ")");

			IndirectAdapter = new MyInvitationsListAdapter(inDirectHumansList,
					this);
			mListView.setAdapter(IndirectAdapter);
		}

		// Enables the footer load-more gesture and routes both gestures here. mHandler is created
		// here and used only by onRefresh and onLoadMore.
		mListView.setPullLoadEnable(true);
		mListView.setXListViewListener(this);
		mHandler = new Handler();

	}

	/**
	 * Posts humanId, type "0" and the given page string to ws/getHumans with a 5000 ms timeout.
	 * Callers pass String.valueOf(directPage).
	 */
	public void showDirectInvitationsList(String page) {

		SharedPreferences login_info = getSharedPreferences("login_info",
				MODE_PRIVATE);
		String user_id = login_info.getString("userId", "");

		RequestParams params = new RequestParams();
		params.put("humanId", user_id);
		params.put("type", "0");
		params.put("page", page);
		AsyncHttpClient client = new AsyncHttpClient();
		client.setTimeout(5000);
		client.post(ConstantUtils.getUrl("ws/getHumans?"), params,
				new TextHttpResponseHandler() {

					@Override
					public void onSuccess(int statusCode, Header[] headers, String data) {

						// A body of exactly "{}" is treated as no data: nothing is parsed, so
						// directPage stays put and the next load-more asks for the same page
						// again.
						if (!"{}".equals(data)) {
							jsonToDirectListData(data);
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers, String responseString, Throwable e) {
						// Socket errors and timeouts get their own toast text; any other failure
						// keeps the generic message.
						String errorInfo = "请检查网络连接状况!";
						if (e instanceof SocketException) {
							errorInfo = "网络连接异常";
						} else if (e instanceof SocketTimeoutException) {
							errorInfo = "网络连接超时";
						} else if (e instanceof ConnectException) {
							errorInfo = "网络连接异常";
						}
						Toast.makeText(MyInvitationsActivity.this, errorInfo,
								Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onFinish() {
						// Runs after success and failure alike, so the list's indicators stop
						// either way.
						onLoad();
					}
				});
	}

	/**
	 * Expects an object holding a "direct" array. Each element must have human_account and
	 * createTime, while human_name and headimgurl are copied only when present. For example, a
	 * page-1 response with three entries appends three items and moves directPage from 1 to 2.
	 */
	private void jsonToDirectListData(String data) {

		try {
			JSONObject json_obj = new JSONObject(data);
			JSONArray direct_array = json_obj.getJSONArray("direct");

			for (int i = 0; i < direct_array.length(); i++) {
				HumanItem directHumanItem = new HumanItem();

				JSONObject humanObj = direct_array.getJSONObject(i);
				String humanAccount = humanObj.getString("human_account");
				String createdTime = humanObj.getString("createTime");

				if (humanObj.has("human_name")) {
					String humanName = humanObj.getString("human_name");
					directHumanItem.setHuman_name(humanName);
				}
				if (humanObj.has("headimgurl")) {
					String headImg = humanObj.getString("headimgurl");
					directHumanItem.setHumanImg(headImg);
				}

				directHumanItem.setHuman_account(humanAccount);
				directHumanItem.setCreateTime(createdTime);

				directHumansList.add(directHumanItem);

			}
			System.out.println("direct humansList ------" + directHumansList);
			directPage++;
			directAdapter.notifyDataSetChanged();

		} catch (JSONException e) {
			Toast.makeText(this, "报异常了", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}
	}

	/**
	 * Same request as the direct variant except for type "1"; results go through
	 * jsonToIndirectListData into the indirect list.
	 */
	public void showIndirectInvitationsList(String page) {

		SharedPreferences login_info = getSharedPreferences("login_info",
				MODE_PRIVATE);
		String user_id = login_info.getString("userId", "");

		RequestParams params = new RequestParams();
		params.put("humanId", user_id);
		params.put("type", "1");
		params.put("page", page);
		AsyncHttpClient client = new AsyncHttpClient();
		client.setTimeout(5000);
		client.post(ConstantUtils.getUrl("ws/getHumans?"), params,
				new TextHttpResponseHandler() {

					@Override
					public void onSuccess(int statusCode, Header[] headers, String data) {

						if (!"{}".equals(data)) {
							jsonToIndirectListData(data);
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers, String responseString, Throwable e) {
						String errorInfo = "请检查网络连接状况!";
						if (e instanceof SocketException) {
							errorInfo = "网络连接异常";
						} else if (e instanceof SocketTimeoutException) {
							errorInfo = "网络连接超时";
						} else if (e instanceof ConnectException) {
							errorInfo = "网络连接异常";
						}
						Toast.makeText(MyInvitationsActivity.this, errorInfo,
								Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onFinish() {
						onLoad();
					}
				});
	}

	/**
	 * Mirrors jsonToDirectListData but reads the "indirect" array, then advances indirectPage and
	 * notifies IndirectAdapter on success.
	 */
	private void jsonToIndirectListData(String data) {
		try {
			JSONObject json_obj = new JSONObject(data);
			JSONArray indirect_array = json_obj.getJSONArray("indirect");

			for (int i = 0; i < indirect_array.length(); i++) {
				HumanItem indirectHumanItem = new HumanItem();

				JSONObject indrectHumanObj = indirect_array.getJSONObject(i);

				if (indrectHumanObj.has("human_name")) {
					String humanName = indrectHumanObj.getString("human_name");
					indirectHumanItem.setHuman_name(humanName);
				}
				if (indrectHumanObj.has("headimgurl")) {
					String headImg = indrectHumanObj.getString("headimgurl");
					indirectHumanItem.setHumanImg(headImg);
				}

				String humanAccount = indrectHumanObj
						.getString("human_account");
				String createdTime = indrectHumanObj.getString("createTime");

				indirectHumanItem.setHuman_account(humanAccount);
				indirectHumanItem.setCreateTime(createdTime);

				inDirectHumansList.add(indirectHumanItem);

			}

			System.out
					.println("indirect humansList ------" + inDirectHumansList);
			indirectPage++;
			IndirectAdapter.notifyDataSetChanged();

		} catch (JSONException e) {
			Toast.makeText(this, "报异常了", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.my_invitations, menu);
		return true;
	}

	/**
	 * Clicking a tab always reloads it from page 1, even when it is already selected: it attaches
	 * a new adapter over the tab's list, clears the list, resets the page and requests page 1.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.directInvitations:
			directAdapter = new MyInvitationsListAdapter(directHumansList, this);
			mListView.setAdapter(directAdapter);

			// The clear happens before the request is issued, so the page-1 response is appended
			// to an empty list rather than after old rows.
			directHumansList.clear();
			directPage = 1;

			showDirectInvitationsList(String.valueOf(directPage));

			directInvitations.setTextColor(this.getResources().getColor(
					R.color.nav_bar));
			inDirectInvitations.setTextColor(this.getResources().getColor(
					R.color.tab_gray_text));
			selectedTab = "direct";

			break;
		case R.id.inDirectInvitations:
			IndirectAdapter = new MyInvitationsListAdapter(inDirectHumansList,
					this);
			mListView.setAdapter(IndirectAdapter);

			inDirectHumansList.clear();
			indirectPage = 1;

			showIndirectInvitationsList(String.valueOf(indirectPage));

			directInvitations.setTextColor(this.getResources().getColor(
					R.color.tab_gray_text));
			inDirectInvitations.setTextColor(this.getResources().getColor(
					R.color.nav_bar));
			selectedTab = "indirect";

			break;

		case R.id.nav_left:
			finish();
			break;
		default:
			break;
		}
	}

	/**
	 * Stops both the refresh and load-more indicators and stamps the header with the current time
	 * from DateUtils.
	 */
	private void onLoad() {
		mListView.stopRefresh();
		mListView.stopLoadMore();
		mListView.setRefreshTime(DateUtils.getNowDateMinForUse());
	}

	/**
	 * After a 2-second delay, resets the selected tab to page 1, requests it and attaches a fresh
	 * adapter over the cleared list.
	 */
	@Override
	public void onRefresh() {
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {

				if (selectedTab.equals("direct")) {
					directHumansList.clear();
					directPage = 1;

					showDirectInvitationsList(String.valueOf(directPage));

					directAdapter = new MyInvitationsListAdapter(
							directHumansList, MyInvitationsActivity.this);
					mListView.setAdapter(directAdapter);

				} else if (selectedTab.equals("indirect")) {
					inDirectHumansList.clear();
					indirectPage = 1;

					showIndirectInvitationsList(String.valueOf(indirectPage));

					IndirectAdapter = new MyInvitationsListAdapter(
							inDirectHumansList, MyInvitationsActivity.this);
					mListView.setAdapter(IndirectAdapter);
				}

				// Stops the indicators right away, before the response arrives; the request's
				// onFinish calls onLoad again later.
				onLoad();
			}
		}, 2000);
	}

	/**
	 * After a 2-second delay, requests the selected tab's current page, which is already the next
	 * one because the parser advanced it. For example, once page 1 is shown directPage is 2, so
	 * "2" is sent.
	 */
	@Override
	public void onLoadMore() {
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {

				if (selectedTab.equals("direct")) {
					showDirectInvitationsList(String.valueOf(directPage));
					// This notify runs before the response arrives; the parser notifies again when
					// the new rows are appended.
					directAdapter.notifyDataSetChanged();

				} else if (selectedTab.equals("indirect")) {
					showIndirectInvitationsList(String.valueOf(indirectPage));
					IndirectAdapter.notifyDataSetChanged();
				}
			}
		}, 2000);
	}

}
