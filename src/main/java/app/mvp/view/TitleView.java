/*
 * Lifecycle and message contract that shows a title and a subtitle string.
 */
package app.mvp.view;

public interface TitleView extends LifecycleView, MessageView2 {
    void showTitle(String mActivityName);
    void showSubtitle(String prodName);
}
