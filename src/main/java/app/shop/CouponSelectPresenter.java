/*
 * Coupon-selection presenter that reads its settings from a Bundle, forwards them to a
 * CouponActionCallback and pages through coupons with CouponSelectCallback. restoreArgs must run
 * before getUsePlace, getListType or submit return anything but null, since it is the only place
 * usePlace, listType and coupons are set. Claiming a coupon by id and code goes through
 * CouponUseCallback, which updates the view and posts on this presenter's event bus.
 */
package app.shop;

import android.os.Bundle;

import com.hk.seldeno.entity.CouponItem;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import app.api2.CouponActionCallback;
import callback.PageHandler;
import app.enums.BusinessType;
import app.enums.VoucherUsability;
import app.events.TabView;
import app.mvp.view.CouponListPageView;

public class CouponSelectPresenter
        extends PagedLoader<CouponItem>
        implements TabView {
    BusinessType usePlace;

    VoucherUsability listType;

    CouponListPageView view;
    CouponActionCallback api;
    EventBus eventBus;

    public CouponSelectPresenter(CouponListPageView view,
                                 CouponActionCallback api,
                                 EventBus eventBus) {
        super(view, api);
        this.view = view;
        this.api = api;
        this.eventBus = eventBus;
    }

    @Override
    public BusinessType getUsePlace() {
        return usePlace;
    }

    @Override
    public void restoreArgs(Bundle args) {
        // Enums travel as ordinals; a missing key falls back to O2O's ordinal, and an ordinal
        // outside the enum's range throws ArrayIndexOutOfBoundsException.
        int placeValue = args.getInt("EXTRA_USE_PLACE",
                BusinessType.O2O.ordinal());
        usePlace = BusinessType.values()[placeValue];
        api.queryAvailable(usePlace);
        int typeValue = args.getInt("EXTRA_LIST_TYPE",
                VoucherUsability.CAN_USE.ordinal());
        VoucherUsability type = VoucherUsability.values()[typeValue];
        api.queryTopic(type);
        listType = type;
        // Missing numeric keys read as 0 and missing strings as null, by Bundle's defaults, and
        // are passed on unchanged.
        int buyNum = args.getInt("EXTRA_BUY_COUNT");
        String goodsAll = args.getString("EXTRA_GOODS_ALL");
        api.setCouponCount(goodsAll, buyNum);

        int storeId = args.getInt("EXTRA_STORE_ID");
        float money = args.getFloat("EXTRA_PAY_MONEY");
        api.setDiscount(storeId, money);

        float amount = args.getFloat("EXTRA_UNIT_PRICE");
        api.setMinAmount(amount);

        String cartIds = args.getString("EXTRA_CART_ID");
        boolean isGroupBuy = args.getBoolean("EXTRA_IS_GROUP_BUY");
        api.setCouponEnabled(cartIds, isGroupBuy);

        String storeIds = args.getString("EXTRA_STORE_IDS");
        api.removeCoupon(storeIds);

        String payType = args.getString("EXTRA_MJ_INFO");
        api.setCouponName(payType);

        String filterType = args.getString("EXTRA_POSTAL");
        api.shareCoupon(filterType);

        // Coupons already chosen, which submit shows again; null when the extra is absent.
        coupons = args.getParcelableArrayList("EXTRA_SELECTED_COUPONS");
    }

    ArrayList<CouponItem.DataEntity> coupons;

    @Override
    public void submit() {
        view.showCoupons(coupons);
    }

    @Override
    public VoucherUsability getListType() {
        return listType;
    }

    @Override
    public void loadCoupons(int position, int id, String code) {
        api.loadCouponPage(id, code, new CouponUseCallback(this, view, view, position, id));
    }

    @Override
    PageHandler<CouponItem> createCallback() {
        return new CouponSelectCallback(this, this);
    }
}
