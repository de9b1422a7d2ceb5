/*
 * Reports the outcome of one message send through the default EventBus. Success posts a
 * MessageEvent, failure posts a MessageTagEvent with the error code and text, and progress posts a
 * MessagePositionEvent. Each callback is tied to the message passed at construction.
 */
package chat;

import com.easemob.EMCallBack;
import com.easemob.chat.EMMessage;
import com.hk.seldeno.utils.Debug;

import app.event.MessageEvent;
import app.event.MessagePositionEvent;
import app.event.MessageTagEvent;
import de.greenrobot.event.EventBus;

public class MessageSendCallback implements EMCallBack {
	
	private MessagePositionEvent progress;
	private EMMessage message;
	public MessageSendCallback(EMMessage message){
		this.message = message;
	}
	@Override
	public void onSuccess() {
		Debug.i(getTag(),"消息发送成功,message:" + message);
		EventBus.getDefault().post(new MessageEvent(message));
	}

	@Override
	public void onError(int errorCode, String errorMsg) {
		Debug.e(getTag(), "消息发送失败,errorCode:" + errorCode + ",errorMsg:" + errorMsg + ",message:" + message);
		EventBus.getDefault().post(new MessageTagEvent(message, errorCode, errorMsg));
	}
	@Override
	public void onProgress(int position, String tag) {
		// The progress event is reused across updates
		if(progress == null){
			progress = new MessagePositionEvent(message, position, tag);
		}else{
			// Subscribers get the same event object each time, so a kept reference will later show
			// newer values.
			progress.position  = position;
			progress.tag = tag;
		}
		EventBus.getDefault().post(progress);
	}
	/**
	 * Uses the runtime class name, so subclasses log under their own name.
	 */
	public String getTag() {
		return getClass().getSimpleName();
	}
}
