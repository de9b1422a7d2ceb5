package app.events;

import java.io.File;

/**
 * File contract: load a cache, upload a File, report whether an upload is running, and delete by
 * prefix.
 */
public interface FileView {
    void loadCache();
    boolean isUploading();
    void deleteByPrefix(String str, String str2);
    void uploadFile(File file);
}
