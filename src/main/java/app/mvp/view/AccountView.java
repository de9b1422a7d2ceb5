/*
 * Gives an account screen's view dialog, binding-result, record, refresh and dismiss calls on top
 * of the inherited lifecycle and message methods.
 */
package app.mvp.view;

import app.enums.LoginType;
import com.hk.seldeno.entity.AccountBindingResult;

public interface AccountView extends LifecycleView, MessageView2 {
    void showPayDialog();
    void showCancelDialog();
    void showBindingResult(AccountBindingResult bindingResult);

    void showRecord(LoginType loginType);
    void refresh();
    void dismissDialog();

    @Override
    void onShow();

    @Override
    void onHide();
}
