/*
 * Offers a scan button that opens CaptureActivity and shows the scanned text when it returns.
 * onClick launches the scanner with request code TO_SCAN, and onActivityResult matches that code
 * to read the "RESULT" extra on success, or shows a cancel or error toast otherwise.
 */
package com.hk.seldeno;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.zxing.code.util.CaptureActivity;

public class SaoYiSaoActivity extends Activity implements View.OnClickListener{
	@ViewInject(R.id.navigation_title)
	private TextView nav_title;
	@ViewInject(R.id.nav_left)
	private TextView nav_left;
	@ViewInject(R.id.scanBtn)
	private TextView scanBtn;
	@ViewInject(R.id.scanResultStatement)
	private TextView scanResultStatement;
	@ViewInject(R.id.scanResult)
	private TextView scanResult;
	/**
	 * Request code passed to startActivityForResult and matched in onActivityResult; results with
	 * any other request code are ignored.
	 */
	private static final int TO_SCAN = 0x62;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_sao_yi_sao);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		LocationApplication.getInstance().addActivity(this);
		// Must follow setContentView so the @ViewInject fields can be found in the inflated
		// layout.
		ViewUtils.inject(this);
		
		nav_title.setText("扫一扫");
		nav_left.setText("返回");
		
		nav_left.setOnClickListener(this);
		scanBtn.setOnClickListener(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.sao_yi_sao, menu);
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.nav_left:
			finish();
			break;

		case R.id.scanBtn:
			Intent intent = new Intent(SaoYiSaoActivity.this, CaptureActivity.class);
            startActivityForResult(intent, TO_SCAN);
			break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case TO_SCAN:
			//处理扫描结果（在界面上显示）
			if (resultCode == RESULT_OK) {
				String scanStr = data.getStringExtra("RESULT");
				scanResultStatement.setVisibility(View.VISIBLE);
				scanResult.setText(scanStr);
			} else if (resultCode == RESULT_CANCELED) {
				Toast.makeText(this, "扫描取消", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(this, "扫描异常", Toast.LENGTH_SHORT).show();
			}
			break;
		}
	}

}
