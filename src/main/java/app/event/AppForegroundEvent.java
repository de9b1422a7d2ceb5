/*
 * Empty event marking that the app returned to the foreground.
 */
package app.event;

/**
 * app切换到前台, 需要重新检测网络连接
 *
 */
public class AppForegroundEvent {

	public AppForegroundEvent() {
		super();
	}
}
