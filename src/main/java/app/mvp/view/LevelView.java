/*
 * Declares onShow and onHide itself, so it is not a LifecycleView.
 */
package app.mvp.view;

public interface LevelView extends MessageView2 {
    void showLevel(int userLevel);
    void showRange(long starPoint, long endPoint);

    void refresh();
    void onShow();
    void onHide();
    void hideProgress();
}
