/*
 * Shows a bus lookup web page inside the app. onCreate removes the title bar, injects the
 * navigation views, and sets the title and a back label that closes the screen. It then enables
 * JavaScript and zoom on the WebView and installs a client that reloads every followed link in
 * that same WebView. The start page is loaded last.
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
 * 公交查询
 */
public class MoreBusActivity extends Activity {	

	@ViewInject(R.id.webViewBus)
	private WebView webViewBus;
	//头部导航条
	@ViewInject(R.id.nav_left)
	private TextView nav_left;
	@ViewInject(R.id.navigation_title)
	private TextView nav_title;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); // 去除标题栏
		setContentView(R.layout.activity_more_bus);	
		//弹出软键盘时平移页面
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);		
		//退出程序时结束所有的activity
		LocationApplication.getInstance().addActivity(this);
		ViewUtils.inject(this);
		
		nav_title.setText("公交查询");
		nav_left.setText("返回");
		// Tapping the back label only finishes this activity and passes no result back.
		nav_left.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		
		String busUrl ="http://m.map.haosou.com";
		//启用支持JavaScript
		webViewBus.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webViewBus.getSettings().setJavaScriptEnabled(true);
		webViewBus.getSettings().setSupportZoom(true);
		//滚动条覆盖在内容区域外侧
		webViewBus.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		
		//让WebView获取到焦点
		webViewBus.requestFocus();
		//WebViewClient帮助WebView去处理一些页面控制和请求通知
		webViewBus.setWebViewClient(new WebViewClient(){
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url){				
				//根据传入的参数再去加载新的网页
				view.loadUrl(url);
				//表示当前WebView可以处理打开新网页的请求，不用借助系统浏览器
				return true;
			}
		});	
		
		// Loaded after the client is installed, so links followed from this page stay inside the
		// WebView.
		webViewBus.loadUrl(busUrl);
	}
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.more_bus, menu);
		return true;
	}

}
