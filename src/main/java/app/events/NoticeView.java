package app.events;

/**
 * List-loading contract with detail loading by a string key.
 */
public interface NoticeView extends ListPresenter {
    void loadDetail(String str);
}
