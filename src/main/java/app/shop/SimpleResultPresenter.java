/*
 * Paged loader whose only extra action forwards a pickup status to the SimpleResultCallback model;
 * page loading itself comes from PagedLoader with the same view and model.
 */
package app.shop;

import app.api2.SimpleResultCallback;
import app.enums.PickupStatus;
import app.events.ActionPresenter;
import app.mvp.view.ListView2;
import com.hk.seldeno.entity.SimpleResult1;

public class SimpleResultPresenter extends PagedLoader<SimpleResult1> implements ActionPresenter {
    ListView2 view;
    SimpleResultCallback model2;


    public SimpleResultPresenter(ListView2 view, SimpleResultCallback model2) {
        super(view, model2);
        this.view = view;
        this.model2 = model2;
    }

    @Override
    public void onAction(PickupStatus status) {
        model2.queryEvaluate(status);
    }
}
