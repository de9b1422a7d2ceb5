/*
 * Event whose comment marks a message as read, by its id.
 */
package app.event;

/**
 * 消息已读
 */
public class MsgReadEvent {
    public String messageId;
}
