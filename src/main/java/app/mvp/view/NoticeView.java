/*
 * List view contract plus one call that shows a notice string.
 */
package app.mvp.view;

public interface NoticeView extends ListView2 {
    void showNotice(String notice);
}
