package app.events;

/**
 * Presenter given a free amount.
 */
public interface FreeAmountPresenter {
    void setFreeAmount(int i);
}
