/*
 * Request contract whose delete, post and request calls return nothing; each hands its response to
 * an android-async-http ResponseHandlerInterface instead.
 */
package app.events;

import com.loopj.android.http.ResponseHandlerInterface;

public interface ApiService {
    void delete(int i, String str, ResponseHandlerInterface handler);

    void post(String str, String str2, String str3, ResponseHandlerInterface handler);

    void post(String str, ResponseHandlerInterface handler);

    void request(int i, String str, ResponseHandlerInterface handler);

}
