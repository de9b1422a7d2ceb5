/*
 * Response handler for log uploads. It keeps the base progress handling and also forwards each
 * progress step to an optional UploadProgressListener.
 */
package app.api;

import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.TypedResponseHandler;

import listener.ResponseListener;
import listener.UploadProgressListener;

class UploadProgressHandler extends TypedResponseHandler<SimpleResult1> {

    final LogUploadRequest owner;
    final UploadProgressListener progressListener;

    UploadProgressHandler(LogUploadRequest owner, Class<SimpleResult1> type, ResponseListener listener, UploadProgressListener progressListener) {
        super(type, listener);
        this.owner = owner;
        this.progressListener = progressListener;
    }

    @Override
    public void onProgress(long bytesWritten, long totalSize) {
        // The base handling runs first, then the extra listener; a null listener is skipped.
        super.onProgress(bytesWritten, totalSize);
        if (progressListener != null) {
            progressListener.onProgress(bytesWritten, totalSize);
        }
    }
}
