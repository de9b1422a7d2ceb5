package app.event;

import com.easemob.chat.EMMessage;

public class MessageTagEvent {
	
	public EMMessage message;
    public String tag;
    public int position = 0;
	
	/**
	 * Only message is stored here; tag stays null and position stays 0.
	 */
	public MessageTagEvent(EMMessage message, int position,String tag) {
		super();
		this.message = message;
	}
}
