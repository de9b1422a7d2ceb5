/*
 * Presenter that asks the CmbPayCheckCallback repository whether CMB payment is supported and lets
 * CmbSupportCallback2 show the answer on the ResultView; the rest of its behaviour is inherited
 * from PayHelper.
 */
package app.shop;

import android.app.Activity;

import app.api2.CmbPayCheckCallback;
import de.greenrobot.event.EventBus;
import app.events.LoadingView;
import app.mvp.view.ResultView;

public class CmbPayPresenter extends PayHelper implements LoadingView {
    CmbPayCheckCallback repository;
    ResultView view;

    public CmbPayPresenter(ResultView view, CmbPayCheckCallback repository, EventBus eventBus, Activity activity) {
        super(view, repository, eventBus, activity);
        // Both objects are also kept here with their narrower types, so checkCmbSupport and the
        // callback can reach CmbPayCheckCallback and ResultView methods.
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void checkCmbSupport() {
        this.repository.checkCmbSupport(new CmbSupportCallback2(this, this.view, this.view));
    }
}
