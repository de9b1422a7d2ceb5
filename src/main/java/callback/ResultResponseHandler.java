/*
 * Forwards ProgressListener's onStatus to the three-argument onResult, which is empty here. The
 * order is kept: isRealName arrives as success, realName as message, and isUsePayPwd as completed.
 */
package callback;

import com.hk.seldeno.entity.IdentityStatus;
import com.hk.seldeno.utils.JsonResponseHandler;

import app.mvp.view.MessageView2;
import listener.ProgressListener;

/**
 * A JsonResponseHandler for the security index: its three values go to onResult(flag, text, flag).
 */
public class ResultResponseHandler extends JsonResponseHandler<IdentityStatus> implements ProgressListener {

    public ResultResponseHandler(MessageView2 view) {
        super(view);
    }

    @Override
    public void onStatus(boolean isRealName, String realName, boolean isUsePayPwd) {
        onResult(isRealName, realName, isUsePayPwd);
    }

    public void onResult(boolean success, String message, boolean completed) {
    }
}
