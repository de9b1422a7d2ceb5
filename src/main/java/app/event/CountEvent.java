/*
 * Event carrying one int count set by its constructor.
 */
package app.event;

public class CountEvent {
	public int count;

	public CountEvent(int count) {
		super();
		this.count = count;
	}

}
