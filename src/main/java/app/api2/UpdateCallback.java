package app.api2;

import com.hk.seldeno.entity.UpdateInfo;
import listener.ObjectListener;
import listener.UploadProgressListener;

import java.io.File;

/**
 * Update info load, log zip and its upload.
 */
public interface UpdateCallback {
    public void deleteLogZip();
    public void loadUpdate(ObjectListener<UpdateInfo> listener);
    /**
     * Uploads the given file to the URL, reporting progress.
     */
    public void uploadLog(String url, File file, UploadProgressListener listener);
    public File zipLog();
}
