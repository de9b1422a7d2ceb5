/*
 * Builder writes each setting straight into one new MessageDialog, and onCreateDialog turns those
 * fields into an AlertDialog; show adds the fragment under its simple class name. Texts and flags
 * survive recreation through the saved Bundle. The two listeners are plain fields that are not
 * saved, so after recreation the buttons only close the dialog.
 */
package dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

/**
 * A message dialog with an optional title and one button (positive) or two (negative and
 * positive); a button runs its listener, if any, and closes the dialog.
 */
public class MessageDialog extends DialogFragment {
    /**
     * A resource id of 0 means no title.
     */
    private int titleRes;
    private String message;
    private boolean singleButton;
    /**
     * For both button texts, 0 means the platform's default Cancel or OK text.
     */
    private int negativeTextRes;
    private int positiveTextRes;
    private View.OnClickListener negativeListener;
    private View.OnClickListener positiveListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null Bundle means a first start, when the Builder has already set the fields;
        // restoring at that point would wipe them.
        if (savedInstanceState != null) {
            titleRes = savedInstanceState.getInt("titleRes");
            message = savedInstanceState.getString("message");
            singleButton = savedInstanceState.getBoolean("singleButton");
            negativeTextRes = savedInstanceState.getInt("negativeTextRes");
            positiveTextRes = savedInstanceState.getInt("positiveTextRes");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("titleRes", titleRes);
        outState.putString("message", message);
        outState.putBoolean("singleButton", singleButton);
        outState.putInt("negativeTextRes", negativeTextRes);
        outState.putInt("positiveTextRes", positiveTextRes);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        if (titleRes != 0) {
            builder.setTitle(titleRes);
        }
        builder.setMessage(message);
        // The positive button is always added; with singleButton set, it is the only button.
        builder.setPositiveButton(positiveTextRes != 0 ? positiveTextRes : android.R.string.ok,
                new ButtonClick(positiveListener));
        if (!singleButton) {
            builder.setNegativeButton(negativeTextRes != 0 ? negativeTextRes : android.R.string.cancel,
                    new ButtonClick(negativeListener));
        }
        return builder.create();
    }

    /**
     * The tag is the simple class name, so every dialog of this class is shown under
     * "MessageDialog".
     */
    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }

    /**
     * Adapts the dialog callback to the View listener the caller supplied. It passes the
     * AlertDialog's own Button for which, so the caller can read that button.
     */
    private static class ButtonClick implements DialogInterface.OnClickListener {
        private final View.OnClickListener listener;

        ButtonClick(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Without a listener the click does nothing here; the AlertDialog still closes, as it
            // does for its own buttons.
            if (listener != null) {
                listener.onClick(((AlertDialog) dialog).getButton(which));
            }
        }
    }

    public static class Builder {
        /**
         * Each Builder holds a single fragment, so build returns that same instance every time;
         * use a new Builder for each dialog.
         */
        private final MessageDialog dialog = new MessageDialog();

        public Builder setCancelable(boolean cancelable) {
            // Cancelable is set on the fragment itself rather than stored in the fields saved
            // above.
            dialog.setCancelable(cancelable);
            return this;
        }

        public Builder setTitle(int titleRes) {
            dialog.titleRes = titleRes;
            return this;
        }

        public Builder setMessage(String message) {
            dialog.message = message;
            return this;
        }

        public Builder setSingleButton(boolean singleButton) {
            dialog.singleButton = singleButton;
            return this;
        }

        public Builder setNegativeText(int textRes) {
            dialog.negativeTextRes = textRes;
            return this;
        }

        public Builder setNegativeListener(View.OnClickListener listener) {
            dialog.negativeListener = listener;
            return this;
        }

        public Builder setPositiveText(int textRes) {
            dialog.positiveTextRes = textRes;
            return this;
        }

        public Builder setPositiveButton(int textRes) {
            return setPositiveText(textRes);
        }

        public Builder setPositiveListener(View.OnClickListener listener) {
            dialog.positiveListener = listener;
            return this;
        }

        public MessageDialog build() {
            return dialog;
        }
    }

    /** The same builder, under the name some callers use. */
    public static class DialogBuilder extends Builder {
    }
}
