package event;

/**
 * Posted when the vendor has read all messages, so the badge is cleared. Marker event with no payload; only its type carries meaning.
 */
public class VendorMessageClearEvent {
}
