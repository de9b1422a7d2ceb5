/*
 * Shows a share sheet at the bottom of the screen and shares a title, content, link and image URL
 * to one of two chat targets. A caller fills a Builder and calls build, which creates the fragment
 * and hands it that builder. The four values are read from the builder when a button is clicked.
 * Because the framework recreates the fragment without build, the four strings are saved in the
 * instance state and a Builder is rebuilt from them in onCreate.
 */
package com.hk.seldeno.ui.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.dialog.BaseDialogFragment;
import com.hk.seldeno.utils.ShareUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareCouponDialogFragment extends BaseDialogFragment {

    /**
     * These are the bundle keys for the four builder strings in the saved instance state.
     */
    private static final String KEY_TITLE = "share_title";
    private static final String KEY_CONTENT = "share_content";
    private static final String KEY_URL = "share_url";
    private static final String KEY_IMAGE_URL = "share_image_url";

    /**
     * Set through Builder.build; restored from the saved instance state when the fragment is
     * recreated.
     */
    Builder builder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A builder is rebuilt only when none was set and saved state exists, so a fragment made
        // by build keeps its own builder. getString returns null for missing keys. If saved state
        // exists but holds none of these keys, the new Builder has four null fields.
        if (builder == null && savedInstanceState != null) {
            builder = new Builder()
                    .setTitle(savedInstanceState.getString(KEY_TITLE))
                    .setContent(savedInstanceState.getString(KEY_CONTENT))
                    .setUrl(savedInstanceState.getString(KEY_URL))
                    .setImageUrl(savedInstanceState.getString(KEY_IMAGE_URL));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is written when builder is null.
        if (builder != null) {
            outState.putString(KEY_TITLE, builder.title);
            outState.putString(KEY_CONTENT, builder.content);
            outState.putString(KEY_URL, builder.url);
            outState.putString(KEY_IMAGE_URL, builder.imageUrl);
        }
    }

    @Override
    public
    @android.support.annotation.NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {
        // The no-title feature must be requested before setContentView, which runs in
        // setupDialogView. That is why requestFeature stays above setupDialogView.
        Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        setupDialogView(dialog);
        return dialog;
    }

    void setupDialogView(Dialog dialog) {
        // The layout is inflated against the decor view so its root layout parameters resolve.
        // attach is false because setContentView adds the view.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_share_coupon, (ViewGroup) dialog.getWindow().getDecorView(), false);
        dialog.setContentView(view);
        // This binds the @OnClick share methods to the inflated view.
        ButterKnife.bind(this, view);
        // The window is set to span the screen width, take the height of its content and sit at
        // the bottom edge.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(params);
    }

    @OnClick(R.id.social_wechat)
    void shareToWeChatFriend() {
        shareToPlatform(SHARE_MEDIA.WEIXIN);
        // Each share button starts the share and then closes the sheet.
        dismiss();
    }

    @OnClick(R.id.social_wechat_circle)
    void shareToWeChatCircle() {
        shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
        dismiss();
    }

    void shareToPlatform(SHARE_MEDIA platform) {
        // The builder fields are read at click time, so builder must be set by then, either
        // through build or through the restore in onCreate. Null strings are passed to ShareUtils
        // as they are.
        ShareUtils.share(getActivity(), platform, builder.title, builder.content, builder.url, builder.imageUrl);
    }

    void setBuilder(Builder builder) {
        this.builder = builder;
    }

    /**
     * Holds the four share strings. Each setter returns this for chaining, and calling a setter
     * again keeps the last value.
     */
    public static class Builder {

        String title;
        String content;
        String url;
        String imageUrl;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        /**
         * The fragment keeps a reference to this same builder, so later setter calls change what
         * gets shared.
         */
        public ShareCouponDialogFragment build() {
            ShareCouponDialogFragment fragment = new ShareCouponDialogFragment();
            fragment.setBuilder(this);
            return fragment;
        }

    }

}
