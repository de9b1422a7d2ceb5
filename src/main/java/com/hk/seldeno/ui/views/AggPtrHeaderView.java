/*
 * Pull-to-refresh header with a static mascot picture that scales with the pull, a cloud image
 * that slides during refresh, and a WebView that shows an animated mascot while refreshing.
 * PtrFrameLayout drives it through the PtrUIHandler callbacks. Position changes scale the static
 * mascot, and refresh prepare loads the HTML. Refresh begin swaps the static mascot for the
 * WebView and starts the cloud animator; complete and reset swap back and cancel it. The WebView
 * is built with the view, destroyed on detach and rebuilt on the next attach, so each callback
 * that touches it checks for null.
 */
package com.hk.seldeno.ui.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.hk.seldeno.R;
import com.hk.seldeno.utils.ImageUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class AggPtrHeaderView extends LinearLayout implements PtrUIHandler{
    // cloud bg
    private Drawable cloudBackground;

    private FrameLayout mascotContainer;

    ImageView mascotImage;
    ImageView cloudImage;
    private WebView webView;

    /**
     * Cloud animation started in onUIRefreshBegin. It is kept so reset, complete and detach can
     * cancel it, and it is set to null after each cancel.
     */
    ObjectAnimator animator;

    boolean refreshing = false;

    public AggPtrHeaderView(Context context) {
        super(context);
        initView();
    }

    public AggPtrHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // initView already made a WebView, so this only builds a new one after an earlier detach
        // released it.
        if (webView == null) {
            setupWebView();
        }
        webView.setVisibility(INVISIBLE);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (null != animator) {
            // Without its listener, the cancel cannot start the endless cloud loop again.
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        releaseWebView();
        super.onDetachedFromWindow();
    }

    /**********************************************
     * Overrides
     **********************************************/

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 测量高度
        int cloudHeight = (int) (1.0 * cloudBackground.getIntrinsicHeight() / cloudBackground.getIntrinsicWidth() * MeasureSpec.getSize(widthMeasureSpec));
        // The cloud is measured again after super with this exact height, replacing the height the
        // layout pass gave it; the header's own measured size stays as super set it.
        cloudImage.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(cloudHeight, MeasureSpec.EXACTLY));
    }

    /**
     * 初始化view
     */
    private void initView() {
        inflate(getContext(), R.layout.agg_ptr_default_header_view, this);
        findViews();
        setupWebView();

        post(new AggPtrLayoutRunnable(this));
    }

    private void findViews() {
        // 吉祥物动画布局
        mascotContainer = (FrameLayout) findViewById(R.id.agg_ptr_header_mascot_container);
        // 吉祥物静态图片
        mascotImage = (ImageView) findViewById(R.id.agg_ptr_header_mascot_static);
        // 云的view
        cloudImage = (ImageView) findViewById(R.id.agg_ptr_header_cloud);
        // 云的图片
        cloudBackground = getResources().getDrawable(R.drawable.agg_ptr_header_cloud_bg);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        // The WebView is gone while the header is detached, e.g. a refresh ending after its
        // screen closed.
        if (webView != null) webView.setVisibility(INVISIBLE);
        mascotImage.setVisibility(VISIBLE);
        // Reset returns the static mascot to zero scale, so it grows again from nothing on the
        // next pull.
        setMascotScale(0);
        // 结束下拉的时候，取消正在拉到底的的动画。
        if (null != animator && animator.isStarted()) {
            animator.cancel();
            animator = null;
        }
        // Places the cloud so its bottom edge lines up with the header's bottom. Example: a cloud
        // 400 px tall in a 100 px header gets translationY -300.
        cloudImage.setTranslationY(-cloudImage.getHeight() + getHeight());
        // Loading null data clears the page that loadMascotHtml loaded when the pull was prepared.
        if (webView != null) webView.loadData(null, null, null);
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        loadMascotHtml();
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        refreshing = true;
        if (webView != null) webView.setVisibility(VISIBLE);
        mascotImage.setVisibility(INVISIBLE);
        // make cloud fly
        animator = ObjectAnimator.ofFloat(cloudImage, View.TRANSLATION_Y, cloudImage.getTranslationY(), getHeight());
        animator.setInterpolator(new LinearInterpolator());
        // The duration grows with how far the cloud reaches past the header. Example: a 400 px
        // cloud and a 100 px header give 8000*300/400 = 6000 ms.
        animator.setDuration((long) (8000.0 * (cloudImage.getHeight() - getHeight()) / cloudImage.getHeight()));
        animator.addListener(new AggPtrAnimatorListener(this));
        animator.start();
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        refreshing = false;
        if (webView != null) webView.setVisibility(INVISIBLE);
        mascotImage.setVisibility(VISIBLE);
        if (null != animator && animator.isStarted()) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        int mOffsetToRefresh = frame.getOffsetToRefresh();
        int currentPos = ptrIndicator.getCurrentPosY();
        // The scale is only updated up to the refresh offset, and pulling further leaves it at its
        // last value. Example: offset 120 and position 60 give a scale of 0.5.
        if (currentPos <= mOffsetToRefresh) {// moving to refresh
            float scalePercent = (float) (1.0 * currentPos / mOffsetToRefresh);
            setMascotScale(scalePercent);
        }
    }

    /**********************************************
     * stand-alone methods
     **********************************************/

    private void setMascotScale(float scalePercent) {
        mascotImage.setScaleX(scalePercent);
        mascotImage.setScaleY(scalePercent);
    }

    private void setupWebView() {
        // Built on the application context, so the WebView holds no reference to the Activity
        // hosting this view.
        webView = new WebView(getContext().getApplicationContext());
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            webView.setScrollBarSize(0);
        }
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // A fully transparent background lets whatever is behind the mascot show through.
        webView.setBackgroundColor(0x0);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setOnTouchListener(new MoveTouchListener(this));

        int width = ImageUtils.dpToPx(getContext(), 54f);
        int height = ImageUtils.dpToPx(getContext(), 54f);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
        // Index 0 makes the WebView the first child of the FrameLayout, so it is drawn beneath the
        // container's other children.
        mascotContainer.addView(webView, 0, lp);
    }

    private void releaseWebView() {
        if (webView != null) {
            // Removed from the container before destroy, and set to null so onAttachedToWindow
            // knows it must build a new one.
            mascotContainer.removeView(webView);
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    private void loadMascotHtml() {
        if (webView != null) {
            String data = "<html>"
                    + "<body>"
                    + "<head>"
                    + "<style>"
                    + "*{ margin:0; padding: 0;}"
                    + "</style>"
                    + "</head>"
                    + "<img src=\"mascot_pull_to_refresh_indicator.gif\" width=\"100%\" loop=\"false\"/>"
                    + "</body>"
                    + "</html>";
            // The asset base URL lets the relative gif path resolve to a file in the app's assets
            // folder.
            webView.loadDataWithBaseURL("file:///android_asset/", data, "text/html", "utf-8", null);
        }
    }

}
