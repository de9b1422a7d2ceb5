/*
 * Centred dialog with an image, a title, text, one action button and a close icon, built from
 * dialog_distribution and styled with DistributionDialog. Callers fill it through setters that
 * each return the dialog, so the calls can be chained, and then show it. The close icon dismisses
 * it, while the action button only hands the dialog to the registered listener, which decides
 * whether to dismiss.
 */
package com.hk.seldeno.ui.views;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hk.seldeno.R;

/**
 * 含有一个按钮的中间弹框相关
 */
public class DistributionDialog extends Dialog implements View.OnClickListener {

    private ImageView cancelButton;
    private ImageView distributionImage;
    private RelativeLayout dialogLayout;
    private Button goButton;
    private TextView titleView;
    private TextView contentView;
    /**
     * Optional; with none set, the action button does nothing.
     */
    private DistributionListener listener;

    public DistributionDialog(Context context) {
        super(context, R.style.DistributionDialog);
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_distribution, null);
        getWindow().setContentView(view);
        // Tapping outside does not close it; the back key still can, since cancelable is left at
        // its default.
        setCanceledOnTouchOutside(false);
        // Views come from the inflated layout, so the setters work right after construction.
        initViews(view);
    }

    public interface DistributionListener {
        void onGoClick(Dialog dialog);
    }

    /**
     * Replaces any earlier listener; passing null makes the action button do nothing.
     */
    public DistributionDialog setListener(DistributionListener listener) {
        this.listener = listener;
        return this;
    }

    private void initViews(View parentView) {
        dialogLayout = parentView.findViewById(R.id.dialog_layout);
        cancelButton = parentView.findViewById(R.id.dialog_cancel);
        distributionImage = parentView.findViewById(R.id.dialog_distribution);
        cancelButton.setOnClickListener(this);
        goButton = parentView.findViewById(R.id.go_distribution);
        goButton.setOnClickListener(this);
        titleView = parentView.findViewById(R.id.title);
        contentView = parentView.findViewById(R.id.content);
    }

    /**
     * 设置图片方法
     */
    public  DistributionDialog setImageResource(int resourceId) {
        distributionImage.setImageResource(resourceId);
        return this;
    }

    /**
     * 设置标题方法
     */
    public DistributionDialog setTitleText(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    /**
     * 设置按钮上方文案方法
     */
    public DistributionDialog setButtonText(CharSequence title) {
        goButton.setText(title);
        return this;
    }

    /**
     * 设置文本内容方法
     */
    public DistributionDialog setContent(CharSequence contentText) {
        contentView.setText(contentText);
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_cancel:
                dismiss();
                break;
            // The dialog is not dismissed here; the listener receives it and must close it itself.
            case R.id.go_distribution:
                if (listener != null) {
                    listener.onGoClick(this);
                }
                break;
        }
    }
}
