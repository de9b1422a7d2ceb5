/*
 * Makes the back key on main screens need a second press to exit. The first press arms a flag,
 * shows a toast and schedules resetExitFlag on the handler. A press while the flag is armed
 * finishes the activity.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.CustomToast;

public class BaseMainActivity extends BaseActivity {

    private Handler handler = new Handler();

    /**
     * Static, so the armed state is shared by every instance of this class and its subclasses.
     */
    static boolean exitArmed = false;

    private Runnable resetExitFlag = new ResetFlagRunnable(this);

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.gray_trans);
    }

    protected void onEmptyHook() {

    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        switch (keyCode) {
            // Back is always consumed here, so the default back handling never runs; other keys go
            // to super.
            case KeyEvent.KEYCODE_BACK:
                handleBackPress();
                handled = true;
                break;

            default:
                handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    // 两秒内再次按返回键才退出
    private void handleBackPress() {
        if (!exitArmed) {
            exitArmed = true;
            CustomToast.showTextFromRes(R.string.toast_click_again_to_exit);
            handler.removeCallbacksAndMessages(resetExitFlag);
            handler.postDelayed(resetExitFlag, 2000);
        } else {
            finish();
        }
    }


}
