// Stand-in for the shake-detection demo code (com.shake.code.SoundManager); not the vendor's code.
package com.shake.code;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

/**
 * Short sounds loaded from raw resources under numbers of the caller's choosing, played by number.
 */
public class SoundManager {
    private SoundPool soundPool;
    private Context context;
    private final SparseIntArray sounds = new SparseIntArray();

    public void initSounds(Context context) {
        this.context = context;
        this.soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
    }

    /** Loads the raw resource soundId as sound number index. */
    public void addSound(int index, int soundId) {
        sounds.put(index, soundPool.load(context, soundId, 1));
    }

    public void playSound(int index) {
        int id = sounds.get(index, 0);
        if (id != 0) {
            soundPool.play(id, 1f, 1f, 1, 0, 1f);
        }
    }
}
