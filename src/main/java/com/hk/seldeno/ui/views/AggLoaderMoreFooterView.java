/*
 * Footer for a load-more list that shows a text line and a progress indicator for loading,
 * click-to-load and error states, driven through the LoadMoreView callbacks. Each show method
 * first makes the footer visible at its full height, then picks which child is visible and sets
 * the text. When loading finishes with no more pages, the footer collapses to zero height; with
 * more pages it only turns invisible and keeps its space.
 */
package com.hk.seldeno.ui.views;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.avatarqing.lib.loadmore.LoadMoreEvent;
import com.avatarqing.lib.loadmore.LoadMoreView;
import com.hk.seldeno.R;

public class AggLoaderMoreFooterView extends RelativeLayout implements LoadMoreView {

	private ViewGroup footerView;
	private TextView loadingText;
	private View loadingProgress;

	private String loadingMessage;
	private String errorText;
	private String clickToLoadText;
	private String noDataText;
	private String loadFinishText;

	private int footerHeight = 0;

	public AggLoaderMoreFooterView(Context context) {
		super(context);
		init();
	}

	public AggLoaderMoreFooterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		final Resources resources = getResources();
		errorText = resources.getString(R.string.cube_views_load_more_error);
		noDataText = resources.getString(R.string.no_data);
		loadFinishText = resources.getString(R.string.load_more_load_finish);
		clickToLoadText = resources.getString(R.string.cube_views_load_more_click_to_load_more);
		loadingMessage = resources.getString(R.string.data_loading);
		// Height the footer takes whenever it is shown; hideFooter sets the height to zero and
		// showFooter restores it from this value.
		footerHeight = resources.getDimensionPixelSize(R.dimen.agg_load_more_view_height);
		// Inflated without a parent, so the layout params built just below (full width,
		// footerHeight tall) are the ones used.
		footerView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.agg_loader_more_foot_view, null);
		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, footerHeight);
		addView(footerView, lp);

		// These lookups search this view's tree, which now holds the inflated footer, so the ids
		// must exist in that layout.
		loadingProgress = findViewById(R.id.loading_progress);
		loadingText = (TextView) findViewById(R.id.loading_text);
		// Starts invisible but still takes its full height until hideFooter first collapses it.
		footerView.setVisibility(View.INVISIBLE);
	}

	public void setNoDataText(String noDataText) {
		this.noDataText = noDataText;
	}

	public void setLoadFinishText(String loadFinishText) {
		this.loadFinishText = loadFinishText;
	}

	public void setClickToLoadText(String clickToLoadText) {
		this.clickToLoadText = clickToLoadText;
	}

	/**
	 * Used by showError only when the message passed in is null or empty; otherwise the message is
	 * shown as given.
	 */
	public void setErrorText(String errorText) {
		this.errorText = errorText;
	}

	@Override
	public void showLoading(LoadMoreEvent event) {
		showFooter();
		loadingText.setVisibility(View.VISIBLE);
		loadingProgress.setVisibility(View.VISIBLE);
        loadingText.setText(loadingMessage);
	}

	@Override
	public void onLoadFinish(LoadMoreEvent event, boolean empty, boolean hasLoadMore) {
		if (!hasLoadMore) {
            hideFooter();
		} else {
            footerView.setVisibility(View.INVISIBLE);
        }
	}

	@Override
	public void showClickToLoad(LoadMoreEvent event) {
        showFooter();
		loadingText.setVisibility(View.VISIBLE);
		loadingProgress.setVisibility(View.INVISIBLE);
        loadingText.setText(clickToLoadText);
	}

	@Override
	public void showError(LoadMoreEvent event, int errorCode, String message) {
		showFooter();
		loadingText.setVisibility(View.VISIBLE);
		loadingProgress.setVisibility(View.INVISIBLE);
        String showMessage = TextUtils.isEmpty(message) ? errorText : message;
        loadingText.setText(showMessage);
	}

    private void showFooter(){
        footerView.setVisibility(VISIBLE);
        // Changing the layout params alone does not resize the view, so requestLayout is needed
        // after each height change.
        footerView.getLayoutParams().height = footerHeight;
        footerView.requestLayout();
    }
    private void hideFooter(){
        footerView.setVisibility(INVISIBLE);
        footerView.getLayoutParams().height = 0;
        footerView.requestLayout();
    }
}
