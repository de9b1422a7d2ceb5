/*
 * Collects the refund form state (chosen reason, quantity, remark) and submits it with the
 * uploaded image URLs. setRefundInfo must run before uploadImages, since it supplies the order id
 * and the unit price. start must also have loaded the reasons before a reason index is used.
 */
package app.shop;

import com.hk.seldeno.entity.RefundReasonListEntity;
import com.hk.seldeno.utils.ImageUtils;

import app.api2.SharePostCallback;
import app.events.ImageView2;
import app.mvp.view.TextView2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class RefundReasonPresenter implements ImageView2 {

    SharePostCallback model;
    TextView2 view;
    /**
     * Display text of each reason in the same order as refundReasons, so one list position indexes
     * both.
     */
    ArrayList<String> reasonInfos = new ArrayList<>();
    List<RefundReasonListEntity.DataBean> refundReasons;

    private int selectedIndex = -1;
    private int quantity = 0;
    /**
     * Derived in setRefundInfo as the total amount divided by the item count.
     */
    private float unitPrice;
    private String orderId;
    private String returnType;
    private String refundCount;
    private String refundAmount;
    private String remark;
    private boolean hasGoods;

    public RefundReasonPresenter(TextView2 view, SharePostCallback model) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void start() {
        model.loadShareInfo(new RefundReasonListCallback(this, view, view));
    }

    @Override
    public ArrayList<String> getReasons() {
        return reasonInfos;
    }

    @Override
    public String getReasonText(int position) {
        return reasonInfos.get(position);
    }

    @Override
    public void saveReason(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public void uploadImages(ArrayList<String> imageUrls) {
        String refundReasonId;

        final String returnMoney;

        // With hasGoods the return type is forced to "0" and the stored count and amount are sent
        // as they are. Without it, the amount is recomputed for the chosen quantity.
        if (hasGoods) {
            returnType = "0";
            returnMoney = "1";
        } else {
            returnMoney = "2";
            // Example: a unit price of 12.5 and a quantity of 3 gives "37.5". The value is decimal
            // arithmetic, rounded to cents.
            refundAmount = new BigDecimal(Float.toString(unitPrice))
                    .multiply(BigDecimal.valueOf(quantity))
                    .setScale(2, RoundingMode.HALF_UP)
                    .stripTrailingZeros().toPlainString();
            refundCount = String.valueOf(quantity);
        }

        // selectedIndex must be a valid reason position here; the default -1 makes get throw
        // IndexOutOfBoundsException.
        refundReasonId = refundReasons.get(selectedIndex).reason_id;

        model.publishPost(orderId, refundAmount, returnType, refundCount, refundReasonId,
                returnMoney, remark, imageUrls, new RefundSubmitCallback(
                this, view, view));
    }

    @Override
    public void setUnpaidRefund(boolean hasGoods) {
        this.hasGoods = hasGoods;
    }

    @Override
    public void setRefundInfo(String orderId, String returnType, String refundCount, String refundAmount) {
        this.orderId = orderId;
        this.returnType = returnType;
        this.refundCount = refundCount;
        this.refundAmount = refundAmount;
        // Example: amount "37.5" and count "3" give a unit price of 12.5.
        float total = ImageUtils.parseFloat(refundAmount, 0);
        float count = ImageUtils.parseFloat(refundCount, 1);
        unitPrice = total / count;
    }

    @Override
    public void setRefundCount(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public int getSelectedReason() {
        return selectedIndex;
    }

    @Override
    public void setContent(String remark) {
        this.remark = remark;
    }
}
