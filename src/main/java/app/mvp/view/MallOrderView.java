/*
 * Declares the screen that loads and shows one mall order's details.
 */
package app.mvp.view;

import com.hk.seldeno.entity.MallOrderDetailEntity;

public interface MallOrderView extends BaseView2, LoadableView {
    void loadOrder();

    void showOrder(MallOrderDetailEntity orderDetailEntity);
}
