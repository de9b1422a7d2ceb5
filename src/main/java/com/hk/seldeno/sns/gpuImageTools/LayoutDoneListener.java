/*
 * A one-shot global layout listener: on the first layout after it is added, it unregisters itself
 * and releases sem, so a thread waiting on it can go on.
 */
package com.hk.seldeno.sns.gpuImageTools;

import android.os.Build;
import android.view.ViewTreeObserver;

import java.util.concurrent.Semaphore;

/**
 * Lets a capture go on once the view has been laid out at the forced size: removes itself and
 * releases the capture's semaphore.
 */
class LayoutDoneListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final GPUImageView view;
    final Semaphore sem;

    LayoutDoneListener(GPUImageView view, Semaphore sem) {
        this.view = view;
        this.sem = sem;
    }

    @Override
    public void onGlobalLayout() {
        // removeOnGlobalLayoutListener exists only from API 16; older releases have only the
        // deprecated name.
        if (Build.VERSION.SDK_INT < 16) {
            view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } else {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        sem.release();
    }
}
