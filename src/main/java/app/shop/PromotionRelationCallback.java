/*
 * Extends the paging handler for the promotion list. After the base page handling, it shows the
 * reply's total_num on the presenter's count view, or 0 when the reply or its data is null.
 */
package app.shop;

import com.hk.seldeno.entity.PromotionRelationItem;
import callback.PageHandler;

class PromotionRelationCallback extends PageHandler<PromotionRelationItem> {

    final PromotionRelationPresenter presenter;

    PromotionRelationCallback(PromotionRelationPresenter presenter, PagedLoader<PromotionRelationItem> loader) {
        super(loader);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PromotionRelationItem response) {
        // The page is handled first, so the count updates only afterward.
        super.onSuccess(response);
        showTotal(response);
    }

    private void showTotal(PromotionRelationItem response) {
        int totalPage;
        totalPage = response != null && response.data != null ? response.data.total_num : 0;
        presenter.view.setCount(totalPage);
    }
}
