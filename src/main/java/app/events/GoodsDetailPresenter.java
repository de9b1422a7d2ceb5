/*
 * Contract for the product detail page. loadGoodsDetail fetches by goods id, and the share
 * getters, getStoreId, getEvaluateTotal and getGoodsData expose the loaded goods. destroy is
 * called when the page no longer needs the presenter.
 */
package app.events;

import com.hk.seldeno.entity.GoodsSpecification;

/**
 * The goods detail presenter of the product detail page: loads the goods, serves its share texts,
 * spec data and store, and adds it to the cart, follows it or checks the distributor.
 */
public interface GoodsDetailPresenter {
    void destroy();
    void showPrivilegeInfo();
    void loadGoodsDetail(String goodsId);
    String getShareTitle();
    String getShareText();
    String getShareImageUrl();
    String getShareLinkUrl();
    String getStoreId();
    int getEvaluateTotal();
    GoodsSpecification getGoodsData();
    void toggleFavorite();
    void addToCart(int count);
    void checkDistributor();
    void updateCartCount(int total);
    void setDisStoreId(String disStoreId);
}
