/*
 * Shows a dialog-style screen with no title, inflated from dialog_distribution. Its title, text,
 * image and button label depend on whether the distribution_type extra is UPGRADE_ONE or
 * UPGRADE_TWO. The cancel image and the main button both just close the screen.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hk.seldeno.R;

/**
 *  会员分享提升身份接受资格
 */
public class DistributionLevelUpActivity extends BaseActivity implements View.OnClickListener {
    public static final String UPGRADE_ONE = "upgrade_one";
    public static final String UPGRADE_TWO = "upgrade_two";

    public static final String DISTRIBUTION_TYPE_EXTRA = "distribution_type";

    private String distributionType;

    private ImageView distributionImage,cancelView;
    private Button goButton;
    private TextView titleView,contentView;
    private RelativeLayout dialogLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature has to be requested before any content is set, so it comes ahead of
        // super.onCreate and setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_distribution,null);
        // Views are looked up on the inflated root itself, so binding can happen before
        // setContentView.
        bindViews(view);
        setContentView(view);
        applyDistributionType();
    }

    /**
     * 绑定控件
     */
    private void bindViews(View view) {
        dialogLayout = (RelativeLayout)view.findViewById(R.id.dialog_layout);
        cancelView = (ImageView) view.findViewById(R.id.dialog_cancel);
        distributionImage = (ImageView) view.findViewById(R.id.dialog_distribution);
        cancelView.setOnClickListener(this);
        goButton = (Button) view.findViewById(R.id.go_distribution);
        goButton.setOnClickListener(this);
        titleView = (TextView) view.findViewById(R.id.title);
        contentView = (TextView) view.findViewById(R.id.content);
    }

    /**
     * 加载页面内容和资源
     */
    private void applyDistributionType() {
        distributionType = getIntent().getStringExtra(DISTRIBUTION_TYPE_EXTRA);
        // Comparing from the constant side keeps a missing extra from throwing, and any other
        // value leaves the layout's own content. Only UPGRADE_ONE sets a white background;
        // UPGRADE_TWO keeps the layout's background.
        if (UPGRADE_ONE.equals(distributionType)) {
            dialogLayout.setBackgroundColor(getResources().getColor(R.color.white));
            titleView.setText(R.string.distribution_to_be_first);
            contentView.setText(R.string.distribution_get_second_money);
            distributionImage.setImageResource(R.drawable.distribution_level_up);
            goButton.setText(R.string.distribution_get_money);
        } else if (UPGRADE_TWO.equals(distributionType)) {
            titleView.setText(R.string.distribution_to_be_second);
            contentView.setText(R.string.distribution_soft_get_money);
            distributionImage.setImageResource(R.drawable.dialog_distribution);
            goButton.setText(R.string.confirm);
        }
    }

    @Override
    public void onClick(View view) {
        // The cancel image and the go button both finish the activity; other ids are ignored.
        switch (view.getId()) {
            case R.id.dialog_cancel:
                finish();
                break;
            case R.id.go_distribution:
                finish();
                break;
        }
    }
}
