package app.events;

/**
 * List-loading contract with an eight-argument page query and a five-argument status query.
 */
public interface GridPresenter extends ListPresenter {
    void queryPage(int i, int i2, int i3, int i4, int i5, int i6, float f, int i7);
    void queryStatus(int i, int i2, int i3, int i4, String str);
}
