/*
 * Rebuilds the nearby-store presenter's category state from a category reply, then shows the list
 * and redraws the filter labels.
 */
package app.shop;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.Category;

import app.mvp.view.MessageView2;
import com.hk.seldeno.utils.JsonResponseHandler;

class CategoryCallback extends JsonResponseHandler<Category> {
    final NearbyStorePresenter presenter;

    CategoryCallback(NearbyStorePresenter presenter, MessageView2 view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onResult(Category categoryInfo) {
        if (categoryInfo != null && categoryInfo.data != null) {
            int count = categoryInfo.data.size();
            // Both collections are cleared first, so a repeated reply replaces the old data
            // instead of appending to it; the map is keyed by each top-level gc_id, with its
            // subList as the value.
            presenter.categories.clear();
            presenter.categoryMap.clear();
            for (int i = 0; i < count; i++) {
                Category.Data data = categoryInfo.data.get(i);
                presenter.categories.add(data);
                presenter.categoryMap.put(data.gc_id, data.subList);
            }
            // A synthetic "all" entry with empty ids goes in at index 0, so the real categories
            // start at 1; the parent search in updateCategoryLabel begins at 1 and so skips it.
            Category.Data constant = new Category.Data();
            constant.gc_name = presenter.context.getString(R.string.category_all);
            constant.gc_id = "";
            constant.gc_parent_id = "";
            presenter.categories.add(0, constant);//all
            presenter.view.showCategoryList(presenter.categories);
            // Runs after both collections are filled, so the category label resolves the current
            // id against the new data.
            presenter.refreshFilters();
        }
    }
}
