/*
 * Manages one store's shopping cart: per-goods counts live in the local database via ShopDbHelper
 * and CartCountUtils, the server returns matching cart details, and changes are announced on the
 * default EventBus. loadCart must run first, because it sets storeId and goodsIds and its
 * CartLoadCallback fills cart, which the item methods read. Each selection or count change posts a
 * CartChangedEvent built from getTotalCount2 and getSelectedGoodsStr and refreshes the view, and
 * goToSubmit passes the selection to OToOPayActivity.
 */
package app.shop;

import android.content.Context;
import android.content.Intent;

import app.database.ShopDbHelper;
import app.event.CartChangedEvent;
import app.event.ToggleEvent;
import app.api2.HttpRequestCallback;
import app.events.GoodsNumProvider;
import app.mvp.view.ShopCartListView;

import com.hk.seldeno.entity.ShopCartEntity;
import com.hk.seldeno.entity.ShopCartEntity.DataBean;
import com.hk.seldeno.entity.ShopCouponInfo;
import com.hk.seldeno.entity.ShopUser;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.activity.OToOPayActivity;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.CartCountUtils;
import com.hk.seldeno.utils.Debug;

import de.greenrobot.event.EventBus;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ShopCartPresenter implements GoodsNumProvider {
    ShopCartListView view;

    HttpRequestCallback api;

    /**
     * Set by CartLoadCallback; null until a cart has loaded.
     */
    public ShopCartEntity cart;

    /**
     * Set by SelectedGoodsCallback; goToSubmit prefers its old_money over cart's.
     */
    ShopCartEntity submitCart;

    /**
     * Set by CouponLoadCallback; takeCoupons reads its coupon ids.
     */
    ShopCouponInfo coupon;

    public ShopCartPresenter(HttpRequestCallback api,ShopCartListView view){
        this.api = api;
        this.view =  view;
    }

    /**
     * Flips the cart-wide flag, copies it to each item and posts a ToggleEvent with the new value.
     */
    @Override
    public void toggleSelectAll() {
        cart.data.isSelectAll = !cart.data.isSelectAll;
        Debug.li("data.isSelectAll=    ", cart.data.isSelectAll+"");
        for (DataBean.GoodsListBean goodsListBean : cart.data.goods_list) {
            goodsListBean.isSelected = cart.data.isSelectAll;
        }
        view.setSelectAll(cart.data.isSelectAll);
        EventBus.getDefault().post(new ToggleEvent(cart.data.isSelectAll));
        view.refresh();

    }

    @Override
    public void takeCoupons() {
        api.takeCoupons(coupon.data.getCoupon_ids(), new CouponClaimCallback(this));
    }

    @Override
    public void loadCoupons(int type) {
        api.loadCoupons(type," ", new CouponLoadCallback(this));
    }

    private int storeId;
    /**
     * With no local goods for this store or no login, the empty state shows and no request is
     * made. Otherwise the local string, for example "12_2,15_1", is sent.
     */
    @Override
    public void loadCart(int id) {
        storeId = id;
        String getGoodsAll = getLocalGoodsStr();
        Debug.li("getGoodsAll=", getGoodsAll);
        if(getGoodsAll.isEmpty()|| !LoginManager.getInstance().isLoggedIn()){//本地列表为空，不加载后台的列表数据
            view.showEmpty();
        }else{
            api.loadCart(id,getGoodsAll, new CartLoadCallback(this,id));
        }
    }

    private int retryCount;

    /**
     * Rebuilt by each getLocalGoodsStr call and read by clearCart, so it is null until loadCart
     * has run.
     */
    private ArrayList<String> goodsIds;

    /**
     * 全选商品
     */
    final void selectAllGoods(){
        cart.data.isSelectAll = true;
        for (DataBean.GoodsListBean goodsListBean : cart.data.goods_list) {
            goodsListBean.isSelected = cart.data.isSelectAll;
        }
    }
    private List<ShopUser> localGoods;

    /**
     * Sums local counts for rows whose shop id equals id and shows the total. For example, two
     * rows for shop 7 with counts 2 and 3 give 5, and no rows give 0.
     */
    public void refreshCartCount(int id){
        int count = 0;
        ShopDbHelper dbHelper = ShopDbHelper.getInstance();
        try {
            localGoods = dbHelper.getShopUserDao().queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if(!localGoods.isEmpty()&&localGoods.size()>0){
            count=0;
            for (int i = 0; i < localGoods.size(); i++) {
                if(localGoods.get(i).getShopId().equals(id+"")){
                    count+=CartCountUtils.getGoodsCount(""+id,localGoods.get(i).getGoodsId());
                }
            }
        }
        view.setCount(count);
    }

    /**
     * Removes the ids gathered by the last getLocalGoodsStr, then posts a CartChangedEvent with
     * count 0 and no goods string.
     */
    @Override
    public void clearCart() {
        if (goodsIds.size() > 0) {
            for (String goodsId : goodsIds) {
                CartCountUtils.removeGoods("" + storeId, goodsId);
            }
        }
        EventBus.getDefault().post(new CartChangedEvent(0,null,false));
    }

    /**
     * If select-all was on, the toggle turned an item off, so select-all ends. Otherwise
     * isAllSelected decides, and in that branch the select-all box is only ever switched on.
     */
    @Override
    public void toggleItem(int position) {
        cart.data.goods_list.get(position).isSelected = !cart.data.goods_list.get(position).isSelected;
        if(cart.data.isSelectAll){
            cart.data.isSelectAll = false;
            view.setSelectAll(false);
        }else{
            cart.data.isSelectAll = isAllSelected();
            if(cart.data.isSelectAll)view.setSelectAll(true);
        }
        EventBus.getDefault().post(new CartChangedEvent(getTotalCount2(),getSelectedGoodsStr(),false));
        view.refresh();
    }

    /**
     * A count of 1 is the floor: it shows a toast and changes nothing, while higher counts drop by
     * one via "MINUS".
     */
    @Override
    public void decreaseCount(int position) {
        if (CartCountUtils.getGoodsCount("" + storeId, "" + cart.data.goods_list.get(position).goods_id) > 1) {
            CartCountUtils.updateGoodsCount(""+storeId,cart.data.goods_list.get(position).goods_id,"MINUS");
            EventBus.getDefault().post(new CartChangedEvent(getTotalCount2(),getSelectedGoodsStr(),false));
        }else{
            CustomToast.showText("数量最少为1");
        }
        view.refresh();
    }

    /**
     * The event's last flag is true only here. A getTotalCount2 of 0 means no local goods remain,
     * so the error view shows.
     */
    @Override
    public void removeItem(int position) {
        CartCountUtils.removeGoods("" + storeId, cart.data.goods_list.get(position).goods_id);
        EventBus.getDefault().post(new CartChangedEvent(getTotalCount2(),getSelectedGoodsStr(),true));
        if(getTotalCount2()==0) {
            view.showError();
        }
        view.refresh();

    }

    /**
     * A limit_count of "0" means no limit; otherwise one is added only below the limit. For
     * example, with limit "3", holding 3 shows a toast, while holding 2 becomes 3.
     */
    @Override
    public void increaseCount(int position) {
        if(!cart.data.goods_list.get(position).limit_count.equals("0")
                &&Integer.parseInt(cart.data.goods_list.get(position).limit_count) <= CartCountUtils.getGoodsCount("" + storeId, cart.data.goods_list.get(position).goods_id)
                ){
            CustomToast.showText("此商品限购"+cart.data.goods_list.get(position).limit_count);
        }else{//可以添加
            CartCountUtils.updateGoodsCount("" + storeId, cart.data.goods_list.get(position).goods_id, "ADD");
            EventBus.getDefault().post(new CartChangedEvent(getTotalCount2(),getSelectedGoodsStr(),false));
            view.refresh();

        }
    }

    /**
     * Null when the cart has no items.
     */
    @Override
    public String getGoodsNum(int position) {
        String num = null;
        if (cart.data.goods_list.size() > 0)
            num = CartCountUtils.getGoodsCount("" + storeId, cart.data.goods_list.get(position).goods_id) + "";
        return num;
    }

    /**
     * Empty strings are ignored; the reply goes to SelectedGoodsCallback.
     */
    @Override
    public void loadSelectedGoods(String getGoodsAll) {
        Debug.li("selectedGoods  =  ", getGoodsAll);
        if (!getGoodsAll.isEmpty())
            api.loadCart(storeId,getGoodsAll, new SelectedGoodsCallback(this));

    }
    /**
     * Sums the counts of selected items, and a zero sum becomes -1 while the store still has local
     * goods. For example, 5 local and none selected gives -1, which separates nothing-selected
     * from an empty cart.
     */
    private int getTotalCount2(){
        int count = 0;
        for (DataBean.GoodsListBean goodsListBean : this.cart.data.goods_list) {
            if(goodsListBean.isSelected)
            count+=CartCountUtils.getGoodsCount(""+storeId,goodsListBean.goods_id);
        }

        if(count ==0 && getLocalTotalCount()>0){
            count = -1;
        }else if(count ==0 && getLocalTotalCount()==0){
            count = 0;
        }
        return count;
    }

    /**
     * 获取本地列表的商品id拼接
     */
    private String getLocalGoodsStr(){
        // Also re-reads localGoods and resets goodsIds. Rows (12,2) and (15,1) give "12_2,15_1",
        // and no rows give "".
        StringBuffer buffer = new StringBuffer("");
        ShopDbHelper dbHelper = ShopDbHelper.getInstance();
        try {
            localGoods = dbHelper.getShopUserDao().queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        goodsIds = new ArrayList<String>();
        if(!localGoods.isEmpty()&&localGoods.size()>0){
            for (int i = 0; i < localGoods.size(); i++) {
                if(localGoods.get(i).getShopId().equals(storeId+"")){
                    goodsIds.add(localGoods.get(i).getGoodsId());
                    buffer.append(localGoods.get(i).getGoodsId()).append("_").append(localGoods.get(i).getGoodsNum()).append(",");
                }
            }
        }
        return buffer.length()>0 ? buffer.substring(0,buffer.length()-1):"";
    }

    /**
     * 获取选中商品
     */
    private String getSelectedGoodsStr() {
        // Same format as getLocalGoodsStr, but for selected server-cart items, with counts from
        // CartCountUtils.
        StringBuffer buffer = new StringBuffer("");
        for (DataBean.GoodsListBean goodsListBean : this.cart.data.goods_list)
            if(goodsListBean.isSelected) {
                buffer.append(goodsListBean.goods_id)
                        .append("_")
                        .append(CartCountUtils.getGoodsCount("" + storeId, goodsListBean.goods_id))
                        .append(",");
            }
        return buffer.length()>1 ? buffer.substring(0,buffer.length()-1):"";
    }

    /**
     * True for an empty goods list.
     */
    private boolean isAllSelected(){
        for (DataBean.GoodsListBean goodsListBean : cart.data.goods_list) {
            if(!goodsListBean.isSelected)return false;
        }
        return true;
    }
    /**
     * Like refreshCartCount but for storeId, and it re-reads localGoods.
     */
    private int getLocalTotalCount(){
        int count = 0;
        ShopDbHelper dbHelper = ShopDbHelper.getInstance();
        try {
            localGoods = dbHelper.getShopUserDao().queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if(!localGoods.isEmpty()&&localGoods.size()>0){
            count = 0;
            for (int i = 0; i < localGoods.size(); i++) {
                if(localGoods.get(i).getShopId().equals(storeId+"")){
                    count+=CartCountUtils.getGoodsCount(""+storeId,localGoods.get(i).getGoodsId());
                }
            }
        }
        return count;
    }
    /**
     * old_money comes from submitCart, else from cart, else is omitted. goods_all falls back from
     * selected to all local goods. cart_total_count falls back to the local total when the
     * selected total is not positive, so -1 is never sent.
     */
    @Override
    public void goToSubmit(Context context,String shopId) {
        Intent intent = new Intent(context,OToOPayActivity.class);
        intent.putExtra(OToOPayActivity.CART_SHOP_ID_KEY,shopId);
        if(submitCart==null) {
            if(this.cart!=null&&this.cart.data!=null) {
                intent.putExtra("cart_old_money", this.cart.data.old_money);
                Debug.li("goToSubmit", "====" + this.cart.data.old_money);
            }else{
                Debug.li("Debug","shop cart is Empty!");
            }
        }else {
            Debug.li("goToSubmit.entity", "====" + submitCart.data.old_money);
            intent.putExtra("cart_old_money", submitCart.data.old_money);

        }
        if(!getSelectedGoodsStr().isEmpty()){
            intent.putExtra("goods_all", getSelectedGoodsStr());
        }else if(!getLocalGoodsStr().isEmpty())
            intent.putExtra("goods_all", getLocalGoodsStr());

        if(getTotalCount2()>0)
        intent.putExtra("cart_total_count", getTotalCount2());
        else
        intent.putExtra("cart_total_count", getLocalTotalCount());

        intent.putExtra("is_face_to_face_pay",true);
        intent.putExtra("store_id",storeId);

        Debug.li("goToSubmit", "====getGoodsAllStr()=" + getSelectedGoodsStr() + "   getTotalCount()=" + getTotalCount2() + "    store_id=" + storeId);

        context.startActivity(intent);
    }
}
