/*
 * Pages through promotion relations with PagedLoader, and swaps in PromotionRelationCallback so
 * each page also updates the count view. onError passes the type to the API's selectPromotion.
 */
package app.shop;

import app.api2.PromotionCallback;
import app.events.PromotionPresenter;
import app.mvp.view.CountView;
import com.hk.seldeno.entity.PromotionRelationItem;
import callback.PageHandler;

public class PromotionRelationPresenter extends PagedLoader<PromotionRelationItem> implements PromotionPresenter {
	
	CountView view;
	PromotionCallback api;
	
	public PromotionRelationPresenter(CountView view, PromotionCallback api) {
		super(view, api);
		this.view = view;
		this.api = api;
	}

	@Override
    PageHandler<PromotionRelationItem> createCallback() {
        // The presenter is passed twice: once as the owner of the count view, once as the loader
        // being paged.
        return new PromotionRelationCallback(this, this);
    }

	@Override
	public void onError(String type) {
        api.selectPromotion(type);
	}
}
