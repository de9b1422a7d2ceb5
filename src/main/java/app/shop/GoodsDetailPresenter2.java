/*
 * Loads one product's detail and promotion data and answers the detail screen's questions from the
 * stored result. loadGoodsDetail records the id and sends two requests; MjsActivityCallback fills
 * mjsActivities from the promotion reply. The share, store and review getters and getGoodsData all
 * read goodsDetail and return null, 0 or a null spec until it and its goods_info are set.
 * Favourite, cart and distributor actions reuse the stored goodsId and extraInfo, and destroy
 * cancels requestTimer if it is running.
 */
package app.shop;

import com.hk.seldeno.entity.GoodsDetailEntity;
import com.hk.seldeno.entity.GoodsSpecification;
import com.hk.seldeno.entity.MjsActivity;
import com.hk.seldeno.entity.SpecItemsBean;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;

import app.api2.DistributionCallback;
import app.events.GoodsDetailPresenter;
import app.mvp.view.GoodsDetailView;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailPresenter2 implements GoodsDetailPresenter {
    GoodsDetailView view;
    DistributionCallback model;

    /**
     * Every getter below checks this and goods_info for null before reading, so they can be called
     * before any load finishes.
     */
    GoodsDetailEntity.DataBean goodsDetail;
    /**
     * Set only by loadGoodsDetail. toggleFavorite and addToCart send this value, so calling them
     * before a load sends null.
     */
    String goodsId;
    /**
     * Picks which model call toggleFavorite makes; it is false by default.
     */
    boolean isGroupBuy;
    /**
     * Last value given to updateCartCount.
     */
    int quantity = 0;
    /**
     * Starts as the empty string rather than null, so addToCart sends "" until setDisStoreId is
     * called.
     */
    String extraInfo = "";
    /**
     * Stays null until a promotion reply has at least one entry, so showPrivilegeInfo shows
     * nothing before that.
     */
    List<MjsActivity> mjsActivities;

    rx.Subscription requestTimer;

    public GoodsDetailPresenter2(GoodsDetailView view, DistributionCallback model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void destroy() {
        // The null and isUnsubscribed checks let destroy run with no timer or more than once.
        // Clearing the field makes the next call skip.
        if (requestTimer != null && !requestTimer.isUnsubscribed()) {
            requestTimer.unsubscribe();
            requestTimer = null;
        }
    }

    @Override
    public void showPrivilegeInfo() {
        if(mjsActivities!=null) {
            view.showActivities(mjsActivities);
        }
    }

    @Override
    public void loadGoodsDetail(String goodsId) {
        this.goodsId = goodsId;
        // Both requests go out on every load. The promotion reply lands in mjsActivities and the
        // banner, independently of the detail request.
        model.loadDistMjs(ImageUtils.buildMjsParams(goodsId, 0), new MjsActivityCallback(this, view));
        model.submitDistribution(goodsId, new GoodsDetailCallback(this, view, view, goodsId));
    }

    @Override
    public String getShareTitle() {
        return goodsDetail != null && goodsDetail.goods_info != null ? goodsDetail.goods_info.goods_name : null;
    }

    @Override
    public String getShareText() {
        return goodsDetail != null && goodsDetail.goods_info != null ? goodsDetail.goods_info.goods_jingle : null;
    }

    @Override
    public String getShareImageUrl() {
        // The image URL comes from goodsDetail itself, but goods_info must still be non-null for
        // it to be returned.
        return goodsDetail != null && goodsDetail.goods_info != null ? goodsDetail.goods_image : null;
    }

    @Override
    public String getShareLinkUrl() {
        return goodsDetail != null && goodsDetail.goods_info != null ? goodsDetail.goods_info.share_url : null;
    }

    @Override
    public String getStoreId() {
        // The store id also needs store_info. If any of the three parts is missing, the result is
        // null.
        return goodsDetail != null && goodsDetail.goods_info != null && goodsDetail.store_info != null ? goodsDetail.store_info.store_id : null;
    }

    @Override
    public int getEvaluateTotal() {
        // Returns 0 before a load, which cannot be told apart from a product with zero reviews.
        return goodsDetail != null && goodsDetail.goods_info != null ? goodsDetail.goods_info.evaluation_count : 0;
    }

    @Override
    public GoodsSpecification getGoodsData() {
        // Stays null, and the method only logs, when no detail is loaded.
        GoodsSpecification detail = null;
        if (goodsDetail != null && goodsDetail.goods_info != null) {
            detail = new GoodsSpecification();
            detail.goodsName = goodsDetail.goods_info.goods_name;
            detail.goodsPrice = goodsDetail.goods_info.goods_price;
            detail.goodsImg = goodsDetail.goods_image;
            detail.goodsInventory = goodsDetail.goods_info.goods_storage;
            // The spec map is shared by reference, while the default and new spec lists below are
            // copied.
            detail.specGoodsMap = goodsDetail.spec_list;

            // Copies each default spec item into a new SpecItemsBean with only itemID and name.
            // Changes to the returned list therefore do not reach the stored goodsDetail.
            if (goodsDetail.goods_info.default_spec != null && goodsDetail.goods_info.default_spec.size() > 0) {
                List<SpecItemsBean> tempList = new ArrayList<>();
                for (SpecItemsBean tempSpec : goodsDetail.goods_info.default_spec) {
                    SpecItemsBean si = new SpecItemsBean();
                    si.itemID = tempSpec.itemID;
                    si.name = tempSpec.name;
                    tempList.add(si);
                }

                // Handles both cases: the new GoodsSpecification already has a defaultSpec list,
                // or it has null. In both, the list ends up holding the copies.
                if (detail.defaultSpec != null) {
                    detail.defaultSpec.clear();
                    detail.defaultSpec.addAll(tempList);
                } else {
                    detail.defaultSpec = tempList;
                }
            }
            // Copies two levels deep: each spec bean keeps specID and specName, and its spec_items
            // are copied as itemID and name pairs.
            if (goodsDetail.goods_info.new_goods_spec != null && goodsDetail.goods_info.new_goods_spec.size() > 0) {
                List<GoodsDetailEntity.DataBean.GoodsInfoBean.NewGoodsSpecBean> tempList = new ArrayList<>();
                for (GoodsDetailEntity.DataBean.GoodsInfoBean.NewGoodsSpecBean tempNewGoodSpce : goodsDetail.goods_info.new_goods_spec) {
                    GoodsDetailEntity.DataBean.GoodsInfoBean.NewGoodsSpecBean newGoodsSpecBean = new GoodsDetailEntity.DataBean.GoodsInfoBean.NewGoodsSpecBean();
                    newGoodsSpecBean.specID = tempNewGoodSpce.specID;
                    newGoodsSpecBean.specName = tempNewGoodSpce.specName;
                    // A spec with null or empty spec_items is still added, keeping whatever
                    // spec_items the new bean starts with.
                    if(tempNewGoodSpce.spec_items!=null&&tempNewGoodSpce.spec_items.size()>0){
                        List<SpecItemsBean> tempSpecItemList = new ArrayList<>();
                        for (SpecItemsBean tempSpec : tempNewGoodSpce.spec_items){
                            SpecItemsBean si = new SpecItemsBean();
                            si.itemID = tempSpec.itemID;
                            si.name = tempSpec.name;
                            tempSpecItemList.add(si);
                        }
                        if (newGoodsSpecBean.spec_items != null) {
                            newGoodsSpecBean.spec_items.clear();
                            newGoodsSpecBean.spec_items.addAll(tempSpecItemList);
                        } else {
                            newGoodsSpecBean.spec_items = tempSpecItemList;
                        }
                    }
                    tempList.add(newGoodsSpecBean);
                }

                // Whichever branch runs, goodsSpec ends up as tempList; an existing list is
                // cleared first.
                if (detail.goodsSpec != null) {
                    detail.goodsSpec.clear();
                    detail.goodsSpec = tempList;
                } else {
                    detail.goodsSpec = tempList;
                }
            }
        } else {
            // The log tag is the class's simple name, from getTag.
            Debug.li(getTag(), "mGoodsDetailData is null, cannot generateSpecInfo");
        }
        return detail;
    }

    @Override
    public void toggleFavorite() {
        // false calls removeDistribution with FollowCallback2; true calls updateDistribution with
        // "goods" and UnfollowCallback.
        if (!isGroupBuy) {
            model.removeDistribution(goodsId, new FollowCallback2(this, view, view));
        } else {
            model.updateDistribution(goodsId, "goods", new UnfollowCallback(this, view, view));
        }

    }

    @Override
    public void addToCart(int count) {
        // The count goes to both the request and the callback, so the callback knows how many
        // items the request added.
        model.applyDistribution(goodsId, count, extraInfo, new AddCartCallback(this, view, view, count));
    }

    @Override
    public void checkDistributor() {
        model.checkDistribution(new DistributionCheckCallback(this, view, view));
    }

    @Override
    public void updateCartCount(int quantity) {
        this.quantity = quantity;
    }

    public String getTag() {
        return getClass().getSimpleName();
    }

    @Override
    public void setDisStoreId(String extraInfo) {
        this.extraInfo = extraInfo;
    }
}
