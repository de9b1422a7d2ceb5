/*
 * Both methods receive the same kind of bound flag; nothing here ties one call to the other.
 */
package mvp;

/**
 * A screen that binds a phone number to an account.
 */
public interface BindPhoneView {
    void showPhoneBound(boolean bound);
    void setPhoneBound(boolean bound);
}
