/*
 * A FileListener is supplied through a setter, while uploadFile takes its own DownloadListener on
 * each call.
 */
package app.api2;

import listener.DownloadListener;
import listener.FileListener;

import java.io.File;

public interface FileUploadCallback {
    public void setFileListener(FileListener listener);
    public void uploadFile(File file, DownloadListener listener);
}
