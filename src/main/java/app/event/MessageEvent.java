/*
 * Event carrying one IM EMMessage as a public field.
 */
package app.event;

import com.easemob.chat.EMMessage;

public class MessageEvent {
	public EMMessage message;

    public MessageEvent(EMMessage message) {
        this.message = message;
    }
}
