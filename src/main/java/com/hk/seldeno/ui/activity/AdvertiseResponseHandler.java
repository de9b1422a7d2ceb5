/*
 * Handles the splash screen's advertisement HTTP response. When the result passes checks and
 * carries non-empty data, it stores that data in the activity's pendingUrl, opens
 * AdvertiseActivity with it as the "img" extra and finishes the splash. A rejected, empty or
 * failed response calls goToMain instead, so each response leads to exactly one of the two
 * navigations.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.hk.seldeno.entity.AdvertiseItem;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class AdvertiseResponseHandler extends JsonResponseHandler {

    AdvertiseResponseHandler(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header headers[], byte responseBody[]) {
        super.onSuccess(statusCode, headers, responseBody);
        // Decodes the body with the platform default charset before handing it to the JSON parser.
        String s = new String(responseBody);
        AdvertiseItem result = JsonParser.getInstance().fromJson(s, AdvertiseItem.class);
        Debug.li(getLogTag(), (new StringBuilder()).append("result=").append(result).toString());
        boolean flag;
        // checkResult runs first, and the data checks run only after it passes; any one of the
        // three failures routes the user to the main screen.
        if (!checkResult(result, activity) || result.data == null || result.data.isEmpty()) {
            flag = false;
        } else {
            activity.pendingUrl = result.data;
            Debug.li(getLogTag(), (new StringBuilder()).append("result=").append(activity.pendingUrl).toString());
            flag = !TextUtils.isEmpty(activity.pendingUrl);
        }
        if (flag) {
            Intent intent = new Intent(activity, AdvertiseActivity.class);
            intent.putExtra("img", activity.pendingUrl);
            activity.startActivity(intent);
            // Finishing the splash after starting the ad screen removes it from the back stack.
            activity.finish();
        } else {
            activity.goToMain();
        }
    }

    @Override
    public void onFailure(int statusCode, Header headers[], byte responseBody[], Throwable error) {
        super.onFailure(statusCode, headers, responseBody, error);
        // A network or server failure never stalls startup, because it falls through to the main
        // screen.
        activity.goToMain();
    }

    final SplashActivity activity;
}
