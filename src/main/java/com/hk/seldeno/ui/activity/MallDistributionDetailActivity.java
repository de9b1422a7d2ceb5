/*
 * Shows a distribution link from the intent as text and as a QR code, and lets the user save the
 * code as a PNG, copy the link or share it. The link, goods name and goods image URL arrive under
 * the three public EXTRA_ keys. Share buttons are matched to labels through the shareItems list
 * built in onCreate. The matching label is handed to ImageUtils.share together with the goods
 * name, image URL and link.
 */
package com.hk.seldeno.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.ImageUtils;

import java.util.ArrayList;

public class MallDistributionDetailActivity extends BaseActivity {
    /**
     * Pixel size passed for both the displayed and the saved QR code.
     */
    private static final int QR_CODE_SIZE = 500;

    /**
     * Intent extra keys callers use to start this screen.
     */
    public static final String EXTRA_DISTRIBUTE_URL = "EXTRA_DISTRIBUTE_URL";
    public static final String EXTRA_GOODS_NAME = "EXTRA_GOODS_NAME";
    public static final String EXTRA_GOODS_IMAGE_URL = "EXTRA_GOODS_IMAGE_URL";


    @BindView(R.id.dist_url_text)
    TextView mDistUrlText;
    @BindView(R.id.qrcode_view)
    ImageView mQRCodeView;
    @BindView(R.id.download_text)
    TextView mDownloadText;

    String distributeUrl;
    private String goodsName;
    private String goodsImageUrl;
    private ArrayList<ShareItem> shareItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mall_distribute_details);
        ButterKnife.bind(this);
        Intent i = getIntent();
        distributeUrl = i.getStringExtra(EXTRA_DISTRIBUTE_URL);
        goodsName = i.getStringExtra(EXTRA_GOODS_NAME);
        goodsImageUrl = i.getStringExtra(EXTRA_GOODS_IMAGE_URL);
        // With no link, the text and QR views keep whatever the layout gives them.
        showQrCode(distributeUrl);


        // Each entry ties a share area's view id to the label passed to ImageUtils.share.
        shareItems = new ArrayList<>();
        shareItems.add(new ShareItem(getString(R.string.share_wechat), R.id.share_area_0));
        shareItems.add(new ShareItem(getString(R.string.share_wechatmoments), R.id.share_area_1));
        shareItems.add(new ShareItem(getString(R.string.share_qq), R.id.share_area_2));
        shareItems.add(new ShareItem(getString(R.string.share_qzone), R.id.share_area_3));
        shareItems.add(new ShareItem(getString(R.string.share_weibo), R.id.share_area_4));
    }

    private void showQrCode(String distributeUrl) {
        if (distributeUrl != null) {
            mDistUrlText.setText(distributeUrl);

            //生成二维码
            Bitmap qrCodeBitmap = ImageUtils.createQrCode(distributeUrl, QR_CODE_SIZE);

            mQRCodeView.setImageBitmap(qrCodeBitmap);
        }

    }

    @OnClick(R.id.download_text)
    public void onClickDownload() {
        // A missing link gets an error toast instead of a save.
        if (distributeUrl == null) {
            CustomToast.makeTextFromRes(this, R.string.qrcode_gen_error, Toast.LENGTH_SHORT).show();
        } else {
            // The current time in milliseconds, as digits, gives each save its own file name.
            String fileName = "" + System.currentTimeMillis();
            saveQrCode(distributeUrl, fileName);
        }
    }

    /**
     * 分享按钮被点击
     */
    @OnClick({ R.id.share_area_0, R.id.share_area_1, R.id.share_area_2, R.id.share_area_3, R.id.share_area_4})
    public void onClickSaveItem(View v) {
        // The five ids are distinct, so at most one item matches a click.
        for (ShareItem i : shareItems) {
            if (i.id == v.getId()) {
                ImageUtils.share(this, i.label, goodsName, goodsName, goodsImageUrl, distributeUrl);
            }
        }
    }
    @OnClick(R.id.share_copy)
    public void onClickCopy() {
        copyToClipboard(distributeUrl);
        CustomToast.showTextFromRes(R.string.copyed);
    }

    public void saveQrCode(String data, String filename) {
        // Builds a fresh bitmap from the data instead of reusing the one on screen.
        Bitmap bm = ImageUtils.createQrCode(data, QR_CODE_SIZE);

        ImageUtils.saveBitmap(bm, filename, this, Bitmap.CompressFormat.PNG);

        // Notify the user
        ImageUtils.refreshGallery(this, filename);
        // Shown after saveBitmap and refreshGallery have run.
        CustomToast.makeTextFromRes(this, R.string.distribution_url_saved, Toast.LENGTH_LONG).show();
    }

    private void copyToClipboard(String distributeUrl) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // newPlainText takes a description and the text; only the link becomes the copied content.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("label", distributeUrl));
    }

    /**
     * Pairs a share label with the clickable view id it belongs to.
     */
    private class ShareItem {
        String label;
        int id;

        public ShareItem(String label, int id) {
            this.label = label;
            this.id = id;
        }
    }
}
