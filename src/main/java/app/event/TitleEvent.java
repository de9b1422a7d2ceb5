/*
 * Event holding one title string, set directly on the field.
 */
package app.event;

public class TitleEvent {
	public String title;
}
