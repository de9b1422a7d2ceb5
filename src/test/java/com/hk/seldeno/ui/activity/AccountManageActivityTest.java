/*
 * Logs a user in against ShopServer through the app's own login request, then records that login
 * in LoginManager the way a completed login is stored. It then builds the account screen and
 * checks its injected fields: the presenter is a PayPresenter, and the event bus and user session
 * are the very objects the app component and LoginManager hold.
 */
package com.hk.seldeno.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.login.LoginItem;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.utils.JsonResponseHandler;
import com.hk.seldeno.utils.TypedResponseHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import api.ApiRequests;
import app.enums.LoginType;
import app.shop.PayPresenter;
import shopserver.ShopServer;

/**
 * The account screen, opened by a logged-in user, gets its presenter (AccountModule's PayPresenter)
 * and the app component's EventBus from AccountManageActivityComponent.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountManageActivityTest {

    @Test
    public void screenGetsPresenterAndEventBusFromItsComponent() throws Exception {
        ShopServer.start();
        // A one-element array lets the anonymous handler pass its result out; it stays null until
        // onSuccess runs.
        final LoginItem[] reply = new LoginItem[1];
        ApiRequests.loginWithPassword("13800138000", "secret123", "", "", "", "", "", "", "0",
                new TypedResponseHandler<>(LoginItem.class, new JsonResponseHandler<LoginItem>() {
                    @Override
                    public void onSuccess(LoginItem result) {
                        reply[0] = result;
                    }
                }));
        // Polls for at most 10 s. Each round idles the main looper so callbacks posted there can
        // run, then sleeps 20 ms before checking again.
        long end = System.currentTimeMillis() + 10000;
        while (reply[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("login got no answer", reply[0]);
        // as the login stack (app.api.LoginApi) stores a login that went through
        LoginManager.getInstance().loginUser(reply[0].data);
        LoginManager.getInstance().setLoginType(LoginType.ACCOUNT);
        assertTrue(LoginManager.getInstance().isLoggedIn());

        // setup() drives the screen through create, start and resume, so the fields read below are
        // the ones in place once it is resumed.
        AccountManageActivity activity = Robolectric.buildActivity(AccountManageActivity.class).setup().get();

        // The screen is still running, so it accepted the session stored above.
        assertFalse(activity.isFinishing());
        assertTrue(activity.presenter instanceof PayPresenter);
        // assertSame rather than assertEquals: the screen must share the app component's bus, not
        // hold a copy.
        assertSame(LocationApplication.getInstance().getAppComponent().provideEventBus(), activity.eventBus);
        assertSame(LoginManager.getInstance(), activity.userSession);
        assertNotNull(activity.wxApi);
    }
}
