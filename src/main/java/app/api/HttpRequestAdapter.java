package app.api;

import de.greenrobot.event.EventBus;
import api.ApiRequests2;
import view.HttpRequestCallback;

/**
 * Forwards raw requests to the static ApiRequests2 senders; only cancelRequest uses the client
 * instance.
 */
public class HttpRequestAdapter implements HttpRequestCallback {

    ApiRequests2 apiClient;
    EventBus eventBus;

    public HttpRequestAdapter(ApiRequests2 apiClient, EventBus eventBus) {
        this.apiClient = apiClient;
        this.eventBus = eventBus;
    }

    @Override
    public void requestWithParams(String tag, String order, String id, com.loopj.android.http.x_2 handler) {
        ApiRequests2.sendWithParams(tag, order, id, handler);
    }

    @Override
    public void requestById(int id, String order, com.loopj.android.http.x_2 handler) {
        ApiRequests2.sendById(id, order, handler);
    }

    @Override
    public void requestDefault(String tag, com.loopj.android.http.x_2 handler) {
        // Sends the tag with an empty order and an id of "1".
        ApiRequests2.sendDefault(tag, "", "1", handler);
    }

    @Override
    public void cancelRequest(int type, String method, com.loopj.android.http.x_2 handler) {
        apiClient.abortRequest(type, method, handler);
    }
}
