/*
 * Pages through evaluations: selectEvaluate and filterEvaluate store the id and level that every
 * loadPage call sends with the page number, and toList pulls evaluate_list out of each response.
 */
package app.api;

import api.ApiRequests2;
import app.api2.EvaluateListCallback;
import com.hk.seldeno.entity.EvaluateListEntity;
import com.hk.seldeno.utils.ApiCallback;
import callback.PageHandler;

import java.util.List;

public class EvaluateListApi implements EvaluateListCallback {
    ApiRequests2 service;

    /**
     * Both filters start as "0", so loadPage can run before either setter is called.
     */
    private String goodsId = "0";
    private String evaluateLevel = "0";

    public EvaluateListApi(ApiRequests2 service) {
        this.service = service;
    }


    @Override
    public void selectEvaluate(String orderId) {
        goodsId = orderId;
    }


    @Override
    public void filterEvaluate(String evaluateLevel) {
        this.evaluateLevel = evaluateLevel;
    }


    @Override
    public List<EvaluateListEntity.DataBean.EvaluateListBean> toList(EvaluateListEntity entity) {
        // Null at any level or an empty list gives null instead of an empty list.
        return ((entity == null) || (entity.data == null) || (entity.data.evaluate_list == null) || (entity.data.evaluate_list.isEmpty())) ? null : entity.data.evaluate_list;
    }

    @Override
    public void loadPage(int page, PageHandler<EvaluateListEntity> listener) {
        service.getEvaluateList(goodsId, evaluateLevel, page, new ApiCallback(EvaluateListEntity.class, listener));
    }



}
