/*
 * Besides onAvatarUploaded, implementers supply the four abstract ResponseListener steps.
 */
package listener;

/**
 * A ResponseListener for an avatar upload, that is also given the new avatar's URL.
 */
public interface DownloadListener extends ResponseListener {

    void onAvatarUploaded(String avatarUrl);
}
