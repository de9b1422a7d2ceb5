/*
 * Empty event whose comment marks the user as kicked out.
 */
package app.event;

/**
 * //被踢出
 */
public class KickedOutEvent {

	public KickedOutEvent() {
		super();
	}

}
