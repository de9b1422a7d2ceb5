/*
 * Paged PromotionRelationItem list plus selection by a name string.
 */
package app.api2;

import com.hk.seldeno.entity.PromotionRelationItem;

public interface PromotionCallback extends ListCallback<PromotionRelationItem> {
    public void selectPromotion(String name);
}
