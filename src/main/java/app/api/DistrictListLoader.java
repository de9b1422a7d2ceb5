/*
 * Callable that reads the presenter's current cityName and asks its districtSource for that city's
 * sub-areas. StoreListPresenter.observeCategories runs it on an RxJava io thread.
 */
package app.api;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * 商圈列表加载器
 */
class DistrictListLoader implements Callable<List<String>> {

    final StoreListPresenter presenter;

    DistrictListLoader(StoreListPresenter storeListPresenter) {
        this.presenter = storeListPresenter;
    }

    @Override
    public List<String> call() throws Exception {
        return loadDistricts();
    }

    public List<String> loadDistricts() throws Exception {
        return presenter.districtSource.getSubAreas(presenter.cityName);
    }
}
