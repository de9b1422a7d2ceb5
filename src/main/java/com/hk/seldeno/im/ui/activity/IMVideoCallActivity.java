/*
 * Runs a video call through the Easemob chat manager and video call helper. Setup attaches a small
 * preview surface and a fullscreen surface, and registers a call-state listener. An outgoing call
 * loads a ring sound and starts the call after 300 ms. An incoming call hides the voice controls
 * and the preview, turns on the speaker and plays the default ringtone until the call is answered
 * or rejected. The hang-up, reject and answer actions each disable their own button and stop the
 * ringtone; if the chat manager throws, they save a call message and finish. Shared call state,
 * such as the ringtone, the sound pool, the audio manager, the flags and the friend names, is
 * inherited from IMBaseCallActivity.
 */
package com.hk.seldeno.im.ui.activity;

import android.media.AudioManager;
import android.media.RingtoneManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import chat.VideoCaller;

import userdb.UserInfoCache;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMVideoCallHelper;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.UserInfo;
import com.hk.seldeno.utils.Debug;

/**
 * 视频通话
 */
public class IMVideoCallActivity extends IMBaseCallActivity
        implements View.OnClickListener {

    /**
     * Holds the views looked up once in bindViews.
     */
    CallViews views = new CallViews();
    /**
     * 视频通话管理类
     */
    EMVideoCallHelper videoCallHelper = EMVideoCallHelper.getInstance();
    /**
     * Created in setupViews with the small preview's holder and released in onDestroy; it is null
     * until setupViews has run.
     */
    VideoCaller videoCaller = null;
    /**
     * Tracks the microphone mute that this screen sets; it starts as false without reading the
     * device state.
     */
    boolean isMuted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_video_call);
        bindViews();
        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The surface is detached before the caller is released, and nulling the reference keeps
        // the released caller from being used again.
        try {
            videoCallHelper.setSurfaceView(null);
            videoCaller.release();
            videoCaller = null;
        } catch (Exception e) {
            //解决空指针
        }
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }


    // ============================初始化start=============================================

    private void bindViews() {
        views.callTimer = findView(R.id.chronometer);
        views.callStateText = findView(R.id.call_state);
        views.callingDurationText = findView(R.id.calling_duration);
        views.friendNickNameText = findView(R.id.friend_nick_name);
        views.friendAvatar = findView(R.id.friend_avatar);
        views.muteButton = findView(R.id.btn_mute);
        views.handsFreeButton = findView(R.id.btn_hands_free);
        views.hangupButton = findView(R.id.btn_hangup_call);
        views.refuseButton = findView(R.id.btn_refuse_call);
        views.answerButton = findView(R.id.btn_answer_call);
        views.voiceControlArea = findView(R.id.voice_control_area);
        views.comingCallArea = findView(R.id.coming_call_btn_area);
        views.friendInfoArea = findView(R.id.friend_info_area);
        views.bottomLayout = findView(R.id.bottom_layout);
        views.fullscreenSurface = findView(R.id.fullscreen_surface);
        views.smallSurface = findView(R.id.small_surface);
    }

    private void setupViews() {
        //点击事件
        views.muteButton.setOnClickListener(this);
        views.handsFreeButton.setOnClickListener(this);
        views.hangupButton.setOnClickListener(this);
        views.refuseButton.setOnClickListener(this);
        views.answerButton.setOnClickListener(this);
        //名片
        if (TextUtils.isEmpty(friendNickName)) {
            UserInfo userInfo = UserInfoCache.getInstance().findByUsername(friendLoginName);
            if (userInfo != null) {
                friendNickName = userInfo.nickname;
            }
        }
        views.friendNickNameText.setText(
                friendNickName != null ? friendNickName : friendLoginName);
        //小屏幕
        views.smallSurface.setZOrderMediaOverlay(true);
        views.smallSurface.setZOrderOnTop(true);
        SurfaceHolder smallSurfaceHolder = views.smallSurface.getHolder();
        // The caller is built from the preview holder before any surface callbacks are added.
        videoCaller = new VideoCaller(videoCallHelper, smallSurfaceHolder);

        //大屏幕
        videoCallHelper.setSurfaceView(views.fullscreenSurface);
        SurfaceHolder fullscreenSurfaceHolder = views.fullscreenSurface.getHolder();
        //回调
        smallSurfaceHolder.addCallback(
                new VideoSurfaceChangeCallback(this));
        fullscreenSurfaceHolder.addCallback(
                new VideoSurfaceHolderCallback(this));
        //通话监听器
        registerCallStateListener();
        //根据呼入呼出显示
        if (!incomingCall) {
            // One stream on the ring channel; SoundPool.load works asynchronously, so soundId
            // cannot be played until loading has finished.
            soundPool = new SoundPool(1, AudioManager.STREAM_RING, 0);
            soundId = soundPool.load(this, R.raw.outgoing, 1);
            //显示挂断按钮
            views.comingCallArea.setVisibility(View.INVISIBLE);
            views.hangupButton.setVisibility(View.VISIBLE);
            views.callStateText.setText(R.string.im_call_state_connecting_to_friend);
            // The outgoing call starts 300 ms later through the inherited handler, after setup has
            // finished.
            handler.postDelayed(new VideoCallStartRunnable(this), 300L);
        } else {
            //无声音控制
            views.voiceControlArea.setVisibility(View.INVISIBLE);
            views.smallSurface.setVisibility(View.INVISIBLE);
            // An incoming call starts with the speaker on, so the ringing call can be heard.
            setAudioRoute(true, 1);
            //铃声
            Uri ringUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
            ringtone = RingtoneManager.getRingtone(this, ringUri);
            ringtone.play();
        }
    }

    // ============================初始化end=============================================

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_mute:
                toggleMute();
                break;
            case R.id.btn_hands_free:
                // The new state is the opposite of what the audio manager reports now, not of a
                // stored flag.
                boolean isSpeakerOn = !audioManager.isSpeakerphoneOn();
                setSpeakerOn(isSpeakerOn);
                break;
            case R.id.btn_hangup_call:
                hangUp();
                break;
            case R.id.btn_refuse_call:
                //拒绝接听
                rejectCall2();
                break;
            case R.id.btn_answer_call:
                //接听电话
                answerCall2();
                break;
        }
    }

    /**
     * 切换静音
     */
    private void toggleMute() {
        // Flips the flag, updates the icon to match, and then applies the flag to the microphone.
        isMuted = !isMuted;
        views.muteButton.setImageResource(
                isMuted ? R.drawable.im_btn_mute_on : R.drawable.im_btn_mute_normal);
        //静音
        audioManager.setMicrophoneMute(isMuted);
        Debug.li(getLogTag(), "isMicrophoneMute:" + audioManager.isMicrophoneMute());
    }

    @Override
    protected void setAudioRoute(boolean isSpeakerOn, int audioRouter) {
        super.setAudioRoute(isSpeakerOn, audioRouter);
        //免提按钮高亮
        Debug.li(getLogTag(), "isSpeakerphoneOn:" + audioManager.isSpeakerphoneOn());
        // The icon follows the speakerphone state that the audio manager reports after the base
        // call, not the requested value.
        views.handsFreeButton.setImageResource(
                audioManager.isSpeakerphoneOn() ?
                        R.drawable.im_btn_speaker_on : R.drawable.im_btn_speaker_normal);
    }

    /**
     * 挂断通话
     */
    private void hangUp() {
        // Disabling the button first stops repeated taps from calling endCall again.
        views.hangupButton.setEnabled(false);
        if (ringtone != null) {
            //停止铃声
            ringtone.stop();
        }
        //停止计时
        views.callTimer.stop();
        // The flag is set before endCall, so it already holds for anything endCall triggers.
        isHangingUp = true;
        views.callStateText.setText(R.string.im_prompt_hang_up_by_me);
        try {
            //结束通话
            EMChatManager.getInstance().endCall();
        } catch (Exception e) {
            e.printStackTrace();
            //出现异常，本次通话关闭
            saveCallMessage(1);
            finish();
        }
    }

    /**
     * 拒绝来电
     */
    private void rejectCall2() {
        views.refuseButton.setEnabled(false);
        if (ringtone != null) {
            ringtone.stop();
        }
        try {
            EMChatManager.getInstance().rejectCall();
        } catch (Exception e) {
            e.printStackTrace();
            //出现异常，本次通话关闭
            saveCallMessage(1);
            finish();
        }
        // This runs after the try even when the catch has called finish, because finish does not
        // return from this method.
        callState = IMBaseCallActivity.CallState.REFUESD;
    }

    /**
     * 接听来电
     */
    private void answerCall2() {
        views.answerButton.setEnabled(false);
        if (ringtone != null)
            ringtone.stop();
        // Only an incoming call is answered; for an outgoing call, only the layout below changes.
        if (incomingCall) {
            try {
                views.callStateText.setText(R.string.im_call_state_connecting_to_friend);
                // Answer, start the video and mark the call as connected, in that order; if any
                // step throws, the return skips the layout changes below.
                EMChatManager.getInstance().answerCall();
                videoCaller.startCall(true);
                isConnected = true;
                // An answered video call switches to the speaker.
                setSpeakerOn(true);
            } catch (Exception e) {
                e.printStackTrace();
                //出现异常，本次通话关闭
                saveCallMessage(1);
                finish();
                return;
            }
        }
        // Replaces the answer and reject buttons with the hang-up button.
        views.comingCallArea.setVisibility(View.INVISIBLE);
        views.hangupButton.setVisibility(View.VISIBLE);
        //开启声音控制
        views.voiceControlArea.setVisibility(View.VISIBLE);
        //显示小屏幕
        views.smallSurface.setVisibility(View.VISIBLE);
    }

    /**
     * 注册通话状态改变监听
     */
    private void registerCallStateListener() {
        // The listener is kept in the inherited callStateListener field, which lets it be
        // referenced again later.
        callStateListener = new CallStateChangeListener(this);
        EMChatManager.getInstance().addVoiceCallStateChangeListener(callStateListener);
    }


    /**
     * 空实现的 SurfaceHolder 回调
     */
    static class EmptySurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
        }
    }


    // ============================子类声明start=============================================

    /**
     * 视频通话界面控件
     */
    static class CallViews {
        Chronometer callTimer;

        TextView callStateText;
        TextView callingDurationText;

        TextView friendNickNameText;
        ImageView friendAvatar;

        ImageView muteButton;
        ImageView handsFreeButton;
        Button hangupButton;
        Button refuseButton;
        Button answerButton;

        View voiceControlArea;
        View comingCallArea;
        View friendInfoArea;
        View bottomLayout;

        SurfaceView fullscreenSurface;
        SurfaceView smallSurface;

        private CallViews() {
        }
    }
    // ============================子类声明end=============================================
}
