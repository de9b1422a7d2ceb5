package com.hk.seldeno.sns.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.activity.BaseActivity;
import com.hk.seldeno.utils.ShareUtils;
import com.hk.seldeno.utils.StringUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;

/**
 * Shares a post's link, text and picture to four platforms through ShareUtils.
 */
public class TagShareActivity extends BaseActivity implements View.OnClickListener {
    private TextView wechatText, wechatMomentsText, qqText, qzoneText;
    private TextView navRightText;
    private ImageView backButton, wechatIcon, wechatMomentsIcon, qqIcon, qzoneIcon;
    private String shareUrl, shareContent, sharePicPath;
    private TextView navLeftText, titleText;
    public static final String EXTRA_SHARE_URL = "share_url";
    public static final String EXTRA_SHARE_CONTENT = "share_content";
    public static final String EXTRA_SHARE_PIC_PATH = "share_pic_path";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag_share);
        initViews();
        Intent intent = getIntent();
        shareUrl = intent.getStringExtra(EXTRA_SHARE_URL);
        shareContent = intent.getStringExtra(EXTRA_SHARE_CONTENT);
        sharePicPath = intent.getStringExtra(EXTRA_SHARE_PIC_PATH);
    }

    private void initViews() {
        navLeftText = (TextView) findViewById(R.id.nav_left_text);
        titleText = (TextView) findViewById(R.id.navigation_title);
        backButton = (ImageView) findViewById(R.id.btn_back);
        // Back button and left text are hidden; the right-hand close text is the only way out.
        backButton.setVisibility(View.GONE);
        navLeftText.setVisibility(View.GONE);
        titleText.setText(getResources().getString(R.string.share_title));
        navRightText = (TextView) findViewById(R.id.nav_right_text);
        navRightText.setText(getResources().getString(R.string.close));
        navRightText.setOnClickListener(this);
        wechatText = (TextView) findViewById(R.id.textview_wechat);
        wechatMomentsText = (TextView) findViewById(R.id.textview_logo_wechatmoments);
        qqText = (TextView) findViewById(R.id.textview_logo_qq);
        qzoneText = (TextView) findViewById(R.id.textview_logo_qzone);
        wechatIcon = (ImageView) findViewById(R.id.imageview_wechat);
        wechatMomentsIcon = (ImageView) findViewById(R.id.imageview_logo_wechatmoments);
        qqIcon = (ImageView) findViewById(R.id.imageview_logo_qq);
        qzoneIcon = (ImageView) findViewById(R.id.imageview_logo_qzone);
        // The text labels get the listener but have no case in onClick, so only the icons and
        // close act.
        wechatText.setOnClickListener(this);
        wechatMomentsText.setOnClickListener(this);
        qqText.setOnClickListener(this);
        qzoneText.setOnClickListener(this);
        wechatIcon.setOnClickListener(this);
        qzoneIcon.setOnClickListener(this);
        qqIcon.setOnClickListener(this);
        wechatMomentsIcon.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.nav_right_text:
                finish();
                break;
            case R.id.imageview_wechat:
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.imageview_logo_wechatmoments:
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.imageview_logo_qq:
                share(SHARE_MEDIA.QQ);
                break;
            case R.id.imageview_logo_qzone:
                share(SHARE_MEDIA.QZONE);
                break;
            default:
                break;
        }
    }

    private void share(SHARE_MEDIA shareMedia) {
        String title = getString(R.string.share_title_post), content = shareContent;
        // With no content, the post title becomes the body and the app name becomes the title.
        if (StringUtils.isEmpty(shareContent)) {
            content = title;
            title = getString(R.string.app_name);
        }
        // The picture path must be present, because the File constructor throws on a null path.
        ShareUtils.share(this, shareMedia, title, content, shareUrl, new File(sharePicPath));
    }
}
