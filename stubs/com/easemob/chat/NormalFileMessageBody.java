// Stand-in for the Easemob chat SDK 2.x (com.easemob.chat.NormalFileMessageBody); not the vendor's code.
package com.easemob.chat;

import java.io.File;

/**
 * Any file sent as a message, with its size in bytes.
 */
public class NormalFileMessageBody extends FileMessageBody {
    private final long fileSize;

    /** A file on this device; its name and size come from the file. */
    public NormalFileMessageBody(File file) {
        super(file.getName(), file.getAbsolutePath(), null, null);
        this.fileSize = file.length();
    }

    /** A file that is on the remote side: it is downloaded to localUrl. */
    public NormalFileMessageBody(String fileName, long fileSize, String localUrl, String remoteUrl, String secret) {
        super(fileName, localUrl, remoteUrl, secret);
        this.fileSize = fileSize;
    }

    public long getFileSize() {
        return fileSize;
    }
}
