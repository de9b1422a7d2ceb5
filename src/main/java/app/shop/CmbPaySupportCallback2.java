/*
 * Turns the pay-support check for the group-buy confirm screen into a yes/no flag plus an optional
 * note, and hands both to the presenter's view.
 */
package app.shop;

import com.hk.seldeno.entity.CheckIfSupportCmbPayResult;
import com.hk.seldeno.utils.StringUtils;

import com.hk.seldeno.utils.JsonResponseHandler;
import app.mvp.view.MessageView2;

class CmbPaySupportCallback2 extends JsonResponseHandler<CheckIfSupportCmbPayResult> {
    final PTOrderConfirmPresenter owner;

    CmbPaySupportCallback2(PTOrderConfirmPresenter owner, MessageView2 view2) {
        super(view2);
        this.owner = owner;
    }

    @Override
    public void onSuccess(CheckIfSupportCmbPayResult item) {
        if (item.data != null) {
            // Only the value 1 counts as supported; 0 or any other value reports false.
            boolean supported = item.data.isZhaohang == 1;
            // The note is wrapped in parentheses only when remark is 1 and remark_content is
            // non-empty, e.g. content "x" gives "(x)"; otherwise an empty string is passed.
            String message = item.data.remark == 1 && !StringUtils.isEmpty(item.data.remark_content) ?
                    ("(" + item.data.remark_content + ")") : "";
            owner.view.showResult(supported, message);
        }
    }
}
