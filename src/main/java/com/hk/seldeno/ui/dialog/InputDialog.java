/*
 * Bottom-anchored dialog for entering an amount. It inflates dialog_input and filters typing
 * through DecimalTextWatcher, and leaves checking and reporting the amount to
 * ConfirmClickListener, which reads amountInput and callback directly. The window spans the full
 * width at the bottom of the screen, and showing it forces the soft keyboard open.
 */
package com.hk.seldeno.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.DecimalTextWatcher;

public class InputDialog extends Dialog {

    private TextView payButton;
    /**
     * Package-private so that ConfirmClickListener can read the input text and the callback.
     */
    EditText amountInput;
    AmountCallback callback;

    public InputDialog(Context context, AmountCallback callback) {
        super(context, R.style.dialog_transparent_windows);
        View views = LayoutInflater.from(getContext()).inflate(R.layout.dialog_input, null);
        setContentView(views);
        bindViews(views);
        configureWindow();
        // Assigned after the confirm listener is attached; this works because the listener reads
        // callback only when clicked.
        this.callback = callback;
    }

    private void bindViews(View view) {
        payButton = (TextView) view.findViewById(R.id.id_pay);
        amountInput = (EditText) view.findViewById(R.id.id_edit);
        payButton.setOnClickListener(new ConfirmClickListener(this));
        amountInput.addTextChangedListener(new DecimalTextWatcher(amountInput));
    }

    private void configureWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setWindowAnimations(R.style.AnimBottom);
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.alpha = 1.0f;
        window.setAttributes(lp);
    }

    @Override
    public void show() {
        super.show();
        // The soft input mode is set after showing so that the keyboard opens as the dialog
        // appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }


    public interface AmountCallback {
        void onAmountEntered(double amount);
    }

}
