/*
 * Logout confirmation dialog. onCreate inflates dialog_logout at full size, finds the OK and
 * cancel buttons, and routes their clicks to a LogoutListener. Neither button dismisses the
 * dialog, so the listener decides when it closes.
 */
package com.hk.seldeno.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.hk.seldeno.R;

public class LogoutDialog extends Dialog implements View.OnClickListener{

    private Button okButton;
    private Button cancelButton;
    /**
     * Optional; while it is unset, both buttons do nothing.
     */
    private LogoutListener listener;

    public LogoutDialog(Context context) {
        super(context, R.style.dialog_transparent_windows);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since a window feature cannot be requested once content
        // has been added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The decor view is used as parent only for layout params; setContentView then attaches
        // the view with MATCH_PARENT in both directions.
        View views = LayoutInflater.from(getContext()).inflate(R.layout.dialog_logout,
                (ViewGroup) getWindow().getDecorView(), false);
        setContentView(views, params);
        findViews();
        bindListeners();
    }

    private void bindListeners() {
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    private void findViews() {
         // findViewById finds these buttons only after setContentView, so findViews must follow
         // it.
         okButton = (Button) findViewById(R.id.btn_logout_ok);
         cancelButton = (Button) findViewById(R.id.btn_logout_cancel);
    }

    public void setListener(LogoutListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_logout_cancel:
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case R.id.btn_logout_ok:
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
        }
    }

    public interface LogoutListener {
        void onConfirm();
        void onCancel();
    }
}
