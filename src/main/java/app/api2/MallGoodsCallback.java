/*
 * Paged MallGoodsInfo list sorted by GoodsSortType, with selection by id and a boolean select-all
 * toggle.
 */
package app.api2;

import app.enums.GoodsSortType;
import com.hk.seldeno.entity.MallGoodsInfo;

public interface MallGoodsCallback extends ListCallback<MallGoodsInfo> {
    public void queryGoods(GoodsSortType type);
    public void selectGoods(String id);
    public void setSelectAll(boolean checked);
}
