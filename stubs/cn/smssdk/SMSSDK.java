// Stand-in for cn.smssdk.SMSSDK (MobSMS verification-code SDK, not served).
// No SMS is sent: getVerificationCode issues a random 4-digit code for that country and number
// and keeps it (a test reads it with issuedCode, as a user reads the SMS); submitVerificationCode
// checks the submitted code against it, and a code is good for one successful check. Each
// registered handler gets the outcome at once, on the calling thread.
package cn.smssdk;

import android.content.Context;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SMSSDK {

    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;

    public static final int EVENT_GET_SUPPORTED_COUNTRIES = 1;
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;

    private static final List<EventHandler> handlers = new ArrayList<EventHandler>();
    private static final Map<String, String> issuedCodes = new HashMap<String, String>();
    private static final SecureRandom random = new SecureRandom();
    private static boolean initialized;

    /**
     * Only a flag is set here, and the context, key and secret are ignored; the MobSMS SDK uses
     * the key and secret to identify the app to its server.
     */
    public static void initSDK(Context context, String appKey, String appSecret) {
        initialized = true;
    }

    public static void registerEventHandler(EventHandler handler) {
        synchronized (handlers) {
            handlers.add(handler);
        }
    }

    public static void unregisterAllEventHandler() {
        synchronized (handlers) {
            handlers.clear();
        }
    }

    public static void getVerificationCode(String country, String phone) {
        if (!initialized) {
            notifyHandlers(EVENT_GET_VERIFICATION_CODE, RESULT_ERROR, new IllegalStateException("SMSSDK is not initialized"));
            return;
        }
        if (phone == null || phone.trim().isEmpty()) {
            notifyHandlers(EVENT_GET_VERIFICATION_CODE, RESULT_ERROR, new IllegalArgumentException("phone number is empty"));
            return;
        }
        String code = String.format(Locale.US, "%04d", random.nextInt(10000));
        synchronized (issuedCodes) {
            issuedCodes.put(key(country, phone), code);
        }
        notifyHandlers(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, Boolean.FALSE);
    }

    public static void submitVerificationCode(String country, String phone, String code) {
        String expected;
        synchronized (issuedCodes) {
            expected = issuedCodes.get(key(country, phone));
            if (expected != null && expected.equals(code == null ? null : code.trim())) {
                issuedCodes.remove(key(country, phone));
            } else {
                expected = null;
            }
        }
        if (expected != null) {
            HashMap<String, Object> data = new HashMap<String, Object>();
            data.put("country", country);
            data.put("phone", phone);
            notifyHandlers(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_COMPLETE, data);
        } else {
            notifyHandlers(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR, new Throwable("verification code error"));
        }
    }

    /** The code last issued to this country and number and not yet used; null if there is none. */
    public static String issuedCode(String country, String phone) {
        synchronized (issuedCodes) {
            return issuedCodes.get(key(country, phone));
        }
    }

    private static String key(String country, String phone) {
        return country + "|" + (phone == null ? "" : phone.trim());
    }

    private static void notifyHandlers(int event, int result, Object data) {
        List<EventHandler> copy;
        synchronized (handlers) {
            copy = new ArrayList<EventHandler>(handlers);
        }
        for (EventHandler handler : copy) {
            handler.afterEvent(event, result, data);
        }
    }
}
