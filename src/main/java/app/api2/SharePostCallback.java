/*
 * A share info load and a post publish, both reporting to ResponseListener; publishPost takes
 * seven strings and an ArrayList of tags.
 */
package app.api2;

import listener.ResponseListener;

import java.util.ArrayList;

public interface SharePostCallback {
    public void loadShareInfo(ResponseListener listener);
    public void publishPost(String token, String userId, String quote, String source,
                            String actionId, String sessionId, String url, ArrayList<String> tags, ResponseListener listener);
}
