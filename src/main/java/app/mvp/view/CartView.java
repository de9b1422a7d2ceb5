/*
 * The presenter pushes cart counts, item lists, single-item updates with promotion activities,
 * select-all state, item errors, totals, and empty, error, retry, login, edit-exit and content
 * states.
 */
package app.mvp.view;

import com.hk.seldeno.entity.CartListEntity;
import com.hk.seldeno.entity.MjsActivity;

import java.util.List;

public interface CartView extends LifecycleView, MessageView2 {
    void setCounts(int sellerNum, int productNum);
    void showCartItems(List<CartListEntity.DataBean> cartItemList);

    /**
     * Gives one item with a list of activities, a single activity and a checked flag in one call.
     */
    void showCartItem(CartListEntity.DataBean cartItem,
                      List<MjsActivity> activities, MjsActivity activity, boolean checked);
    void setSelectAll(boolean selectAll);
    /**
     * Overloads the inherited showMessage(int, String), so an implementer must supply both.
     */
    void showMessage(String message);
    void showItemError(int itemPrice, String msg);



    void showEmpty();
    void showError();
    void showRetry();
    void hideRetry();
    void showLogin();
    void refresh();
    void exitEditMode();
    void hideProgress();

    void updateCount(int cartItemPrice, int prodCount);
    void showContent();
}
