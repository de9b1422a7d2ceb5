/*
 * Keeps an ApiRequests2 client for the MarkerCallback role and adds no methods of its own.
 */
package app.api;

import app.api2.MarkerCallback;
import api.ApiRequests2;

public class DefaultApiRequest implements MarkerCallback {

    private ApiRequests2 apiClient;

    public DefaultApiRequest(ApiRequests2 apiClient) {
        this.apiClient = apiClient;
    }
}
