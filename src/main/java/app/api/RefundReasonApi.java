/*
 * Loads refund reasons and submits a refund through ApiRequests2, parsing the replies as
 * RefundReasonListEntity and RefundReasonResultEntity. The interface is named after share posts,
 * but the calls made are the refund ones.
 */
package app.api;

import api.ApiRequests2;
import app.api2.SharePostCallback;
import listener.ResponseListener;
import com.hk.seldeno.entity.RefundReasonListEntity;
import com.hk.seldeno.entity.RefundReasonResultEntity;
import com.hk.seldeno.utils.TypedResponseHandler;

import java.util.ArrayList;

public class RefundReasonApi implements SharePostCallback {
    ApiRequests2 requestManager;

    @Override
    public void loadShareInfo(ResponseListener request) {
        requestManager.getRefundReasons(new TypedResponseHandler(RefundReasonListEntity.class, request));
    }

    @Override
    public void publishPost(String title, String content, String categoryId, String spotId, String goodsId, String districtCode,
                            String goodsName, ArrayList<String> imgList, ResponseListener reqCode) {
        // All eight form values and the image list are forwarded in the order received.
        requestManager.addRefund(title, content, categoryId, spotId, goodsId, districtCode, goodsName, imgList, new TypedResponseHandler(RefundReasonResultEntity.class, reqCode));
    }


    public RefundReasonApi(ApiRequests2 apiRequests2) {
        requestManager = apiRequests2;
    }
}
