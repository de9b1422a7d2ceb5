/*
 * Serves a topic goods page. loadTopicPage stores the topic id and type used by the paged goods
 * list, the topic detail request and the built page address, so calls made before it send null and
 * 0.
 */
package app.api;

import api.ApiRequests2;
import app.api2.MallTopicGoodsCallback;
import callback.PageHandler;
import listener.ResponseListener;
import com.hk.seldeno.entity.MallTopicGoodsList;
import com.hk.seldeno.entity.MallTopicsGoodEntity;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.utils.ShopUrls;
import com.hk.seldeno.utils.TypedResponseHandler;

import java.util.List;

public class TopicGoodsApi implements MallTopicGoodsCallback {
    private String specialId;
    private int specialType;
    ApiRequests2 requestManager;

    @Override
    public void loadPage(int pageNum, PageHandler<MallTopicGoodsList> listener) {
        requestManager.getSpecialGoodsList(pageNum, specialId, specialType, new TypedResponseHandler(MallTopicGoodsList.class, listener));
    }

    @Override
    public List<?> toList(MallTopicGoodsList goods) {
        // Unlike the other list adapters here, an empty data list is returned as it is; only a
        // missing reply or missing data gives null.
        return goods != null && goods.data != null ? goods.data : null;
    }

    @Override
    public void loadTopicPage(String topicID, int goodsType) {
        specialId = topicID;
        specialType = goodsType;
    }

    @Override
    public void requestTopicGoods(ResponseListener listener) {
        // The detail request always asks for page 1.
        requestManager.getSpecialDetail(1, specialId, specialType, new TypedResponseHandler(MallTopicsGoodEntity.class, listener));
    }

    @Override
    public String getTitle() {
        // Builds a web page address, not a title: the index base, then act and op parameters, then
        // a nested url parameter that carries a template path with special_id, special_type and
        // the current user's invitation. Values are appended without URL encoding; for example,
        // specialId 12 and type 3 give special_id=12&special_type=3 inside the url value.
        StringBuilder builder = new StringBuilder(ShopUrls.buildIndexUrlBuffer());
        builder.append("?act=home&op=get_dynamic_url_agg");
        builder.append("&url=")
                .append("/tmpl/new_year_type.html")
                .append("?special_id=")
                .append(specialId)
                .append("&special_type=")
                .append(specialType)
                .append("&invitation=")
                .append(LoginManager.getInstance().getInvitation());
        return builder.toString();
    }

    public TopicGoodsApi(ApiRequests2 apiRequests2) {
        requestManager = apiRequests2;
    }
}
