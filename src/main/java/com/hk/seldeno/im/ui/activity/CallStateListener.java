/*
 * Turns voice-call state changes from the chat SDK into screen updates on IMVoiceCallActivity.
 * Each handled state posts its view work through runOnUiThread, so the work runs on the UI thread
 * whatever thread the callback uses. On acceptance it stops the ringing stream, switches to the
 * speaker and starts the call timer. On disconnection it stops the timer, records the duration,
 * derives a CallState and status text from the error and the activity's flags, and then saves the
 * call message and finishes the activity after a delay.
 */
package com.hk.seldeno.im.ui.activity;

import android.os.SystemClock;
import android.view.View;

import com.easemob.chat.EMCallStateChangeListener;
import com.hk.seldeno.R;
import com.hk.seldeno.utils.Debug;

class CallStateListener implements EMCallStateChangeListener {
    final IMVoiceCallActivity activity;

    CallStateListener(IMVoiceCallActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onCallStateChanged(CallState callState, final CallError error) {
        // This builder collects the state and error for the log written at the end for every
        // state; the disconnect runnable builds and logs its own separate builder.
        StringBuilder sb = new StringBuilder();
        sb.append("callState:").append(callState).append("\n");
        sb.append("error:").append(error).append("\n");
        switch (callState) {
            case CONNECTING: // 正在连接对方
                sb.append("正在连接对方").append("\n");
                activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        activity.callViews.statusText.setText(R.string.im_call_state_connecting_to_friend);
                    }
                });
                break;
            // Only the status text changes here; callState and the timer are left untouched until
            // the call is accepted.
            case CONNECTED: // 双方已经建立连接
                sb.append("双方已经建立连接").append("\n");

                activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        activity.callViews.statusText.setText(R.string.im_call_state_have_connected_with);
                    }
                });
                break;

            case ACCEPTED: // 电话接通成功
                sb.append("电话接通成功").append("\n");
                activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // The null check and the try/catch keep a failure to stop the ringing
                        // sound from skipping the speaker, timer and state updates that follow.
                        try {
                            if (activity.soundPool != null) {
                                activity.soundPool.stop(activity.streamId);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        activity.setSpeakerOn(true);// 对方接听后，转为扬声器模式
                        activity.callViews.chronometer.setVisibility(View.VISIBLE);
                        // Setting the base to the current elapsed time makes the chronometer count
                        // from 00:00 at acceptance, so the duration read on disconnect covers only
                        // the talk time.
                        activity.callViews.chronometer.setBase(SystemClock.elapsedRealtime());
                        // 开始计时
                        activity.callViews.chronometer.start();
                        activity.callViews.statusText.setText(R.string.im_call_state_on_the_call);
                        activity.callState = IMBaseCallActivity.CallState.NORMAL;
                    }
                });
                break;
            case DISCONNNECTED: // 电话断了
                sb.append("电话断了").append("\n");
                activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // This text is used only when a connected call ends without this side
                        // hanging up.
                        int defaultHangUpText = R.string.im_prompt_friend_hang_up_the_call;

                        StringBuilder sb = new StringBuilder();
                        sb.append("Previous CallingState:").append(activity.callState).append("\n");

                        // The timer is stopped before its text is read, so callDuration keeps the
                        // frozen, formatted chronometer text.
                        activity.callViews.chronometer.stop();
                        activity.callDuration = activity.callViews.chronometer.getText().toString();
                        // 判断断开原因，仅显示状态提示
                        switch (error) {
                            case REJECTED:
                                // 结束呼叫（被拒绝）
                                activity.callState = IMBaseCallActivity.CallState.BEREFUESD;
                                activity.callViews.statusText.setText(R.string.im_prompt_friend_refused_to_accept);
                                break;
                            case ERROR_TRANSPORT:
                                activity.callViews.statusText.setText(R.string.im_prompt_call_connection_failure);
                                break;
                            case ERROR_INAVAILABLE:
                                // offline;
                                activity.callState = IMBaseCallActivity.CallState.OFFLINE;
                                activity.callViews.statusText.setText(R.string.im_prompt_friend_is_not_online_call_later);
                                break;
                            case ERROR_BUSY:
                                // 对方忙
                                activity.callState = IMBaseCallActivity.CallState.BUSY;
                                activity.callViews.statusText.setText(R.string.im_prompt_friend_is_on_the_phone_call_later);
                                break;
                            case ERROR_NORESPONSE:
                                // no response
                                activity.callState = IMBaseCallActivity.CallState.NORESPONSE;
                                activity.callViews.statusText.setText(R.string.im_prompt_friend_did_not_answer);
                                break;
                            // With no specific error, the outcome is inferred from the activity's
                            // flags: a connected call ends as NORMAL, and its text depends on
                            // whether isHangingUp marks this side as the one that hung up.
                            default:
                                if (activity.isConnected) {
                                    //结束语音通话
                                    activity.callState = IMBaseCallActivity.CallState.NORMAL;
                                    activity.callViews.statusText.setText(activity.isHangingUp ? R.string.im_prompt_hang_up_by_me : defaultHangUpText);
                                } else {
                                    // For an unconnected incoming call, a disabled answer button
                                    // is read as the local user refusing, and an enabled one as
                                    // the call going unanswered.
                                    if (activity.incomingCall) {
                                        if (!activity.callViews.answerButton.isEnabled()) {
                                            activity.callState = IMBaseCallActivity.CallState.REFUESD;
                                            activity.callViews.statusText.setText(R.string.im_prompt_refused);
                                        } else {
                                            activity.callState = IMBaseCallActivity.CallState.UNANSWERED;
                                            activity.callViews.statusText.setText(R.string.im_prompt_friend_did_not_answer);
                                        }
                                    } else {
                                        // For an unconnected outgoing call, only a state already
                                        // set to CANCED is refined: a disabled hangup button keeps
                                        // CANCED, and an enabled one turns it into BEREFUESD. Any
                                        // other state keeps its previous state and status text.
                                        if (activity.callState == IMBaseCallActivity.CallState.CANCED) {
                                            if (!activity.callViews.hangupButton.isEnabled()) {
                                                activity.callState = IMBaseCallActivity.CallState.CANCED;
                                                activity.callViews.statusText.setText(R.string.im_prompt_friend_has_been_cancelled);
                                            } else {
                                                activity.callState = IMBaseCallActivity.CallState.BEREFUESD;
                                                activity.callViews.statusText.setText(R.string.im_prompt_friend_hang_up_the_call);
                                            }
                                        }
                                    }
                                }
                                break;
                        }

                        sb.append("Current CallingState:").append(activity.callState).append("\n");
                        // The logged reason is whatever text statusText holds after the switch,
                        // which is the earlier status when no branch changed it.
                        sb.append("挂断原因：").append(activity.callViews.statusText.getText().toString()).append("\n");
                        Debug.li(activity.logTag(), sb.toString());

                        // Saving the call message with 0 and finishing run 200 ms later on the
                        // activity's handler, after the final state and text are already set.
                        activity.handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                activity.saveCallMessage(0);
                                activity.finish();
                            }
                        }, 200);
                    }
                });
                break;
            default:
                break;
        }
        // This log is written for every state, including those the switch ignores.
        Debug.li(activity.logTag(), sb.toString());
    }
}
