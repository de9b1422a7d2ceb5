/*
 * Swaps the voice hint image to the recording-animation frame chosen by each incoming message.
 */
package app.chat;

import android.os.Handler;
import android.os.Message;

class AnimationFrameHandler implements Handler.Callback {

    final ChatFragment fragment;

    AnimationFrameHandler(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // The modulo wraps the index: with 5 frames, a what of 7 shows frame 2.
        fragment.views.voiceHintImage.setImageResource(fragment.recordAnimRes[msg.what % fragment.recordAnimRes.length]);
        return false;
    }
}
