/*
 * Both counts are long, so sizes past the int range still fit. The four ResponseListener steps are
 * also required.
 */
package listener;

/**
 * A ResponseListener that is also told how many bytes of an upload have been written so far.
 */
public interface UploadProgressListener extends ResponseListener {

    void onProgress(long bytesWritten, long totalSize);
}
