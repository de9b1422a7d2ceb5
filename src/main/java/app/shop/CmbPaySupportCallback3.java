/*
 * Turns the pay-option check sent by OrderPaymentPresenter.fetchDiscount into a status on its
 * view. The status gives whether the store supports the option, plus an optional remark in
 * brackets.
 */
package app.shop;

import com.hk.seldeno.utils.JsonResponseHandler;
import app.mvp.view.LoadableView;
import com.hk.seldeno.entity.CheckIfSupportCmbPayResult;
import com.hk.seldeno.utils.StringUtils;

class CmbPaySupportCallback3 extends JsonResponseHandler<CheckIfSupportCmbPayResult> {
    final OrderPaymentPresenter presenter;

    CmbPaySupportCallback3(OrderPaymentPresenter presenter, LoadableView loadableView) {
        super(loadableView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CheckIfSupportCmbPayResult checkIfSupportCmbPayResult) {
        // A reply without data leaves the view untouched.
        if(checkIfSupportCmbPayResult.data != null){
            boolean z = (checkIfSupportCmbPayResult.data.isZhaohang == 1);
            String str;
            // The remark is shown only when the remark flag is 1 and its text is non-empty; for
            // example remark_content "x" becomes "(x)".
            if ((checkIfSupportCmbPayResult.data.remark == 1 && !StringUtils.isEmpty(checkIfSupportCmbPayResult.data.remark_content))) {
                str = "(" + checkIfSupportCmbPayResult.data.remark_content + ")";
            } else {
                str = "";
            }
            presenter.getView().showStatus(z, str);
        }
    }
}
