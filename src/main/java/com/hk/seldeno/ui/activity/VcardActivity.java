/*
 * Builds the signed-in user's business-card screen. The screen shows a QR code for a card URL made
 * from the user id and an invitation code, plus the nickname, the invitation text and the avatar.
 * The invitation code comes from the launching intent, or from LoginManager when the intent has
 * none. The share icon and the QR area both share through ShareHelper, but only after
 * AppInfoUtils.checkPermission allows it.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.CreateQRImageTest;
import com.hk.seldeno.R;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.utils.AboutUrls;
import com.hk.seldeno.utils.AppInfoUtils;
import com.hk.seldeno.utils.ShareHelper;

/**
 * 我的名片
 */
public class VcardActivity extends BaseActivity implements View.OnClickListener {

    /**
     * When this extra is missing or empty, initViews falls back to the logged-in user's own
     * invitation code.
     */
    public static final String INVITATION_CODE_EXTRA = "EXTRA_INVITATION_CODE"; // 邀请码

    /**
     * The edge length is in dp and is converted to pixels in initViews, so the QR code keeps the
     * same physical size on any screen density.
     */
    private static final float QR_SIZE_DP = 216; // 二维码尺寸（宽高相等）
    private ImageView qrImageView;
    private LoginManager loginUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_vcard);
        loginUser = LoginManager.getInstance();
        // bindListeners must run first because it assigns qrImageView. initViews passes that view
        // to createQRImage, so swapping the two calls would hand it a null view.
        bindListeners();
        initViews();
    }

    private void initViews(){
        String invitationCode = getIntent().getStringExtra(INVITATION_CODE_EXTRA);
        if (TextUtils.isEmpty(invitationCode))
            invitationCode = loginUser.getInvitation();
        DisplayMetrics dm = getResources().getDisplayMetrics();

        // applyDimension multiplies the dp value by the display density, and the cast truncates
        // the result. For example, 216 dp at density 2.0 gives 432 px, and at 1.5 it gives 324 px.
        // The numeric user id is turned into a string by concatenating it with "".
        CreateQRImageTest.createQRImage(AboutUrls.buildVcardUrl(loginUser.getUserId() + "", invitationCode),
                qrImageView, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, QR_SIZE_DP, dm));

        ((TextView)findViewById(R.id.nick_name_tv)).setText(loginUser.getNickname());
        ((TextView)findViewById(R.id.invite_text)).setText(getString(R.string.my_invite_code,invitationCode));
        ImageView headImageView = (ImageView) findViewById(R.id.head_img);
        AppInfoUtils.loadHeadImage(this, loginUser.getMemberAvatarUrl(), headImageView);
        ((TextView)findViewById(R.id.navigation_title)).setText(R.string.personal_vcard);
    }

    private void bindListeners(){
        ImageView forwardView = (ImageView) findViewById(R.id.nav_right);
        forwardView.setVisibility(View.VISIBLE);
        forwardView.setOnClickListener(this);
        findViewById(R.id.qrcode_area).setOnClickListener(this);
        qrImageView = (ImageView)findViewById(R.id.qrcode_view);
    }

    @Override
    public void onClick(View v){
        switch (v.getId()) {
            case R.id.nav_right:
                // If checkPermission returns false, the tap does nothing here.
                if (AppInfoUtils.checkPermission(this)) {
                    final String shareUrl = AboutUrls.getShareUrl();

                    ShareHelper.shareContent(this, getString(R.string.share_code_title),
                            getResources().getString(R.string.share_content), shareUrl,
                            "http://img.shop.example/share/logo.png");

                }
                break;
            // Tapping the QR area shares the QR code itself instead of the link and logo used by
            // the share icon.
            case R.id.qrcode_area:
                if (AppInfoUtils.checkPermission(this)) {
                    ShareHelper.shareQrCode(this);
                }
                break;
        }
    }

}
