/*
 * Drives the goods-details screen. loadGoodsDetail sends the activity and details requests, and
 * their callbacks fill goodInfo, storeInfo and mjsActivities and call back into this presenter.
 * User actions then read those fields to update the view. Actions that need a login store a
 * pending code and call view.navigateTo, and resumePendingAction replays that action later. Cart
 * quantities are kept per store id and goods id through CartCountUtils and the local shop-user
 * table, and most changes are posted as a CartChangedEvent on the default EventBus.
 */
package app.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.api2.ActivityCallback;
import app.database.ShopDbHelper;
import app.event.CartChangedEvent;
import app.event.ToggleEvent;
import app.events.ActivityDetailsPresenter;
import app.mvp.view.ShopCartView;
import com.hk.seldeno.entity.GoodInfo;
import com.hk.seldeno.entity.MjsActivity;
import com.hk.seldeno.entity.ShopCartEntity;
import com.hk.seldeno.entity.ShopUser;
import com.hk.seldeno.entity.StoreInfo;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.activity.ActivityDetailsActivity;
import com.hk.seldeno.ui.activity.OToOPayActivity;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.CartCountUtils;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.ShopUrls;
import com.hk.seldeno.utils.StringUtils;

import de.greenrobot.event.EventBus;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GoodsDetailPresenter implements ActivityDetailsPresenter {

    /**
     * The callbacks in this package write to the view through this field as well.
     */
    ShopCartView view;
    ActivityCallback dataSource;
    LoginManager loginManager;

    /**
     * ActivityDetailsCallback fills these fields, and they stay null until a details reply with
     * data arrives, which is why many actions check them first.
     */
    StoreInfo storeInfo;
    GoodInfo goodInfo;
    /**
     * MjsInfoCallback sets this only when its reply holds at least one activity.
     */
    List<MjsActivity> mjsActivities;

    public GoodsDetailPresenter(ShopCartView view, ActivityCallback dataSource, LoginManager loginManager) {
        this.view = view;
        this.dataSource = dataSource;
        this.loginManager = loginManager;
    }

    @Override
    public void loadArguments(Bundle b) {
        // Without a bundle goodsId stays 0, and every request then uses 0.
        if (b != null) {
            goodsId = ImageUtils.toInt(b.getString(ActivityDetailsActivity.productIdExtra), 0);
        }
    }

    int goodsId = 0;

    @Override
    public void loadGoodsDetail() {
        // The two requests go out back to back, so their callbacks may run in either order.
        dataSource.loadMjsInfo(goodsId, new MjsInfoCallback(this, view));
        dataSource.loadActivity(goodsId, new ActivityDetailsCallback(this, view, view));
    }

    final void convertCoordinates() {
        // Needs storeInfo to be set. Latitude is passed first, and the reply lands in convertedLat
        // and convertedLng.
        dataSource.submitAction(storeInfo.lat, storeInfo.lng, new CoordinateConvertCallback(this));
    }

    void showGoodsTitle() {
        // Nothing is shown until the goods name is known. The second argument is true when at
        // least one activity has been loaded, and the third is true only when postal is exactly
        // "1".
        if (goodInfo != null && StringUtils.isNotEmpty(goodInfo.goods_name)) {
            if (mjsActivities != null && !mjsActivities.isEmpty()) {
                view.setCheckState(goodInfo.goods_name, true, goodInfo.postal.equals("1"));
            } else {
                view.setCheckState(goodInfo.goods_name, false, goodInfo.postal.equals("1"));
            }

        }
    }

    /**
     * Reads three switches from the store's note JSON, and a flag is on only when its value
     * converts to 1. For example, {"is_stopcart":"1","is_wifi":"0","is_cash":"0"} gives true,
     * false and false, and view.setVisible(true), because any single flag makes the view visible.
     */
    void applyPaymentOptions(String infoJson) {
        boolean flag1 = false;
        boolean flag2 = false;
        boolean flag3 = false;

        // An empty value or the literal text "null" skips parsing and leaves all three flags
        // false. A malformed JSON string fails before any flag is assigned, so it does the same.
        if (!TextUtils.isEmpty(infoJson) && !infoJson.equals("null")) {
            try {
                JSONObject jObj = new JSONObject(infoJson);
                flag1 = 1 == ImageUtils.toInt(jObj.optString("is_stopcart"), 0) ? true : false;
                flag2 = 1 == ImageUtils.toInt(jObj.optString("is_wifi"), 0) ? true : false;
                flag3 = 1 == ImageUtils.toInt(jObj.optString("is_cash"), 0) ? true : false;
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        view.setVisible(flag1 || flag2 || flag3);
        view.setAllChecked(flag1, flag2, flag3);
    }

    /**
     * Set by FollowStatusCallback and flipped by FollowToggleCallback. It decides which request
     * toggleFavorite sends.
     */
    boolean isFavorite = false;

    @Override
    public void checkFavorite() {
        // A logged-out user is never queried, so the flag keeps its last value, which is false at
        // first.
        if (loginManager.isLoggedIn()) {
            dataSource.loadFollows(goodsId, new FollowStatusCallback(this, view));
        }
    }

    @Override
    public void toggleFavorite() {
        // The toggle is remembered as PENDING_FOLLOW so that resumePendingAction can replay it
        // once the user has logged in.
        if (!loginManager.isLoggedIn()) {
            pendingAction = PENDING_FOLLOW;
            view.navigateTo(null, null);
            return;
        }

        FollowToggleCallback callback = new FollowToggleCallback(this, view, view);
        // When the goods is not a favorite, loadFollow is sent, otherwise loadFollowDetail. Both
        // share a callback that flips the flag on success.
        if (!isFavorite) {
            dataSource.loadFollow(goodsId, callback);
        } else {
            dataSource.loadFollowDetail(goodsId, callback);
        }
    }

    @Override
    public void shareGoods() {
        // The URL combines the goods id with the data source's user id and session id, and it is
        // passed to view.showMessage and logged.
        String url = ShopUrls.buildPicDetailsUrl(goodsId, dataSource.getUserId(), dataSource.getSessionId());
        view.showMessage(url);

        Debug.li(getLogTag(), String.format("商品[%1$d]图文详情地址：%2$s", goodsId, url));
    }

    @Override
    public void callStore() {
        // The store's phone number is what reaches the view. Without store info or a phone number,
        // only a log line is written.
        if (storeInfo != null && !StringUtils.isEmpty(storeInfo.store_phone)) {
            view.showStoreName(storeInfo.store_phone);
        } else {
            Debug.li(getLogTag(), "商家信息未获取到");
        }
    }

    @Override
    public void messageStore() {
        if (storeInfo != null && !StringUtils.isEmpty(storeInfo.store_phone)) {
            view.showPrompt(storeInfo.store_phone);
        } else {
            Debug.li(getLogTag(), "商家信息未获取到");
        }
    }

    @Override
    public void shareGoodsInfo() {
        String goodsName = null;
        String goodsImage = null;
        // Each part stays null if its reply has not arrived, and only the image gets a fallback
        // below.
        if (goodInfo != null) {
            goodsName = goodInfo.goods_name;
            goodsImage = goodInfo.goods_image;
        }

        String storeName = null;
        if (storeInfo != null) {
            storeName = storeInfo.store_name;
        }

        if (StringUtils.isEmpty(goodsImage)) {
            // A fixed default image is used when the goods has none, so the share always carries a
            // picture.
            goodsImage = "http://www.shop.example/app/images/qrcode.png";
        }

        // Unlike shareGoods, this builds the product details URL and passes the id as a string.
        String url = ShopUrls.buildProductDetailsUrl("" + goodsId, dataSource.getUserId(), dataSource.getSessionId());

        view.showDiscount(storeName, goodsName, url, goodsImage);
    }

    private int pendingMode = 0;
    /**
     * Codes for an action that waits for login, where PENDING_NONE means that nothing waits.
     */
    private final int PENDING_NONE = -1;
    private final int PENDING_BUY_ORDER = 0;
    private final int PENDING_ADD_CART = 1;
    private final int PENDING_FOLLOW = 2;

    /**
     * Holds one code at a time, so a later request overwrites an earlier one. resumePendingAction
     * resets it to PENDING_NONE.
     */
    private int pendingAction = PENDING_NONE;


    @Override
    public void buyGoods(boolean addToCart) {
        // Without goods info the call does nothing, and no pending action is stored either.
        if (goodInfo != null) {

            if (loginManager.isLoggedIn()) {
                // 计算价格
                float price = goodInfo.goods_price;
                // A sale price of zero or less falls back to the market price. For example, a
                // price of 0 with a market price of 25.5 buys at 25.5, and when both are at most 0
                // only a log line is written.
                if (price <= 0) {
                    price = goodInfo.goods_marketprice;
                }

                if (price > 0) {
                    // A missing store sends store id 0.
                    view.updateItem(goodsId, storeInfo != null ? storeInfo.store_id : 0, price, addToCart, goodInfo);
                } else {
                    Debug.li(getLogTag(), "商品没有明确金额，无法买单");
                }

            } else {
                // Records whether this was an add-to-cart or a direct buy, so that
                // resumePendingAction calls buyGoods with the same flag.
                if (addToCart) {
                    pendingAction = PENDING_ADD_CART;
                } else {
                    pendingAction = PENDING_BUY_ORDER;
                }

                view.navigateTo(null, null);

            }
        }
    }

    /**
     * Filled by CoordinateConvertCallback. Empty strings mean that no conversion result is
     * available yet.
     */
    String convertedLat = "";
    String convertedLng = "";

    @Override
    public void openStore() {
        if (storeInfo != null) {
            view.showCount(storeInfo.store_id);
        }
    }

    @Override
    public void openEvaluations() {

        // Only goods with at least one evaluation pass their id and good-star value on. Otherwise
        // view.refresh is called.
        if (goodInfo != null && goodInfo.evaluation_count > 0) {
            view.showItemPrice(goodsId, goodInfo.evaluation_good_star);

        } else {
            view.refresh();
        }
    }

    @Override
    public void openStoreMap() {
        if (storeInfo == null) {
            Debug.li(getLogTag(), "商家信息未获取到");
            return;
        }
        double lat;
        double lng;
        int mapType;
        // Both converted strings must be non-empty for them to be used, with map type 2. Otherwise
        // the store's raw lat and lng go out with type 1.
        if (!TextUtils.isEmpty(convertedLat) && !TextUtils.isEmpty(convertedLng)) {
            lat = ImageUtils.toDouble(convertedLat, 0);
            lng = ImageUtils.toDouble(convertedLng, 0);

            mapType = 2;
        } else {
            lat = ImageUtils.toDouble(storeInfo.lat, 0);
            lng = ImageUtils.toDouble(storeInfo.lng, 0);

            mapType = 1;
        }

        view.showLocation(lat, lng, storeInfo.store_name, mapType);
    }

    @Override
    public void showActivities() {
        // Does nothing until MjsInfoCallback has stored a non-empty list.
        if (mjsActivities != null) {
            view.showActivities(mjsActivities);
        }

    }

    @Override
    public void resumePendingAction() {
        // The stored action runs only when the user is now logged in. The code is cleared in every
        // case, so an action is dropped when the user is still logged out.
        if (loginManager.isLoggedIn()) {
            switch (pendingAction) {
                case PENDING_BUY_ORDER:
                    // The replay goes through the same public methods, so their checks, such as
                    // goods info being loaded and a price above 0, apply again.
                    buyGoods(false);
                    break;
                case PENDING_ADD_CART:
                    buyGoods(true);
                    break;
                case PENDING_FOLLOW:
                    toggleFavorite();
                    break;
                default:
                    break;
            }
        }
        pendingAction = PENDING_NONE;
    }

    /**
     * Never assigned in this class. Every method that works on a list position indexes
     * cartEntity.data.goods_list, so it must be set first.
     */
    public ShopCartEntity cartEntity;
    private List<ShopUser> shopUsers;
    /**
     * buildCartGoodsString replaces this list with this store's goods ids, and removeSelectedItems
     * reads it.
     */
    private ArrayList<String> selectedGoodsIds;

    /**
     * 清除本店购物车中已记录商品的数量
     */
    @Override
    public void removeSelectedItems() {
        // Relies on buildCartGoodsString having filled the list first. Each listed goods id has
        // its stored count cleared for this store.
        if (selectedGoodsIds.size() > 0) {
            for (String ss : selectedGoodsIds) {
                CartCountUtils.clearCount("" + storeInfo.store_id, ss);
            }

        }

    }

    @Override
    public void increaseItemCount(int positon) {
        // A limit_count of "0" means no limit. Otherwise the add is refused once the stored count
        // has reached the limit: with a limit of "3", a count of 3 shows the limit toast, while a
        // count of 2 goes up to 3.
        if (!this.cartEntity.data.goods_list.get(positon).limit_count.equals("0") &&
                (Integer.parseInt(this.cartEntity.data.goods_list.get(positon).limit_count)
                        <= CartCountUtils.getCount("" + storeInfo.store_id, this.cartEntity.data.goods_list.get(positon).goods_id))) {
            CustomToast.showText("此商品限购" + this.cartEntity.data.goods_list.get(positon).limit_count);
        } else {
            CartCountUtils.updateCount("" + storeInfo.store_id, this.cartEntity.data.goods_list.get(positon).goods_id, "ADD");
            // The selected total and the selection string are computed after the update, so the
            // event already reflects the new quantity.
            EventBus.getDefault().post(new CartChangedEvent(getSelectedCount(), getSelectedGoodsString(), false));
            // The view gets the count of the goods shown on this screen, not the count of the row
            // that just changed.
            view.setCartCount(CartCountUtils.getCount("" + storeInfo.store_id, "" + goodsId));
            view.hideEditMode();
        }

    }

    @Override
    public void decreaseItemCount(int postion) {
        // Row quantities never drop below 1 here, and removing a row goes through removeCartItem
        // instead.
        if (CartCountUtils.getCount("" + storeInfo.store_id, "" + this.cartEntity.data.goods_list.get(postion).goods_id) > 1) {
            CartCountUtils.updateCount("" + storeInfo.store_id, this.cartEntity.data.goods_list.get(postion).goods_id, "MINUS");
            EventBus.getDefault().post(new CartChangedEvent(getSelectedCount(), getSelectedGoodsString(), false));
            view.setCartCount(CartCountUtils.getCount("" + storeInfo.store_id, "" + goodsId));
        } else {
            CustomToast.showText("数量最少为1");
        }
        // hideEditMode runs on both branches, whereas increaseItemCount calls it only after a
        // change.
        view.hideEditMode();
    }

    @Override
    public void addCurrentGoodsToCart() {
        // This checks the LoginManager singleton rather than the injected loginManager. A
        // logged-out user only triggers navigateTo, and no pending action is stored.
        if (LoginManager.getInstance().isLoggedIn()) {
            // A limit_storage of 0 means stock is not checked. A limit_storage of 1 allows the add
            // while goods_storage exceeds the cart count, so a storage of 5 with a count of 5
            // shows the no-stock toast. Any other limit_storage value is refused as well.
            if (!(goodInfo.limit_storage == 0 || (goodInfo.limit_storage == 1 && goodInfo.goods_storage > CartCountUtils.getCount("" + storeInfo.store_id, "" + goodsId)))) {
                CustomToast.showText("已无库存");
            } else if ((goodInfo.limit_count != 0) && goodInfo.limit_count == CartCountUtils.getCount("" + storeInfo.store_id, "" + goodsId)) {
                CustomToast.showText("此商品限购" + goodInfo.limit_count);
            } else {
                CartCountUtils.updateCount("" + storeInfo.store_id, "" + goodsId, "ADD");
                // Unlike the row methods, this event carries the whole store cart's count and
                // goods string, with true as its last argument.
                EventBus.getDefault().post(new CartChangedEvent(getCartCount(), buildCartGoodsString(), true));

                view.setCartCount(CartCountUtils.getCount("" + storeInfo.store_id, "" + goodsId));
                view.hideEditMode();
            }
        } else {
            view.navigateTo(null, null);
        }

    }

    @Override
    public void decreaseCurrentGoodsCount() {
        // At a count of 1 or less, the goods is cleared from the cart instead of being decreased.
        // Both branches post the same event.
        if (CartCountUtils.getCount("" + storeInfo.store_id, "" + goodsId) > 1) {
            CartCountUtils.updateCount("" + storeInfo.store_id, "" + goodsId, "MINUS");
            EventBus.getDefault().post(new CartChangedEvent(getCartCount(), buildCartGoodsString(), true));
            view.setCartCount(CartCountUtils.getCount("" + storeInfo.store_id, "" + goodsId));
        } else {
            CartCountUtils.clearCount("" + storeInfo.store_id, "" + goodsId);
            EventBus.getDefault().post(new CartChangedEvent(getCartCount(), buildCartGoodsString(), true));
            view.setCartCount(CartCountUtils.getCount("" + storeInfo.store_id, "" + goodsId));
        }
        view.hideEditMode();

    }

    @Override
    public void openCoupons() {
        // Passes the store id to view.setSelectedCount, so storeInfo must be set.
        view.setSelectedCount(storeInfo.store_id);

    }

    @Override
    public void removeCartItem(int position) {
        CartCountUtils.clearCount("" + storeInfo.store_id, this.cartEntity.data.goods_list.get(position).goods_id);
        EventBus.getDefault().post(new CartChangedEvent(getSelectedCount(), getSelectedGoodsString(), true));
        // getSelectedCount returns 0 only when nothing is selected and the store's cart is empty.
        // With items left but none selected it returns -1, so hideProgress is skipped.
        if (getSelectedCount() == 0) {
            view.hideProgress();
        }
        view.hideEditMode();
    }

    @Override
    public void toggleItemSelected(int position) {
        // Flipping a row while the whole list is selected always clears select-all. Otherwise
        // select-all is set only when this flip completed the selection.
        this.cartEntity.data.goods_list.get(position).isSelected = !this.cartEntity.data.goods_list.get(position).isSelected;
        if (this.cartEntity.data.isSelectAll) {
            this.cartEntity.data.isSelectAll = false;
            view.setEditMode(false);
        } else {
            this.cartEntity.data.isSelectAll = isAllSelected();
            if (this.cartEntity.data.isSelectAll) {
                view.setEditMode(true);
            }
        }
        EventBus.getDefault().post(new CartChangedEvent(getSelectedCount(), getSelectedGoodsString(), false));
        view.hideEditMode();
    }

    @Override
    public String getItemCount(int position) {
        // An empty list gives null. Otherwise the result is the stored count of that row's goods,
        // as text.
        return this.cartEntity.data.goods_list.size() > 0
                ? "" + CartCountUtils.getCount("" + storeInfo.store_id, this.cartEntity.data.goods_list.get(position).goods_id) : null;
    }

    public void syncCartToServer() {
        // The screen asks on open, before the goods' store has arrived: the goods' reply asks again.
        if (storeInfo == null) return;
        // Lists this store's rows as goodsId_goodsNum. An empty cart or a logged-out user calls
        // view.showEmpty instead of contacting the server.
        String goodId_goodsNum = buildCartGoodsString();
        if (!goodId_goodsNum.isEmpty() && LoginManager.getInstance().isLoggedIn()) {
            // ShopCartLoadCallback handles the server's reply.
            dataSource.updateFollow(storeInfo.store_id, goodId_goodsNum, new ShopCartLoadCallback(this));
        } else {
            view.showEmpty();
        }
    }


    /**
     * Never assigned in this class. When set, goToSubmit reads old_money from it instead of from
     * cartEntity.
     */
    ShopCartEntity cartSnapshot;

    // 全部选中
    final void selectAllItems() {
        // Sets select-all and copies it to every row, but unlike toggleSelectAll it neither posts
        // an event nor updates the view.
        cartEntity.data.isSelectAll = true;
        for (ShopCartEntity.DataBean.GoodsListBean bean : cartEntity.data.goods_list) {
            bean.isSelected = cartEntity.data.isSelectAll;
        }

    }

    @Override
    public void refreshCartCount() {
        // Sums the stored counts of the rows that belong to this store. For example, with rows for
        // shops 7, 7 and 9 and a store id of 7, the counts of the two store-7 goods are added, and
        // the sum goes to view.setSortOrder.
        final ShopDbHelper dbHelper = ShopDbHelper.getInstance();
        try {
            shopUsers = dbHelper.getShopUserDao().queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        int count = 0;
        // queryForAll failing leaves shopUsers as its previous value, which is null on first use.
        // The screen asks on open, before the goods' store has arrived: it counts none till then.
        if (storeInfo != null && !shopUsers.isEmpty() && shopUsers.size() > 0) {
            for (int i = 0; i < shopUsers.size(); i++) {
                if (shopUsers.get(i).getShopId().equals("" + storeInfo.store_id)) {
                    count += CartCountUtils.getCount("" + storeInfo.store_id, shopUsers.get(i).getGoodsId());
                }
            }
        }
        view.setSortOrder(count);
    }

    @Override
    public void submitCoupon(String addCoupon) {
        // Needs storeInfo to be set. An empty string skips the request, and CartRefreshCallback
        // handles the reply.
        Debug.li(getLogTag(), "store_id===" + storeInfo.store_id);
        if (!addCoupon.isEmpty()) {
            dataSource.updateFollow(storeInfo.store_id, addCoupon, new CartRefreshCallback(this));
        }
    }

    // 商品选中的id的字符串
    private String getSelectedGoodsString() {
        // Writes goodsId_count for each selected row and joins them with commas. Rows 12 with a
        // count of 2 and 15 with a count of 1 give "12_2,15_1", because the trailing comma is cut
        // off.
        StringBuffer buffer = new StringBuffer("");
        for (ShopCartEntity.DataBean.GoodsListBean bean : cartEntity.data.goods_list) {
            if (bean.isSelected) {
                buffer.append(bean.goods_id).append("_").append(CartCountUtils.getCount("" + storeInfo.store_id, bean.goods_id))
                        .append(",");
            }
        }
        return buffer.length() > 1 ? buffer.substring(0, buffer.length() - 1) : "";
    }

    // 选中商品总数，没有选中而本店购物车有商品时为-1
    private int getSelectedCount() {
        int count = 0;
        for (ShopCartEntity.DataBean.GoodsListBean bean : this.cartEntity.data.goods_list) {
            count = bean.isSelected ? CartCountUtils.getCount("" + storeInfo.store_id, bean.goods_id) + count : count;
        }
        // The -1 lets goToSubmit tell "nothing selected" from "cart empty" and fall back to the
        // whole cart count.
        if (count == 0 && getCartCount() > 0) {
            count = -1;
        } else if (count == 0 && getCartCount() == 0) {
            count = 0;
        }
        return count;
    }

    private boolean isAllSelected() {
        // An empty goods list counts as all selected.
        for (ShopCartEntity.DataBean.GoodsListBean bean : cartEntity.data.goods_list) {
            if (!bean.isSelected) {
                return false;
            }
        }
        return true;
    }

    // 本店购物车商品总数
    private int getCartCount() {
        // Reloads every shop-user row on each call and sums this store's counts from
        // CartCountUtils, so storeInfo must be set.
        final ShopDbHelper dbHelper = ShopDbHelper.getInstance();
        try {
            shopUsers = dbHelper.getShopUserDao().queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        int count = 0;
        if (!shopUsers.isEmpty() && shopUsers.size() > 0) {
            for (int i = 0; i < shopUsers.size(); i++) {
                if (shopUsers.get(i).getShopId().equals("" + storeInfo.store_id)) {
                    count += CartCountUtils.getCount("" + storeInfo.store_id, shopUsers.get(i).getGoodsId());
                }
            }
        }
        return count;
    }


    private StringBuffer cartBuffer;

    // 本店购物车商品字符串，格式为 goodsId_goodsNum,goodsId_goodsNum
    private String buildCartGoodsString() {
        // Unlike getSelectedGoodsString, this takes quantities from each row's own goods number
        // and lists every row of this store, selected or not. As a side effect it replaces
        // selectedGoodsIds with this store's goods ids. For example, rows (store 7, goods 12, num
        // 2), (store 9, goods 3, num 1) and (store 7, goods 15, num 1) with a store id of 7 give
        // "12_2,15_1".
        StringBuffer sb = new StringBuffer("");
        final ShopDbHelper dbHelper = ShopDbHelper.getInstance();
        try {
            shopUsers = dbHelper.getShopUserDao().queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        selectedGoodsIds = new ArrayList<>();
        if (!shopUsers.isEmpty() && shopUsers.size() > 0) {
            for (int i = 0; i < shopUsers.size(); i++) {
                if (shopUsers.get(i).getShopId().equals("" + storeInfo.store_id)) {
                    selectedGoodsIds.add(shopUsers.get(i).getGoodsId());
                    Debug.li(getLogTag(), "shopUser.size = " + shopUsers.size());

                    sb.append(shopUsers.get(i).getGoodsId()).append("_").append(shopUsers.get(i).getGoodsNum()).append(",");
                }
            }
        }
        if (sb.length() > 0) {
            return sb.substring(0, sb.length() - 1);
        }
        return "";
    }

    /**
     * Needs goodInfo, storeInfo and cartEntity. It starts OToOPayActivity with the store and goods
     * extras, the old money amount, the goods string and the total count.
     */
    @Override
    public void goToSubmit(Context context) {
        Intent intent = new Intent(context, OToOPayActivity.class);
        intent.putExtra(OToOPayActivity.CART_SHOP_ID_KEY, goodInfo.is_ningde);
        // cartSnapshot, when set, takes precedence over cartEntity as the source of old_money.
        if (cartSnapshot == null) {
            intent.putExtra("cart_old_money", cartEntity.data.old_money);
            Debug.li("goToSubmit", "====" + cartEntity.data.old_money);
        } else {
            Debug.li("goToSubmit.entity", "====" + cartSnapshot.data.old_money);
            intent.putExtra("cart_old_money", cartSnapshot.data.old_money);
        }
        // The selected rows are used first, then the whole store cart. When both strings are
        // empty, no goods_all extra is added.
        if (!getSelectedGoodsString().isEmpty()) {
            intent.putExtra("goods_all", getSelectedGoodsString());
        } else if (!buildCartGoodsString().isEmpty()) {
            intent.putExtra("goods_all", buildCartGoodsString());
        }
        // A result of -1 means nothing is selected, in which case the whole store cart's count is
        // sent instead.
        if (getSelectedCount() >= 0) {
            intent.putExtra("cart_total_count", getSelectedCount());
        } else {
            intent.putExtra("cart_total_count", getCartCount());
        }

        intent.putExtra("is_face_to_face_pay", true);

        intent.putExtra("store_id", storeInfo.store_id);
        Debug.li("goToSubmit", "====getGoodsAllStr()=" + getSelectedGoodsString() + "   getTotalCount()=" + getSelectedCount() + "    store_id=" + storeInfo.store_id);

        context.startActivity(intent);
    }

    private boolean selectAllFlag;

    @Override
    public void toggleSelectAll() {
        // Select-all and selectAllFlag flip together. The new state is then copied to every row,
        // passed to the view and posted as a ToggleEvent.
        cartEntity.data.isSelectAll = !cartEntity.data.isSelectAll;
        selectAllFlag = !selectAllFlag;

        for (ShopCartEntity.DataBean.GoodsListBean bean : cartEntity.data.goods_list) {
            bean.isSelected = cartEntity.data.isSelectAll;
        }
        view.setEditMode(cartEntity.data.isSelectAll);

        EventBus.getDefault().post(new ToggleEvent(cartEntity.data.isSelectAll));
        view.hideEditMode();
    }


    String getLogTag() {
        // Uses the simple class name, so a subclass logs under its own name.
        return getClass().getSimpleName();
    }
}
