/*
 * Handles the goods detail reply for GoodsDetailPresenter2 and stores the detail on the presenter.
 * When the server reports it is busy, it schedules one reload after seven seconds through
 * BusyRetryListener with the same goodsId, and keeps that timer in requestTimer. Otherwise it
 * fills in a complete default spec list and then fills the view with images, info, evaluations,
 * store, recommendations and cart count. A reply with no data, or a failed request, only hides the
 * progress indicator.
 */
package app.shop;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import com.hk.seldeno.entity.GoodsDetailEntity;
import com.hk.seldeno.entity.SpecItemsBean;
import callback.BaseCallback;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

class GoodsDetailCallback extends BaseCallback<GoodsDetailEntity> {
    final GoodsDetailPresenter2 presenter;
    final String goodsId;

    GoodsDetailCallback(GoodsDetailPresenter2 presenter, MessageView2 view, LifecycleView lifecycle,
                        String goodsId) {
        super(view, lifecycle);
        this.presenter = presenter;
        this.goodsId = goodsId;
    }

    @Override
    public void onSuccess(GoodsDetailEntity response) {
        if (response.data != null) {
            this.presenter.goodsDetail = response.data;
            // An is_busy value of 1 selects the retry path; any other value fills the page.
            if (response.data.is_busy == 1) {
                // 繁忙
                presenter.view.refresh();
                presenter.destroy();
                // The timer fires once, after 7 seconds, and is observed on the Android main
                // thread, so the reload starts there.
                presenter.requestTimer = Observable.timer(7L, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BusyRetryListener(this));
            }
            else {
                presenter.destroy();
                presenter.view.showEmpty();

                // Any nonzero follow_status sets isGroupBuy, but setCartEnabled below needs
                // exactly 1. So a status of 2 sets the flag and still leaves the cart disabled.
                presenter.isGroupBuy = response.data.follow_status != 0;

                List<GoodsDetailEntity.DataBean.GoodsInfoBean.NewGoodsSpecBean> specs = presenter.goodsDetail
                        .goods_info.new_goods_spec;
                // 默认规格不完整时取每组规格的第一项
                if (specs != null && specs.size() > 0) {
                    List<SpecItemsBean> selectedSpecs = presenter.goodsDetail.goods_info.default_spec;
                    // The default list is rebuilt when it is missing or its size differs from the
                    // number of spec groups. With 3 groups and 2 default items, it becomes the
                    // first item of each of the 3 groups. Every group must have at least one spec
                    // item, because get(0) is read.
                    if (selectedSpecs == null || selectedSpecs.size() != specs.size()) {
                        selectedSpecs = new ArrayList<SpecItemsBean>();
                        for (GoodsDetailEntity.DataBean.GoodsInfoBean.NewGoodsSpecBean spec : specs) {
                            SpecItemsBean item = new SpecItemsBean();
                            item.name = spec.spec_items.get(0).name;
                            item.itemID = spec.spec_items.get(0).itemID;
                            selectedSpecs.add(item);
                        }
                        // goodsDetail is response.data, so this writes the complete list back onto
                        // the stored detail for later readers.
                        presenter.goodsDetail.goods_info.default_spec = selectedSpecs;
                    }
                }

                final GoodsDetailEntity.DataBean.GoodsInfoBean info = response.data.goods_info;
                final List<String> urls = info.images_array;
                presenter.view.showImages(urls);
                presenter.view.showGoodsInfo(info.goods_name, info.goods_jingle, info.is_own_shop != 0,
                        info.goods_price, info.goods_marketprice, info.goods_salenum);
                presenter.view.showEvaluate(info.evaluation_good_star, info.evaluation_count,
                        response.data.goods_evaluate);

                presenter.view.showPrice(response.data.store_info.avatar, response.data.store_info.store_name);

                presenter.view.showTitle(info.mobile_body);

                presenter.view.showRecommend(response.data.goods_commend_list);

                // 分销检测
                presenter.view.setFavorite(response.data.goods_info.is_distribution == 1);

                // 更新数量
                presenter.quantity = response.data.cart_count;
                // The quantity is set from cart_count and replaces any earlier value.
                // AddCartCallback later adds each successful add to it.
                presenter.view.showStock(presenter.quantity);

                presenter.view.setCartEnabled(response.data.follow_status == 1);

                presenter.view.hideRetry();
            }
        }
        else {
            presenter.view.hideProgress();
        }
    }

    @Override
    public boolean onFailure(int errorCode, String message, boolean showMessage) {
        // The base failure handling runs before the progress indicator is hidden.
        super.onFailure(errorCode, message, showMessage);
        presenter.view.hideProgress();
        return true;
    }
}
