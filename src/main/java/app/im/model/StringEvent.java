/*
 * Event carrying one text string set by its constructor.
 */
package app.im.model;

public class StringEvent {

	public String text;
	
	public StringEvent(String text){
		this.text=text;
	}
}
