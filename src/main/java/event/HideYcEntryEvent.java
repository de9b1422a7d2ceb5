package event;

/**
 * Asks the home screen to hide its YC entry icon. Marker event with no payload; only its type carries meaning.
 */
public class HideYcEntryEvent {
}
