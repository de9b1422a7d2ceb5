/*
 * Takes name, phone and address as separate strings, plus message calls.
 */
package app.mvp.view;

public interface AddressTextView extends MessageView2 {
    void showName(String text);
    void showPhone(String text);
    void showAddress(String text);
}
