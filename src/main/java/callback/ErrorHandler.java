/*
 * Chains a success through three overridable steps (onSuccess, onLoginSuccess, onRetry), so a
 * subclass can hook in at whichever depth it needs; a delete that went through enters the same
 * chain. Server errors and blocked deletes both end in onMessage, which puts the text on the view.
 * loginType is kept in a protected field for subclasses.
 */
package callback;

import android.text.TextUtils;

import com.hk.seldeno.entity.SimpleResult1;

import app.enums.LoginType;
import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;

/**
 * A BaseCallback for the login and payment requests, which know the login type that started them:
 * a success goes to onSuccess(), onLoginSuccess() and onRetry(), a login that went through but is
 * not complete (weak password, no valid phone) to onLoginResult, and a server error with a text to
 * onMessage.
 */
public class ErrorHandler extends BaseCallback<SimpleResult1> implements listener.LocationListener, listener.DeleteListener {

    protected final LoginType loginType;

    /**
     * Without a lifecycle or a login type, the inherited onStart and onFinish do nothing.
     */
    public ErrorHandler(MessageView2 view) {
        this(view, null, null);
    }

    public ErrorHandler(MessageView2 view, LifecycleView lifecycle, LoginType loginType) {
        super(view, lifecycle);
        this.loginType = loginType;
    }

    @Override
    public void onSuccess(SimpleResult1 result) {
        // The parsed result is dropped here; subclasses see only the argument-free chain below.
        onSuccess();
    }

    public void onSuccess() {
        onLoginSuccess();
    }

    public void onLoginSuccess() {
        onRetry();
    }

    /** The login went through but is not complete: the password is weak, or the phone not valid. */
    public void onLoginIncomplete(boolean weakPassword, boolean phoneValid, String phone, String token) {
        // Pure forwarding: the four values reach onLoginResult unchanged and in the same order.
        onLoginResult(weakPassword, phoneValid, phone, token);
    }

    public void onLoginResult(boolean weakPassword, boolean phoneValid, String phone, String token) {
    }

    /** Shows the server's error text through onMessage; true when there was one to show. */
    @Override
    public boolean onError(int code, String error, boolean show) {
        // Loading is hidden first, even when no text ends up being shown.
        if (view != null) {
            view.hideLoading();
        }
        // Example: show true with error "timeout" calls onMessage("timeout") and returns true;
        // show false, or a null or empty error, returns false and shows nothing.
        if (show && !TextUtils.isEmpty(error)) {
            onMessage(error);
            return true;
        }
        return false;
    }

    /** A delete (or submit) that went through: onSuccess(). */
    @Override
    public void onDeleted() {
        onSuccess();
    }

    /** A delete (or submit) the server blocked, with the text to show: onMessage. */
    @Override
    public void onDeleteBlocked(String message) {
        onMessage(message);
    }

    public void onMessage(String message) {
        if (view != null) {
            view.showMessage(0, message);
        }
    }

    /** Hooks: the step of a success (after onLoginSuccess), and a payment's outcome. */
    public void onRetry() {
    }

    public void onPaymentStatus(boolean success, boolean finished, String orderId, String message) {
    }
}
