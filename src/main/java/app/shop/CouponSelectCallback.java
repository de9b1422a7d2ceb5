/*
 * Page handler for CouponSelectPresenter: after the base PageHandler processes a page, the
 * response is converted to a list through the loader's callback and its size goes to view.setPage.
 * A null or empty list gives 0.
 */
package app.shop;

import com.hk.seldeno.entity.CouponItem;

import java.util.List;

import callback.PageHandler;

class CouponSelectCallback
        extends PageHandler<CouponItem> {
    final CouponSelectPresenter owner;

    CouponSelectCallback(CouponSelectPresenter owner,
                                PagedLoader loader) {
        super(loader);
        this.owner = owner;
    }

    @Override
    public void onResult(CouponItem response) {
        super.onResult(response);
        List<?> entities =
                getLoader().getCallback().toList(response);
        boolean available = (entities != null && !entities.isEmpty());
        int count = available ? entities.size() : 0;
        owner.view.setPage(count);
    }
}
