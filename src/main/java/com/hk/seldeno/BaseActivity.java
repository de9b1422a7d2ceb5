/*
 * Turns the back key into a two-press exit. The first press arms a static flag and shows a prompt,
 * and a timer clears the flag after 2000 ms. A second press inside that window resets the saved
 * chosenCityName, calls the application's exit method and finishes this activity. Other keys go to
 * the default handling.
 */
package com.hk.seldeno;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import java.util.Timer;
import java.util.TimerTask;

public class BaseActivity extends Activity {
	//设置是否对退出事件处理
	private static Boolean isExit = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * 重写 onKeyDown方法实现 双击 back 退出功能
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				exitBy2Click();
				flag = true;
				return flag;
			default:
				return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * 双击 back退出应用
	 */
	private void exitBy2Click() {
		// The flag is static, so a press in any activity extending this class arms the exit for
		// every other one until the timer clears it.
		if (isExit == false) {
			isExit = true; // 准备退出
			Toast.makeText(BaseActivity.this, "再按一次退出应用", Toast.LENGTH_SHORT)
					.show();
			Timer tExit = new Timer();
			tExit.schedule(new TimerTask() {

				@Override
				public void run() {
					isExit = false; // 取消退出
				}
			}, 2000); // 如果2秒钟内没有按下返回键，则启动定时器取消掉刚才执行的任务
		} else {
			// Second press within the window: chosenCityName in gps_info is emptied before the
			// application exits.
			SharedPreferences mySharedPreferences = getSharedPreferences("gps_info",
					Activity.MODE_PRIVATE);
			SharedPreferences.Editor editor = mySharedPreferences.edit();
			editor.putString("chosenCityName", "");
			editor.commit();
			LocationApplication.getInstance().exit(); // 退出应用
			// 结束Activity&从stack中移除
			this.finish();
		}
	}
}
