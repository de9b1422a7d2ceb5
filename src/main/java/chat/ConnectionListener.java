/*
 * Callback contract for reporting a disconnection and connection-state changes.
 */
package chat;

interface ConnectionListener {
    void onDisconnected();
    void onConnectionChanged(boolean connected);
}
