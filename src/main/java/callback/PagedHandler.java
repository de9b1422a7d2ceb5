/*
 * Treats a CODE_BAD_REPLY failure as an empty reply: onEmpty runs, which by default hides loading,
 * and false is returned without calling the parent's failure handling. Every other code goes to
 * the parent unchanged.
 */
package callback;

import com.hk.seldeno.utils.JsonResponseHandler;
import com.hk.seldeno.utils.TypedResponseHandler;

import app.mvp.view.MessageView2;

/**
 * A JsonResponseHandler for a request whose reply may be empty (not JSON): that reply goes to
 * onEmpty instead of the error hooks.
 */
public class PagedHandler<T> extends JsonResponseHandler<T> {

    public PagedHandler(MessageView2 view) {
        super(view);
    }

    @Override
    public boolean onFailure(int code, String error, boolean show) {
        if (code == TypedResponseHandler.CODE_BAD_REPLY) {
            onEmpty();
            return false;
        }
        return super.onFailure(code, error, show);
    }

    public void onEmpty() {
        if (view != null) {
            view.hideLoading();
        }
    }
}
