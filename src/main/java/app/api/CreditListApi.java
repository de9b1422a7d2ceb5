/*
 * Pages through one of two credit lists chosen by the PickupStatus set in queryEvaluate: CAN_TAKE
 * loads VendorPaymentDetailInfo pages and WAIT_TO_TAKE loads CreditIncomeInfo pages. loadPage and
 * toList switch on the same field, so the cast in toList matches the class that loadPage asked
 * ApiCallback to parse, provided listType does not change between the request and its result.
 */
package app.api;

import api.ApiRequests2;
import app.api2.SimpleResultCallback;
import app.enums.PickupStatus;
import com.hk.seldeno.entity.CreditIncomeInfo;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.entity.VendorPaymentDetailInfo;
import com.hk.seldeno.utils.ApiCallback;
import callback.PageHandler;

import java.util.List;

public class CreditListApi implements SimpleResultCallback {
    ApiRequests2 service;
    PickupStatus listType;

    @Override
    public void loadPage(int page, PageHandler<SimpleResult1> listener) {
        // Any other status sends no request, so the listener is never called.
        switch (listType) {
            case CAN_TAKE:
                service.getSellerPredepositList(page, new ApiCallback(VendorPaymentDetailInfo.class, listener));
                return;
            case WAIT_TO_TAKE:
                service.getProvidedInterList(page, new ApiCallback(CreditIncomeInfo.class, listener));
                return;
        }

    }

    @Override
    public List<?> toList(SimpleResult1 data) {
        switch (listType) {
            case CAN_TAKE:
                VendorPaymentDetailInfo vendorPaymentDetailInfo = (VendorPaymentDetailInfo) data;
                // A non-empty datas list is returned; null at any level or an empty list gives
                // null.
                return ((vendorPaymentDetailInfo != null) && (vendorPaymentDetailInfo.data != null) && (vendorPaymentDetailInfo.data.datas != null) && (!vendorPaymentDetailInfo.data.datas.isEmpty())) ? vendorPaymentDetailInfo.data.datas : null;
            case WAIT_TO_TAKE:
                CreditIncomeInfo creditIncomeInfo = (CreditIncomeInfo) data;
                return ((creditIncomeInfo != null) && (creditIncomeInfo.data != null) && (creditIncomeInfo.data.datas != null) && (!creditIncomeInfo.data.datas.isEmpty())) ? creditIncomeInfo.data.datas : null;

        }

        // Reached for statuses other than the two handled, giving no items.
        return null;
    }

    @Override
    public void queryEvaluate(PickupStatus listType) {
        this.listType = listType;
    }

    public CreditListApi(ApiRequests2 service) {
        this.service = service;
    }
}
