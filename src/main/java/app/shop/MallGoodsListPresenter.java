/*
 * Paged presenter for MallGoodsInfo items that maps each ActivityView call onto one method of the
 * MallGoodsCallback passed in. It forwards the argument unchanged, and that same object also goes
 * to the PagedLoader constructor.
 */
package app.shop;

import com.hk.seldeno.entity.MallGoodsInfo;

import app.api2.MallGoodsCallback;
import app.enums.GoodsSortType;
import app.events.ActivityView;
import app.mvp.view.ListView2;

public class MallGoodsListPresenter extends PagedLoader<MallGoodsInfo> implements ActivityView {
    /**
     * The same object given to super, kept here with its MallGoodsCallback type.
     */
    MallGoodsCallback view;

    public MallGoodsListPresenter(ListView2 listView, MallGoodsCallback view) {
        super(listView, view);
        this.view = view;
    }

    @Override
    public void showMessage(String message) {
        view.selectGoods(message);
    }

    @Override
    public void showSortOptions(GoodsSortType positionByDisplayName) {
        view.queryGoods(positionByDisplayName);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        view.setSelectAll(refreshing);
    }
}
