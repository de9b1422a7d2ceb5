/*
 * Drives order confirmation. It loads the confirmation data, keeps the per-store carts, the chosen
 * coupons and the full-reduction activities, and turns them into totals and request parameters.
 * OrderConfirmCallback fills storeCartList, storeIds, goodsInfo, the hashes and totalMoney, then
 * asks for the money detail, which MoneyDetailCallback stores in moneyDetail. Choosing an activity
 * clears the coupons and calls refreshFreight; FreightCallback then either shows a coupon count or
 * goes on to checkStoreCoupons and CouponApplyCallback. Those callbacks end in setCoupons, which
 * recomputes the discount total the view shows.
 */
package app.shop;

import android.content.Context;
import android.util.SparseArray;

import app.api2.OrderApi;
import app.events.OrderView;
import app.mvp.view.MallOrderConfirmView;
import com.hk.seldeno.entity.CouponItem;
import com.hk.seldeno.entity.MallOrderConfirm;
import com.hk.seldeno.entity.MallOrderMoneyDetail;
import com.hk.seldeno.entity.MjsActivity;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.StringUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CouponOrderPresenter implements OrderView {
    /**
     * Set from the confirmation reply. loadFreight will not query delivery fees while it is empty.
     */
    String freightHash;
    String vatHash;
    String offpayHash;
    String offpayHashBatch;
    /**
     * Goods as "goodsId|num" pairs joined by commas, e.g. "12|2,15|1". It is built by
     * collectGoodsInfo and used by the freight request and the coupon view.
     */
    String goodsInfo;

    /**
     * Coupons the user chose. It is null until setCoupons gets a list, and putActivity resets it
     * to null.
     */
    ArrayList<CouponItem.DataEntity> coupons;

    MallOrderConfirmView view;
    OrderApi api;
    EventBus bus;
    Context context;

    //并单结果
    List<MallOrderConfirm.DataBean.StoreCartListBean> storeCartList;
    MallOrderMoneyDetail.DataBean moneyDetail;
    //订单总价
    float totalMoney = 0;
    //产品所属商城的id集合
    Set<Integer> storeIds = new HashSet<>();
    //扩展字段
    Map<String, String> extras = new HashMap<>();
    //活动
    Map<Integer, MjsActivity> activities = new HashMap<>();

    public CouponOrderPresenter(MallOrderConfirmView view, OrderApi api, EventBus bus, Context context) {
        this.view = view;
        this.api = api;
        this.bus = bus;
        this.context = context;
    }

    @Override
    public void putExtras(Map<String, String> extra) {
        if (extra != null) {
            this.extras.putAll(extra);
        }
    }

    @Override
    public void setCoupons(ArrayList<CouponItem.DataEntity> coupons) {
        this.coupons = coupons;
        float sublineNum = calculateTotalDenomination();
        view.showTotalPrice(sublineNum);
    }

    @Override
    public float getTotalMoney() {
        return totalMoney;
    }

    @Override
    public MjsActivity getActivity(int storeId) {
        return activities.get(storeId);
    }

    @Override
    public void putActivity(int storeId, MjsActivity a) {
        activities.put(storeId, a);
        setCoupons((ArrayList<CouponItem.DataEntity>) null);
        refreshFreight();
    }

    @Override
    public void submitOrder(boolean requested, String filename, int address_id) {
        // The request carries the coupon ids (null when there are no coupons) and the valid
        // activity ids. MoneyDetailCallback stores the reply in moneyDetail.
        api.queryOrderMoney(requested, filename, address_id, buildCouponIds(), buildActivityIds(),
                new MoneyDetailCallback(this, view, view));
    }

    @Override
    public MallOrderMoneyDetail.DataBean getMoneyDetail() {
        return moneyDetail;
    }

    @Override
    public List<MjsActivity> getActivitiesByStore(final int store_id) {
        if (storeCartList == null || storeCartList.isEmpty()) {
            return null;
        }
        rx.Observable<MallOrderConfirm.DataBean.StoreCartListBean> $ = rx.Observable.from(storeCartList);
        // HasGoodsFilter must run before StoreMatchFilter, because the latter reads the cart's
        // first item.
        $ = $.filter(new HasGoodsFilter(this)).takeFirst(new StoreMatchFilter(this,store_id));
        $ = $.filter(new HasActivityFilter(this));
        rx.Observable<List<MjsActivity>> $2 = $.flatMap(new ActivityListMapper(this)).toList();
        return $2.defaultIfEmpty(new ArrayList<MjsActivity>()).toBlocking().single();
    }

    @Override
    public void loadOrderConfirm(boolean requested, String filename) {
        api.confirmOrder(requested, filename, new OrderConfirmCallback(this, view, view, requested, filename));
    }

    @Override
    public void loadFreight(int areaId, int cityId) {
        // freightHash only comes from the confirmation reply, so until loadOrderConfirm has
        // succeeded this just logs.
        if (StringUtils.isEmpty(freightHash)) {
            Debug.li(tag(), "确认订单信息还没获取过，无法获取运费");
        } else {
            api.queryDeliveryFee(areaId, cityId, freightHash, new DeliveryFeeCallback(this, view));
        }
    }

    @Override
    public void submitOrderWithHashes(boolean requested, String filename, int address_id,
                                      String pay_message, String invoice_info, String pay_name) {
        // If any of the three hashes is empty, this logs all three values and sends nothing.
        if (StringUtils.isEmpty(vatHash) || StringUtils.isEmpty(offpayHash) || StringUtils.isEmpty(offpayHashBatch)) {
            Debug.li(tag(), "无法生成商城订单，缺少校验值" +
                    "vat_hash:" + vatHash + "\n" +
                    "offpay_hash:" + offpayHash + "\n" +
                    "offpay_hash_batch:" + offpayHashBatch + "\n");
        } else {
            MakeOrderCallback callback = new MakeOrderCallback(this, view, view);
            api.makeOrder(requested, filename, address_id, vatHash, offpayHash,
                    offpayHashBatch, pay_message, invoice_info, buildCouponIds(), buildActivityIds(),
                    pay_name, callback);
        }
    }

    @Override
    public void showCoupons() {
        String storeIds = buildStoreIds();
        view.showCoupons(storeIds, goodsInfo, coupons);
    }

    /**
     * Adds up the per-store coupon discounts from buildDenominations. The result is 0 when coupons
     * or carts are missing.
     */
    float calculateTotalDenomination() {
        SparseArray<Float> map = buildDenominations();
        if (map == null) {
            return 0;
        }
        float subline = 0;
        for (int i=0; i<map.size(); i++) {
            subline += map.valueAt(i);
        }
        return subline;
    }

    /**
     * Maps each store id to the coupon discount that can actually be used there. Returns null when
     * coupons or carts are missing.
     */
    SparseArray<Float> buildDenominations() {
        if (coupons == null || storeCartList == null) {
            return null;
        }
        SparseArray<Float> denominations = new SparseArray<>();
        SparseArray<CouponItem.DataEntity> coupons2 = new SparseArray<>();
        // Coupons are keyed by store_id, so when two coupons share a store, the later one in the
        // list wins.
        for (CouponItem.DataEntity item : coupons) {
            coupons2.put(item.store_id, item);
        }
        for (MallOrderConfirm.DataBean.StoreCartListBean store_group : storeCartList) {
            if (store_group.goods_list == null || store_group.goods_list.isEmpty()) {
                continue;
            }
            float storeGoodsTotal = store_group.store_goods_total;
            // A cart's store is taken from its first item; carts without goods were skipped just
            // above.
            int store_id = store_group.goods_list.get(0).store_id;
            CouponItem.DataEntity coupon = coupons2.get(store_id);
            MjsActivity mj = activities.get(store_id);
            if (coupon != null) {
                // The usable amount is the store total less any activity reduction, and the coupon
                // is capped at it. Example: total 100 and reduction 20 leave 80; a coupon of 30
                // fits, since 80-30 is at least 0, so 30 is used. A coupon of 100 gives 80. A
                // reduction larger than the total clamps the amount to 0.
                float denomination = storeGoodsTotal - (mj != null ? mj.mj_money : 0);
                denomination = denomination - coupon.denomination < 0 ?
                        (denomination < 0 ? 0 : denomination) : coupon.denomination;
                // Stores without a coupon get no entry, so they add nothing to the total.
                denominations.put(store_id, denomination);
            }
        }
        return denominations;
    }

    String buildActivityIds() {
        // Takes every activity with a positive id and joins the ids through CommaJoiner.
        // defaultIfEmpty gives reduce and single() one item to work on, so the result is "" when
        // there are no such activities.
        rx.Observable<MjsActivity> $ = rx.Observable.from(activities.values());
        $ = $.filter(new ValidActivityFilter(this));
        rx.Observable<String> $i = $.map(new ActivityIdMapper(this));
        return $i.defaultIfEmpty("").reduce(new CommaJoiner(this)).toBlocking().single();
    }

    String buildCouponIds() {
        // Returns null, not an empty string, when no coupons are chosen; otherwise ids such as
        // "3,8", with the trailing comma cut off.
        if (coupons == null || coupons.isEmpty()) {
            return null;
        }
        StringBuilder ids = new StringBuilder();
        for (CouponItem.DataEntity item : coupons) {
            ids.append(item.id + ",");
        }
        ids.deleteCharAt(ids.length()-1);
        return ids.toString();
    }

    String buildStoreIds() {
        // Returns "" when there are no stores. storeIds is a HashSet, so the order of the ids is
        // not fixed.
        StringBuilder sb = new StringBuilder();
        if (!storeIds.isEmpty()) {
            for (Integer storeId : storeIds) {
                sb.append(storeId).append(",");
            }
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    @Override
    public String buildActivityParams() {
        rx.Observable<MjsActivity> $ = rx.Observable.from(activities.values());
        $ = $.filter(new DiscountActivityFilter(this));
        rx.Observable<String> $i = $.map(new StoreMoneyMapper(this));
        return $i.reduce("", new IdJoiner(this)).toBlocking().singleOrDefault("");
    }

    @Override
    public void refreshFreight() {
        // Uses the goodsInfo from the last confirmation together with the current activity
        // amounts.
        requestFreight(goodsInfo);
    }

    void requestFreight(String info) {
        String money = buildActivityParams();
        api.updateOrderStatus(info, money, new FreightCallback(this, view));
    }

    void checkStoreCoupons() {
        // Called from FreightCallback when its result is 0. CouponApplyCallback then updates the
        // view and recomputes the total.
        api.checkOrder(buildStoreIds(), new CouponApplyCallback(this, view));
    }

    //订单产品分组 集合产品所属商城的id
    void collectStoreIds(MallOrderConfirm confirm) {
        // The set is cleared first, so a null or empty reply leaves no store ids from an earlier
        // confirmation.
        storeIds.clear();
        if (confirm != null && confirm.data != null) {
            List<MallOrderConfirm.DataBean.StoreCartListBean> list = confirm.data.store_cart_list;
            if (list != null) {
                for (MallOrderConfirm.DataBean.StoreCartListBean cart : list) {
                    if (cart.goods_list != null) {
                        for (MallOrderConfirm.DataBean.StoreCartListBean.GoodsListBean goods : cart.goods_list) {
                            storeIds.add(goods.store_id);
                        }
                    }
                }
            }
        }
    }

    //产品id产品数量
    void collectGoodsInfo(MallOrderConfirm confirm) {
        // Unlike collectStoreIds, a reply without a cart list keeps the previous goodsInfo.
        if (confirm != null && confirm.data != null) {
            List<MallOrderConfirm.DataBean.StoreCartListBean> list = confirm.data.store_cart_list;
            if (list != null) {
                StringBuilder sb = new StringBuilder();
                for (MallOrderConfirm.DataBean.StoreCartListBean cart : list) {
                    if (cart.goods_list != null) {
                        for (MallOrderConfirm.DataBean.StoreCartListBean.GoodsListBean goods : cart.goods_list) {
                            sb.append(goods.goods_id).append("|").append(goods.goods_num).append(",");
                        }
                    }
                }
                // Drops the trailing comma. With no goods the result is "".
                if (sb.length() > 0) {
                    sb.deleteCharAt(sb.length() - 1);
                }
                goodsInfo = sb.toString();
            }
        }
    }

    final String tag() {
        return getClass().getSimpleName();
    }
}
