/*
 * Converts the pay screen's string fields to numbers and then calls ApiRequests.getDiscount; 0, 0f
 * and 1 are passed as the defaults for store id, amount and count, and the fifth numeric argument
 * is always 0f.
 */
package api;

import com.hk.seldeno.utils.ImageUtils;
import com.loopj.android.http.ResponseHandlerInterface;

/**
 * Requests of the pay screen that take their numbers as the strings the screen holds.
 */
public class HttpUtils {

    /**
     * The discounts and points of count goods of a store bought for totalMoney (the server's
     * get_discount reply, a DiscountItem).
     */
    public static void getPayInfo(String storeId, String goodsId, String totalMoney, String count,
                                  ResponseHandlerInterface handler) {
        ApiRequests.getDiscount(ImageUtils.toInt(storeId, 0), goodsId, ImageUtils.toFloat(totalMoney, 0f),
                ImageUtils.toInt(count, 1), 0f, handler);
    }
}
