/*
 * Relays a string to the StringCallback service, either to fetch it (sendCode) or to verify it
 * (verify). Each request gets a callback that shows that same string in the text view once the
 * call succeeds.
 */
package app.shop;

import app.api2.StringCallback;
import app.events.VendorVerificationPresenter;
import app.mvp.view.TextOnlyView;

public class AccountBindPresenter implements VendorVerificationPresenter {
    TextOnlyView view;
    private StringCallback service;

    public AccountBindPresenter(TextOnlyView textOnlyView, StringCallback service) {
        view = textOnlyView;
        this.service = service;
    }

    @Override
    public void sendCode(String str) {
        // The view is passed twice, once as the loading view and once as the lifecycle view that
        // the handler base takes.
        service.fetchString(str, new StringResultCallback(this, view, view, str));
    }

    @Override
    public void verify(String str) {
        service.verifyString(str, new DeferredStringCallback(this, view, view, str));
    }
}
