/*
 * Screen for rating and reviewing a purchased item, with up to four photos. onCreate injects the
 * presenter, binds views, passes the order and goods ids from the intent to the presenter and
 * sizes the thumbnails. Adding photos goes through a storage-permission check into a multi-image
 * selector, whose result rebuilds the thumbnail row. Submitting stores the text and star count on
 * the presenter and starts ImageUploadTask with the selected paths. The presenter reports back
 * through SuccessView: refresh and hideProgress set the anonymous switch, and showSuccess closes
 * the screen.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.di.app.ComponentHolder;
import app.event.TextHolder;
import app.inject.EvaluateGoodComponentImpl;
import app.di.SettingsModule;
import app.mvp.view.SuccessView;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;
import app.events.EvaluatePresenter;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.dialog.CommonDialog;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.ui.views.RoundAngleImageView;
import com.hk.seldeno.utils.ImageUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The permission annotations mark which method runs when storage reading is granted, denied once,
 * or denied with "never ask again".
 */
@RuntimePermissions
public class EvaluateGoodActivity extends BaseActivity implements SuccessView {
	@BindView(R.id.title) TextView title;
	@BindView(R.id.iv_goods_img) RoundAngleImageView ivGoodsImg;
	@BindView(R.id.tv_evaluate_state) TextView tvEvaluateState;
	@BindView(R.id.rating_bar) RatingBar ratingBar;
	@BindView(R.id.et_evaluate_content) EditText etEvaluateContent;
	@BindView(R.id.iv_anonymous_switch) ImageView ivAnonymousSwitch;
	@BindView(R.id.ll_comment_img) LinearLayout llCommentImg;
	@BindView(R.id.tv_add_img) TextView tv_add_img;
	@BindView(R.id.submit_button) Button submitButton;
	/**
	 * Null until injectDependencies runs, so nothing may touch it earlier in onCreate.
	 */
	@Inject EvaluatePresenter presenter;
	private String imagePath;
	/**
	 * Thumbnail side in pixels, set in initView and used for every preview in showSelectedImages.
	 */
	private int imageSize;
	private ArrayList<String> selectedImages = new ArrayList<>();

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_evaluate_good);
		// Injection comes before readIntentData because that method immediately calls the
		// presenter.
		injectDependencies();
		ButterKnife.bind(this);
		readIntentData();
		initView();
	}

	private void initView() {
		title.setText(getString(R.string.post_evaluate));
		ImageUtils.loadImage(this, imagePath, ivGoodsImg);
		// One quarter of the screen width minus 50dp, using integer division. On a 1080px screen
		// at density 3, 50dp is 150px, which gives (1080-150)/4 = 232.
		imageSize = (ImageUtils.getDisplayMetrics(this).widthPixels - ImageUtils.dip2px(this, 50.0F)) / 4;
		ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
	}

	private void readIntentData() {
		imagePath = getIntent().getStringExtra("PREF_KEY_IMAGE");
		String goodId = getIntent().getStringExtra("goods_id");
		String orderId = getIntent().getStringExtra("order_id");
		// The goods id is stored as the presenter's second value and the order id as its first.
		presenter.setSecondValue(goodId);
		presenter.setFirstValue(orderId);
	}

	private void injectDependencies() {
		EvaluateGoodComponentImpl.builder().setComponent(ComponentHolder.getComponent())
				.setModule(new SettingsModule((SuccessView) this))
				.build().inject(this);
	}

	@Override protected boolean showBackButton() {
		return true;
	}

	/**
	 * One handler serves all three bound views, dispatching on the clicked view's id.
	 */
	@OnClick({ R.id.tv_add_img, R.id.iv_anonymous_switch, R.id.submit_button})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_add_img:
				EvaluateStoragePermission.askStoragePermission(this);
				break;
			case R.id.iv_anonymous_switch:
				presenter.onToggle();
				break;
			case R.id.submit_button:
				submitEvaluation();
				break;
			default:
				break;
		}
	}

	private void submitEvaluation() {
		showLoading();
		// The content is trimmed, and the rating is truncated to an int, so 4.5 stars becomes 4.
		// Both are stored before the upload task starts with the current selection.
		presenter.setThirdValue(etEvaluateContent.getText().toString().trim());
		presenter.setCount((int) ratingBar.getRating());
		uploadImages(selectedImages);
	}

	private void uploadImages(ArrayList<String> filePaths) {
		new ImageUploadTask(this).execute(filePaths);
	}

	/**
	 * Runs once read permission is granted. It preselects the current images, allows the camera,
	 * caps the choice at 4, and uses request code 2015, which onActivityResult checks.
	 */
	@NeedsPermission("android.permission.READ_EXTERNAL_STORAGE")
	public void openImageSelector() {
		Intent intent = new Intent(this, MultiImageSelectorActivity.class);
		intent.putExtra("select_count_mode", 1);
		intent.putExtra("default_list", selectedImages);
		intent.putExtra("show_camera", true);
		intent.putExtra("extra_eidt", false);
		intent.putExtra("max_select_count", 4);
		intent.putExtra("is_web", false);
		startActivityForResult(intent, 2015);
	}

	@OnPermissionDenied("android.permission.READ_EXTERNAL_STORAGE")
	public void onStoragePermissionDenied() {
		String permissionName = getString(R.string.permission_access_external_storage);
		// The permission name is passed twice because the format string takes two arguments.
		showPermissionTip(getString(R.string.permission_deny_temporarily, permissionName, permissionName));
	}

	@OnNeverAskAgain("android.permission.READ_EXTERNAL_STORAGE")
	public void onStoragePermissionNeverAsk() {
		String permissionName = getString(R.string.permission_access_external_storage);
		showPermissionTip(getString(R.string.permission_deny_never_ask, permissionName, permissionName));
	}

	private void showPermissionTip(String message) {
		// The tip is a message-only dialog with a single OK button.
		new CommonDialog.Builder().setShowTitle(false).setMessage(message)
				.setSingleButton(true).setSingleText(R.string.btn_ok)
				.create().showWithManager(getSupportFragmentManager());
	}

	/**
	 * The anonymous switch is cleared when the presenter calls refresh.
	 */
	@Override public void refresh() {
		ivAnonymousSwitch.setSelected(false);
	}

	@Override public void hideProgress() {
		// The anonymous switch is set when the presenter calls hideProgress.
		ivAnonymousSwitch.setSelected(true);
	}

	/**
	 * The screen closes first, and then an empty TextHolder is posted on the default EventBus for
	 * its subscribers.
	 */
	@Override public void showSuccess() {
		CustomToast.showText(getString(R.string.post_comment_success));
		finish();
		EventBus.getDefault().post(new TextHolder(""));
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful result for request 2015 is handled. Cancelling the selector keeps the
		// previous previews and list.
		if (requestCode == 2015 && resultCode == RESULT_OK) {
			selectedImages.clear();
			// drop the previous previews, keeping the trailing add button
			int childCount = llCommentImg.getChildCount();
			// Index 0 is removed childCount-1 times. For example, three previews plus the add
			// button give 4 children, so 3 removals leave only the add button.
			if (childCount > 1) {
				for (int i = 0; i < childCount - 1; i++) {
					llCommentImg.removeViewAt(0);
				}
			}

			// getStringArrayListExtra returns null when the extra is absent, and
			// showSelectedImages checks for that.
			selectedImages = data.getStringArrayListExtra("select_result");
			showSelectedImages();
		}
	}

	private void showSelectedImages() {
		if (selectedImages != null) {
			// Reaching the limit of 4 hides the add button; fewer images show it.
			if (selectedImages.size() == 4) {
				tv_add_img.setVisibility(View.GONE);
			} else {
				tv_add_img.setVisibility(View.VISIBLE);
			}

			for (int i = 0; i < selectedImages.size(); i++) {
				ImageView imageView = new ImageView(this);
				ImageUtils.loadLocalImage(imageView, selectedImages.get(i));
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageSize, imageSize);
				layoutParams.setMargins(0, 0, ImageUtils.dip2px(this, 10.0F), 0);
				imageView.setLayoutParams(layoutParams);
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setOnClickListener(new StoragePermissionClickListener(this));
				// Inserting at index i keeps the thumbnails in selection order ahead of the add
				// button. Each one has a 10dp right margin and its own
				// StoragePermissionClickListener.
				llCommentImg.addView(imageView, i);
			}
		}
	}
}
