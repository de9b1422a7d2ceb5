/*
 * Routes clicks on PostMainActivity's buttons by view id. Back finishes the activity, and the two
 * list buttons switch both the ViewPager page and the tab highlight. The message button opens
 * messages only when both the app login and the HuanXinManager login hold. Unknown ids are
 * ignored.
 */
package com.hk.seldeno.sns.ui.activity;

import android.view.View;
import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.utils.HuanXinManager;
import com.hk.seldeno.ui.views.CustomToast;

class PostMainClickListener implements View.OnClickListener {

    final PostMainActivity activity;

    PostMainClickListener(PostMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                activity.finish();
                break;
            case R.id.btn_recommend_list:
                // selectTab is also called directly here, because ViewPager only reports
                // onPageSelected when the page actually changes.
                activity.views.viewPager.setCurrentItem(0);
                activity.selectTab(0);
                break;
            case R.id.btn_followed_list:
                activity.views.viewPager.setCurrentItem(1);
                activity.selectTab(1);
                break;
            case R.id.btn_message:
                // A logged-out user is sent to the login screen. A logged-in user whose
                // HuanXinManager login does not hold gets a long toast instead of the message
                // screen.
                if (LoginManager.getInstance().isLoggedIn()) {
                    //如果尚未登入环信
                    if (!HuanXinManager.getInstance().isLoggedIn2()) {
                        CustomToast.makeTextFromRes(activity, R.string.toast_huanxin_does_not_login, Toast.LENGTH_LONG).show();
                    } else {
                        activity.openMessages();
                    }
                } else {
                    activity.openLogin();
                }
                break;
            default:
                break;
        }
    }


}
