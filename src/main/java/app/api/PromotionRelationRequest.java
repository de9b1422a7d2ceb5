/*
 * Pages the promotion relation list for a token set by selectPromotion, with replies parsed as
 * PromotionRelationItem; toList pulls out relation_list for the pager.
 */
package app.api;

import com.hk.seldeno.entity.PromotionRelationItem;
import com.hk.seldeno.utils.TypedResponseHandler;

import java.util.List;

import callback.PageHandler;
import app.api2.PromotionCallback;
import api.ApiRequests2;

public class PromotionRelationRequest implements PromotionCallback {

    ApiRequests2 apiClient;
    /**
     * Empty until selectPromotion is called; each loadPage sends the current value.
     */
    String token = "";

    public PromotionRelationRequest(ApiRequests2 apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void selectPromotion(String token) {
        this.token = token;
    }

    @Override
    public void loadPage(int pageNum, PageHandler<PromotionRelationItem> callback) {
        apiClient.getPromotion(pageNum, token, new TypedResponseHandler<>(PromotionRelationItem.class, callback));
    }

    @Override
    public List<?> toList(PromotionRelationItem result) {
        // Null when the reply, its data or relation_list is missing, or when the list is empty.
        return (result != null && result.data != null
                && result.data.relation_list != null
                && !result.data.relation_list.isEmpty()) ? result.data.relation_list : null;
    }
}
