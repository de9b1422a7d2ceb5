/*
 * Drives hold-to-talk voice recording from touches on the record button. A press asks for record
 * permission if it is missing, and otherwise starts the recorder and shows the hint. Vertical
 * moves beyond the touch slop flip between send and cancel. Release either finishes or cancels the
 * recording, and a system cancel always cancels it.
 */
package app.chat;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Toast;

import chat.ImManager;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.Debug;

class VoiceRecordTouchListener implements View.OnTouchListener {

    final ChatFragment fragment;
    /**
     * Set when the finger's last move past the slop went upward; on release it decides whether the
     * recording is dropped.
     */
    private boolean cancelSend;
    /**
     * Touch slop in pixels, read on each press from the activity's ViewConfiguration.
     */
    private int touchSlop;
    /**
     * Y of the press or of the last move that passed the slop; each move is measured from it.
     */
    private float lastY;

    VoiceRecordTouchListener(ChatFragment fragment) {
        this.fragment = fragment;
        cancelSend = false;
        touchSlop = 0;
        lastY = 0.0f;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean handled = true;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                lastY = event.getY();
                touchSlop = ViewConfiguration.get(fragment.getActivity()).getScaledTouchSlop();
                cancelSend = false;
                // Without permission the press only triggers the request, and recording does not
                // start on this press.
                if (!fragment.hasRecordPermission()) {
                    ChatPermissions.requestRecordAudio(fragment);
                    break;
                }
                fragment.setPressedState(true);
                fragment.setVoiceHint(true);
                ImManager.getInstance(fragment.getActivity()).setRecording(true);
                try {
                    fragment.voiceRecorder.startRecording(null, fragment.friendLoginName,
                            fragment.getActivity().getApplicationContext());
                } catch (Exception e) {
                    e.printStackTrace();
                    CustomToast.makeTextFromRes(
                            fragment.getActivity(), R.string.im_toast_record_voice_failed_try_again,
                            Toast.LENGTH_LONG
                    ).show();
                    fragment.cancelRecording();
                }
            }
            break;
            case MotionEvent.ACTION_UP:
                // Release and move are ignored when permission is missing, matching a press that
                // never started recording.
                if (!fragment.hasRecordPermission()) {
                    break;
                }
                fragment.setPressedState(false);
                if (cancelSend) {
                    Debug.li(fragment.logTag(), "取消发送语音");
                    fragment.cancelRecording();
                } else {
                    Debug.li(fragment.logTag(), "尝试发送语音");
                    fragment.finishRecording();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!fragment.hasRecordPermission()) {
                    break;
                }
                float currentY = event.getY();
                float dy = currentY - lastY;
                // Example: with slop 8 and lastY 300, a move to 290 gives dy -10 and sets cancel;
                // a later move to 305 gives dy 15 and sets send again.
                if (Math.abs(dy) > touchSlop) {
                    boolean newCancelSend = dy < 0;
                    lastY = currentY;
                    cancelSend = newCancelSend;
                    fragment.setVoiceHint(!cancelSend);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                fragment.cancelRecording();
                fragment.setPressedState(false);
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }
}
