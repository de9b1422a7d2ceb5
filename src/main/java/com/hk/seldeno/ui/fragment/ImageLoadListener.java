/*
 * Connects image loading to an ImagePreviewFragment's views. The fragment's progress bar is shown
 * when loading starts and hidden when it completes or fails. A failure also shows a short toast
 * whose text depends on the failure type. On completion the fragment's zoom attacher is refreshed.
 */
package com.hk.seldeno.ui.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.hk.seldeno.ui.views.CustomToast;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ImageLoadListener extends SimpleImageLoadingListener {
    final ImagePreviewFragment fragment;

    ImageLoadListener(ImagePreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        fragment.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        String message = null;
        // Each listed FailReason type picks its own message; a type not listed here leaves message
        // null for the toast.
        switch (failReason.getType()) {
            case IO_ERROR:
                message = "下载错误";
                break;
            case DECODING_ERROR:
                message = "图片无法显示";
                break;
            case NETWORK_DENIED:
                message = "网络有问题，无法下载";
                break;
            case OUT_OF_MEMORY:
                message = "图片太大无法显示";
                break;
            case UNKNOWN:
                message = "未知的错误";
                break;
        }
        CustomToast.makeText(fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
        fragment.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // The progress bar is hidden before the attacher update below.
        fragment.progressBar.setVisibility(View.GONE);
        // 这里更新
        fragment.attacher.update();
    }
}
