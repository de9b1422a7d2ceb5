/*
 * Shared base for call screens. It reads the peer's login name, nickname and incoming flag from
 * the intent, creates one message id per screen, and lets the call wake the device and show over
 * the lock screen. Its protected fields carry the call's state, ringing sound and audio routing,
 * and playSound and setAudioRoute switch the AudioManager between ringtone and communication
 * modes. onDestroy releases the sound objects, restores normal audio mode, unmutes the microphone
 * and removes any call state listener. saveCallMessage records the call's outcome as a local text
 * message and posts it on the EventBus.
 */
package com.hk.seldeno.im.ui.activity;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.easemob.chat.EMCallStateChangeListener;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.activity.BaseActivity;
import com.hk.seldeno.utils.Debug;

import de.greenrobot.event.EventBus;

import app.im.model.IMMessageEvent;

import java.util.UUID;

public class IMBaseCallActivity extends BaseActivity {

  public static final String FRIEND_LOGIN_NAME_EXTRA = "EXTRA_FRIEND_LOGIN_NAME";
  public static final String FRIEND_NICK_NAME_EXTRA = "EXTRA_FRIEND_NICK_NAME";
  public static final String IS_INCOMING_CALL_EXTRA = "EXTRA_IS_INCOMING_CALL";

  protected boolean incomingCall = false;
  protected String friendLoginName = null;
  protected String friendNickName = null;
  protected boolean isAccepted = false;
  protected boolean isConnected = false;
  protected boolean isHangingUp = false;
  /**
   * A call that ends before any other state is assigned is recorded as cancelled.
   */
  protected CallState callState = CallState.CANCED;

  /**
   * The call outcome; saveCallMessage picks the text of the saved message from it.
   */
  enum CallState {
    CANCED, // 已取消
    NORMAL, // 正常通话
    REFUESD, // 已拒绝
    BEREFUESD, // 对方已拒绝
    UNANSWERED, // 对方未接听
    OFFLINE, // 对方不在线
    NORESPONSE, // 无应答
    BUSY}


  /**
   * Used only for a NORMAL call, appended after the im_call_duration text.
   */
  protected String callDuration;

  protected SoundPool soundPool;
  protected Ringtone ringtone;

  protected int soundId;
  protected int streamId;

  protected AudioManager  audioManager;

  protected EMCallStateChangeListener callStateListener;

  /**
   * One random id per screen, used as the id of the saved call record.
   */
  protected String msgId;

  protected Handler handler=new Handler();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readIntentExtras();
    setupWindowFlags();
    setStatusBarColor(R.color.im_call_page_bg);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    // soundPool and ringtone may never have been created, so each is released only if present.
    if(soundPool!=null){
      soundPool.release();
    }
    if (ringtone != null && ringtone.isPlaying()) {
      ringtone.stop();
    }
    // audioManager is set in readIntentExtras during onCreate; resetting mode and mute keeps the
    // device from staying in call audio after the screen closes.
    audioManager.setMode(AudioManager.MODE_NORMAL);
    audioManager.setMicrophoneMute(false);

