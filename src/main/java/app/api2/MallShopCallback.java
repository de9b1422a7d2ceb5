/*
 * Paged MallShopResult list plus a search by shop name.
 */
package app.api2;

import com.hk.seldeno.entity.MallShopResult;

public interface MallShopCallback extends ListCallback<MallShopResult> {
    public void searchShop(String name);
}
