/*
 * PageView contract plus one result call with a success flag and message.
 */
package app.mvp.view;

public interface ResultView extends PageView {
    void showResult(boolean isSuccess, String msg);
}
