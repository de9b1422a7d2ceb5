/*
 * Declares what a dialog screen does on top of PageView: bind a payment method, show toasts and
 * text, set text colour, and report validity.
 */
package app.mvp.view;

import android.support.annotation.StringRes;

import app.enums.PayMethod;

public interface DialogView extends PageView {
    void bindItem(PayMethod payMethodBean);

    void showToast(String s);

    void setTextColor(String color, @StringRes int color1);

    void showDialogText(String s, String s1);

    void updateState(boolean valid, String msg);
}
