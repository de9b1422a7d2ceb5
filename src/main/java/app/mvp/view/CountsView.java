/*
 * Message-only view that displays three integer counts in one call.
 */
package app.mvp.view;

public interface CountsView extends MessageView2 {
    void showCounts(int points, int pointWaits, int pointDisables);
}
