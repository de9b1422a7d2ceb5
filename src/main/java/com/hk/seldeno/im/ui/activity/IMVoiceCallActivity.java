/*
 * Drives the voice call screen for both outgoing and incoming calls. onCreate binds the views,
 * then setupCallScreen wires the clicks, works out the friend's display name and registers a call
 * state listener. After that it either dials, by loading the outgoing sound and calling
 * makeVoiceCall, or plays the default ringtone and shows the answer and refuse buttons. The button
 * handlers call the SDK's endCall, rejectCall or answerCall. If any of these throws, the handler
 * saves a call message with 0 and closes the screen. Shared state such as incomingCall, callState,
 * isConnected, isHangingUp, soundPool, ringtone, handler and audioManager is inherited from
 * IMBaseCallActivity.
 */
package com.hk.seldeno.im.ui.activity;

import android.media.AudioManager;
import android.media.RingtoneManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.easemob.chat.EMChatManager;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.UserInfo;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.Debug;

/**
 * 语音通话界面
 */
public class IMVoiceCallActivity extends IMBaseCallActivity implements View.OnClickListener {
    /**
     * 通话中界面的所有view的引用
     */
    static class CallViews {
        Chronometer chronometer;
        TextView statusText;
        TextView callingDurationText;
        TextView friendNickNameText;
        ImageView friendAvatar;
        ImageView muteButton;
        ImageView handsFreeButton;
        Button hangupButton;
        Button refuseButton;
        Button answerButton;
        View voiceControlArea;
        View comingCallButtonArea;

        /**
         * The constructor is private, but the enclosing activity can still call it in the
         * callViews initializer, because a top-level class can reach its nested classes' private
         * members.
         */
        private CallViews() {
        }
    }

