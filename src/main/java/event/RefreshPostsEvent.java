package event;

/**
 * Asks the post list to reload. Marker event with no payload; only its type carries meaning.
 */
public class RefreshPostsEvent {
}
