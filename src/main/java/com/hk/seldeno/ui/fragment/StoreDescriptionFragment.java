/*
 * Shows a store's HTML description in a WebView, or an empty view when it cannot. onCreate reads a
 * success flag and the description from the arguments bundle. onViewCreated then finds the views
 * and picks one of three states: no network, no description, or the rendered HTML with JavaScript
 * and DOM storage enabled.
 */
package com.hk.seldeno.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.activity.ShopDetailsActivity;
import com.hk.seldeno.utils.Debug;

public class StoreDescriptionFragment extends BaseFragment {

    public static final String STORE_DESCRIBE_KEY = "store_describe";

    private String description;

    private WebView webView;
    private View emptyView;
    private TextView emptyText;
    private boolean hasNetwork = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set on the fragment before it is created, because readArguments uses
        // the bundle without a null check.
        readArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.shop_details_description_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        loadDescription();
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        // getBoolean gives false when the key is absent, which sends loadDescription into the
        // no-network state.
        hasNetwork = bundle.getBoolean(ShopDetailsActivity.LOAD_GOODS_SUC_KEY);
        // The description is read only when the flag is true, so with the flag false it stays null
        // even if the bundle holds one.
        if (hasNetwork) description = bundle.getString(STORE_DESCRIBE_KEY);
    }

    private void findViews() {
        webView = (WebView) findView(R.id.web_view);
        emptyView = findView(R.id.empty_view);
        emptyText = (TextView) findView(R.id.empty_text);
    }

    private void loadDescription() {
        if (!hasNetwork) {
            webView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyText.setText(R.string.no_network);
        } else if (description == null) {
            webView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
        	WebSettings settings = webView.getSettings();
	        // set some flags
	        settings.setJavaScriptCanOpenWindowsAutomatically(true);
	        settings.setJavaScriptEnabled(true);
	        settings.setSupportZoom(false);
	
	        settings.setDomStorageEnabled(true);
	        if (Build.VERSION.SDK_INT >= 19) {
	            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
	        } else {
	            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
	        }
	
	        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
	        webView.requestFocus();
	        // A plain WebViewClient keeps link navigation inside this WebView instead of handing
	        // it to another app.
	        webView.setWebViewClient(new WebViewClient());
	        
	        // loadDataWithBaseURL takes the string as-is, so '#' and '%' need no escaping; the
	        // charset is passed separately.
	        webView.loadDataWithBaseURL(null, description, "text/html", "UTF-8", null);
	        
	        Debug.li(getLogTag(), "mDescription:\n" + description);
        }
    }
}
