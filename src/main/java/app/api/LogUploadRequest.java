/*
 * Serves the app's update and log features. loadUpdate fetches version info, zipLog packs the tail
 * of a text log on external storage into a timestamped zip, uploadLog sends a file with progress
 * reports, and deleteLogZip removes the last zip. zipLog stores the zip it made in zipFile, the
 * only state shared between calls, so deleteLogZip acts on whatever zipLog produced last.
 */
package app.api;

import android.os.Environment;

import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.entity.UpdateInfo;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.utils.DateUtils;
import com.hk.seldeno.utils.Debug;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.api2.UpdateCallback;
import listener.ObjectListener;
import listener.UploadProgressListener;
import api.ApiRequests2;
import api.PageTracker;

public class LogUploadRequest implements UpdateCallback {

    private static final String TAG = "more";

    protected ApiRequests2 apiClient;
    protected LoginManager session;
    /**
     * Set by each zipLog call; null until the first one.
     */
    private File zipFile;

    public LogUploadRequest(ApiRequests2 apiClient, LoginManager session) {
        this.apiClient = apiClient;
        this.session = session;
    }

    @Override
    public void loadUpdate(ObjectListener<UpdateInfo> listener) {
        // UpdateInfoHandler sends a reply with no data to onEmpty instead of the success path.
        apiClient.getAppVersion(new UpdateInfoHandler(this, UpdateInfo.class, listener));
    }

    @Override
    public void uploadLog(String targetUrl, File file, UploadProgressListener listener) {
        Debug.i(TAG, "upload file = " + file.getAbsolutePath() + ", exists = " + file.exists());

        // Raises the shared PageTracker timeout to 30000 before the upload; VendorListHandler2
        // sets it to 10000 when its own request finishes.
        PageTracker.getInstance().setTimeout(30000);
        try {
            // The same listener fills both the response slot and the progress slot, so it receives
            // the final result and each progress step.
            apiClient.uploadLog(targetUrl, file, new UploadProgressHandler(this, SimpleResult1.class, listener, listener));
        } catch (FileNotFoundException e) {
            // A missing file is only printed, and the listener is not told.
            e.printStackTrace();
        }
    }

    @Override
    public void deleteLogZip() {
        // Deletes the zip made by the last zipLog call, if there is one.
        if (zipFile != null && zipFile.exists()) {
            zipFile.delete();
        }
    }

    @Override
    public File zipLog() {
        String date = DateUtils.getTimestamp();
        String dir = Environment.getExternalStorageDirectory().getAbsolutePath();
        File logFile = new File(dir + "/agglog.txt");
        // The name embeds the timestamp, and any older zip with the same name is removed first.
        zipFile = new File(dir + "/agglog_" + date + ".zip");
        if (zipFile.exists()) {
            zipFile.delete();
        }

        try {
            byte data[] = new byte[4096];
            FileInputStream fInputStream = new FileInputStream(logFile);
            // only the last 50 MB of the log are packed
            long skipSize = logFile.length() - 52428800L;
            // 52428800 is 50 × 1024 × 1024. A 60 MB log gives skipSize 10485760, so reading starts
            // 10 MB in; a log under 50 MB gives a value of zero or less, and nothing is skipped.
            // skip may move less than asked, so the loop repeats until the remainder is skipped or
            // skip returns -1.
            while (skipSize > 0) {
                long doneSkipSize = fInputStream.skip(skipSize);
                if (doneSkipSize == -1) {
                    break;
                }
                skipSize -= doneSkipSize;
            }

            // The entry inside the zip uses the same timestamp with a .txt suffix.
            ZipEntry entry = new ZipEntry("agglog_" + date + ".txt");
            FileOutputStream outStream = new FileOutputStream(zipFile);
            ZipOutputStream zipStream = new ZipOutputStream(outStream);
            zipStream.putNextEntry(entry);
            int count;
            while ((count = fInputStream.read(data, 0, data.length)) > 0) {
                zipStream.write(data, 0, count);
            }
            zipStream.closeEntry();

            fInputStream.close();
            zipStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Any failure is only printed, and the File is still returned. If the log file is missing,
        // the zip was already deleted and never created, so the returned path does not exist.
        return zipFile;
    }
}
