/*
 * Shows a paged news list for one category and opens the detail screen for a tapped item. onCreate
 * takes the category from the "travel" extra and requests page 1. showNewsList posts the app id,
 * page and category id, and jsonToNewsListData appends each returned item to newsList, which the
 * adapter shows, then advances page. Pull-to-refresh clears the list and starts again at page 1,
 * while load-more asks for the current page. onLoad stops the list's loading indicators and runs
 * when each request finishes.
 */
package com.hk.seldeno;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.adapter.NewsListshowAdapter;
import com.hk.seldeno.entity.IndexNewsItem;
import com.hk.seldeno.entity.NewsItem;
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

public class NewsListActivity extends Activity implements XListView.IXListViewListener {

	@ViewInject(R.id.navigation_title)
	private TextView nav_title;
	@ViewInject(R.id.nav_left)
	private TextView nav_left;
	/**
	 * The category picked on the previous screen; its name becomes the title and its id is sent as
	 * newsClass.
	 */
	private IndexNewsItem item;
	private NewsListshowAdapter adapter;
	@ViewInject(R.id.news_listview)
	private XListView mListView;
	private Handler mHandler;
	/**
	 * Next page to request. It starts at 1 and rises by one after each parsed reply, so after the
	 * first load it is 2 and load-more asks for page 2.
	 */
	private int page = 1;
	
private final int FINISHI_GET_DATA=100;
/**
 * Shared by each adapter created here; replies append to it and refresh clears it.
 */
private ArrayList<NewsItem> newsList = new ArrayList<NewsItem>();

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_newslist);
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		LocationApplication.getInstance().addActivity(this);

		ViewUtils.inject(this);
		// If the activity is started without this extra, item is null and the getName call below
		// throws.
		item = (IndexNewsItem) getIntent().getSerializableExtra("travel");

		String title = item.getName();

		nav_title.setText(title);
		nav_left.setText("返回");
		nav_left.setOnClickListener(new OnClickListener() {


			@Override
			public void onClick(View v) {
				finish();			
			}
		});
		
		
		
		// The reply is delivered after onCreate returns, so the adapter set up below exists by the
		// time it is parsed.
		showNewsList( String.valueOf(page));

		adapter = new NewsListshowAdapter(newsList, NewsListActivity.this);

		mListView.setAdapter(adapter);
		mListView = (XListView) findViewById(R.id.news_listview);
		mListView.setPullLoadEnable(true);
		// Registers this activity for the onRefresh and onLoadMore callbacks.
		mListView.setXListViewListener(this);
		mHandler = new Handler();

		mListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Passes the id for the detail request and newsRemark as the detail screen's image
				// address.
				NewsItem item = (NewsItem) mListView
						.getItemAtPosition(position);
				Intent intent = new Intent(NewsListActivity.this,
						NewsDetailsActivity.class);
				intent.putExtra("newsId", item.getId());
				intent.putExtra("newsRemark", item.getNewsRemark());
				startActivity(intent);

			}
		});
	}

	/**
	 * Runs from the refresh runnable and from each request's onFinish, whether it succeeded or
	 * failed, so the indicators stop even when the network fails.
	 */
	private void onLoad() {
		mListView.stopRefresh();
		mListView.stopLoadMore();
		mListView.setRefreshTime(DateUtils.getNowDateMinForUse());
	}

	@Override
	public void onRefresh() {
		// After a two-second delay, the list is cleared and page is reset to 1 before the request,
		// so the reply fills an empty list from the first page. A new adapter over the same list
		// is set, and onLoad runs at once rather than waiting for the reply.
		mHandler.postDelayed(new Runnable() {

			@Override
			public void run() {
				newsList.clear();
				page = 1;
				showNewsList( String.valueOf(page));
				adapter = new NewsListshowAdapter(newsList, NewsListActivity.this);

				mListView.setAdapter(adapter);

				onLoad();
			}
		}, 2000);
	}

	@Override
	public void onLoadMore() {
		// After two seconds this requests the current page; the previous parse already advanced
		// page, so this fetches the following page and appends it.
		mHandler.postDelayed(new Runnable() {

			@Override
			public void run() {

				showNewsList( String.valueOf(page));
				adapter.notifyDataSetChanged();

			}
		}, 2000);
	}

	// 网络获取数据-------------------------------------------------------------------
	private void showNewsList(String page) {
		// The page parameter hides the field; callers pass the field's value as text.
		RequestParams params = new RequestParams();
		params.put("id", ConstantUtils.getAppId());
		params.put("page", page);
		params.put("newsClass", item.getId());

		AsyncHttpClient client = new AsyncHttpClient();
		client.setTimeout(5000);

		client.post(ConstantUtils.getUrl("ws/getNewsListJson?"), params,
				new TextHttpResponseHandler() {
					public void onSuccess(int statusCode, Header[] headers, String content) {

						// An empty-object reply adds nothing and leaves page unchanged, so the
						// next load-more asks for the same page again.
						if (!"{}".equals(content)) {
							jsonToNewsListData(content);
							adapter.notifyDataSetChanged();
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
						// Timeouts get a slow-network message, socket errors a network-check
						// message, and other failures the general disconnected message.
						String errorInfo = "貌似断网喽，请检查网络连接状况!";
						if (error instanceof SocketException) {
							errorInfo = "请检查网络连接状况!";
						} else if (error instanceof SocketTimeoutException) {
							errorInfo = "您的网络比较慢，请稍后重试！";
						} else if (error instanceof ConnectException) {
							errorInfo = "请检查网络连接状况!";
						}
						Toast.makeText(NewsListActivity.this, errorInfo,
								Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onFinish() {
						onLoad();
					}
				});

	}

	// 解析网络返回的数据
	private void jsonToNewsListData(String json) {
		// The top-level state is copied onto every item, and each element of the message array
		// becomes one NewsItem appended to newsList. If message is missing or not an array,
		// nothing is added and page stays. If an element fails partway, the items before it stay
		// in the list but page is not advanced.
		try {

			JSONObject newslistObj = new JSONObject(json);

			String state = StringUtils.jsonExist(newslistObj, "state");

			JSONArray newsListArray = newslistObj.getJSONArray("message");

			for (int i = 0; i < newsListArray.length(); i++) {
				JSONObject productObj = newsListArray.getJSONObject(i);
				NewsItem newslistitem = new NewsItem();
				String newsid = StringUtils.jsonExist(productObj, "id");
				String newsTitle = StringUtils.jsonExist(productObj,
						"newsTitle");
				String newsContent = StringUtils.jsonExist(productObj,
						"newsContent");
				String newsRemark = StringUtils.jsonExist(productObj,
						"newsRemark");
				String updateTime = StringUtils.jsonExist(productObj,
						"updateTime");

				newslistitem.setState(state);
				newslistitem.setId(newsid);
				newslistitem.setNesTitle(newsTitle);
				newslistitem.setNewContent(newsContent);
				newslistitem.setNewsRemark(newsRemark);
				newslistitem.setUpdateTime(updateTime);
				newsList.add(newslistitem);
			}
			// Marks this page as loaded only after every element has been appended.
			page++;
			adapter.notifyDataSetChanged();

		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Finishes like the back text; the public View-argument form lets a layout bind it as a click
	 * handler.
	 */
	public void onBack(View v) {

		finish();
	}

}
