package app.events;

/**
 * Photo contract: take or select photos, count them, show one or several paths, and clear.
 */
public interface PhotoView2 {
    void takePhoto();
    void selectPhoto(int index);
    int getPhotoCount();
    void showPhoto(String path);
    void clearPhotos();
    void showPhotos(String... paths);
}
