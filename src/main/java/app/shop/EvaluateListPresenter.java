/*
 * Paged loader for evaluations that adds a keyword filter and a selected tab index; each page
 * response goes through EvaluateListCallback, which also updates the summary view.
 */
package app.shop;

import app.events.EvaluateSelectionPresenter;
import app.mvp.view.EvaluateInfoView;
import com.hk.seldeno.entity.EvaluateListEntity;
import callback.PageHandler;

public class EvaluateListPresenter extends PagedLoader<EvaluateListEntity> implements EvaluateSelectionPresenter {
    EvaluateInfoView view;
    app.api2.EvaluateListCallback api;
    /**
     * Starts at 0, so selecting index 0 before any other index does nothing.
     */
    private int selectedIndex = 0;

    public EvaluateListPresenter(EvaluateInfoView view, app.api2.EvaluateListCallback api) {
        super(view, api);
        this.api = api;
        this.view = view;
    }

    @Override
    public void onFilterChanged(String keyword) {
        api.selectEvaluate(keyword);
    }

    @Override
    public void selectIndex(int index) {
        // Reselecting the current index is ignored, so no duplicate reload runs. Otherwise the
        // index is passed to the api as text (e.g. 2 becomes "2") before load(true) is called.
        if (selectedIndex != index) {
            selectedIndex = index;
            api.filterEvaluate(String.valueOf(selectedIndex));
            load(true);
        }
    }

    @Override
    PageHandler<EvaluateListEntity> createCallback() {
        return new EvaluateListCallback(this, this);
    }


}
