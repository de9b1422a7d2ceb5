/*
 * Adds a progress setter to the ListView2 contract.
 */
package app.mvp.view;

public interface ProgressView extends ListView2 {
    void setProgress(int progress);
}
