/*
 * Wraps a full-screen PopupWindow that offers three account filters (all, weixin, mobile) and
 * reports the choice. ButterKnife binds the three text views and routes their clicks to
 * tvFilterAll, tvFilterWeiXin and tvFilterMobile. Each stores the filter type, restyles the
 * options so only the chosen one is highlighted, dismisses the window, and then calls the matching
 * FilterListener method if one is set. Callers create it, optionally set a listener, and open it
 * with showAsDropDown.
 */
package com.hk.seldeno.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hk.seldeno.R;

public class FilterAccountPopWindow {
    @BindView(R.id.tv_filter_all)
    TextView tv_filter_all;
    @BindView(R.id.tv_filter_weixin)
    TextView tv_filter_weixin;
    @BindView(R.id.tv_filter_mobile)
    TextView tv_filter_mobile;

    private PopupWindow popupWindow;
    private FilterListener listener;

    /**
     * 0全部,1微信,2手机
     */
    private int filterType = 0;

    /**
     * The layout is inflated without a parent, so its size is set by hand; the trailing true in
     * the PopupWindow constructor makes the window focusable.
     */
    public FilterAccountPopWindow(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_filter_account, null);
        ButterKnife.bind(this, view);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.transparent_background));
    }

    @OnClick(R.id.tv_filter_all)
    public void tvFilterAll() {
        selectFilter(0);
        if (listener != null) {
            listener.onAllSelected();
        }
    }

    @OnClick(R.id.tv_filter_weixin)
    public void tvFilterWeiXin() {
        selectFilter(1);
        if (listener != null) {
            listener.onWeiXinSelected();
        }
    }

    @OnClick(R.id.tv_filter_mobile)
    public void tvFilterMobile() {
        selectFilter(2);
        if (listener != null) {
            listener.onMobileSelected();
        }
    }

    /**
     * State and styles change before the dismiss, and the caller's listener runs only after this
     * returns, by which time the window is already closing.
     */
    private void selectFilter(int type) {
        filterType = type;
        resetButtonStyles();
        highlightSelected();
        popupWindow.dismiss();
    }

    /**
     * 重置按钮样式
     */
    private void resetButtonStyles() {
        // Every option goes back to black text on the white rounded background, so
        // highlightSelected only has to paint one.
        tv_filter_all.setTextColor(Color.BLACK);
        tv_filter_weixin.setTextColor(Color.BLACK);
        tv_filter_mobile.setTextColor(Color.BLACK);
        tv_filter_all.setBackgroundResource(R.drawable.white_round_corner_click);
        tv_filter_weixin.setBackgroundResource(R.drawable.white_round_corner_click);
        tv_filter_mobile.setBackgroundResource(R.drawable.white_round_corner_click);
    }

    /**
     * 高亮当前选中项
     */
    private void highlightSelected() {
        // A type outside 0 to 2 matches no case and leaves every option unhighlighted.
        switch (filterType) {
            case 0:
                tv_filter_all.setTextColor(Color.WHITE);
                tv_filter_all.setBackgroundResource(R.drawable.click_btn_red_with_corner);
                break;
            case 1:
                tv_filter_weixin.setTextColor(Color.WHITE);
                tv_filter_weixin.setBackgroundResource(R.drawable.click_btn_red_with_corner);
                break;
            case 2:
                tv_filter_mobile.setTextColor(Color.WHITE);
                tv_filter_mobile.setBackgroundResource(R.drawable.click_btn_red_with_corner);
                break;
        }
    }

    public void setListener(FilterListener listener) {
        this.listener = listener;
    }

    /**
     * The window was created MATCH_PARENT in both directions and is placed below the anchor view.
     */
    public void showAsDropDown(View v) {
        popupWindow.showAsDropDown(v);
    }

    /**
     * One of these methods fires per tap, after the popup has been dismissed.
     */
    public interface FilterListener {
        void onAllSelected();

        void onWeiXinSelected();

        void onMobileSelected();
    }
}
