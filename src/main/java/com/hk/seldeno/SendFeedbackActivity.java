/*
 * Collects a feedback title and body, checks that neither is blank, and posts them as a form to
 * the server's add-messages endpoint. onCreate fills the annotated views through ViewUtils and
 * routes both the back label and the submit button to the single onClick handler, which dispatches
 * on view id. A plain-text reply of exactly "success" closes the screen. Any other reply keeps the
 * form filled so the user can retry, and transport failures become a short network message.
 */
package com.hk.seldeno;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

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

public class SendFeedbackActivity extends Activity implements OnClickListener {

	@ViewInject(R.id.nav_left)
	private TextView nav_left;
	@ViewInject(R.id.navigation_title)
	private TextView nav_title;
	@ViewInject(R.id.feedbackTitle)
	private TextView feedbackTitle;
	@ViewInject(R.id.feedbackContent)
	private TextView feedbackContent;
	@ViewInject(R.id.submitFeedback)
	private TextView submitFeedback;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_send_feedback);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		LocationApplication.getInstance().addActivity(this);
		// The @ViewInject fields are null until this call fills them from the layout set above, so
		// it must follow setContentView and come before the setText and listener calls below.
		ViewUtils.inject(this);
		
		nav_title.setText("意见反馈");
		nav_left.setText("返回");
		
		nav_left.setOnClickListener(this);
		submitFeedback.setOnClickListener(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.send_feedback, menu);
		return true;
	}

	@Override
	public void onClick(View v) {
		
		switch(v.getId()){
		case R.id.submitFeedback:
			// Trimming makes input of only spaces count as empty, so a title of "   " still shows
			// the missing-title prompt.
			final String title = feedbackTitle.getText().toString().trim();
			final String content = feedbackContent.getText().toString().trim();
			// The title is checked before the content, so when both are empty only the title
			// prompt is shown.
			if(title.equals("")){
				Toast.makeText(this, "请输入反馈标题", Toast.LENGTH_SHORT).show();
			}else if(content.equals("")){
				Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
			}else{
				RequestParams params = new RequestParams();
				final AsyncHttpClient client = new AsyncHttpClient();
				params.put("humanId", "23");	//反馈接口使用固定的humanId
				params.put("title", title);
				params.put("content",content);
				// The form fields travel in the POST body; the reply is handed to the callbacks as
				// plain text.
				client.post(ConstantUtils.getUrl("ws/addMessages?"), params, new TextHttpResponseHandler() {
					@Override
					public void onFinish() {
						
					}
					
					@Override
					public void onFailure(int statusCode, Header[] headers, String responseString, Throwable arg0) {
						// 显示异常信息
						String errorInfo = "请检查网络连接状况!";
						// A throwable of any other type, including an HTTP error status, keeps the
						// generic check-your-connection message.
						if (arg0 instanceof SocketException) {
							errorInfo = "网络连接异常";
						} else if (arg0 instanceof SocketTimeoutException) {
							errorInfo = "网络连接超时";
						} else if (arg0 instanceof ConnectException) {
							errorInfo = "网络连接异常";
						}
						Toast.makeText(SendFeedbackActivity.this, errorInfo,
								Toast.LENGTH_SHORT).show();
					}
					
					@Override
					public void onSuccess(int statusCode, Header[] headers, String arg0) {
						// The whole body must equal "success", so a reply such as "success\n" or
						// "\"success\"" takes the failure branch.
						if(arg0.equals("success")){
							Toast.makeText(SendFeedbackActivity.this, "发送成功", Toast.LENGTH_SHORT).show();
							// The activity closes only on confirmed success, so the typed title
							// and content survive a failed attempt.
							SendFeedbackActivity.this.finish();
						}else{
							Toast.makeText(SendFeedbackActivity.this, "发送失败,请重试", Toast.LENGTH_SHORT).show();
						}		
					}
				});
			}
			break;
		case R.id.nav_left:
			// The back label just closes the screen and sends nothing.
			SendFeedbackActivity.this.finish();
			break;
		default:
			break;
		}
	}
}
