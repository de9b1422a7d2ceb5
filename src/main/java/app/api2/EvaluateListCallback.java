/*
 * Paged EvaluateListEntity list with selection by id and filtering by a filter string.
 */
package app.api2;

import com.hk.seldeno.entity.EvaluateListEntity;

public interface EvaluateListCallback extends ListCallback<EvaluateListEntity> {
    public void selectEvaluate(String id);
    public void filterEvaluate(String filter);
}
