/*
 * Receives province, city and area data from an area request, stores all three on the
 * AddressPresenter and then passes them to its view for display.
 */
package app.shop;

import com.hk.seldeno.entity.AreaItem;
import com.hk.seldeno.entity.ProvinceDataItem;
import callback.AreaHandler;
import app.mvp.view.LifecycleView;
import app.mvp.view.LoadableView;

import java.util.List;
import java.util.Map;

class AreaDataCallback extends AreaHandler {
    final AddressPresenter presenter;

    AreaDataCallback(AddressPresenter presenter, LoadableView loadableView, LifecycleView lifecycleView) {
        super(loadableView, lifecycleView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<ProvinceDataItem.ProvinceData> list, Map<String, List<ProvinceDataItem.ProvinceData.CityData>> map, Map<String, List<AreaItem>> map2) {
        // The presenter keeps the same list and map references the handler received, set before
        // the view is told, so the presenter already holds them when showAreas runs.
        presenter.provinces = list;
        presenter.cities = map;
        presenter.areas = map2;
        presenter.view.showAreas(list, map, map2);
    }
}
