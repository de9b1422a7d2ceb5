/*
 * Message base: a status code with text, and a call that hides loading.
 */
package app.mvp.view;

public interface MessageView2 {
    void showMessage(int status, String message);
    void hideLoading();
}
