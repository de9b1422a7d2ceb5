package app.mvp.view;

/**
 * A view that shows the loaded configuration.
 */
public interface ViewConfigView extends LoadableView {
}
