package app.event;

import com.easemob.chat.EMMessage;

public class MessageTagEvent {
	
	public EMMessage message;
    public String tag;
    public int position = 0;
	
	/**
	 * Stores the message together with its tag and position.
	 */
	public MessageTagEvent(EMMessage message, int position,String tag) {
		super();
		this.message = message;
		this.position = position;
		this.tag = tag;
	}
}
