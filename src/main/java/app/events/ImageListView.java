package app.events;

import java.util.ArrayList;

/**
 * Image-list contract keyed by position and by pairs of strings: get, set, add, remove at an index
 * and clear, with access to the whole ArrayList.
 */
public interface ImageListView {
    String getImage(int i);

    void clearImageList();

    void setImage(String str, String str2);

    ArrayList<String> getImageList();

    void removeImageAt(int i);

    void addImage(String str, String str2);

}
