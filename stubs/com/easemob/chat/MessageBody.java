// Stand-in for the Easemob chat SDK 2.x (com.easemob.chat.MessageBody); not the vendor's code.
package com.easemob.chat;

/**
 * The content of a message; each message type has its own body class.
 */
public abstract class MessageBody {
}
