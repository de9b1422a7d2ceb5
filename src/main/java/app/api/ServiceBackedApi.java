/*
 * Builds on TopicGoodsApi with the same service and also keeps its own reference to it in a
 * package field.
 */
package app.api;

import api.ApiRequests2;
import app.api2.MallTopicCallback;

public class ServiceBackedApi extends TopicGoodsApi implements MallTopicCallback {
    ApiRequests2 service;

    public ServiceBackedApi(ApiRequests2 service) {
        super(service);
        this.service = service;
    }
}
