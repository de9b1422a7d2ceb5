/*
 * Event holding one public enabled flag that starts true.
 */
package app.event;

public class EnabledEvent {
	public boolean enabled = true;
}
