// Stand-in for cn.smssdk.EventHandler (MobSMS SDK, not served).
// Receives SMSSDK events: result is SMSSDK.RESULT_COMPLETE or RESULT_ERROR (data is a Throwable).
package cn.smssdk;

public class EventHandler {

    public void afterEvent(int event, int result, Object data) {
    }
}
