package app.events;

import com.loopj.android.http.x_2;

/**
 * Request calls that each report through the given handler.
 */
public interface ApiService {
    void delete(int i, String str, x_2 handler);

    void post(String str, String str2, String str3, x_2 handler);

    void post(String str, x_2 handler);

    void request(int i, String str, x_2 handler);

}
