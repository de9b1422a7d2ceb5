// Stand-in for the Easemob chat SDK 2.x (com.easemob.EMCallBack); not the vendor's code.
package com.easemob;

/**
 * Result of an asynchronous chat operation (login, logout, send, download).
 */
public interface EMCallBack {
    void onSuccess();

    void onError(int code, String message);

    void onProgress(int progress, String status);
}
