/*
 * A successful reply is reduced to a call of sync(), which is empty here. The SimpleResult1 is
 * dropped, so a subclass that needs its fields must override onSuccess(SimpleResult1) instead.
 */
package callback;

import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.JsonResponseHandler;

import app.mvp.view.MessageView2;

/**
 * A JsonResponseHandler whose success goes to sync().
 */
public class SyncBaseCallback extends JsonResponseHandler<SimpleResult1> {

    public SyncBaseCallback(MessageView2 view) {
        super(view);
    }

    @Override
    public void onSuccess(SimpleResult1 result) {
        sync();
    }

    public void sync() {
    }
}
