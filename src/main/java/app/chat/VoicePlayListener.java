/*
 * Keeps the speaker icon of the row being played in step with voice playback. Each start, stop or
 * reset callback finds the voice message whose id equals the play id and looks up that row's
 * on-screen holder. It then sets either the animated or the still icon for a sent or received
 * message. Any step that finds nothing stops early, and every path logs the collected state.
 */
package app.chat;

import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import chat.ImManager;
import com.easemob.chat.EMMessage;
import com.hk.seldeno.R;
import com.hk.seldeno.utils.Debug;
import app.message.MessageAdapter;

class VoicePlayListener extends ImManager.VoicePlayCallback {

    final ChatFragment fragment;

    VoicePlayListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVoiceStart(Object playId, String uri) {
        updateVoiceAnimation(playId, uri, true);
    }

    @Override
    public void onVoiceStop(Object playId, String uri) {
        updateVoiceAnimation(playId, uri, false);
    }

    @Override
    public void onVoiceReset(Object playId, String uri) {
        // Reset passes a null uri; only playId is used to find the row, so the icon still returns
        // to its still image.
        updateVoiceAnimation(playId, null, false);
    }

    private void updateVoiceAnimation(Object playId, String uri, boolean isPlaying) {
        StringBuilder sb = new StringBuilder();
        sb.append("playId:" + playId + "\n")
                .append("uri:" + uri + "\n")
                .append("animate:" + isPlaying + "\n");

        int position = findVoicePosition(playId);
        sb.append("position:" + position + "\n");
        // No matching voice message, so there is nothing to update.
        if (position < 0) {
            Debug.li(fragment.logTag(), sb.toString());
            return;
        }

        RecyclerView.ViewHolder rawHolder = fragment.views.messageList.findViewHolderForAdapterPosition(position);
        sb.append("rawHolder:" + rawHolder + "\n");
        // The row has no holder at this position, so there is no icon to change here.
        if (rawHolder == null) {
            Debug.li(fragment.logTag(), sb.toString());
            return;
        }

        EMMessage message = fragment.messageAdapter.getMessageAt(position);
        if (message == null || message.getType() != EMMessage.Type.VOICE) {
            sb.append("This is not voice message");
            Debug.li(fragment.logTag(), sb.toString());
            return;
        }

        // Any direction other than RECEIVE counts as sent; this choice picks both the holder type
        // for the cast and the icon set.
        final boolean isSender = message.direct != EMMessage.Direct.RECEIVE;
        ImageView imageView = isSender
                ? ((MessageAdapter.SentVoiceHolder) rawHolder).voiceIcon
                : ((MessageAdapter.ReceivedVoiceHolder) rawHolder).voiceIcon;
        if (isPlaying) {
            int imageResId = isSender ? R.drawable.im_chatto_voice_playing_anim : R.drawable.im_chatfrom_voice_playing_anim;
            imageView.setImageResource(imageResId);
            // The animation resource must load as an AnimationDrawable, which is started by hand
            // after being set.
            AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
            animationDrawable.start();
        } else {
            int resId = isSender ? R.drawable.im_chatto_voice_playing : R.drawable.im_chatfrom_voice_playing;
            imageView.setImageResource(resId);
        }
        Debug.li(fragment.logTag(), sb.toString());
    }

    private int findVoicePosition(Object playId) {
        // A null play id or one with empty text cannot match a message, so -1 is returned without
        // scanning.
        if (playId == null || TextUtils.isEmpty(playId.toString())) {
            return -1;
        }
        int count = fragment.messageAdapter.getItemCount();
        // Scans every adapter item in order, skipping non-voice rows, and returns the first
        // position whose message id equals playId.
        for (int i = 0; i < count; i++) {
            EMMessage message = fragment.messageAdapter.getMessageAt(i);
            if (message == null || message.getType() != EMMessage.Type.VOICE) {
                continue;
            }
            String msgId = message.getMsgId();
            if (playId.equals(msgId)) {
                return i;
            }
        }
        return -1;
    }
}
