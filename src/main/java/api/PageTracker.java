/*
 * Keeps page statistics in one lazily created, process-wide instance: an ordered list of page
 * names that only grows, plus request and session timeouts that callers overwrite directly.
 */
package api;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's page statistics: the pages that were shown, in order, and the timeouts the statistics
 * use for one request and for a whole session (in milliseconds).
 */
public class PageTracker {

    private static PageTracker instance;

    private final List<String> pages = new ArrayList<>();
    private int timeout;
    private int sessionTimeout;

    public static synchronized PageTracker getInstance() {
        if (instance == null) {
            instance = new PageTracker();
        }
        return instance;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /** A request is over: the timeout goes back to the given value. */
    public void finishRequest(int timeout) {
        this.timeout = timeout;
    }

    public void setSessionTimeout(int sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
    }

    /** Records the page; a page that ends is recorded again only if it was not the last one. */
    public void trackPage(String page, boolean end) {
        // Example: with pages [A], trackPage(A, true) adds nothing, trackPage(A, false) adds a
        // second A, and trackPage(B, true) adds B. The isEmpty check comes first, so get never
        // runs on an empty list.
        if (!end || pages.isEmpty() || !page.equals(pages.get(pages.size() - 1))) {
            pages.add(page);
        }
    }
}
