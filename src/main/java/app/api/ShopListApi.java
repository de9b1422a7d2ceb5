/*
 * Pages through mall stores. searchShop stores the value that each loadPage sends as the city
 * code, and toList returns the reply's data list, or null when it is missing or empty.
 */
package app.api;

import api.ApiRequests2;
import app.api2.MallShopCallback;
import callback.PageHandler;
import com.hk.seldeno.entity.MallShopResult;
import com.hk.seldeno.utils.TypedResponseHandler;

import java.util.List;

public class ShopListApi implements MallShopCallback {
    String cityCode;
    ApiRequests2 requestManager;

    @Override
    public void loadPage(int pageNo, PageHandler<MallShopResult> callbackHandler) {
        // cityCode is null until searchShop runs and is sent as it is.
        requestManager.searchMallStore(cityCode, pageNo, new TypedResponseHandler(MallShopResult.class, callbackHandler));
    }

    @Override
    public List<?> toList(MallShopResult goods) {
        boolean hasShops = goods != null &&
                goods.data != null &&
                !goods.data.isEmpty();
        List list = null;
        if (hasShops) {
            list = goods.data;
        }
        return list;
    }

    @Override
    public void searchShop(String store) {
        cityCode = store;
    }

    public ShopListApi(ApiRequests2 apiRequests2) {
        requestManager = apiRequests2;
    }
}
