// Stand-in for the Easemob chat SDK 2.x (com.easemob.chat.CmdMessageBody); not the vendor's code.
package com.easemob.chat;

/**
 * The action of a CMD message, a command the user does not see.
 */
public class CmdMessageBody extends MessageBody {
    public String action;

    public CmdMessageBody(String action) {
        this.action = action;
    }

    @Override
    public String toString() {
        return "cmd:\"" + action + "\"";
    }
}
