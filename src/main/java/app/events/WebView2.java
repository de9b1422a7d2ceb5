package app.events;

import android.os.Bundle;

/**
 * Web page view: loading, navigation, progress, script evaluation, headers and cookies.
 */
public interface WebView2 extends ListPresenter {
    void loadUrl(String str, String str2);
    String[] getHeaders();
    String getUrl();
    void loadUrl(String str);
    void loadWithArgs(Bundle bundle);
    void reload();
    void setProgress(int i);
    void setTitle(String str);
    void hideProgress();
    void clearHistory();
    void evaluate(String str);
    void stop();
    void postUrl(String str);
    void goBack();
    void setScale(int i);
    void onResume();
    String[] getCookies();
    void showProgress();
}
