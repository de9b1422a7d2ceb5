/*
 * Shows a train ticket lookup web page inside the app. onCreate removes the title bar, injects the
 * navigation views, and wires the back label to finish the activity. It then enables JavaScript
 * and zoom on the WebView and sets a client that loads every followed link in place instead of
 * handing it to a browser. Only after that setup does it load the start page.
 */
package com.hk.seldeno;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 火车票查询
 */
public class MoreTrainActivity extends Activity {	

	@ViewInject(R.id.webViewTrain)
	private WebView webViewTrain;
	//头部导航条
	@ViewInject(R.id.nav_left)
	private TextView nav_left;
	@ViewInject(R.id.navigation_title)
	private TextView nav_title;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); // 去除标题栏
		setContentView(R.layout.activity_more_train);	
		//弹出软键盘时平移页面
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);		
		//退出程序时结束所有的activity
		LocationApplication.getInstance().addActivity(this);
		ViewUtils.inject(this);
		
		nav_title.setText("火车票");
		nav_left.setText("返回");
		// The back label closes only this screen, with no result returned to the caller.
		nav_left.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		
		// busUrl holds this screen's start page, query parameters included, and is used once at
		// the end of onCreate.
		String busUrl ="http://wap.tieyou.com/sina/index_yupiao.html?pos=63&vt=4";
		//启用支持JavaScript
		webViewTrain.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webViewTrain.getSettings().setJavaScriptEnabled(true);
		webViewTrain.getSettings().setSupportZoom(true);
		//滚动条覆盖在内容区域外侧
		webViewTrain.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		
		//让WebView获取到焦点
		webViewTrain.requestFocus();
		//WebViewClient帮助WebView去处理一些页面控制和请求通知
		webViewTrain.setWebViewClient(new WebViewClient(){
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url){				
				//根据传入的参数再去加载新的网页
				view.loadUrl(url);
				//表示当前WebView可以处理打开新网页的请求，不用借助系统浏览器
				return true;
			}
		});	
		
		// Comes after the client is set so that links clicked on the first page open in this
		// WebView.
		webViewTrain.loadUrl(busUrl);
	}
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.more_local_trip, menu);
		return true;
	}

}
