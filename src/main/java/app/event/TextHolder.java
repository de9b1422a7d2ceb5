/*
 * Holds one string, readable by field or by getText.
 */
package app.event;

public class TextHolder {
	public String text;
	
	public TextHolder(String text){
		this.text=text;
	}
	public String getText(){
		return text;
	}
}
