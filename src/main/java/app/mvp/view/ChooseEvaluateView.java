/*
 * Shows one evaluation-options record and can be told to refresh.
 */
package app.mvp.view;

import com.hk.seldeno.entity.ChooseEvaluateEntity;

public interface ChooseEvaluateView extends LifecycleView, MessageView2 {
    void showEvaluateOptions(ChooseEvaluateEntity.DataBean dataBean);

    void refresh();
}
