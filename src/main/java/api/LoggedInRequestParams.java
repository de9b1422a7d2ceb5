/*
 * Builds request parameters for vendor-side calls. The client type and Android version details are
 * always added, while the key and token_member_id are added only while LoginManager reports a
 * vendor login.
 */
package api;

import android.os.Build;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.utils.ImageUtils;
import com.loopj.android.http.RequestParams;

// 附带客户端版本信息的请求参数，商家已登录时再附带商家KEY和会员ID
public class LoggedInRequestParams extends RequestParams {

    public static final String CLIENT_TYPE = "android";

    public LoggedInRequestParams() {

        super();

        put("client_type", CLIENT_TYPE);

        // With no vendor login, key and token_member_id are left out entirely rather than sent
        // empty.
        if (LoginManager.getInstance().isVendorLoggedIn()) {
            put("key", LoginManager.getInstance().getVendorKey());
            put("token_member_id", LoginManager.getInstance().getVendorMemberId());
        }

        put("android_version", Build.VERSION.SDK_INT);
        put("ver_code", ImageUtils.getVersionCode(LocationApplication.getContext()));
        put("version_name", ImageUtils.getVersionName(LocationApplication.getContext()));
    }

}
