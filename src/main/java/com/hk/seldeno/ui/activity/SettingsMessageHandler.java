/*
 * Applies settings-screen updates that arrive as messages: the text of the version line, and the
 * log upload dialog's progress and closing. Unknown message codes are ignored.
 */
package com.hk.seldeno.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.hk.seldeno.R;
import com.hk.seldeno.utils.ImageUtils;

/**
 * Uses Handler's no-argument constructor, so it binds to the Looper of the thread that creates it.
 */
class SettingsMessageHandler extends Handler {
    final SettingsActivity activity;

    SettingsMessageHandler(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            //显示当前版本号
            case 4:
                activity.views.updateInfoText.setText(ImageUtils
                        .getVersionName(activity.activity));
                break;
            //有新版本
            case 5:
                activity.views.updateInfoText.setText(activity.getResources()
                        .getString(R.string.has_higher_version));
                break;
            //日志上传进度
            case 257: {
                // Senders must put a String in obj for this code; anything else fails the cast.
                String progress = (String) msg.obj;
                // Progress and dismiss calls are skipped while the dialog is not visible.
                if (activity.logUploadDialog.isVisible()) {
                    activity.logUploadDialog.updateProgress(progress);
                }
            }
            break;
            //日志上传完成
            case 258: {
                if (activity.logUploadDialog.isVisible()) {
                    activity.logUploadDialog.dismiss();
                }
            }
            break;
            default:
                break;
        }
    }
}
