// Stand-in for the Easemob chat SDK 2.x (com.easemob.chat.FileMessageBody); not the vendor's code.
package com.easemob.chat;

/**
 * A body that refers to a file: its local path, the remote URL it can be downloaded from and
 * the secret the download needs.
 */
public abstract class FileMessageBody extends MessageBody {
    String fileName;
    String localUrl;
    String remoteUrl;
    String secret;

    FileMessageBody(String fileName, String localUrl, String remoteUrl, String secret) {
        this.fileName = fileName;
        this.localUrl = localUrl;
        this.remoteUrl = remoteUrl;
        this.secret = secret;
    }

    public String getFileName() {
        return fileName;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public String getSecret() {
        return secret;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + ":" + fileName + ",local:" + localUrl + ",remote:" + remoteUrl;
    }
}
