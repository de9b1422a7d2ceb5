/*
 * Builds a reusable confirm dialog fragment from a DialogConfig. A Builder fills the config, and
 * create() hands it to a new CommonDialog. When the fragment makes its Dialog, it inflates
 * common_dialog and binds the views, and setupDialog then applies the config to them. Left and
 * right button clicks go to the configured ButtonListener, or dismiss the dialog when none is set.
 * Cancel and dismiss events are forwarded to optional platform listeners, and the button and
 * dismiss listeners are dropped in onDestroy.
 */
package com.hk.seldeno.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.DialogInterface.OnDismissListener;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;

/**
 * Holds two pieces of state: views, filled each time a Dialog is created, and config, which every
 * display and click decision reads.
 */
public class CommonDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Receives button clicks: whichButton is DialogInterface.BUTTON_NEGATIVE for the left button
     * and BUTTON_POSITIVE for the right or single button. The dialog is not dismissed for the
     * listener, so it must call dismiss itself when the dialog should close.
     */
    public interface ButtonListener {
        void onClick2(CommonDialog dialogFragment, int whichButton);
    }

    /**
     * Told which button of a two-button confirm dialog was pressed: the right one (positive) or
     * the left one (negative). The dialog is already dismissed.
     */
    public interface Dialog2Callback {
        void onPositiveClick(DialogFragment dialog);

        void onNegativeClick(DialogFragment dialog);
    }

    /**
     * Rebound by bindViews on every onCreateDialog; applyConfig dereferences these fields without
     * null checks, so it needs a created dialog.
     */
    private DialogViews views = new DialogViews();
    /**
     * Default config until setConfig replaces it. Builder.create and attachTo pass the builder's
     * own instance, not a copy, so later builder setters change this dialog's config too.
     */
    private DialogConfig config = new DialogConfig();

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        // A window feature must be requested before content is added, so this has to precede
        // setContentView in inflateContent or the window throws.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Transparent window background so only the inflated layout itself is drawn, without the
        // default window frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // These two values are provisional: the support DialogFragment calls setupDialog after
        // onCreateDialog, and applyConfig there overwrites both from config (defaults true and
        // true).
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        // Views are inflated and bound here, but the config is applied only later, from
        // setupDialog.
        inflateContent(dialog);
        initDialog(dialog);

        return dialog;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // Runs after onCreateDialog, so views are bound by now, and applying the config here lets
        // it override the defaults set while creating the dialog.
        super.setupDialog(dialog, style);
        applyConfig();
    }

    @Override
    public void onDestroy() {
        // Drops caller-supplied listeners so a destroyed fragment no longer references them. The
        // config object itself survives, so a reused config must have these listeners set again.
        super.onDestroy();
        config.leftListener = null;
        config.rightListener = null;
        config.extraListener = null;
        config.dismissListener = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Forwarded after the fragment's own handling; dismissListener is null when it was never
        // set or has been cleared in onDestroy.
        if (config.dismissListener != null) {
            config.dismissListener.onDismiss(dialog);
        }
    }

    public void showWithManager(FragmentManager manager) {
        // Both show variants use getDialogTag() as the fragment tag.
        super.show(manager, getDialogTag());
    }

    public int showWithTransaction(FragmentTransaction transaction) {
        // Returns the commit identifier that DialogFragment.show gives for the transaction.
        return super.show(transaction, getDialogTag());
    }

    /**
     * Replaces the config object wholesale. Call it before the dialog is shown, or follow it with
     * applyConfig (as attachTo does) so the views reflect it.
     */
    public void setConfig(DialogConfig config) {
        this.config = config;
    }

    /**
     * Returns the view given to Builder.setCustomView, or null when none was set.
     */
    public View getCustomView() {
        return config.customView;
    }

    private void inflateContent(Dialog dialog) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // The decor view is passed only for layout params and the view is not attached here;
        // setContentView attaches it.
        View content = inflater.inflate(R.layout.common_dialog, (ViewGroup) dialog.getWindow().getDecorView(), false);
        dialog.setContentView(content);
        bindViews(content);
    }

    private void bindViews(View content) {
        // The casts assume the widget types in common_dialog, so changing a widget's type there
        // fails here with ClassCastException.
        views.titleView = (TextView) findView(content, R.id.dialog_title);
        views.contentView = (TextView) findView(content, R.id.dialog_content);
        views.leftButton = (Button) findView(content, R.id.dialog_left_btn);
        views.rightButton = (Button) findView(content, R.id.dialog_right_btn);
        views.bottomContainer = findView(content, R.id.bottom_button_container);
        views.contentContainer = (ViewGroup) findView(content, R.id.content_view);
        views.closeButton = findView(content, R.id.dialog_btn_closed);
        views.bottomLine = findView(content, R.id.bottom_button_line);
    }


    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (config.cancelListener != null) {
            config.cancelListener.onCancel(dialog);
        }
    }

    /**
     * Pushes every config field onto the bound views. It can run more than once (from setupDialog,
     * then from attachTo), and each run resets texts, visibility and click listeners from the
     * current config.
     */
    private void applyConfig() {
        // The Dialog exists only after onCreateDialog. Without it the cancel flags are skipped,
        // but the view updates below still run and need bound views.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(config.cancelableOnTouchOutside);
            setCancelable(config.cancelable);
        }
        views.titleView.setVisibility(config.showTitle ? View.VISIBLE : View.GONE);
        views.titleView.setText(config.title);
        views.closeButton.setVisibility(config.showCloseIcon ? View.VISIBLE : View.GONE);
        // The close icon dismisses directly, bypassing all button listeners.
        views.closeButton.setOnClickListener(new CloseClickListener2(this));
        views.contentView.setText(config.message);
        // Null or empty button texts fall back to string resources; for example, leftText "" shows
        // the btn_cancel text and rightText null shows btn_ok.
        views.leftButton.setText(!TextUtils.isEmpty(config.leftText)
                ? config.leftText : getString(R.string.btn_cancel));
        views.rightButton.setText(!TextUtils.isEmpty(config.rightText)
                ? config.rightText : getString(R.string.btn_ok));
        views.leftButton.setOnClickListener(this);
        views.rightButton.setOnClickListener(this);
        // The divider line and the button row both follow showBottom; when it is false both are
        // GONE and onClick ignores the buttons.
        views.bottomLine.setVisibility(config.showBottom ? View.VISIBLE : View.GONE);
        views.bottomContainer.setVisibility(config.showBottom ? View.VISIBLE : View.GONE);
        if(config.showBottom) {
            // Single-button mode hides the left button, gives the right one the
            // dialog_bottom_button background, and replaces the rightText set just above with
            // singleText.
            if(config.singleButton) {
                views.leftButton.setVisibility(View.GONE);
                views.rightButton.setVisibility(View.VISIBLE);
                views.rightButton.setBackgroundResource(R.drawable.dialog_bottom_button);
                views.rightButton.setText(config.singleText);
            }
        }
        // A custom view replaces everything in the content container. It must not already have a
        // parent other than this container, or addView throws IllegalStateException.
        if (config.customView != null) {
            views.contentContainer.removeAllViews();
            views.contentContainer.addView(config.customView);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; other ids do nothing here, since the close icon has its own
        // listener.
        switch (v.getId()) {
            case R.id.dialog_left_btn:
                // With showBottom false the buttons are hidden, and clicks on them are ignored.
                if (config.showBottom) {
                    if (config.leftListener != null) {
                        // When a listener is set it takes over and the dialog stays open unless
                        // the listener dismisses it; without one, the button simply dismisses.
                        config.leftListener.onClick2(this, DialogInterface.BUTTON_NEGATIVE);
                    }  else  {
                        dismiss();
                    }
                }
                break;
            case R.id.dialog_right_btn:
                if (config.showBottom) {
                    // In single-button mode the right button reports to singleListener rather than
                    // rightListener, still as BUTTON_POSITIVE.
                    if (config.singleButton) {
                        if (config.singleListener != null) {
                            config.singleListener.onClick2(this, DialogInterface.BUTTON_POSITIVE);
                        } else {
                            dismiss();
                        }
                    } else {
                        if (config.rightListener != null) {
                            config.rightListener.onClick2(this, DialogInterface.BUTTON_POSITIVE);
                        } else {
                            dismiss();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Plain settings read by applyConfig and onClick. The defaults show only the message and two
     * buttons, and the dialog can be cancelled both by back and by an outside touch.
     */
    static class DialogConfig {
        boolean showTitle = false;
        boolean showBottom = true;
        boolean singleButton = false;
        boolean showCloseIcon = false;
        boolean cancelableOnTouchOutside = true;
        boolean cancelable =  true;
        String title = null;
        String message = null;
        String leftText = null;
        String rightText = null;
        String singleText = null;
        ButtonListener leftListener, rightListener, singleListener, extraListener;
        OnDismissListener dismissListener;
        OnCancelListener cancelListener;
        View customView = null;
    }

    /**
     * References into the inflated common_dialog layout, replaced on every onCreateDialog.
     */
    private static class DialogViews {
        TextView titleView;
        TextView contentView;
        Button leftButton;
        Button rightButton;
        View bottomLine;
        View bottomContainer;
        View closeButton;
        ViewGroup contentContainer;
    }

    /**
     * Fluent builder in which each setter changes one field of a single DialogConfig and returns
     * the builder itself.
     */
    public static class Builder {

        private Context context;
        private DialogConfig config;

        public Builder() {
            // The string-resource setters resolve against the application context immediately,
            // when they are called, not when the dialog is shown.
            this.context = LocationApplication.getInstance();
            this.config = new DialogConfig();
        }

        public Builder setShowTitle(boolean bool) {
            this.config.showTitle = bool;
            return this;
        }

        public Builder setShowBottom(boolean bool) {
            this.config.showBottom = bool;
            return this;
        }

        public Builder setSingleButton(boolean bool) {
            this.config.singleButton = bool;
            return this;
        }

        public Builder setTitle(String title) {
            this.config.title = title;
            return this;
        }

        public Builder setTitle(int titleId) {
            this.config.title = context.getString(titleId);
            return this;
        }

        public Builder setMessage(int messageId) {
            this.config.message = context.getString(messageId);
            return this;
        }

        public Builder setMessage(String message) {
            this.config.message = message;
            return this;
        }

        public Builder setLeftText(int textId) {
            this.config.leftText = context.getString(textId);
            return this;
        }

        public Builder setLeftText(String text) {
            this.config.leftText = text;
            return this;
        }

        public Builder setRightText(int textId) {
            this.config.rightText = context.getString(textId);
            return this;
        }

        public Builder setRightText(String text) {
            this.config.rightText = text;
            return this;
        }

        public Builder setSingleText(int textId) {
            this.config.singleText = context.getString(textId);
            return this;
        }

        public Builder setSingleText(String text) {
            this.config.singleText = text;
            return this;
        }

        public Builder setLeftListener(ButtonListener listener) {
            this.config.leftListener = listener;
            return this;
        }

        public Builder setRightListener(ButtonListener listener) {
            this.config.rightListener = listener;
            return this;
        }

        public Builder setSingleListener(ButtonListener listener) {
            this.config.singleListener = listener;
            return this;
        }

        public Builder setOnDismissListener(OnDismissListener listener) {
            this.config.dismissListener = listener;
            return this;
        }

        public Builder setOnCancelListener(OnCancelListener listener) {
            this.config.cancelListener = listener;
            return this;
        }

        public Builder setCustomView(View view) {
            this.config.customView = view;
            return this;
        }

        public Builder setShowCloseIcon(boolean bool) {
            this.config.showCloseIcon = bool;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancel) {
            this.config.cancelableOnTouchOutside = cancel;
            return this;
        }

        public Builder setCancelable2(boolean cancel) {
            this.config.cancelable = cancel;
            return this;
        }

        /**
         * Fills empty left and right texts with the default strings, then hands this same config
         * instance to a new dialog, so the builder stays tied to that config afterwards.
         */
        public  CommonDialog create() {
            if (TextUtils.isEmpty(this.config.leftText)) {
                this.config.leftText = context.getString(R.string.btn_cancel);
            }
            if (TextUtils.isEmpty(this.config.rightText)) {
                this.config.rightText = context.getString(R.string.btn_ok);
            }
            CommonDialog dialog = new CommonDialog();
            dialog.setConfig(this.config);
            return dialog;
        }

        /**
         * Applies this builder's config to an existing dialog at once, so the dialog must already
         * be created with its views bound, or applyConfig hits null views. Default texts are not
         * filled here, but applyConfig falls back to them anyway.
         */
        public void attachTo(CommonDialog dialog) {
            dialog.setConfig(this.config);
            dialog.applyConfig();
        }
    }
}
