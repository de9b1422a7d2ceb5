/*
 * Sends a code through ExtendedCallback.loadJson and submits a code pair through deleteItem.
 * BindCardCallback and BindCardResultCallback turn the replies into view updates, reaching the
 * view through view5.
 */
package app.shop;

import app.api2.ExtendedCallback;
import app.events.VerifyPhonePresenter;
import app.mvp.view.ReloadView;

public class BindCardPresenter extends ToggleSubscribePresenter implements VerifyPhonePresenter {
    ReloadView view5;
    ExtendedCallback service;

    public BindCardPresenter(ReloadView view2, ExtendedCallback extendedCallback) {
        super(view2, extendedCallback);
        view5 = view2;
        service = extendedCallback;
    }

    @Override
    public void sendCode(String str) {
        service.loadJson(str, new BindCardCallback(this, view5));
    }

    @Override
    public void submitCode(String str, String str2) {
        // onShow runs before the request; BindCardResultCallback hides loading on success, on a
        // message and on error.
        view5.onShow();
        service.deleteItem(str, str2, new BindCardResultCallback(this, view5));
    }
}
