/*
 * Store page presenter built on ListPresenter. loadStore and sortGoods are default aliases of
 * loadStoreDetail and changeSort, so implementers write only those two, and each pair always
 * behaves alike.
 */
package app.events;

/**
 * A mall store page: the store, its full-reduction activities, following it and sorting its goods.
 */
public interface SettingView extends ListPresenter {
    void loadMjsInfo();
    void loadStoreDetail();
    void toggleFollow();
    void setStoreId(String storeId);
    void changeSort(String sortType);
    String getLabel(int id);

    /** Same as loadStoreDetail. */
    default void loadStore() {
        loadStoreDetail();
    }

    /** Same as changeSort. */
    default void sortGoods(String sortType) {
        changeSort(sortType);
    }
}
