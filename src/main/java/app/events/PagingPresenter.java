package app.events;

/**
 * List-loading contract with a load overload that takes two integers.
 */
public interface PagingPresenter extends ListPresenter {
    void load(int i, int i2);
}
