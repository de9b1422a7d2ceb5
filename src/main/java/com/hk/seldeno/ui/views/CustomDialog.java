/*
 * Builds a themed dialog from a fixed layout with a title, up to two tappable message rows, a
 * negative button and either text content or a custom view. Callers set fields on the Builder;
 * create() then inflates the layout, fills or hides each part, and wires taps to the separate
 * click-listener classes. Those classes read the Builder's listeners and call them with the
 * dialog. Optional parts whose text is null are hidden, and parts with text but no listener show
 * without reacting to taps.
 */
package com.hk.seldeno.ui.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hk.seldeno.R;

public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Collects settings through chained setters. No view is touched until create(), so the order
     * of setter calls does not matter.
     */
    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private String secondMessage;
        private String content;
        private String negativeText;
        private View customView;
        /**
         * Package-private so FirstButtonClickListener, SecondButtonClickListener and
         * ThirdButtonClickListener can read these fields when a tap arrives.
         */
        DialogInterface.OnClickListener messageClickListener;
        DialogInterface.OnClickListener secondMessageClickListener;
        DialogInterface.OnClickListener negativeClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContent(String context) {
            this.content = context;
            return this;
        }

        public Builder setContentResource(int contextResId) {
            // getText returns a CharSequence, which is cast to String. The id is resolved through
            // the Builder's context.
            this.content = (String) context.getText(contextResId);
            return this;
        }

        public Builder setTitleResource(int titleResId) {
            this.title = (String) context.getText(titleResId);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setCustomView(View view) {
            this.customView = view;
            return this;
        }

        public Builder setMessage(String message, DialogInterface.OnClickListener clickListener) {
            this.message = message;
            this.messageClickListener = clickListener;
            return this;
        }

        public Builder setSecondMessage(String message, DialogInterface.OnClickListener clickListener) {
            this.secondMessage = message;
            this.secondMessageClickListener = clickListener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeClickListener = listener;
            return this;
        }

        public CustomDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Styled with R.style.Dialog. The layout is inflated without a parent, so its sizing
            // comes from the params passed to addContentView.
            final CustomDialog dialog = new CustomDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_normal_layout, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            ((TextView) layout.findViewById(R.id.title)).setText(title);

            // The title above is set even when null. Each optional row is hidden when its text is
            // null and gets a click handler only when its listener is non-null.
            if (this.message != null) {
                ((TextView) layout.findViewById(R.id.message)).setText(message);
                // The handler keeps this Builder, so the listener it calls is whatever the field
                // holds at click time.
                if (this.messageClickListener != null) {
                    ((TextView) layout.findViewById(R.id.message))
                            .setOnClickListener(new FirstButtonClickListener(this, dialog));
                }
            } else {
                layout.findViewById(R.id.message).setVisibility(View.GONE);
            }
            if (this.secondMessage != null) {
                ((TextView) layout.findViewById(R.id.message1)).setText(secondMessage);
                if (this.secondMessageClickListener != null) {
                    ((TextView) layout.findViewById(R.id.message1))
                            .setOnClickListener(new SecondButtonClickListener(this, dialog));
                }
            } else {
                layout.findViewById(R.id.message1).setVisibility(View.GONE);
            }
            if (this.negativeText != null) {
                ((Button) layout.findViewById(R.id.negativeButton)).setText(negativeText);
                if (this.negativeClickListener != null) {
                    ((Button) layout.findViewById(R.id.negativeButton))
                            .setOnClickListener(new ThirdButtonClickListener(this, dialog));
                }
            } else {
                layout.findViewById(R.id.negativeButton).setVisibility(View.GONE);
            }
            // Content takes precedence over a custom view and reuses the first message row. It
            // overwrites any message text and makes the row visible again even if message was
            // null. Example: message "A" with content "B" shows only "B", still wired to the
            // message listener.
            if (this.content != null) {
                ((TextView) layout.findViewById(R.id.message)).setText(content);
                layout.findViewById(R.id.message).setVisibility(View.VISIBLE);
            } else if (this.customView != null) {
                ((LinearLayout) layout.findViewById(R.id.content)).removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.content)).addView(customView,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                                ViewGroup.LayoutParams.FILL_PARENT));
            }
            // Sets as the content view the same layout that was already added above.
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
