/*
 * Full-screen popup that shows a QR code image loaded from the content URL and lets the user close
 * it, save it to the photo album or share it. The constructor inflates the layout, finds and sizes
 * the views, starts the image load and attaches one click handler for all controls, then wraps the
 * layout in a focusable PopupWindow. Save and share are allowed only while qrLoaded is true;
 * QrCodeLoadCallback updates it when the load succeeds or fails. Saving downloads the image again
 * in a background task and writes it into the album as a PNG.
 */
package com.hk.seldeno.ui.views;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.hk.seldeno.R;
import com.hk.seldeno.utils.DateUtils;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.ShareUtils;
import com.hk.seldeno.utils.ShopUrls;
import com.hk.seldeno.utils.StringUtils;

/**
 * 成为vcard二维码的popup窗口
 */
public class VCardPopup implements View.OnClickListener {
    /**
     * URL of the QR image. It is also passed to sharing and to the save task.
     */
    private String content = "";
    private final View contentView;
    Activity activity;
    /**
     * Starts true, so save and share already work before the load callback reports. A load error
     * turns them off.
     */
    boolean qrLoaded = true;  // 二维码是否加载过

    private ImageView closeButton, qrCodeImage;
    private LinearLayout saveLayout, shareLayout;
    private FrameLayout downloadLayout;

    private final PopupWindow popup;

    private SaveQrCodeTask saveTask;

    public VCardPopup(Activity ctx, String content) {
        // activity and content must be set before bindViews, which uses both to size the image and
        // start the load.
        this.activity = ctx;
        this.content = content;
        LayoutInflater inflater = LayoutInflater.from(ctx);
        contentView = inflater.inflate(R.layout.dialog_vcard, null);
        bindViews(contentView);
        // Runs after bindViews because it attaches handlers to the views found there.
        bindListeners();
        // Full width and height, and focusable because the last argument is true.
        popup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popup.setTouchable(true);
        popup.setBackgroundDrawable(ctx.getResources().getDrawable(R.drawable.transparent_background));
    }

    private void bindListeners() {
        closeButton.setOnClickListener(this);
        downloadLayout.setOnClickListener(this);
        saveLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
    }

    private void bindViews(View rootView) {
        closeButton = (ImageView) rootView.findViewById(R.id.iv_vcard_close);
        downloadLayout = (FrameLayout) rootView.findViewById(R.id.fl_download_vcard);
        qrCodeImage = (ImageView) rootView.findViewById(R.id.iv_qrcode);
        saveLayout = (LinearLayout) rootView.findViewById(R.id.ll_vcard_save);
        shareLayout = (LinearLayout) rootView.findViewById(R.id.ll_vcard_share);

        // 二维码图片根据屏幕宽度进行适配
        FrameLayout center = (FrameLayout) rootView.findViewById(R.id.fl_vcard_center);
        Point point = new Point();
        activity.getWindow().getWindowManager().getDefaultDisplay().getSize(point);
        // Width is the screen width. Height keeps a 195:134 ratio to the width minus 40 dp.
        // Example: a 1080 px screen where 40 dp is 120 px gives (1080 - 120) * 195 / 134 = 1397 px
        // after integer division.
        RelativeLayout.LayoutParams frameLayoutParams = new RelativeLayout.LayoutParams(
                point.x, (point.x - ImageUtils.dp2px(activity, 40.0F)) * 195 / 134);
        frameLayoutParams.setMargins(ImageUtils.dp2px(activity, 20.0F), ImageUtils.dp2px(activity, 40.0F),
                ImageUtils.dp2px(activity, 20.0F), 0);
        center.setLayoutParams(frameLayoutParams);

        // Passes R.drawable.default_qrcode along with the URL and reports the outcome through
        // QrCodeLoadCallback.
        ImageUtils.loadImage(activity, content, qrCodeImage, R.drawable.default_qrcode,
                new QrCodeLoadCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_vcard_close: {
                this.popup.dismiss();
                break;
            }
            // The save row and the download area trigger the same save.
            case R.id.ll_vcard_save:
            case R.id.fl_download_vcard: {
                if (qrLoaded && StringUtils.isNotEmpty(content)) {
                    // A save still running is cancelled and replaced, so repeated taps keep only
                    // the newest task.
                    if (saveTask != null) {
                        saveTask.cancel(true);
                        saveTask = null;
                    }

                    saveTask = new SaveQrCodeTask();
                    saveTask.execute(new String[]{content});

                }
                break;
            }
            case R.id.ll_vcard_share: {
                // Sharing also requires ImageUtils.canShare. The QR URL is sent along with the
                // share-code URL, title and text.
                if (qrLoaded && ImageUtils.canShare(activity)) {
                    String shareUrl = ShopUrls.getShareCodeUrl();
                    String shareTitle = activity.getString(R.string.share_code_title);
                    String shareContent = activity.getResources().getString(R.string.share_content);
                    ShareUtils.share(activity, shareTitle, shareContent, shareUrl, content);
                }
                break;
            }
        }
    }


    public void showAnchored(View anchor) {
        popup.showAsDropDown(anchor);
    }

    public void showAt(View container, int gravity, int x, int y) {
        popup.showAtLocation(container, gravity, x, y);
    }

    // 保存二维码图片
    class SaveQrCodeTask extends AsyncTask {
        /**
         * Kept in fields so both the background step and the main-thread step can reach the
         * download.
         */
        Bitmap bitmap = null;
        String path = null;

        @Override
        protected Object doInBackground(Object[] url) {
            bitmap = loadBitmap((String[]) url);
            return bitmap;
        }

        @Override
        protected void onPostExecute(Object o) {
            // onPostExecute runs on the main thread after the download finishes.
            saveToAlbum((Bitmap) o);
        }

        protected Bitmap loadBitmap(String... url) {
            try {
                // Any failure while loading is printed and leaves bitmap null, which makes the
                // save step do nothing.
                path = url[0];
                bitmap = ImageUtils.getBitmap(activity, path);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        protected void saveToAlbum(Bitmap bitmap) {
            // Calls AsyncTask's base onPostExecute before saving.
            super.onPostExecute(bitmap);
            // A failed download ends here without any message to the user.
            if (bitmap != null) {
                // The filename is the current time string plus .png. The same name is used to save
                // the file and then to add it to the album.
                String filename = DateUtils.getCurrentTimeString() + ".png";
                ImageUtils.saveBitmap(bitmap, filename, activity, Bitmap.CompressFormat.PNG);
                ImageUtils.addToAlbum(activity, filename);
                CustomToast.showText("保存到相册成功");
            }
        }

    }
}
