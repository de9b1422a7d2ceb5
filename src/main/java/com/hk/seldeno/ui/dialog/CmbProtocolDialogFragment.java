/*
 * Shows a dialog that loads a protocol page from ShopUrls in a WebView and lets the user either
 * close it or agree to it. A Builder carries an optional AgreeListener, and build attaches it to a
 * new fragment. onCreateDialog inflates the layout and binds the views. setupDialog, which the
 * DialogFragment framework calls after onCreateDialog, then configures the WebView and starts the
 * load, so the bound views already exist when setupWebView reads them. Both buttons dismiss the
 * dialog, but only the agree button calls the listener.
 */
package com.hk.seldeno.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hk.seldeno.R;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ShopUrls;

/**
 * 招行协议
 */

public class CmbProtocolDialogFragment extends BaseDialogFragment {


	public interface AgreeListener {
		void onAgree();
	}



	public static class Builder {


		AgreeListener listener;



		public Builder setListener(AgreeListener listener) {
			this.listener = listener;
			return this;
		}



		/**
		 * Each built fragment keeps a reference to this builder, so a listener set on the builder
		 * after build is still seen when agree runs.
		 */
		public CmbProtocolDialogFragment build() {
			CmbProtocolDialogFragment f = new CmbProtocolDialogFragment();
			f.setBuilder(this);
			return f;
		}
	}






	@BindView(R.id.web_view)
	WebView webView;

	@BindView(R.id.progress_bar)
	View progressBar;

	@BindView(R.id.btn_agree)
	View btnAgree;




	Builder builder;



	@android.support.annotation.NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = new Dialog(getActivity());

		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setCanceledOnTouchOutside(true);
		dialog.setCancelable(false);

		inflateContentView(dialog);
		initDialog(dialog);

		return dialog;
	}



	@Override
	public void setupDialog(Dialog dialog, int style) {
		super.setupDialog(dialog, style);

		setupWebView();

	}





	private void inflateContentView(Dialog dialog) {

		LayoutInflater inflater = LayoutInflater.from(getActivity());

		ViewGroup dView = (ViewGroup) dialog.getWindow().getDecorView();
		// Passing the decor view as the parent with attachToRoot false lets the root's layout
		// params resolve without adding the view to the window twice.
		View rootView = inflater.inflate(R.layout.dialog_cmb_protocol, dView, false);
		dialog.setContentView(rootView);
		ButterKnife.bind(this, rootView);

	}



	void setupWebView() {

		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setSaveFormData(false);
		settings.setSavePassword(false);
		settings.setSupportZoom(false);

		webView.setWebChromeClient(new ProgressWebChromeClient(this));
		webView.setWebViewClient(new CmbWebViewClient(this));

		String url = ShopUrls.getZhProtocolUrl();

		webView.loadUrl(url);
		Debug.li(getLogTag(), "load url : " + url);

	}




	void showContent(boolean showContent) {

		webView.setVisibility(showContent ? View.VISIBLE : View.GONE);
		progressBar.setVisibility(showContent ? View.GONE : View.VISIBLE);

		// Agree stays disabled while the progress bar is shown, so the user cannot accept a page
		// that has not yet appeared.
		btnAgree.setEnabled(showContent);

	}






	@OnClick(R.id.btn_close)
	void close() {
		this.dismiss();
	}

	@OnClick(R.id.btn_agree)
	void agree() {

		// With no builder or no listener, agree only closes the dialog.
		if (builder != null && builder.listener != null) {
			builder.listener.onAgree();
		}

		this.dismiss();

	}





	void setBuilder(Builder builder) {
		this.builder = builder;
	}


}
