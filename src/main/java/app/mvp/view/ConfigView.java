package app.mvp.view;

/**
 * The configuration a payment screen reads.
 */
public interface ConfigView extends ViewConfigView {
}
