/*
 * Drives one MediaRecorder session at a time. startRecording creates the file and starts the
 * recorder. After that, either stopRecording keeps the file and reports its length, or
 * discardRecording deletes it. A non-null recorder is the only recording state, so isRecording,
 * stopRecording and discardRecording all check it. voiceFile stays set after a good stop, so
 * getVoiceFile can still hand the file out.
 */
package app.chat;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;

/**
 * Records one voice message at a time from the microphone into an AMR file named after the friend
 * and the time.
 */
class VoiceRecorder {

    private MediaRecorder recorder;
    private File voiceFile;
    private long startTime;

    /**
     * Starts recording into dir (the app's files folder when null) and returns the file path.
     */
    String startRecording(String dir, String friendLoginName, Context context) throws IOException {
        // Starting while a session runs throws the old session away, file included, so at most one
        // recorder is ever open.
        if (recorder != null) {
            discardRecording();
        }
        File folder = dir != null ? new File(dir) : new File(context.getFilesDir(), "voice");
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("cannot create " + folder);
        }
        // The login name is followed by the millisecond clock: friend "u1" at 1234 ms gives
        // u11234.amr in the folder.
        voiceFile = new File(folder, friendLoginName + System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(voiceFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            // Any setup failure releases the recorder and deletes the partly created file before
            // rethrowing, so isRecording is false again afterwards.
            discardRecording();
            throw e;
        }
        startTime = SystemClock.elapsedRealtime();
        return voiceFile.getAbsolutePath();
    }

    boolean isRecording() {
        return recorder != null;
    }

    /** Stops recording and returns the length in whole seconds, or -1 when nothing was recorded. */
    int stopRecording() {
        if (recorder == null) {
            return -1;
        }
        try {
            // stop throws when no valid audio was captured. That case frees the recorder, deletes
            // the file and returns -1, the same as having no session.
            recorder.stop();
        } catch (RuntimeException e) {
            // stopped right after start: no valid audio
            release();
            deleteFile();
            return -1;
        }
        release();
        // Integer division truncates, so 2,900 ms of elapsed time reports 2 seconds, and under one
        // second reports 0.
        return (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
    }

    /** Stops recording, if running, and deletes the file. */
    void discardRecording() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // nothing recorded yet
            }
            release();
        }
        deleteFile();
    }

    File getVoiceFile() {
        return voiceFile;
    }

    private void release() {
        recorder.release();
        recorder = null;
    }

    private void deleteFile() {
        if (voiceFile != null && voiceFile.exists()) {
            voiceFile.delete();
        }
        // Clearing the reference means a later stop or discard never deletes a file from an
        // earlier session.
        voiceFile = null;
    }
}
