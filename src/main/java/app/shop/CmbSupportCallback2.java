/*
 * Turns the CMB support check reply into a support flag and an optional remark in brackets, and
 * passes both to the presenter's view.
 */
package app.shop;

import com.hk.seldeno.entity.CheckIfSupportCmbPayResult;
import com.hk.seldeno.utils.StringUtils;

import callback.BaseCallback;
import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;

class CmbSupportCallback2 extends BaseCallback<CheckIfSupportCmbPayResult> {
    final CmbPayPresenter presenter;

    CmbSupportCallback2(CmbPayPresenter view, MessageView2 messageView, LifecycleView lifecycleView) {
        super(messageView, lifecycleView);
        this.presenter = view;
    }

    @Override
    public void handleResult(CheckIfSupportCmbPayResult checkIfSupportCmbPayResult) {
        // A reply without data shows nothing.
        if (checkIfSupportCmbPayResult.data != null) {
            String remarks = "";
            // Only isZhaohang equal to 1 counts as supported; any other value gives false.
            boolean isSupport = checkIfSupportCmbPayResult.data.isZhaohang == 1;
            // The remark is used only when remark is 1 and remark_content is non-empty. For
            // example, remark 1 with content abc gives (abc); otherwise remarks stays empty.
            if (!(checkIfSupportCmbPayResult.data.remark != 1 || StringUtils.isEmpty(checkIfSupportCmbPayResult.data.remark_content))) {
                remarks = "(" + checkIfSupportCmbPayResult.data.remark_content + ")";
            }
            this.presenter.view.showResult(isSupport, remarks);
        }
    }
}
