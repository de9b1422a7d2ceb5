// Stand-in for the Easemob chat SDK 2.x (com.easemob.chat.VideoMessageBody); not the vendor's code.
package com.easemob.chat;

import java.io.File;

/**
 * A video: its length in seconds, its size in bytes and its thumbnail (a local path or a URL).
 */
public class VideoMessageBody extends FileMessageBody {
    private final int length;
    private final long videoFileLength;
    private final String localThumb;
    private final String thumbnailUrl;

    /** A video on this device with a thumbnail image at thumbPath. */
    public VideoMessageBody(File videoFile, String thumbPath, int length, long videoFileLength) {
        super(videoFile.getName(), videoFile.getAbsolutePath(), null, null);
        this.length = length;
        this.videoFileLength = videoFileLength;
        this.localThumb = thumbPath;
        this.thumbnailUrl = null;
    }

    /** A video that is on the remote side. */
    public VideoMessageBody(String fileName, int length, long videoFileLength, String localUrl,
                            String remoteUrl, String thumbnailUrl, String secret) {
        super(fileName, localUrl, remoteUrl, secret);
        this.length = length;
        this.videoFileLength = videoFileLength;
        this.localThumb = null;
        this.thumbnailUrl = thumbnailUrl;
    }

    public int getLength() {
        return length;
    }

    public long getVideoFileLength() {
        return videoFileLength;
    }

    public String getLocalThumb() {
        return localThumb;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }
}
