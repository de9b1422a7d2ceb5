package app.events;

import java.util.ArrayList;

/**
 * View holding an editable list of image URLs, accessed by index.
 */
public interface ImageView2 {
    void addImage(String str);
    void removeImage(int i);
    void selectImage(int i);
    String getImageUrl(int i);
    void clearImages();
    void setImageInfo(String str, String str2, String str3, String str4);
    int getImageCount();
    void setEditable(boolean z);
    void setImages(ArrayList<String> arrayList);
    ArrayList<String> getImages();
}
