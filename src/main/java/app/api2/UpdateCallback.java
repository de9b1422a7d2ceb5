package app.api2;

import com.hk.seldeno.entity.UpdateInfo;
import listener.ObjectListener;
import listener.UploadProgressListener;

import java.io.File;

/**
 * Update check, info load and file download.
 */
public interface UpdateCallback {
    public void checkUpdate();
    public void loadUpdate(ObjectListener<UpdateInfo> listener);
    /**
     * Downloads the URL into the given file, reporting progress.
     */
    public void downloadUpdate(String url, File file, UploadProgressListener listener);
    public File getDownloadDir();
}
