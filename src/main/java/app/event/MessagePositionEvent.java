/*
 * Event carrying an IM message together with its list position and a string tag.
 */
package app.event;

import com.easemob.chat.EMMessage;

public class MessagePositionEvent {
	public EMMessage message;
    public String tag;
    public int position = 0;
	
	public MessagePositionEvent(EMMessage message, int position,String tag) {
		super();
		this.message = message;
		this.position = position;
		this.tag = tag;
	}
}
