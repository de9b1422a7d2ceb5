/*
 * Event carrying one int position set by its constructor.
 */
package app.event;

public class PositionEvent {
	public int position;

	public PositionEvent(int position) {
		super();
		this.position = position;
	}
}
