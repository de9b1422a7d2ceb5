// Stand-in for the Easemob chat SDK 2.x (com.easemob.EMConnectionListener); not the vendor's code.
package com.easemob;

/**
 * Told when the chat connection is made or lost; the error says why it was lost.
 */
public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
