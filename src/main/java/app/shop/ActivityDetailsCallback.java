/*
 * Handles the reply to the details request sent by GoodsDetailPresenter.loadGoodsDetail. It stores
 * the goods and store records on the presenter, pushes their fields to the presenter's view, and
 * shows the list of other goods whenever the reply has a data block. The store branch also applies
 * the payment options, starts the coordinate conversion and syncs this store's cart, and each of
 * these reads the storeInfo that was just stored. A null reply, a reply without data, or a failed
 * request all end in view.showEditMode.
 */
package app.shop;

import com.hk.seldeno.entity.ActivityDetailsItem;
import com.hk.seldeno.utils.ImageUtils;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import callback.BaseCallback;

class ActivityDetailsCallback extends BaseCallback<ActivityDetailsItem> {

    final GoodsDetailPresenter presenter;

    ActivityDetailsCallback(GoodsDetailPresenter presenter, MessageView2 msgView, LifecycleView contextView) {
        super(msgView, contextView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ActivityDetailsItem item) {

        // A null item and a missing data block take the same path that onFailure takes.
        if (item == null || item.data == null) {
            presenter.view.showEditMode();

        } else {
            // view.clearCart runs before any new record is stored or shown.
            presenter.view.clearCart();
            // These two assignments must come first, because showGoodsTitle, convertCoordinates
            // and syncCartToServer read goodInfo and storeInfo from the presenter, not from the
            // reply.
            presenter.goodInfo = item.data.good_info;
            presenter.storeInfo = item.data.store_info;

            //图片
            if (item.data.good_image != null && !item.data.good_image.isEmpty()) {
                presenter.view.showTags(item.data.good_image);
            }

            if (presenter.goodInfo != null) {
                // 展示货品数据
                presenter.view.showAmounts(presenter.goodInfo.goods_price, presenter.goodInfo.goods_marketprice);
                presenter.view.showGoodsSpec(presenter.goodInfo.goods_name,
                        presenter.goodInfo.goods_salenum,
                        presenter.goodInfo.evaluation_count,
                        presenter.goodInfo.evaluation_good_star,
                        presenter.goodInfo.limit_count);

                // MjsInfoCallback also calls showGoodsTitle. loadGoodsDetail sends both requests
                // back to back, so either reply may come first, and the later call sees both
                // goodInfo and mjsActivities.
                presenter.showGoodsTitle();
            }

            if (presenter.storeInfo != null) {
                // 展示商家数据
                String address = presenter.storeInfo.store_address != null ? presenter.storeInfo.store_address : "";
                address = address.replaceAll("（", "(").replaceAll("）", ")");

                presenter.view.showGoodsPrice(presenter.storeInfo.store_name,
                        address,
                        presenter.storeInfo.per_consumption,
                        presenter.storeInfo.distance,
                        presenter.storeInfo.store_avatar);

                // From here storeInfo is non-null. applyPaymentOptions gets its note JSON, and
                // convertCoordinates further down reads lat and lng without a check of its own.
                // syncCartToServer returns early while storeInfo is null, so this is the call that
                // can send the cart.
                presenter.applyPaymentOptions(presenter.storeInfo.note_info);
                presenter.view.showTotal(ImageUtils.toFloat(presenter.storeInfo.whole_discount, 10));
                presenter.view.showPromotion(presenter.storeInfo.store_credit, presenter.storeInfo.evaluate_count);

                // 调用高德接口转坐标
                presenter.convertCoordinates();

                // 同步本店购物车
                presenter.syncCartToServer();

            }

            // 展示其他商品列表
            presenter.view.showGoods(item.data.goods_info_sort);
        }
    }

    @Override
    public boolean onFailure(int statusCode, String responseText, boolean completed) {
        // The base failure handling runs first, then the view gets the same showEditMode call that
        // an empty reply gets.
        super.onFailure(statusCode, responseText, completed);

        presenter.view.showEditMode();
        return true;
    }
}
