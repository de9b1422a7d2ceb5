/*
 * One abstract method with no arguments, so a lambda or method reference can serve.
 */
package listener;

/**
 * Told when a WeChat request cannot be sent because the WeChat app is not installed.
 */
public interface StatusListener {

    void onWechatNotInstalled();
}