    /**
     * Every field in this holder stays null until initViews runs, so setupCallScreen and the click
     * handlers must only run after initViews.
     */
    CallViews callViews = new CallViews();
    /**
     * Records the mute state this screen last applied. It starts false, so the first tap in
     * toggleMute mutes the microphone.
     */
    boolean muted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_voice_call);
        initViews();
        setupCallScreen();
    }

    /**
     * Always returns true for this screen.
     */
    protected boolean isVoiceMode() {
        return true;
    }

    private void initViews() {
        callViews.chronometer = (Chronometer) findView(R.id.chronometer);
        callViews.statusText = (TextView) findView(R.id.call_state);
        callViews.callingDurationText = (TextView) findView(R.id.calling_duration);
        callViews.friendNickNameText = (TextView) findView(R.id.friend_nick_name);
        callViews.friendAvatar = (ImageView) findView(R.id.friend_avatar);
        callViews.muteButton = (ImageView) findView(R.id.btn_mute);
        callViews.handsFreeButton = (ImageView) findView(R.id.btn_hands_free);
        callViews.hangupButton = (Button) findView(R.id.btn_hangup_call);
        callViews.refuseButton = (Button) findView(R.id.btn_refuse_call);
        callViews.answerButton = (Button) findView(R.id.btn_answer_call);
        callViews.voiceControlArea = findView(R.id.voice_control_area);
        callViews.comingCallButtonArea = findView(R.id.coming_call_btn_area);

    }

    private void setupCallScreen() {
        callViews.muteButton.setOnClickListener(this);
        callViews.handsFreeButton.setOnClickListener(this);
        callViews.hangupButton.setOnClickListener(this);

        callViews.refuseButton.setOnClickListener(this);
        callViews.answerButton.setOnClickListener(this);

        // When no nickname was supplied, the cached user info is looked up by login name. If that
        // also yields nothing, the login name is shown instead.
        if (TextUtils.isEmpty(friendNickName)) {
            UserInfo userInfo = userdb.UserInfoCache.getInstance().findByUsername(friendLoginName);
            if (userInfo != null) {
                friendNickName = userInfo.nickname;
            }
        }

        callViews.friendNickNameText.setText(friendNickName == null ? friendLoginName : friendNickName);

        // The listener is registered before makeVoiceCall runs further down, so it is already in
        // place for the call's first state change.
        registerCallStateListener();

        if (!incomingCall) {// 拨打电话
            // The pool allows at most one stream, on the ring stream type.
            soundPool = new SoundPool(1, AudioManager.STREAM_RING, 0);
            // load only queues the sound; SoundPool decodes it in the background, and this method
            // never plays it.
            soundId = soundPool.load(this, R.raw.outgoing, 1);

            callViews.comingCallButtonArea.setVisibility(View.INVISIBLE);
            callViews.hangupButton.setVisibility(View.VISIBLE);
            callViews.statusText.setText(R.string.im_call_state_connecting_to_friend);

            handler.postDelayed(new CallInitRunnable(this), 300);

            // If makeVoiceCall throws, the screen stays open with a toast saying the server is not
            // connected yet; the call is not retried.
            try {
                EMChatManager.getInstance().makeVoiceCall(friendLoginName);
            } catch (Exception e) {
                e.printStackTrace();
                CustomToast.makeTextFromRes(this, R.string.im_toast_not_connect_to_server_yet, Toast.LENGTH_LONG).show();
            }
        } else {// 通话通知
            // The mute and hands-free controls stay hidden while the phone rings; answerCall shows
            // them.
            callViews.voiceControlArea.setVisibility(View.INVISIBLE);

            // Incoming calls switch to ringtone mode with the speaker on before the ringtone
            // starts.
            setAudioRoute(true, AudioManager.MODE_RINGTONE);

            Uri ringUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
            ringtone = RingtoneManager.getRingtone(IMVoiceCallActivity.this, ringUri);
            ringtone.play();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_mute:
                toggleMute();
                break;
            case R.id.btn_hands_free:
                // The toggle reads the speaker state from audioManager rather than from a stored
                // flag, so it matches the real audio route.
                setSpeakerOn(!audioManager.isSpeakerphoneOn());
                break;
            case R.id.btn_hangup_call:
                hangUpCall();
                break;
            case R.id.btn_refuse_call:
                rejectCall();
                break;
            case R.id.btn_answer_call:
                answerCall();
                break;
            default:
                break;
        }
    }

    /**
     * Flips the flag, swaps the icon and applies the flag to the system microphone. The log reads
     * the mute state back from AudioManager to show whether it took effect.
     */
    private void toggleMute() {
        muted = !muted;
        callViews.muteButton.setImageResource(muted ? R.drawable.im_btn_mute_on : R.drawable.im_btn_mute_normal);
        audioManager.setMicrophoneMute(muted);
        Debug.li(logTag(), "isMicrophoneMute:" + audioManager.isMicrophoneMute());
    }

    /**
     * The hands-free icon is set from what AudioManager reports after the base routing, not from
     * the speakerOn argument. This holds for every caller, including setSpeakerOn.
     */
    @Override
    protected void setAudioRoute(boolean speakerOn, int mode) {
        super.setAudioRoute(speakerOn, mode);
        Debug.li(logTag(), "isSpeakerphoneOn:" + audioManager.isSpeakerphoneOn());
        callViews.handsFreeButton.setImageResource(audioManager.isSpeakerphoneOn() ? R.drawable.im_btn_speaker_on : R.drawable.im_btn_speaker_normal);
    }


    /**
     * Disabling the button first blocks repeated taps. isHangingUp records that this side ended
     * the call. When endCall succeeds this method leaves the screen open; only when endCall throws
     * does it save the message with 0 and finish.
     */
    private void hangUpCall() {
        callViews.hangupButton.setEnabled(false);
        if (ringtone != null)
            ringtone.stop();
        callViews.chronometer.stop();
        isHangingUp = true;
        callViews.statusText.setText(R.string.im_prompt_hang_up_by_me);
        try {
            EMChatManager.getInstance().endCall();
        } catch (Exception e) {
            e.printStackTrace();
            saveCallMessage(0);
            finish();
        }
    }

    /**
     * callState is set to REFUESD after the try block, so it is set even when rejectCall threw and
     * finish was already requested.
     */
    private void rejectCall() {
        callViews.refuseButton.setEnabled(false);
        if (ringtone != null) {
            ringtone.stop();
        }
        try {
            EMChatManager.getInstance().rejectCall();
        } catch (Exception e) {
            e.printStackTrace();
            saveCallMessage(0);
            finish();
        }
        callState = CallState.REFUESD;
    }

    /**
     * Disabling the answer button first blocks a second tap. The SDK is asked to answer only for
     * incoming calls; otherwise the method goes straight to showing the in-call controls.
     */
    private void answerCall() {
        callViews.answerButton.setEnabled(false);

        if (ringtone != null) {
            ringtone.stop();
        }

        if (incomingCall) {
            try {
                callViews.statusText.setText(R.string.im_call_state_connecting_to_friend);
                EMChatManager.getInstance().answerCall();
                // isConnected becomes true only if answerCall returns without throwing. On failure
                // the method returns before the in-call controls are shown.
                isConnected = true;
            } catch (Exception e) {
                e.printStackTrace();
                saveCallMessage(0);
                finish();
                return;
            }
        }

        callViews.comingCallButtonArea.setVisibility(View.INVISIBLE);
        callViews.hangupButton.setVisibility(View.VISIBLE);
        callViews.voiceControlArea.setVisibility(View.VISIBLE);
        // An answered voice call starts on the earpiece, which overrides the speaker route that
        // was set for the ringtone.
        setSpeakerOn(false);
    }

    /**
     * The listener is stored in the inherited callStateListener field before it is added to the
     * SDK's call manager.
     */
    private void registerCallStateListener() {
        callStateListener = new CallStateListener(this);
        EMChatManager.getInstance().addCallStateChangeListener(callStateListener);
    }

}
