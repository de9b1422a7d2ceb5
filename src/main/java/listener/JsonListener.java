/*
 * Two outcome methods next to the four abstract ResponseListener steps, all of which implementers
 * supply.
 */
package listener;

/**
 * A ResponseListener for a request that ends in plain success or is rejected by the server.
 */
public interface JsonListener extends ResponseListener {

    void onSuccess();

    void onRejected();
}
