/*
 * Pages through mall goods search results. selectGoods, queryGoods and setSelectAll store the
 * keyword, sort order and stock flag that each loadPage sends with its page start. toList digs
 * goods_list out of the nested data.datas wrapper of the MallGoodsInfo reply.
 */
package app.api;

import api.ApiRequests2;
import app.api2.MallGoodsCallback;
import callback.PageHandler;
import app.enums.GoodsSortType;
import com.hk.seldeno.entity.MallGoodsInfo;
import com.hk.seldeno.utils.TypedResponseHandler;

import java.util.List;

public class GoodsListApi implements MallGoodsCallback {
    String keyword;
    GoodsSortType sortType;
    /**
     * Starts false and is sent as false until setSelectAll changes it.
     */
    boolean onlyInStock = false;
    ApiRequests2 requestManager;

    @Override
    public void loadPage(int from, PageHandler<MallGoodsInfo> listener) {
        requestManager.searchGoodsList(keyword, sortType, onlyInStock, from, new TypedResponseHandler(MallGoodsInfo.class, listener));
    }

    @Override
    public List<?> toList(MallGoodsInfo goods) {
        // Four nested null checks plus an empty check; if any one fails, the method returns null
        // instead of a list.
        boolean hasGoods = goods != null &&
                goods.data != null &&
                goods.data.datas != null &&
                goods.data.datas.goods_list != null &&
                !goods.data.datas.goods_list.isEmpty();
        List list = null;
        if (hasGoods) {
            list = goods.data.datas.goods_list;
        }
        return list;
    }

    @Override
    public void selectGoods(String goods) {
        keyword = goods;
    }

    @Override
    public void queryGoods(GoodsSortType orderByComprehensive) {
        sortType = orderByComprehensive;
    }

    @Override
    public void setSelectAll(boolean allSelect) {
        onlyInStock = allSelect;
    }

    public GoodsListApi(ApiRequests2 apiRequests2) {
        requestManager = apiRequests2;
    }
}
