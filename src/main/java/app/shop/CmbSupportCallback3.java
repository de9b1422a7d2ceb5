/*
 * Turns the answer to PayPresenter2.checkCmbSupport into the pay view's status line: an on/off
 * flag and an optional remark in brackets.
 */
package app.shop;

import callback.BaseCallback;
import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import com.hk.seldeno.entity.CheckIfSupportCmbPayResult;
import com.hk.seldeno.utils.StringUtils;

class CmbSupportCallback3 extends BaseCallback<CheckIfSupportCmbPayResult> {
    final PayPresenter2 presenter;

    CmbSupportCallback3(PayPresenter2 presenter, MessageView2 view, LifecycleView lifecycle) {
        super(view, lifecycle);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CheckIfSupportCmbPayResult data) {
        // A response without data leaves the status line untouched.
        if(data.data!=null){
            // Only exactly 1 counts as on; 0, 2 or any other value means off.
            boolean on = data.data.isZhaohang == 1;

            String remark = "";
            // The remark flag must be 1 and the content non-empty. For example, content abc gives
            // "(abc)"; otherwise the remark is the empty string.
            if (data.data.remark == 1 && !StringUtils.isEmpty(data.data.remark_content)) {
                remark = "(" + data.data.remark_content + ")";
            }
            presenter.view.showStatus(on, remark);
        }
    }
}
