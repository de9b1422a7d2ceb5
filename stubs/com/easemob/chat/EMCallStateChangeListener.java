// Stand-in for the Easemob chat SDK 2.x (com.easemob.chat.EMCallStateChangeListener); not the vendor's code.
package com.easemob.chat;

/**
 * Told each time the state of the voice or video call changes; on DISCONNNECTED the error says
 * why the call ended (ERROR_NONE: hung up normally).
 */
public interface EMCallStateChangeListener {

    enum CallState {
        IDLE, CONNECTING, CONNECTED, ACCEPTED, DISCONNNECTED
    }

    enum CallError {
        ERROR_NONE, REJECTED, ERROR_TRANSPORT, ERROR_INAVAILABLE, ERROR_BUSY, ERROR_NORESPONSE
    }

    void onCallStateChanged(CallState callState, CallError error);
}
