/*
 * Holds the request service for ViewConfigApi and adds no requests of its own.
 */
package app.api;

import api.ApiRequests2;
import app.api2.ViewConfigApi;

public class ServiceHolderApi implements ViewConfigApi {
    ApiRequests2 service;

    public ServiceHolderApi(ApiRequests2 service) {
        this.service = service;
    }
}
