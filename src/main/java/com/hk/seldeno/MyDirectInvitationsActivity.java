/*
 * Shows the logged-in user's indirect-free direct invitees in a pull-to-refresh, load-more list
 * that is fetched from the server one page at a time. onCreate binds an adapter over
 * directInvitationsList and requests page 1. showInvitationsList posts the user id and page
 * number, and jsonToListData appends each entry of the reply's "direct" array and then advances
 * page. Refresh and load-more gestures come in through the XListView listener and run after a 2000
 * ms delay on the main-thread handler: refresh clears the list and resets page, load-more just
 * requests the current page. page is only incremented after a parse finishes, so a failed or
 * unparsable reply leaves the next load asking for the same page.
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

public class MyDirectInvitationsActivity extends Activity implements View.OnClickListener, XListView.IXListViewListener{

    /**
     * Next page to request: starts at 1, is incremented after each fully parsed reply and is set
     * back to 1 by onRefresh.
     */
    private int page = 1;
    @ViewInject(R.id.invitations_listview)
    private XListView mListView;
    @ViewInject(R.id.navigation_title)
    private TextView nav_title;
    @ViewInject(R.id.nav_left)
    private TextView nav_left;

    public MyInvitationsListAdapter invitationAdapter;
    /**
     * Rows are appended by jsonToListData and cleared by onRefresh, and each change is followed by
     * notifyDataSetChanged on the adapter built over this list.
     */
    public ArrayList<HumanItem> directInvitationsList = new ArrayList<HumanItem>();

    public String user_id;
    /**
     * Created in onCreate on the main thread; it delays refresh and load-more work by 2000 ms.
     */
    private Handler mHandler;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_my_direct_invitations);
        /**
         * 解决底部控件被软键盘顶起的问题
         */
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        /**
         * 将此activity加入集合中
         */
        LocationApplication.getInstance().addActivity(this);
        /**
         * 使用xutils注入控件
         */
        ViewUtils.inject(this);
        /**
         * 标题
         */
        nav_title.setText("我的直接邀请");
        /**
         * 返回键
         */        
        nav_left.setText("返回");
        nav_left.setOnClickListener(this); 

		// The adapter must exist before the first request, because jsonToListData calls
		// notifyDataSetChanged on it when the reply is handled.
		invitationAdapter = new MyInvitationsListAdapter(this.directInvitationsList, this);
		mListView.setAdapter(invitationAdapter);
		// Enables the load-more footer; together with the listener set next, this makes the list
		// call onRefresh and onLoadMore.
		mListView.setPullLoadEnable(true);
		mListView.setXListViewListener(this);
		mHandler = new Handler();
		showInvitationsList(String.valueOf(this.page));
	}
	/*
	 * 调用接口获取推荐的直接会员列表
	 */
	public void showInvitationsList(String page) {
		// The user id is read from login_info on every call; if none is stored, an empty string is
		// sent as humanId.
		SharedPreferences sp = this.getSharedPreferences("login_info", Context.MODE_PRIVATE);
		String user_id = sp.getString("userId", "");
		
		RequestParams params = new RequestParams();
		//获取当前登录人的ID
		params.put("humanId", user_id);
		params.put("page", page);

		AsyncHttpClient client = new AsyncHttpClient();
		// 5000 ms timeout; a timed-out request ends in onFailure and shows the timeout message.
		client.setTimeout(5000);
		client.post(ConstantUtils.getUrl("ws/getDirectHumans?"), params, new TextHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, String response) {
				// A reply of exactly "{}" counts as no data: nothing is parsed, page is not
				// incremented, and onFinish still stops the list indicators.
				if (!"{}".equals(response)) {
					jsonToListData(response);
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
				// Default text for errors that match none of the branches. ConnectException is a
				// subclass of SocketException, so the first branch already catches it and shows
				// the same text.
				String errorInfo = "请检查网络连接状况!";
				if (error instanceof SocketException) {
					errorInfo = "网络连接异常";
				} else if (error instanceof SocketTimeoutException) {
					errorInfo = "网络连接超时";
				} else if (error instanceof ConnectException) {
					errorInfo = "网络连接异常";
				}
				Toast.makeText(MyDirectInvitationsActivity.this, errorInfo, Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onFinish() {
				// Runs after both success and failure, so the pull and load-more indicators stop
				// and the refresh time is stamped either way.
				onLoad();
			}
		});
	}
	private void jsonToListData(String response) {
		try {
			JSONObject responseObj = new JSONObject(response);
			// The reply must be an object holding a "direct" array; if the key is missing, a
			// JSONException skips the whole batch before page is incremented.
			JSONArray direct_array = responseObj.getJSONArray("direct");
			for (int i = 0; i < direct_array.length(); i++) {
				HumanItem directHumanItem = new HumanItem();
				JSONObject humanObj = direct_array.getJSONObject(i);
				// human_account and createTime are required. If either is missing, the exception
				// ends the loop, earlier entries from this batch stay in the list, and page is
				// unchanged.
				String humanAccount = humanObj.getString("human_account");
                String createdTime = humanObj.getString("createTime");

                // Name and avatar are optional and stay unset on the item when absent.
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
				this.directInvitationsList.add(directHumanItem);
			}
			System.out.println("direct humansList ------" + this.directInvitationsList);
			// Because page only moves forward here, it counts parsed replies: after the first two
			// loads succeed, page is 3.
			this.page++;
			invitationAdapter.notifyDataSetChanged();
		} catch (JSONException e) {
			Toast.makeText(MyDirectInvitationsActivity.this, "报异常了", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.my_direct_invitations, menu);
		return true;
	}

	@Override
	public void onRefresh() {
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Clearing and resetting to page 1 before the request means the reply fills an
				// empty list instead of adding to old rows. The notify below shows the empty list
				// until that reply arrives.
				MyDirectInvitationsActivity.this.directInvitationsList.clear();
				MyDirectInvitationsActivity.this.page = 1;
				showInvitationsList(String.valueOf(MyDirectInvitationsActivity.this.page));
				invitationAdapter.notifyDataSetChanged();
				// Stops the pull indicator right away; onFinish calls onLoad again when the
				// request ends.
				onLoad();
			}
		}, 2000);
	}

	@Override
	public void onLoadMore() {
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Requests whatever page the counter holds. A second gesture before the reply
				// arrives asks for the same page again.
				showInvitationsList(String.valueOf(MyDirectInvitationsActivity.this.page));
				invitationAdapter.notifyDataSetChanged();
			}
		}, 2000);
	}

	private void onLoad() {
		mListView.stopRefresh();
		mListView.stopLoadMore();
		mListView.setRefreshTime(DateUtils.getNowDateMinForUse());
	}

	@Override
	public void onClick(View v) {
		// Only the back label is registered with this listener, and it closes the activity.
		switch (v.getId()) {
		case R.id.nav_left:
			finish();
			break;
			
		default:
			break;
		}
		
	}

}
