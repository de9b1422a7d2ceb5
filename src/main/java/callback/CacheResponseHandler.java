/*
 * Forwards the identity lookup's three values from the FileListener callback onIdentityLoaded to
 * onCacheLoaded, which does nothing here, so a caller overrides onCacheLoaded to use them.
 */
package callback;

import com.hk.seldeno.entity.IdentityStatus;
import com.hk.seldeno.utils.JsonResponseHandler;

import app.mvp.view.MessageView2;
import listener.FileListener;

/**
 * A JsonResponseHandler for the identity lookup: its three fields go to onCacheLoaded.
 */
public class CacheResponseHandler extends JsonResponseHandler<IdentityStatus> implements FileListener {

    public CacheResponseHandler(MessageView2 view) {
        super(view);
    }

    @Override
    public void onIdentityLoaded(String avatar, String trueName, String sex) {
        onCacheLoaded(avatar, trueName, sex);
    }

    /**
     * The values arrive in the order avatar, trueName, sex.
     */
    public void onCacheLoaded(String first, String second, String third) {
    }
}