    if(callStateListener!=null){
      EMChatManager.getInstance().removeCallStateChangeListener(callStateListener);
    }

  }

  @Override
  protected boolean isSwipeBackEnabled() {
    return true;
  }

  private void readIntentExtras() {
    friendLoginName = getIntent().getStringExtra(FRIEND_LOGIN_NAME_EXTRA);
    friendNickName = getIntent().getStringExtra(FRIEND_NICK_NAME_EXTRA);
    // Without the extra the call counts as outgoing, the field's initial false.
    incomingCall = getIntent().getBooleanExtra(IS_INCOMING_CALL_EXTRA, incomingCall);
    msgId=UUID.randomUUID().toString();
    audioManager=(AudioManager) getSystemService(Context.AUDIO_SERVICE);

    StringBuilder builder = new StringBuilder();
    builder.append(FRIEND_LOGIN_NAME_EXTRA).append(":").append(friendLoginName).append("\n");
    builder.append(FRIEND_NICK_NAME_EXTRA).append(":").append(friendNickName).append("\n");
    builder.append(IS_INCOMING_CALL_EXTRA).append(":").append(incomingCall).append("\n");
    builder.append("mMsgId").append(":").append(msgId).append("\n");
    Debug.li(getTag(), builder.toString());
  }

  protected void setupWindowFlags() {
    // Lets the call screen appear over the lock screen, turn the display on and keep it on while
    // open.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
  }

  /**
   * Plays soundId looping (-1) at the ring stream's relative volume. For example, a current level
   * of 5 out of a maximum of 7 gives about 0.71 for both channels. It returns the new stream id,
   * or -1 if anything throws, such as a missing soundPool.
   */
  protected int playSound() {
    // This local shadows the streamId field, so the field changes only if a caller stores the
    // result.
    int streamId = -1;
    try {
      float volume;
      float audioMaxVolumn = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
      float volumnCurrent = audioManager.getStreamVolume(AudioManager.STREAM_RING);
      volume = volumnCurrent / audioMaxVolumn ; //返回当前AudioManager对象的音量值
      // Routes the ring away from the speakerphone and into ringtone mode before it starts.
      setAudioRoute(false, AudioManager.MODE_RINGTONE);
      //播放声音
      streamId = soundPool.play(soundId, volume, volume, 1, -1, 1f);//返回StreamID
    } catch (Exception e) {
    }
    return streamId;
  }

  /**
   * Speaker toggling during a call keeps the audio in communication mode.
   */
  protected void setSpeakerOn(boolean isSpeakerOn) {setAudioRoute(isSpeakerOn, AudioManager.MODE_IN_COMMUNICATION);}

  protected void setAudioRoute(boolean isSpeakerOn, int audioMode) {
    try {
      if (audioManager != null) {
        audioManager.setSpeakerphoneOn(isSpeakerOn);
        audioManager.setMode(audioMode);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Type 0 marks a voice call, and any other value a video call. An outgoing call is stored as a
   * sent message addressed to the friend. An incoming call is stored as a received message from
   * the friend, so the record shows on the matching side of the chat.
   */
  protected void saveCallMessage(int type) {
    StringBuilder builder = new StringBuilder();
    builder.append("保存一条通话消息").append("\n");
    builder.append("isInComingCall:").append(incomingCall).append("\n");
    EMMessage message;
    if(!incomingCall){
      message= EMMessage.createSendMessage(EMMessage.Type.TXT);
      message.setReceipt(friendLoginName);
      builder.append("setReceipt:").append(friendLoginName).append("\n");
    } else{
      message= EMMessage.createReceiveMessage(EMMessage.Type.TXT);
      message.setFrom(friendLoginName);
      builder.append("setFrom:").append(friendLoginName).append("\n");
    }
    TextMessageBody txtBody=null;
    // NORESPONSE reuses the UNANSWERED text, and NORMAL shows the label followed by callDuration.
    switch (callState) {
      case CANCED:
        txtBody = new TextMessageBody(getString(R.string.im_prompt_friend_has_been_cancelled));
        break;
      case NORMAL:
        txtBody = new TextMessageBody(getString(R.string.im_call_duration) + callDuration);
        break;
      case REFUESD:
        txtBody = new TextMessageBody(getString(R.string.im_prompt_refused));
        break;
      case BEREFUESD:
        txtBody = new TextMessageBody(getString(R.string.im_prompt_friend_has_refused));
        break;
      case UNANSWERED:
        txtBody = new TextMessageBody(getString(R.string.im_prompt_friend_did_not_answer));
        break;
      case OFFLINE:
        txtBody = new TextMessageBody(getString(R.string.im_prompt_friend_is_not_online));
        break;
      case NORESPONSE:
        txtBody = new TextMessageBody(getString(R.string.im_prompt_friend_did_not_answer));
        break;
      case BUSY:
        txtBody = new TextMessageBody(getString(R.string.im_prompt_friend_is_on_the_phone));
        break;
    }
    builder.append("txtBody:").append(txtBody).append("\n");
		if(type==0){
			builder.append("语音通话").append("\n");
			message.setAttribute("is_voice_call", true);
		}else{
			builder.append("视频通话").append("\n");
			message.setAttribute("is_video_call", true);
		}
    message.addBody(txtBody);
    // Uses the per-screen msgId rather than one generated by the SDK.
    message.setMsgId(msgId);
    builder.append("mMsgId").append(msgId).append("\n");
    Debug.li(getTag(), builder.toString());
    EMChatManager.getInstance().saveMessage(message,false);
    // The saved record is also posted as an IMMessageEvent for EventBus subscribers.
    EventBus.getDefault().post(new IMMessageEvent(message));
  }

}
