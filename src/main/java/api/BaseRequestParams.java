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
        put("android_version", Build.VERSION.SDK_INT);
        put("ver_code", ImageUtils.getVersionCode(LocationApplication.getContext()));
        put("version_name", ImageUtils.getVersionName(LocationApplication.getContext()));

        put("key", LoginManager.getInstance().getToken());
        put("client_type", CLIENT_TYPE);
        put("member_id", LoginManager.getInstance().getUserId());
        put("token_member_id", LoginManager.getInstance().getUserId());
    }

    /** Puts the value as it is, without the client-side handling other params get. */
    public void putRaw(String key, String value) {
        put(key, value);
    }

    /** Leaves out a param the constructor put in, for requests made before the login has it. */
    public void putRaw(String key) {
        remove(key);
    }
}
