/*
 * Event carrying an IM EMMessage, marked in its comment as covering all IM messages.
 */
package app.im.model;

import com.easemob.chat.EMMessage;

//所有IM消息
public class IMMessageEvent {

	public EMMessage message;

	public IMMessageEvent(EMMessage message) {
		super();
		this.message = message;
	}
}
