/*
 * Shows one news article. onCreate reads the article id and an image address from the launching
 * intent, then calls showNewsDetail. showNewsDetail posts the id to the server and, on a non-empty
 * reply, hands the JSON text to jsonToNewsDetailData, which fills the title, author, update time,
 * HTML body and image. The image comes from the intent's address through BitmapUtils, not from the
 * reply. A second image path, getStreamFromURL, opens a connection itself and passes the stream to
 * handler, which decodes and shows it.
 */
package com.hk.seldeno;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.utils.ConstantUtils;
import com.hk.seldeno.utils.DateUtils;
import com.hk.seldeno.utils.StringUtils;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;
import com.loopj.android.http.RequestParams;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsDetailsActivity extends Activity {
	@ViewInject(R.id.nav_left)
	private TextView backBtn;
	/**
	 * Created in onCreate and used to load news_img from newsRemark once the article text has been
	 * shown.
	 */
	private BitmapUtils bitmapUtils;
	@ViewInject(R.id.navigation_title)
	private TextView nav_title;

	@ViewInject(R.id.newsdetail_title_text)
	private TextView news_title_text;
	@ViewInject(R.id.newsdetail_author_text)
	private TextView news_author_text;
	@ViewInject(R.id.newsdetail_updatetime_text)
	private TextView news_updatetime_text;
	@ViewInject(R.id.newsdetail_content_text)
	private TextView news_content_text;
	@ViewInject(R.id.newsdetail_img)
	private ImageView news_img;
	/**
	 * Both are overwritten by the intent extras in onCreate, and they become null if the launching
	 * intent lacks the extra.
	 */
	private String newsId = "";
	private String newsRemark = "";

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because window features cannot be requested once content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_news_details);
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		LocationApplication.getInstance().addActivity(this);

		// Fills the @ViewInject fields from the layout set above, so it has to follow
		// setContentView and come before any use of those views.
		ViewUtils.inject(this);

		nav_title.setText("新闻详情");
		backBtn.setText("返回");
		backBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}

		});
		newsId = getIntent().getStringExtra("newsId");
		newsRemark = getIntent().getStringExtra("newsRemark");

		bitmapUtils = new BitmapUtils(NewsDetailsActivity.this);

		// Called last so that newsId and bitmapUtils are already set when the reply is handled.
		showNewsDetail();
	}
	
	/**
	 * Created as a field, so it is bound to the thread that constructs the activity, and messages
	 * from getStreamFromURL are handled there, where news_img may be changed.
	 */
	Handler  handler =new Handler()
	{
		public void handleMessage(Message msg) {	
		
			switch (msg.what) {
			case 1:
				// msg.obj is the connection stream posted by getStreamFromURL; it is buffered for
				// decoding and then closed along with the buffer after the bitmap is set, and a
				// null bitmap from undecodable data simply clears the view.
				BufferedInputStream bis=new BufferedInputStream((InputStream)msg.obj);//做个缓冲
				Bitmap bm=BitmapFactory.decodeStream(bis);//getdata
				news_img.setImageBitmap(bm);
				try {
					bis.close();//close the stream				
					((InputStream) msg.obj).close();
				} catch (IOException e) {					
					e.printStackTrace();
				}
				break;
				
			default:
				break;
			}
			super.handleMessage(msg);
		}
		
	};

	private void showNewsDetail() {
		RequestParams params = new RequestParams();
		params.put("id", newsId);

		AsyncHttpClient client = new AsyncHttpClient();
		// Five-second limit; a slow server ends in onFailure with the timeout message.
		client.setTimeout(5000);

		client.post(ConstantUtils.getUrl("ws/app/app5Json?"), params,
				new TextHttpResponseHandler() {
					public void onSuccess(int statusCode, Header[] headers, String content) {

						// 没有数据是：{}
						if (!"{}".equals(content)) {
							// An empty-object reply leaves the layout as it is; any other text,
							// even text that is not JSON, goes to the parser.
							jsonToNewsDetailData(content);
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
						String errorInfo = "请检查网络连接状况!";
						// Picks the toast text from the failure type: socket errors and timeouts
						// get their own messages, and anything else, such as an HTTP error status,
						// keeps the general network-check text.
						if (error instanceof SocketException) {
							errorInfo = "网络连接异常";
						} else if (error instanceof SocketTimeoutException) {
							errorInfo = "网络连接超时";
						} else if (error instanceof ConnectException) {
							errorInfo = "网络连接异常";
						}
						Toast.makeText(NewsDetailsActivity.this, errorInfo,
								Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onFinish() {
					}
				});
	}

	/**
	 * Every view is set only after all fields are read, so a JSONException from parsing or reading
	 * leaves the screen unchanged and just prints the trace.
	 */
	private void jsonToNewsDetailData(String json) {
		try {
			JSONObject newsDetailObj = new JSONObject(json);
			String newsTitle = StringUtils.jsonExist(newsDetailObj,
					"newsTitle");
			String newsContent = StringUtils.jsonExist(newsDetailObj,
					"newsContent");
			String newsAuthor = StringUtils.jsonExist(newsDetailObj,
					"newsAuthor");
			StringUtils.jsonExist(newsDetailObj, "id");
			StringUtils.jsonExist(newsDetailObj,
					"createName");
			StringUtils.jsonExist(newsDetailObj,
					"createTime");
			String updateTime = StringUtils.jsonExist(newsDetailObj,
					"updateTime");

			news_title_text.setText(newsTitle);
			news_author_text.setText(newsAuthor);
			try {
				// The raw update time goes through the Date(String) parser and then DateUtils for
				// its display form.
				news_updatetime_text.setText(DateUtils
						.getDataeFromExrtactForm(new Date(updateTime)));
			} catch (IllegalArgumentException e) {
				// The Date constructor rejects this value, so it is shown as received.
				news_updatetime_text.setText(updateTime);
			}
			// newsContent is treated as HTML, so its tags become styled text instead of showing as
			// literal markup.
			news_content_text.setText(Html.fromHtml(newsContent));
			// 加载图片
			bitmapUtils.display(news_img, newsRemark);

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Finishes the screen like the back text does; the public View-argument form lets a layout
	 * bind it as a click handler.
	 */
	public void onBack(View v) {

		finish();
	}

	/**
	 * Opens the URL with 10-second connect and read limits and, on success, posts the stream to
	 * handler as message 1, which decodes and closes it; the same stream is returned. On any
	 * exception the trace is printed, nothing is posted and null is returned. Opening the
	 * connection blocks, so this belongs off the main thread.
	 */
	public InputStream getStreamFromURL(String imageURL) {

		InputStream in = null;
		try {
			URL url = new URL(imageURL);
			HttpURLConnection connection = (HttpURLConnection) url
					.openConnection();
			connection.setConnectTimeout(10000);//10秒超时
			connection.setReadTimeout(10000);
			in = connection.getInputStream();
			Message msg=new Message();
			msg.what=1;
			msg.obj=in;
			handler.sendMessage(msg);
			
		} catch (Exception e) {
			e.printStackTrace();

		}

		return in;

	}

}
