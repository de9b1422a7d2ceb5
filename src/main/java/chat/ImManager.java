/*
 * Keeps at most one MediaPlayer alive in a lazily created singleton, together with the id and uri
 * of the message it plays. startPlaying drops any current player before preparing a new one, and a
 * completion or stopPlaying releases it. Each transition is reported to the one registered
 * VoicePlayCallback. The recording flag blocks new playback and stops the current one when it is
 * set.
 */
package chat;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.hk.seldeno.utils.Debug;

/**
 * Plays voice messages, one at a time, for the whole app, and keeps whether a voice message is
 * being recorded. The chat screen listens to the playback through a VoicePlayCallback to animate
 * the row of the playing message.
 */
public class ImManager {

    /**
     * Told when a voice message starts, when it stops (at its end or on request), and when its
     * playback is dropped because another one starts.
     */
    public abstract static class VoicePlayCallback {
        public abstract void onVoiceStart(Object playId, String uri);

        public abstract void onVoiceStop(Object playId, String uri);

        public abstract void onVoiceReset(Object playId, String uri);
    }

    private static ImManager instance;

    private MediaPlayer player;
    private String playingMessageId;
    private String playingUri;
    private boolean recording;
    /**
     * Only one listener is kept: setting a new one replaces the old one, and null silences all
     * events.
     */
    private VoicePlayCallback voicePlayCallback;

    public static synchronized ImManager getInstance(Context context) {
        if (instance == null) {
            instance = new ImManager();
        }
        return instance;
    }

    public void setVoicePlayCallback(VoicePlayCallback callback) {
        voicePlayCallback = callback;
    }

    /** While a voice message is recorded nothing is played. */
    public void setRecording(boolean recording) {
        this.recording = recording;
        if (recording) {
            stopPlaying();
        }
    }

    public boolean isPlaying() {
        return player != null;
    }

    /** The id of the message being played, or null. */
    public String getPlayingMessageId() {
        return playingMessageId;
    }

    /**
     * Plays the voice file of the message. A message already playing is dropped first (its row is
     * reset).
     */
    public void startPlaying(final String messageId, final String uri) {
        // While recording, a play request is ignored and no callback is sent.
        if (recording) {
            return;
        }
        if (player != null) {
            String oldId = playingMessageId;
            release();
            if (voicePlayCallback != null) {
                // The dropped message gets onVoiceReset rather than onVoiceStop, with its uri
                // passed as null. For example, playing A and then starting B gives onVoiceReset(A,
                // null) and then onVoiceStart(B, uriB).
                voicePlayCallback.onVoiceReset(oldId, null);
            }
        }
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(uri);
            // prepare() is synchronous, so a slow uri blocks the caller until it finishes or
            // fails.
            mediaPlayer.prepare();
        } catch (Exception e) {
            Debug.lw("ImManager", "cannot play voice " + uri + ": " + e);
            // On failure the new player is freed and no field changes. Any previous message was
            // already released above, so nothing is playing afterwards.
            mediaPlayer.release();
            return;
        }
        player = mediaPlayer;
        playingMessageId = messageId;
        playingUri = uri;
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // A completion from a player that has since been replaced is ignored, so it cannot
                // stop the newer message.
                if (mp == player) {
                    stopPlaying();
                }
            }
        });
        mediaPlayer.start();
        if (voicePlayCallback != null) {
            voicePlayCallback.onVoiceStart(messageId, uri);
        }
    }

    /** Stops the message being played, if any. */
    public void stopPlaying() {
        if (player == null) {
            return;
        }
        // The id and uri are copied first because release clears them before the callback runs.
        String id = playingMessageId;
        String uri = playingUri;
        release();
        if (voicePlayCallback != null) {
            voicePlayCallback.onVoiceStop(id, uri);
        }
    }

    /**
     * Requires a non-null player; both callers check this first.
     */
    private void release() {
        try {
            player.stop();
        } catch (IllegalStateException e) {
            // not started yet
        }
        player.release();
        player = null;
        playingMessageId = null;
        playingUri = null;
    }
}
