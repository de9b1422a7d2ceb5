/*
 * Fills the presenter's two parallel lists, company names and company ids, with one pair per entry
 * of the reply map. Index i in each list describes the same company, and an empty or missing map
 * adds nothing.
 */
package app.shop;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import com.hk.seldeno.entity.LogisticsListEntity;
import callback.BaseCallback;

import java.util.Map;

class LogisticsListCallback extends BaseCallback<LogisticsListEntity> {
    final LogisticsPresenter presenter;

    LogisticsListCallback(LogisticsPresenter presenter, MessageView2 view, LifecycleView lifecycle) {
        super(view, lifecycle);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LogisticsListEntity response) {
        if (response.data != null && response.data.size() > 0) {
            // Entries are added in the map's iteration order, and getCompanyNames exposes the
            // names in that order.
            for (Map.Entry<String, LogisticsListEntity.ItemBean> entry : response.data.entrySet()) {
                presenter.companyNames.add(entry.getValue().e_name);
                presenter.companyIds.add(entry.getValue().id);
            }
        }
    }
}
