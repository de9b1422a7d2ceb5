/*
 * Lifecycle and message contract adding success, refresh and progress-hiding calls.
 */
package app.mvp.view;

public interface SuccessView extends LifecycleView, MessageView2 {
    void showSuccess();
    void refresh();

    void hideProgress();
}
