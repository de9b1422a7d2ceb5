// Stand-in for the Easemob chat SDK 2.x (com.easemob.EMEventListener); not the vendor's code.
package com.easemob;

/**
 * Receives the chat events raised by {@link com.easemob.chat.EMChatManager}.
 */
public interface EMEventListener {
    void onEvent(EMNotifierEvent event);
}
