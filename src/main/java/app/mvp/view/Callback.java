/*
 * Generic result listener: onSuccess gets the entity, onError gets code, text and cause.
 */
package app.mvp.view;

public interface Callback<T> {
    void onSuccess(T entity);
    void onError(int httpCode, String errorMsg, Throwable t);
}
