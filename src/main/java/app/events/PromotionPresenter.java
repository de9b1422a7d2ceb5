/*
 * A single error callback; the type string tells which load failed.
 */
package app.events;

/**
 * A promotion relation list; told of load errors by type.
 */
public interface PromotionPresenter {
    void onError(String type);
}
