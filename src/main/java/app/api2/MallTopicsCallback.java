/*
 * Paged MallTopicsEntity list plus a load taking a category id and a page size.
 */
package app.api2;

import com.hk.seldeno.entity.MallTopicsEntity;

public interface MallTopicsCallback extends ListCallback<MallTopicsEntity> {
    public void loadTopics(int catId, int pageSize);
}
