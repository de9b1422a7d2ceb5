package app.events;

/**
 * List view that can show a notice.
 */
public interface NoticeView extends ListPresenter {
    void showNotice(String str);
}
