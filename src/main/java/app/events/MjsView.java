package app.events;

import com.hk.seldeno.entity.MjsActivity;

/**
 * Selection contract for MjsActivity entries grouped by store. It toggles single goods, whole
 * stores or everything, changes quantities, removes items, and reports per-store goods counts and
 * totals along with the overall selected count and ids. Activities are looked up by index or by a
 * string key and assigned through selectActivity.
 */
public interface MjsView {
    void loadMjsStore();
    int getStoreGoodsCount(int i);
    MjsActivity getSelectedActivity(String str);
    void toggleSelectAllView();
    void toggleGoods(int i, int mjsId);
    void toggleSelectAll();
    void increaseQuantity(int i, int i2);
    String getStoreTotal(int i);
    void toggleStore(int index);
    MjsActivity getActivity(int index);
    void decreaseQuantity(int mjsTotal, int mjsId);
    void removeItem(int i, int i2);
    void clearSelected();
    void selectActivity(String str, MjsActivity mjsActivity);
    void refreshCount(int i, int i2);
    String getSelectedActivityIds();
   void showActivities(int i, int i2);
    int getSelectedCount();

}
