/*
 * Empty event whose comment marks that a message was deleted.
 */
package app.event;

/**
 * // 消息删除
 */
public class MessageDeletedEvent {

    public MessageDeletedEvent() {
        super();
    }
}
