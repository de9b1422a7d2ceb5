/*
 * Page handler for evaluation lists that lets PageHandler process the page first, then pushes the
 * summary info to EvaluateListPresenter's view.
 */
package app.shop;

import com.hk.seldeno.entity.EvaluateListEntity;
import callback.PageHandler;

class EvaluateListCallback extends PageHandler<EvaluateListEntity> {
    final EvaluateListPresenter owner;

    EvaluateListCallback(EvaluateListPresenter owner, PagedLoader<EvaluateListEntity> fragment){
        super(fragment);
        this.owner = owner;
    }

    @Override
    public void onSuccess(EvaluateListEntity result) {
        super.onSuccess(result);
        // A null at any level skips the summary, but the page was already handled above.
        if (result != null && result.data != null && result.data.info != null) {
            this.owner.view.showEvaluateInfo(result.data.info);
        }
    }
}
