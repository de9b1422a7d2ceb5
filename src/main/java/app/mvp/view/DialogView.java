package app.mvp.view;

import annotation.StringResAnnotation;

import app.enums.PayMethod;

/**
 * Dialog contract that binds a PayMethod and shows toasts and text.
 */
public interface DialogView extends DialogBaseView {
    void bindItem(PayMethod payMethodBean);

    void showToast(String s);

    void setTextColor(String color, @StringResAnnotation int color1);

    void showDialogText(String s, String s1);

    void updateState(boolean valid, String msg);
}
