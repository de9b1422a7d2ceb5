/*
 * Handles taps in IMChooseVideoActivity's video list: the camera entry goes through
 * ChooseVideoPermissions, while picking a video returns it to the caller and closes the picker.
 */
package com.hk.seldeno.im.ui.activity;

import android.content.Intent;

import com.hk.seldeno.im.entity.IMVideoInfo;

import app.im.ui.VideoCursorAdapter;

class VideoSelectListener implements VideoCursorAdapter.VideoListener {
    final IMChooseVideoActivity activity;

    VideoSelectListener(IMChooseVideoActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onCameraClick() {
        ChooseVideoPermissions.requestVideoPermissions(activity);
    }

    @Override
    public void onVideoClick(IMVideoInfo video) {
        Intent data = new Intent();
        data.putExtra("EXTRA_SELECTED_VIDEO_INFO", video);
        // The caller receives result code 2, not RESULT_OK, with the video stored under the
        // "EXTRA_SELECTED_VIDEO_INFO" extra.
        activity.setResult(2, data);
        activity.finish();
    }
}
