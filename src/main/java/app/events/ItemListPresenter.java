package app.events;

import android.content.Context;

/**
 * Item list contract with load and refresh overloads (no argument, int or string), opening in a
 * Context, and select, remove, confirm, cancel and id lookup by position.
 */
public interface ItemListPresenter {
    void load();

    void load(int i);

    void open(Context context, String str);

    void load(String str);

    void refresh();

    void refresh(int i);

    void clear();

    void select(int i);

    void remove(int i);

    void confirm(int i);

    void cancel(int i);

    String getItemId(int i);
}
