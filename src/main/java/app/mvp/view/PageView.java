/*
 * Page contract adding warning, error and notice strings and a page-ready hook.
 */
package app.mvp.view;

public interface PageView extends LifecycleView, MessageView2 {
    void showWarning(String hint);
    void showError(String errorMsg);
    void showNotice(String noticeMsg);
    void onPageReady();
}
