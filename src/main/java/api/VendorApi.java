/*
 * Passes calls from the vendor account screens straight to ApiRequests, reordering the arguments
 * so the DefaultReqCallback goes last; its no-argument onSuccess runs only when the server
 * accepts. Since each later step is proven by a code, requestVerifyCode comes first, then
 * verifyMobile, bindMobile or modifyPassword with the code received.
 */
package api;

/**
 * The vendor account's phone and password requests.
 */
public class VendorApi {

    /** Sends a code to the phone: type 0 by SMS, 1 by voice call. */
    public static void requestVerifyCode(String mobile, int type, DefaultReqCallback callback) {
        ApiRequests.sendVerifyCode(mobile, type, callback);
    }

    /** Checks the code sent to the phone. */
    public static void verifyMobile(DefaultReqCallback callback, String mobile, String verifyCode) {
        ApiRequests.checkSellerVerifyCode(mobile, verifyCode, callback);
    }

    /** Binds the phone to the vendor account, proven by the code sent to it. */
    public static void bindMobile(String mobile, String verifyCode, DefaultReqCallback callback) {
        ApiRequests.verifySellerBoundMobile(mobile, verifyCode, callback);
    }

    /** Sets a new vendor password, proven by the code sent to the phone. */
    public static void modifyPassword(DefaultReqCallback callback, String mobile, String verifyCode, String newPassword) {
        ApiRequests.setSellerPassword(mobile, verifyCode, newPassword, callback);
    }
}
