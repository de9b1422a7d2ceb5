/*
 * Shared helpers for the app's dialog fragments. configureWindow sizes a dialog's window to full
 * width and content height. initDialog, configureDialog and applyDialogStyle all delegate to it,
 * so each gives the same window unless a subclass overrides it. Subclasses such as
 * ChangeAddressDialogFragment call configureWindow once their dialog exists.
 */
package com.hk.seldeno.ui.dialog;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base of the app's dialogs: the tag a dialog is shown under, view lookups in its content, and
 * the window of a dialog whose content is set: as wide as the screen (the content layouts bring
 * their own margins and a transparent window background), as high as its content.
 */
public class BaseDialogFragment extends DialogFragment {

    /** The tag the dialog is shown under, so that a second copy can be found and not stacked. */
    public String getDialogTag() {
        // The fully qualified class name, so each subclass gets its own tag.
        return getClass().getName();
    }

    public String getLogTag() {
        return getClass().getSimpleName();
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(View parent, int id) {
        // Unchecked cast: asking for the wrong view type fails with ClassCastException at the
        // caller's assignment.
        return (T) parent.findViewById(id);
    }

    /** Sizes the dialog's window once its content is set. */
    protected void configureWindow(Dialog dialog) {
        Window window = dialog.getWindow();
        // With no window there is nothing to size, so the method returns.
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The edits to params take effect only once setAttributes is called with them.
        window.setAttributes(params);
    }

    protected void initDialog(Dialog dialog) {
        configureWindow(dialog);
    }

    protected void configureDialog(Dialog dialog) {
        configureWindow(dialog);
    }

    protected void applyDialogStyle(Dialog dialog) {
        configureWindow(dialog);
    }
}
