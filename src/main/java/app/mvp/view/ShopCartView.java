/*
 * Shop cart view contract that can also navigate: it receives cart contents and counts, edit mode,
 * tags, coupon and discount text, goods prices and specs, check states, location, totals, item
 * updates, store and promotion text, shipping, prompts, activities and sort order.
 */
package app.mvp.view;

import com.hk.seldeno.entity.GoodInfo;
import com.hk.seldeno.entity.MjsActivity;
import com.hk.seldeno.entity.ShopCartEntity;

import java.util.List;

/**
 * Extends NavigationView, so implementers must also supply navigateTo(Class, Bundle).
 */
public interface ShopCartView extends LifecycleView, NavigationView, MessageView2 {
    void showEmpty();
    void showEditMode();
    void hideEditMode();
    void showTags(List<String> tagList);
    void showCart(ShopCartEntity shopCart);
    void setCartCount(int cartCount);
    void updateCart(ShopCartEntity shopCart, int position);
    void clearCart();
    /**
     * Overloads the inherited showMessage(int, String); both need implementing.
     */
    void showMessage(String msg);

    void showCouponText(String text1, String text2);

    void showDiscount(String s1, String num, String s2, String s3);
    void showErrorMsg(String msg);

    void showGoodsPrice(String prodName, String standardName, float price, String s, String number);
    void setCheckState(String prodId, boolean isSelect, boolean isAllPayMoney);
    void showGoodsSpec(String specName, int goodsNum, int prodStock, float orderMoney, int fastFreight);

    void setAllChecked(boolean isSelfPayment, boolean isUnitePayment, boolean isAllSelect);
    /**
     * Latitude and longitude are doubles here, while VendorView.showLocation takes floats.
     */
    void showLocation(double latitude, double longitude, String homeAddress, int precise);

    void showTotal(float price);
    void showAmounts(float rewardPrice, float discount);

    void showCount(int costCountNum);
    void showItemPrice(int itemPrice, float total);
    /**
     * Combines an int, a count, a float price, a selection flag and the GoodInfo in one call.
     */
    void updateItem(int itemPrice, int costCountNum, float itemRealPrice, boolean isSelect, GoodInfo goodInfo);


    void showGoods(List<GoodInfo> goodInfoList);
    void showStoreName(String displayName);
    void showPromotion(String subTitle, String discount);

    void setEditMode(boolean isEdit);
    void setSelectedCount(int selectedCount);
    void setSelectAllVisible(boolean visible);
    void setShipping(boolean shipping);

    void showPrompt(String errorKey);
    void setVisible(boolean selected);

    void showActivities(List<MjsActivity> mjsActivities);
    void setSortOrder(int pos);

    void refresh();

    void hideProgress();
}
