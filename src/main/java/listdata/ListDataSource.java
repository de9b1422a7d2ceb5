/*
 * Generic over the row type, so one piece of paging code can drive adapters of any row type
 * through these three calls.
 */
package listdata;

import java.util.List;

/**
 * A list adapter that holds its rows itself, so paging code can append a page, clear the rows and
 * read the rows back.
 */
public interface ListDataSource<T> {
    void addItems(List<T> items);

    void clearItems();

    List<T> getItems();
}
