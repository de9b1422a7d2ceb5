/*
 * Event carrying one string value set by its constructor.
 */
package app.event;

public class ValueEvent {
	public String value;

	public ValueEvent(String value) {
		super();
		this.value = value;
	}
}
