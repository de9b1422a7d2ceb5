/*
 * Collapses the parsed SimpleResult1 into the argument-free onSuccess(), which is empty here, so a
 * caller overrides only that; the result object itself is dropped.
 */
package callback;

import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.JsonResponseHandler;

import app.mvp.view.MessageView2;
import listener.UploadProgressListener;

/**
 * A JsonResponseHandler for a file transfer: the bytes written go to onProgress (of the HTTP
 * handler), a success to onSuccess().
 */
public class DownloadHandler extends JsonResponseHandler<SimpleResult1> implements UploadProgressListener {

    public DownloadHandler(MessageView2 view) {
        super(view);
    }

    @Override
    public void onSuccess(SimpleResult1 result) {
        onSuccess();
    }

    public void onSuccess() {
    }
}
