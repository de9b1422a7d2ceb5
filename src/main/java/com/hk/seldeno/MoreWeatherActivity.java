/*
 * Shows a weather search web page inside the app. onCreate removes the title bar, injects the
 * navigation views, titles the screen, and makes the back label finish the activity. It then turns
 * on JavaScript and zoom for the WebView and installs a client that loads every followed link in
 * that same WebView. Finally it loads the start page.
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
 * 天气查询
 */
public class MoreWeatherActivity extends Activity {	

	@ViewInject(R.id.webViewWeather)
	private WebView webViewWeather;
	//头部导航条
	@ViewInject(R.id.nav_left)
	private TextView nav_left;
	@ViewInject(R.id.navigation_title)
	private TextView nav_title;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); // 去除标题栏
		setContentView(R.layout.activity_more_weather);	
		//弹出软键盘时平移页面
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);		
		//退出程序时结束所有的activity
		LocationApplication.getInstance().addActivity(this);
		ViewUtils.inject(this);
		
		nav_title.setText("查天气");
		nav_left.setText("返回");
		// The back label finishes only this activity and returns no result.
		nav_left.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		
		// The query is already percent-encoded, so the string is passed to loadUrl unchanged.
		String weatherUrl ="https://m.baidu.com/s?word=%E5%A4%A9%E6%B0%94&ref=www_colorful&st=111041&tn=iphone&from=381a_gx_tianqi&hoh=1";
		//启用支持JavaScript
		webViewWeather.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webViewWeather.getSettings().setJavaScriptEnabled(true);
		webViewWeather.getSettings().setSupportZoom(true);
		//滚动条覆盖在内容区域外侧
		webViewWeather.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		
		//让WebView获取到焦点
		webViewWeather.requestFocus();
		//WebViewClient帮助WebView去处理一些页面控制和请求通知
		webViewWeather.setWebViewClient(new WebViewClient(){
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url){				
				//根据传入的参数再去加载新的网页
				view.loadUrl(url);
				//表示当前WebView可以处理打开新网页的请求，不用借助系统浏览器
				return true;
			}
		});	
		
		// Called after the client is installed so that links from the loaded page open in place.
		webViewWeather.loadUrl(weatherUrl);
	}
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.more_weather, menu);
		return true;
	}

}
