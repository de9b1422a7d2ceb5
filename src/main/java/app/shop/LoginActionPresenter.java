/*
 * Links account actions to a toast view through session data. A login click shows the value of
 * getMemberAvatarUrl as a toast, a logout click passes isWechatLogin to setSelectAll, and
 * loadSession installs a ResultCallback2 on the repository.
 */
package app.shop;

import app.api2.ResultCallback;
import app.events.AccountSecurityPresenter;
import app.mvp.view.ToastView;
import com.hk.seldeno.login.LoginManager;

public class LoginActionPresenter implements AccountSecurityPresenter {
    ToastView view;
    private LoginManager session;
    private ResultCallback repo;

    public LoginActionPresenter(ToastView view, ResultCallback repo, LoginManager session) {
        this.view = view;
        this.repo = repo;
        this.session = session;
    }

    @Override
    public void onLoginClicked() {
        String memberId = session.getMemberAvatarUrl();
        view.showToast(memberId);
    }

    @Override
    public void onLogoutClicked() {
        view.setSelectAll(session.isWechatLogin());
    }

    @Override
    public void loadSession() {
        repo.setHandler(new ResultCallback2(this, view));
    }
}
