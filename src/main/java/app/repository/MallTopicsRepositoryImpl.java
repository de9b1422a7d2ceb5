/*
 * Page source for special topics. loadTopics only stores the type and the recommend flag. Each
 * loadPage call sends them with the page number through ApiRequests2, wrapping the handler in an
 * ApiCallback that parses MallTopicsEntity, and toList turns a response into the rows of that
 * page.
 */
package app.repository;

import api.ApiRequests2;
import app.api2.MallTopicsCallback;
import com.hk.seldeno.entity.MallTopicsEntity;
import com.hk.seldeno.utils.ApiCallback;
import callback.PageHandler;

import java.util.List;

/**
 * Paged list of the special topics of one type; loadTopics sets the type and the recommend flag
 * that every later page request sends.
 */
public class MallTopicsRepositoryImpl implements MallTopicsCallback {

    ApiRequests2 service;
    int specialType;
    int recommend;

    public MallTopicsRepositoryImpl(ApiRequests2 service) {
        this.service = service;
    }

    @Override
    public void loadTopics(int specialType, int recommend) {
        this.specialType = specialType;
        this.recommend = recommend;
    }

    @Override
    public void loadPage(int page, PageHandler<MallTopicsEntity> handler) {
        service.getSpecialGoods(page, specialType, recommend, new ApiCallback<>(MallTopicsEntity.class, handler));
    }

    @Override
    public List<?> toList(MallTopicsEntity entity) {
        // A null entity, null data and empty data all give null rather than an empty list.
        return ((entity == null) || (entity.data == null) || (entity.data.isEmpty())) ? null : entity.data;
    }
}
