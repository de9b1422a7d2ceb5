/*
 * Paged OToOGoodsResult list ordered by GoodsSortOrder, with selection by id and search by name.
 */
package app.api2;

import app.enums.GoodsSortOrder;
import com.hk.seldeno.entity.OToOGoodsResult;

public interface OToOGoodsCallback extends ListCallback<OToOGoodsResult> {
    public void queryOToOGoods(GoodsSortOrder order);
    public void selectOToO(String id);
    public void searchOToO(String name);
}
