/*
 * List view contract that also shows one evaluation info record.
 */
package app.mvp.view;

import com.hk.seldeno.entity.EvaluateListEntity;

public interface EvaluateInfoView extends ListView2 {
    void showEvaluateInfo(EvaluateListEntity.DataBean.InfoBean infoBean);
}
