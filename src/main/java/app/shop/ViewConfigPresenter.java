/*
 * Keeps a ViewConfigView and a ViewConfigApi for the ViewConfigContract; this class declares no
 * operations of its own.
 */
package app.shop;

import app.api2.ViewConfigApi;
import app.events.ViewConfigContract;
import app.mvp.view.ViewConfigView;

public class ViewConfigPresenter implements ViewConfigContract {
    ViewConfigView view;
    ViewConfigApi service;

    public ViewConfigPresenter(ViewConfigView view2, ViewConfigApi viewConfigApi) {
        view = view2;
        service = viewConfigApi;
    }
}
