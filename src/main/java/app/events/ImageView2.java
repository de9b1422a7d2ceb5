package app.events;

import java.util.ArrayList;

/**
 * Refund contract that picks a reason by index and reads its text, sets the content, the count,
 * four refund detail strings and an unpaid flag, and uploads a list of image strings.
 */
public interface ImageView2 {
    void setContent(String str);
    void saveReason(int i);
    void setRefundCount(int i);
    String getReasonText(int i);
    void start();
    void setRefundInfo(String str, String str2, String str3, String str4);
    int getSelectedReason();
    void setUnpaidRefund(boolean z);
    void uploadImages(ArrayList<String> arrayList);
    ArrayList<String> getReasons();
}
