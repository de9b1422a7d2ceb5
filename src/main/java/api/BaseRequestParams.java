package api;

import android.os.Build;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.utils.ImageUtils;
import com.loopj.android.http.RequestParams;

// 附带客户端版本信息、会员ID和登录KEY的请求参数
public class BaseRequestParams extends RequestParams {

    public static final String CLIENT_TYPE = "android";

    public BaseRequestParams() {
        // The SDK level is sent as an int, taken from the running device.
        a("android_version", Build.VERSION.SDK_INT);
        a("ver_code", ImageUtils.getVersionCode(LocationApplication.getContext()));
        a("version_name", ImageUtils.getVersionName(LocationApplication.getContext()));

        a("key", LoginManager.getInstance().getToken());
        a("client_type", CLIENT_TYPE);
        a("member_id", LoginManager.getInstance().getUserId());
        a("token_member_id", LoginManager.getInstance().getUserId());
    }
}
