/*
 * Handles each year-buy page. PageHandler processes the page first; then non-empty year specials
 * are shown and share data is stored for YearBuyPresenter.shareYearBuy.
 */
package app.shop;

import callback.PageHandler;
import com.hk.seldeno.entity.YearBuyEntity;

class YearBuyPageCallback extends PageHandler<YearBuyEntity> {
    final YearBuyPresenter presenter;

    YearBuyPageCallback(YearBuyPresenter presenter, PagedLoader pagedLoader) {
        super(pagedLoader);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(YearBuyEntity yearBuyEntity) {
        super.onSuccess(yearBuyEntity);
        // A page without data or without share keeps the earlier share data.
        if(yearBuyEntity != null && yearBuyEntity.data != null){
            //年年特惠活动
            if(yearBuyEntity.data.class_year_special != null && !yearBuyEntity.data.class_year_special.isEmpty()){
                presenter.view.showYearSpecials(yearBuyEntity.data.class_year_special);
            }
            //年年特惠分享
            if(yearBuyEntity.data.share != null){
                presenter.share = yearBuyEntity.data.share;
            }
        }
    }
}
