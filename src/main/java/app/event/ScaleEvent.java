/*
 * Event carrying one float scale set by its constructor.
 */
package app.event;

public class ScaleEvent {
	public float scale = 0f;

	public ScaleEvent(float scale) {
		super();
		this.scale = scale;
	}

}
