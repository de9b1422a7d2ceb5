// Stand-in for the Easemob chat SDK 2.x (com.easemob.chat.VoiceMessageBody); not the vendor's code.
package com.easemob.chat;

import java.io.File;

/**
 * A voice recording and its length in seconds.
 */
public class VoiceMessageBody extends FileMessageBody {
    private final int length;

    /** A recording on this device. */
    public VoiceMessageBody(File file, int length) {
        super(file.getName(), file.getAbsolutePath(), null, null);
        this.length = length;
    }

    /** A recording that is on the remote side. */
    public VoiceMessageBody(String fileName, int length, String localUrl, String remoteUrl, String secret) {
        super(fileName, localUrl, remoteUrl, secret);
        this.length = length;
    }

    public int getLength() {
        return length;
    }
}
