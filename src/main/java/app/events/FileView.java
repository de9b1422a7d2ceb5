package app.events;

import java.io.File;

/**
 * View that chooses, saves and shows a file.
 */
public interface FileView {
    void chooseFile();
    boolean isFileReady();
    void saveFile(String str, String str2);
    void showFile(File file);
}
