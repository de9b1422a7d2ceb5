/*
 * Second empty login-state event, a separate type from LoginStateEvent.
 */
package app.event;

public class LoginStateEvent2 {

	public LoginStateEvent2() {
		super();
	}
}
