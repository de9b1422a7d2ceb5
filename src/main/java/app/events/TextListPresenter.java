package app.events;

/**
 * List-loading contract for text entries: get by index, set, append, load, reload and clear.
 */
public interface TextListPresenter extends ListPresenter {
    String getText(int i);

    void setText(String str);

    void load();

    void appendText(String str);

    void reload();

    void clear();
}
