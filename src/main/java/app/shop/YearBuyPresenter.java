/*
 * Loads year-buy pages through PagedLoader, with YearBuyPageCallback showing specials and saving
 * share data. shareYearBuy then shows a summary from the latest share data a page supplied.
 */
package app.shop;

import app.api2.YearBuyCallback;
import callback.PageHandler;
import app.events.YearBuyShareListener;
import app.mvp.view.YearBuyView;
import com.hk.seldeno.entity.YearBuyEntity;

public class YearBuyPresenter extends PagedLoader<YearBuyEntity> implements YearBuyShareListener {
    //分享内容保存
    YearBuyEntity.DataBean.ShareBean share;
    YearBuyView view;
    YearBuyCallback service;


    public YearBuyPresenter(YearBuyView yearBuyView, YearBuyCallback yearBuyCallback) {
        super(yearBuyView, yearBuyCallback);
        this.view = yearBuyView;
        this.service = yearBuyCallback;
    }

    @Override
    PageHandler<YearBuyEntity> createCallback() {
        return new YearBuyPageCallback(this, this);
    }

    /**
     * Does nothing until a page with share data has loaded.
     */
    @Override
    public void shareYearBuy() {
        if (share == null) {
            return;
        }
        // Title, content, image and url all come from the stored share data.
        view.showSummary(share.title,share.content,share.image,share.url);
    }
}
