package app.events;

/**
 * Contract that loads cards and identity data.
 */
public interface ToggleView {
    void loadCards();
    void loadIdentity();
}
