/*
 * Shows the logged-in user's indirect invitees in a pull-to-refresh, load-more XListView that is
 * filled one server page at a time. onCreate binds an adapter over invitationsList and requests
 * page 1. showInvitationsList posts the stored user id and page, and jsonToListData appends each
 * entry of the reply's "indirect" array before incrementing page. The list's refresh and load-more
 * callbacks wait 2000 ms on the main-thread handler: refresh empties the list and restarts at page
 * 1, load-more requests the current page. onFinish of every request stops the list indicators and
 * stamps the refresh time.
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

public class MyIndirectInvitationsActivity extends Activity implements View.OnClickListener, XListView.IXListViewListener{

    /**
     * Page to request next; set to 1 on refresh and incremented only after a reply parses.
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
     * Filled by jsonToListData and emptied by onRefresh; each change is followed by
     * notifyDataSetChanged on the adapter built over it.
     */
    public ArrayList<HumanItem> invitationsList = new ArrayList<HumanItem>();

    public String user_id;
    /**
     * Main-thread handler from onCreate, used to delay the gesture callbacks by 2000 ms.
     */
    private Handler mHandler;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_my_indirect_invitations);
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
        nav_title.setText("我的间接邀请");
        /**
         * 返回键
         */        
        nav_left.setText("返回");
        nav_left.setOnClickListener(this); 

		// Built before the first request so the reply's parse can notify it.
		invitationAdapter = new MyInvitationsListAdapter(this.invitationsList, this);
		mListView.setAdapter(invitationAdapter);
		mListView.setPullLoadEnable(true);
		mListView.setXListViewListener(this);
		mHandler = new Handler();
		// page is still 1 here, so the first request asks for page "1".
		showInvitationsList(String.valueOf(this.page));
	}
	/*
	 * 调用接口获取推荐的间接会员列表
	 */
	public void showInvitationsList(String page) {
		// The user id is read from login_info on each request; an empty string is sent if none is
		// stored.
		SharedPreferences sp = this.getSharedPreferences("login_info", Context.MODE_PRIVATE);
		String user_id = sp.getString("userId", "");
		
		RequestParams params = new RequestParams();
		//获取当前登录人的ID
		params.put("humanId", user_id);
		params.put("page", page);

		AsyncHttpClient client = new AsyncHttpClient();
		// 5000 ms timeout, after which onFailure shows the timeout text.
		client.setTimeout(5000);
		client.post(ConstantUtils.getUrl("ws/getIndirectHumans?"), params, new TextHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, String response) {
				// An exact "{}" reply is not parsed, so page stays unchanged while onFinish still
				// runs.
				if (!"{}".equals(response)) {
					jsonToListData(response);
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
				// Fallback text for other errors. ConnectException is a SocketException, so the
				// first branch matches it before the third.
				String errorInfo = "请检查网络连接状况!";
				if (error instanceof SocketException) {
					errorInfo = "网络连接异常";
				} else if (error instanceof SocketTimeoutException) {
					errorInfo = "网络连接超时";
				} else if (error instanceof ConnectException) {
					errorInfo = "网络连接异常";
				}
				Toast.makeText(MyIndirectInvitationsActivity.this, errorInfo, Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onFinish() {
				// Runs after either outcome, so the indicators never stay spinning after a request
				// ends.
				onLoad();
			}
		});
	}
	private void jsonToListData(String response) {
		try {
			JSONObject responseObj = new JSONObject(response);
			// Unlike the direct list, the entries sit under "indirect"; if that key is missing,
			// the exception skips the batch and page.
			JSONArray direct_array = responseObj.getJSONArray("indirect");
			for (int i = 0; i < direct_array.length(); i++) {
				HumanItem directHumanItem = new HumanItem();
				JSONObject humanObj = direct_array.getJSONObject(i);
				// human_account and createTime must be present. A missing one stops the loop,
				// keeps the entries already added and leaves page unchanged.
				String humanAccount = humanObj.getString("human_account");
                String createdTime = humanObj.getString("createTime");

                // Name and avatar are optional and are only set when present.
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
				this.invitationsList.add(directHumanItem);
			}
			System.out.println("direct humansList ------" + this.invitationsList);
			// For example, after pages 1 and 2 both parse, page is 3 and the next load-more
			// requests "3".
			this.page++;
			invitationAdapter.notifyDataSetChanged();
		} catch (JSONException e) {
			Toast.makeText(MyIndirectInvitationsActivity.this, "报异常了", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.my_indirect_invitations, menu);
		return true;
	}

	@Override
	public void onRefresh() {
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Emptied and reset before the request so the page-1 reply is not appended after
				// stale rows. The notify below shows the empty list until that reply arrives.
				MyIndirectInvitationsActivity.this.invitationsList.clear();
				MyIndirectInvitationsActivity.this.page = 1;
				showInvitationsList(String.valueOf(MyIndirectInvitationsActivity.this.page));
				invitationAdapter.notifyDataSetChanged();
				// Ends the pull indicator immediately; onFinish repeats this when the reply
				// arrives.
				onLoad();
			}
		}, 2000);
	}

	@Override
	public void onLoadMore() {
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Sends the current counter. Until the previous reply has parsed, page has not
				// moved, so repeated gestures request the same page.
				showInvitationsList(String.valueOf(MyIndirectInvitationsActivity.this.page));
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
		// Only nav_left uses this listener, and it finishes the activity.
		switch (v.getId()) {
		case R.id.nav_left:
			finish();
			break;
			
		default:
			break;
		}
		
	}

}
