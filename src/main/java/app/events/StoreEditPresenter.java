/*
 * A single call taking the local file path of the image.
 */
package app.events;

/**
 * Uploads a picture of the store.
 */
public interface StoreEditPresenter {
    void uploadImage(String filePath);
}
