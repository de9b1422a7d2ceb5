/*
 * Shows a web page full-screen. onCreate reads the "url" string from the launching intent's
 * extras, turns on JavaScript and zoom in the WebView, and loads that address. Tapping the left
 * navigation text finishes the activity.
 */
package com.hk.seldeno.mall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class MallBuyNowActivity extends Activity {
    private WebView webView;
    @ViewInject(R.id.navigation_title)
    private TextView nav_title;
    @ViewInject(R.id.nav_left)
    private TextView nav_left;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_mall_buy_now);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        LocationApplication.getInstance().addActivity(this);

        // ViewUtils.inject fills the @ViewInject fields, so it must run after setContentView and
        // before nav_title or nav_left is touched.
        ViewUtils.inject(this);
        nav_title.setText("商品分类");
        nav_left.setText("返回");
        nav_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // webView has no @ViewInject annotation, so it is looked up by id here instead.
        webView =(WebView) findViewById(R.id.webViewBuyNow);
        Intent intent = getIntent();
        Bundle b = new Bundle();
        b=intent.getExtras();
        // If the caller put no extras, getExtras returns null and this line throws a
        // NullPointerException, so every launcher must supply "url".
        String url = b.getString("url");
        System.out.println("url-------"+url);
        // 设置支持JavaScript
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        //设置滚动条
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        // Gives the WebView input focus so the loaded page can take key and soft-keyboard input.
        webView.requestFocus();
        //加载网站
        webView.loadUrl(url);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.mall_buy_now, menu);
        return true;
    }

}
