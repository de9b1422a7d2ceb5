/*
 * Media scanner callback that holds its save task; the scanner may call it on another thread, so
 * the task's listener is reached through the task's mainHandler.
 */
package com.hk.seldeno.sns.gpuImageTools;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Once the saved picture is in the media store, tells the save listener its uri on the thread that
 * started the save.
 */
class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    final GPUImageView.SaveImageTask task;

    ScanCompletedListener(GPUImageView.SaveImageTask task) {
        this.task = task;
    }

    @Override
    public void onScanCompleted(String path, final Uri uri) {
        // Without a listener nothing is posted; the uri is passed on as received.
        if (task.listener != null) {
            task.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    task.listener.onImageSaved(uri);
                }
            });
        }
    }
}
