/*
 * The three values come together in one onStatus call. Implementers also supply the four abstract
 * ResponseListener steps.
 */
package listener;

/**
 * A ResponseListener for the security index, that is also given whether the real name is verified,
 * the real name, and whether a pay password is in use.
 */
public interface ProgressListener extends ResponseListener {

    void onStatus(boolean isRealName, String realName, boolean isUsePayPwd);
}
