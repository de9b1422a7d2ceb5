/*
 * Fills the statistics screen from the reply. When data is present it refreshes the view, then
 * shows each of rebate, contacts and order that is not null; missing data leaves the view
 * untouched.
 */
package app.shop;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import com.hk.seldeno.entity.StatisticsListItem;
import callback.BaseCallback;

class StatisticsCallback extends BaseCallback<StatisticsListItem> {
    final StatisticsLoader loader;

    StatisticsCallback(StatisticsLoader loader, MessageView2 view, LifecycleView lifecycle) {
        super(view, lifecycle);
        this.loader = loader;
    }

    @Override
    public void onSuccess(StatisticsListItem response) {
        if (response.data != null) {
            // refresh runs before the sections are shown, even when all three are null.
            loader.view.refresh();
            if (response.data.rebate != null) {
                loader.view.showRebates(response.data.rebate);
            }
            if (response.data.contacts != null) {
                loader.view.showContacts(response.data.contacts);
            }
            if (response.data.order != null) {
                loader.view.showOrders(response.data.order);
            }
        }
    }
}
