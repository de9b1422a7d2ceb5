/*
 * Extends PayCallback with pricing, discount, quote and order operations. Results arrive through
 * four handler styles: JsonResponseHandler for the MJSInfo loads and the pay option check,
 * BaseCallback for discounts, cart goods and the goods order, ReceiptHandler for the three quote
 * submissions, and PagedHandler for identity status and the free amount. The price parameter is
 * float in most calls but int in submitPriceQuote and loadMjsByCode.
 */
package app.api2;

import com.hk.seldeno.entity.CartGoodsInfo;
import com.hk.seldeno.entity.CheckIfSupportCmbPayResult;
import com.hk.seldeno.entity.DiscountItem;
import com.hk.seldeno.entity.GoodsOrderItem;
import com.hk.seldeno.entity.IdentityStatus;
import com.hk.seldeno.entity.MJSInfo;
import com.hk.seldeno.entity.OtoDiscountItem;
import com.hk.seldeno.entity.PayPasswordFreeAmount;
import callback.BaseCallback;
import com.hk.seldeno.utils.JsonResponseHandler;
import callback.PagedHandler;
import callback.ReceiptHandler;

public interface OrderPayCallback extends PayCallback {
    public void loadMjsByPrice(int areaId, float price, JsonResponseHandler<MJSInfo> handler);
    public void submitPriceQuote(int price, float amount, String code, String remark, ReceiptHandler handler);
    public void queryOtoDiscount(int id, float price, boolean isActivity, int id2, int areaId, String id3, String shopId, BaseCallback<OtoDiscountItem> handler);
    public void checkPayOption(int index, JsonResponseHandler<CheckIfSupportCmbPayResult> handler);
    public void queryDiscount(int code, String shopId, float totalPrice, int id, float phone, BaseCallback<DiscountItem> handler);
    public void loadIdentityStatus(PagedHandler<IdentityStatus> handler);
    /**
     * Unlike queryOtoDiscount, starts with a String code and a float discount and adds an int type
     * and a typeId string; both deliver OtoDiscountItem.
     */
    public void queryOtoDiscountByCode(String code, float discount, boolean isActivity, int id, int areaId, int type, String shopId, String typeId, BaseCallback<OtoDiscountItem> handler);
    public void loadMjsByCode(String couponId, int price, JsonResponseHandler<MJSInfo> handler);
    public void submitCodeQuote(String code, int amount, String remark, String token, ReceiptHandler handler);
    /**
     * Puts the ReceiptHandler second, before amount and remark, whereas the other two quote calls
     * take it last.
     */
    public void submitQuote(String path, ReceiptHandler handler, String amount, String remark);
    public void loadCartGoods(String cartId, BaseCallback<CartGoodsInfo> handler);
    /**
     * Thirteen parameters of mixed types, with booleans and ints side by side, so callers must
     * match this order exactly; the GoodsOrderItem result goes to the BaseCallback.
     */
    public void createGoodsOrder(boolean fromCart, int isSelf, String typeId, float uniqueId, int name, boolean goodsId, String isActivity, int addressId, int defaultShopId, String isDefault, String price, String text, BaseCallback<GoodsOrderItem> handler);

    public void loadFreeAmount(PagedHandler<PayPasswordFreeAmount> handler);
}
