/*
 * Implementers supply onIdentityLoaded plus the four abstract ResponseListener steps; all three
 * identity values arrive as strings.
 */
package listener;

/**
 * A ResponseListener for the identity lookup, that is also given the avatar, real name and sex.
 */
public interface FileListener extends ResponseListener {

    void onIdentityLoaded(String avatar, String trueName, String sex);
}
