// Stand-in for the Alipay SDK's PayTask (billing): there is no Alipay here, so every payment ends
// unpaid, with the SDK's result string for a payment that did not go through.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    /** The result a payment gets: not paid (a test's own call may set another). */
    public static String result = "resultStatus={4000};memo={Alipay is not available};result={}";

    /**
     * The activity is ignored; Alipay's PayTask uses it to show its payment screens.
     */
    public PayTask(Activity activity) {
    }

    /** Pays the signed order string; answers at once, unpaid. */
    public String pay(String orderInfo, boolean showLoading) {
        return result;
    }
}
