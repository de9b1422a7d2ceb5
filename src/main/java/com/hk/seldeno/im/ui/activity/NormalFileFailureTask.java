/*
 * Handles a failed normal-file download on the UI thread: it deletes whatever exists at the
 * callback's file path, then shows the download-failed toast using the application context.
 */
package com.hk.seldeno.im.ui.activity;

import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.CustomToast;

import java.io.File;

class NormalFileFailureTask implements Runnable {

    final NormalFileDownloadCallback callback;

    NormalFileFailureTask(NormalFileDownloadCallback callback) {
        this.callback = callback;
    }

    public void run() {
        File file = new File(callback.filePath);
        if (file.exists()) {
            file.delete();
        }

        CustomToast.makeTextFromRes(callback.activity.getApplicationContext(), R.string.im_toast_download_file_failed, Toast.LENGTH_LONG).show();
    }
}
