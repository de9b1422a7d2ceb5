/*
 * Handles the reply to the CMB_PAY support check started by
 * RechargeOrderPresenter.checkCmbSupport, and passes the presenter's view a support flag and an
 * optional tip in parentheses.
 */
package app.shop;

import com.hk.seldeno.entity.CheckIfSupportCmbPayResult;
import com.hk.seldeno.utils.StringUtils;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import callback.BaseCallback;

class CmbPaySupportCallback extends BaseCallback<CheckIfSupportCmbPayResult> {
    final RechargeOrderPresenter presenter;

    CmbPaySupportCallback(RechargeOrderPresenter presenter, MessageView2 view, LifecycleView lifecycle) {
        super(view, lifecycle);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CheckIfSupportCmbPayResult entity) {
        // A reply without data leaves the view untouched.
        if (entity.data == null) {
            return;
        }
        // Only the value 1 counts as supported.
        boolean supportCmbPay = entity.data.isZhaohang == 1;

        String tips = "";
        // Tips stay empty unless remark is 1 and remark_content is non-empty; for example, content
        // "x" becomes "(x)".
        if (entity.data.remark == 1) {
            if (!StringUtils.isEmpty(entity.data.remark_content)) {
                tips = "(" + entity.data.remark_content + ")";
            }
        }
        presenter.view.showResult(supportCmbPay, tips);
    }

}
