/*
 * Passes the URL from DownloadListener's onAvatarUploaded straight to the overridable onUploaded,
 * which is empty here; this class adds nothing for the parsed UploadAvatarResult itself.
 */
package callback;

import com.hk.seldeno.entity.UploadAvatarResult;
import com.hk.seldeno.utils.JsonResponseHandler;

import app.mvp.view.MessageView2;
import listener.DownloadListener;

/**
 * A JsonResponseHandler for an upload: the uploaded file's URL goes to onUploaded.
 */
public class UploadResponseHandler extends JsonResponseHandler<UploadAvatarResult> implements DownloadListener {

    public UploadResponseHandler(MessageView2 view) {
        super(view);
    }

    @Override
    public void onAvatarUploaded(String avatarUrl) {
        onUploaded(avatarUrl);
    }

    public void onUploaded(String url) {
    }
}
