/*
 * Runs a cached-file screen: loadCache registers a listener that fills the view from the cache,
 * uploadFile sends a file and tracks it with the uploading flag, and deleteByPrefix removes local
 * files whose names start with a prefix.
 */
package app.shop;

import java.io.File;

import app.api2.FileUploadCallback;
import app.events.FileView;
import app.mvp.view.AddressTextView;

public class FileCachePresenter implements FileView {
    AddressTextView view;
    /**
     * uploadFile sets this to true, and CacheUploadCallback resets it to false on success or on
     * error.
     */
    boolean uploading = false;
    private FileUploadCallback repo;

    public FileCachePresenter(AddressTextView view, FileUploadCallback repo) {
        this.view = view;
        this.repo = repo;
    }

    @Override
    public void loadCache() {
        repo.setFileListener(new CacheLoadCallback(this, view));
    }

    @Override
    public void uploadFile(File file) {
        uploading = true;
        repo.uploadFile(file, new CacheUploadCallback(this, view));
    }

    @Override
    public boolean isUploading() {
        return uploading;
    }

    @Override
    public void deleteByPrefix(String path, final String prefix) {
        File dir = new File(path);

        // File.list returns null when path is not a readable directory, and in that case nothing
        // is deleted.
        String[] list = dir.list(new PrefixFilter(this, prefix));
        if (list != null) {
            for (int i = 0; i < list.length; i++) {
                // Each match is rebuilt as path + "/" + name; the result of delete is not checked,
                // so a file that cannot be removed is passed over without notice.
                File file = new File(path + "/" + list[i]);
                file.delete();
            }
        }
    }
}
