/*
 * Relays download events for a normal file to the download activity. Progress goes to the
 * activity's handler as message 1 with the progress in arg1, and success as message 2 with the
 * file path as obj. An error runs a NormalFileFailureTask on the UI thread, which deletes any file
 * at the path and shows a toast.
 */
package com.hk.seldeno.im.ui.activity;

import com.easemob.EMCallBack;
import com.hk.seldeno.utils.Debug;

class NormalFileDownloadCallback implements EMCallBack {

    final IMDownloadFileActivity activity;

    final String filePath;

    NormalFileDownloadCallback(IMDownloadFileActivity activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }

    public void onSuccess() {
        Debug.i(activity.getTag(), "normal file download finish . " + filePath);

        // 通知handler下载完成
        activity.handler.sendMessage(activity.handler.obtainMessage(2, filePath));
    }

    public void onProgress(int progress, String status) {
        Debug.i(activity.getTag(), "download normal progress:" + progress);
        // 更新进度
        activity.handler.sendMessage(activity.handler.obtainMessage(1, progress, 0));
    }

    public void onError(int code, String message) {
        Debug.i(activity.getTag(), "offline normal file transfer error:" + message);
        activity.runOnUiThread(new NormalFileFailureTask(this));
    }

}
