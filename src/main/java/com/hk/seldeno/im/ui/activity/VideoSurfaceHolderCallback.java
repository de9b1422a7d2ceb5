/*
 * Prepares the video surface and places an outgoing video call. Every surfaceChanged passes the
 * new size and format to videoCallHelper. makeVideoCall runs only for outgoing calls, and only
 * once, guarded by videoCaller's started flag.
 */
package com.hk.seldeno.im.ui.activity;

import android.view.SurfaceHolder;
import android.widget.Toast;

import com.easemob.chat.EMChatManager;
import com.easemob.exceptions.EMServiceNotReadyException;
import com.hk.seldeno.R;

class VideoSurfaceHolderCallback extends IMVideoCallActivity.EmptySurfaceCallback {
    final IMVideoCallActivity activity;

    VideoSurfaceHolderCallback(IMVideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        holder.setType(SurfaceHolder.SURFACE_TYPE_GPU);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        activity.videoCallHelper.onWindowResize(width, height, format);
        // 如果已经开始进行视频呼叫了，则直接返回，保证无论多么surfaceChanged多多少次，makeVideoCall()只被调用一次
        if (activity.videoCaller.isStarted()) {
            return;
        }

        // 拨打视频呼叫
        if (!activity.incomingCall) {
            try {
                EMChatManager.getInstance().makeVideoCall(activity.friendLoginName);
                // The started flag is set only after makeVideoCall returns. If the service is not
                // ready, a toast is shown, and the next surfaceChanged tries to dial again.
                activity.videoCaller.setStarted(true);
            } catch (EMServiceNotReadyException e) {
                Toast.makeText(activity, R.string.im_toast_not_connect_to_server_yet, Toast.LENGTH_LONG).show();
            }
        }
    }
}
