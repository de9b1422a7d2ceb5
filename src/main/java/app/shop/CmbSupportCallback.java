/*
 * Turns a support-check response into a view update for LifePaymentPresenter: a supported flag
 * plus an optional note in brackets.
 */
package app.shop;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import com.hk.seldeno.entity.CheckIfSupportCmbPayResult;
import com.hk.seldeno.utils.StringUtils;
import callback.BaseCallback;

class CmbSupportCallback extends BaseCallback<CheckIfSupportCmbPayResult> {
    final LifePaymentPresenter owner;

    CmbSupportCallback(LifePaymentPresenter owner, MessageView2 message1, LifecycleView lifecycle1){
        super(message1, lifecycle1);
        this.owner = owner;
    }

    @Override
    public void onSuccess(CheckIfSupportCmbPayResult result) {
        // A response without data leaves the view untouched.
        if (result.data != null) {
            // Only the value 1 counts as supported; any other value, including 0, gives false.
            boolean isSupport = result.data.isZhaohang == 1;
            String backupMsg = "";
            // The note is used only when remark is 1 and the text is non-empty, e.g.
            // remark_content "x" becomes "(x)"; otherwise backupMsg stays empty.
            if (result.data.remark == 1 && !StringUtils.isEmpty(result.data.remark_content)) {
                backupMsg = "(" + result.data.remark_content + ")";
            }
            owner.view.updateState(isSupport, backupMsg);
        }
    }
}
