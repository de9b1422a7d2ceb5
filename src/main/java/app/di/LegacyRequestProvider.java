/*
 * Reuses SessionModule2 for the given SelectableView, but overrides provideCallback to return a
 * FormSubmitRequest built on the supplied ApiRequests2.
 */
package app.di;

import api.ApiRequests2;
import app.api.FormSubmitRequest;
import app.api2.OrderActionCallback;
import app.mvp.view.SelectableView;

public class LegacyRequestProvider extends SessionModule2 {
    public LegacyRequestProvider(SelectableView view) {
        super(view);
    }

    @Override
    public OrderActionCallback provideCallback(ApiRequests2 api) {
        return new FormSubmitRequest(api);
    }
}
