package app.events;

import com.hk.seldeno.entity.MjsActivity;

/**
 * View managing full-reduction activities by index, id and range, with add, move, swap, remove and
 * count operations.
 */
public interface MjsView {
    void showMjs();
    int getMjsCount(int i);
    MjsActivity getMjs(String str);
    void hideMjs();
    void moveMjs(int i, int mjsId);
    void refreshMjs();
    void setMjsRange(int i, int i2);
    String getMjsName(int i);
    void setMjsIndex(int index);
    MjsActivity getMjsAt(int index);
    void removeMjs(int mjsTotal, int mjsId);
    void swapMjs(int i, int i2);
    void clearMjs();
    void addMjs(String str, MjsActivity mjsActivity);
    void updateMjs(int i, int i2);
    String getMjsId();
   void showMjsRange(int i, int i2);
    int getMjsTotal();

}
