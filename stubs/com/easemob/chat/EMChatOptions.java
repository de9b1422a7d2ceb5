// Stand-in for the Easemob chat SDK 2.x (com.easemob.chat.EMChatOptions); not the vendor's code.
package com.easemob.chat;

/**
 * The chat settings the app sets at start. The stand-in has no server to tell, so it only keeps
 * them.
 */
public class EMChatOptions {
    boolean acceptInvitationAlways = true;
    boolean useRoster;
    boolean requireAck;
    boolean requireDeliveryAck;
    int numberOfMessagesLoaded = 20;

    public void setAcceptInvitationAlways(boolean value) {
        this.acceptInvitationAlways = value;
    }

    public void setUseRoster(boolean value) {
        this.useRoster = value;
    }

    public void setRequireAck(boolean value) {
        this.requireAck = value;
    }

    public void setRequireDeliveryAck(boolean value) {
        this.requireDeliveryAck = value;
    }

    public void setNumberOfMessagesLoaded(int count) {
        this.numberOfMessagesLoaded = count;
    }
}
