/*
 * Builds an AlertDialog from its arguments in one of two modes. One shows a message with confirm
 * and cancel buttons reported to a ConfirmListener; the other shows a two-item list whose choices
 * go to a PhotoSourcePicker.PermissionCallback. Both targets are held in fields that are read only
 * when the user taps.
 */
package com.hk.seldeno.ui.views;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * A confirm dialog. Its arguments: "KEY_TITLE_RES_ID" (title string id), "showtitle" (false hides
 * the title), "KEY_CONTENT_RES_ID" or "KEY_CONTENT_RES_STR" (the message),
 * "KEY_DLG_RIGHT_BTN_RES_ID" (text of the confirm button). With "KEY_DLG_SHOWTWOCONTENT_MODLE"
 * it instead offers two choices, the content and picking from the album, for the photo source
 * picker: they ask the {@link PhotoSourcePicker.PermissionCallback} for the camera or the storage.
 */
public class ConfirmDialogFragment extends DialogFragment {

    /** Told when the user confirms or cancels. */
    public interface ConfirmListener {
        void onConfirm();

        default void onCancel() {
        }
    }

    /** Told when the user confirms; a subclass overrides the step it runs. */
    public abstract static class ConfirmDialogCallback implements ConfirmListener {
        @Override
        public void onConfirm() {
        }

        /**
         * Called after onConfirm on each confirm tap, followed by onCallPhone; both do nothing
         * unless overridden.
         */
        public void onAccepted() {
        }

        public void onCallPhone() {
        }
    }

    /**
     * Shared by the three setters below; each call replaces it, so the last one set wins.
     */
    private ConfirmListener confirmListener;
    /**
     * Read only in the two-choice mode; the buttons mode never uses it.
     */
    private PhotoSourcePicker.PermissionCallback permissionCallback;

    public void setConfirmListener(ConfirmListener listener) {
        this.confirmListener = listener;
    }

    public void setOnConfirmListener(ConfirmListener listener) {
        this.confirmListener = listener;
    }

    public void setCallback(ConfirmListener listener) {
        this.confirmListener = listener;
    }

    /**
     * Has the same name as the ConfirmListener overload; the argument's type decides which field
     * is set.
     */
    public void setCallback(PhotoSourcePicker.PermissionCallback callback) {
        this.permissionCallback = callback;
    }

    /** Shows a progress text (such as an upload's percentage) as the dialog's message. */
    public void updateProgress(String progress) {
        // Before the dialog exists, or when it is not an AlertDialog, the call does nothing.
        if (getDialog() instanceof AlertDialog) {
            ((AlertDialog) getDialog()).setMessage(progress);
        }
    }

    public String getDialogTag() {
        // Every instance returns the same tag, the class's simple name.
        return ConfirmDialogFragment.class.getSimpleName();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Missing arguments act as an empty bundle, which gives no title, no message and the
        // default OK button.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        int titleRes = args.getInt("KEY_TITLE_RES_ID", 0);
        // The title appears only when showtitle is not false and a non-zero title id was given.
        if (args.getBoolean("showtitle", true) && titleRes != 0) {
            builder.setTitle(titleRes);
        }
        CharSequence content = args.getString("KEY_CONTENT_RES_STR");
        int contentRes = args.getInt("KEY_CONTENT_RES_ID", 0);
        // A content string takes precedence over a resource id; with neither, content stays null.
        if (content == null && contentRes != 0) {
            content = getString(contentRes);
        }
        if (args.getBoolean("KEY_DLG_SHOWTWOCONTENT_MODLE", false)) {
            // Item 0 is the content text and item 1 is the album choice. This mode has no buttons,
            // so confirmListener is never called.
            CharSequence[] items = {content, "从相册选择"};
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (permissionCallback != null) {
                        // Index 0 asks for the camera and any other index asks for storage; with
                        // no callback set, the tap only closes the list.
                        if (which == 0) {
                            permissionCallback.requestCamera();
                        } else {
                            permissionCallback.requestStorage();
                        }
                    }
                }
            });
        } else {
            builder.setMessage(content);
            // Without a button text id, the confirm button uses the platform's OK string.
            int rightRes = args.getInt("KEY_DLG_RIGHT_BTN_RES_ID", android.R.string.ok);
            builder.setPositiveButton(rightRes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (confirmListener != null) {
                        confirmListener.onConfirm();
                        // A ConfirmDialogCallback gets onConfirm, onAccepted and onCallPhone, in
                        // that order, from a single tap.
                        if (confirmListener instanceof ConfirmDialogCallback) {
                            ((ConfirmDialogCallback) confirmListener).onAccepted();
                            ((ConfirmDialogCallback) confirmListener).onCallPhone();
                        }
                    }
                }
            });
            builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (confirmListener != null) {
                        // onCancel does nothing by default, so a plain ConfirmListener may leave
                        // it out.
                        confirmListener.onCancel();
                    }
                }
            });
        }
        return builder.create();
    }
}
