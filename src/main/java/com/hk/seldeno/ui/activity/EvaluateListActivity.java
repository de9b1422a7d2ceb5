/*
 * Shows the reviews for a product under five filter tabs: all, good, middle, bad and with
 * pictures. onCreate binds the views, makes the window pan for the keyboard, and places an
 * EvaluateListFragment that receives this activity's extras as its arguments. Tapping a tab first
 * resets all five tabs to the white and black style, then asks the fragment to load the matching
 * page and highlights that tab. showEvaluateCounts writes the five totals into the tab labels.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.EvaluateListEntity;
import com.hk.seldeno.ui.fragment.EvaluateListFragment;

public class EvaluateListActivity extends BaseActivity {
	/**
	 * Extra key for the goods id. The whole extras bundle is forwarded to the fragment, so the
	 * fragment reads it from its arguments.
	 */
	public static final String GOODS_ID = "goods_id";
	@BindView(R.id.title) TextView nav_title;
	@BindView(R.id.tv_evaluate_all_num) TextView tvEvaluateAllNum;
	@BindView(R.id.tv_perfect_evaluate_num) TextView tvPerfectEvaluateNum;
	@BindView(R.id.tv_middle_evaluate_num) TextView tvMiddleEvaluateNum;
	@BindView(R.id.tv_bad_evaluate_num) TextView tvBadEvaluateNum;
	@BindView(R.id.tv_pic_evaluate_num) TextView tvPicEvaluateNum;
	/**
	 * Kept so that tab clicks can call loadPage on the same fragment instance that was committed
	 * in onCreate.
	 */
	EvaluateListFragment evaluateFragment;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_evaluate);
		ButterKnife.bind(this);
		// With adjustPan the window shifts to keep the focused input visible instead of being
		// resized.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		nav_title.setText(getString(R.string.average_comment));
		evaluateFragment = new EvaluateListFragment();
		evaluateFragment.setArguments(getIntent().getExtras());
		// replace drops any fragment already in the container, and the fragment's own tag is used
		// as the transaction tag.
		getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, evaluateFragment, evaluateFragment.getFragmentTag()).commit();
	}

	@OnClick({ R.id.tv_evaluate_all_num, R.id.tv_perfect_evaluate_num, R.id.tv_middle_evaluate_num,
			R.id.tv_bad_evaluate_num, R.id.tv_pic_evaluate_num}) public void onClick(View view) {
		// Reset comes first so that only the clicked tab ends up red with white text.
		resetTabStyles();
		switch (view.getId()) {
			case R.id.tv_evaluate_all_num:
				// Page indexes 0 to 4 follow the tab order: all, good, middle, bad, pictures.
				evaluateFragment.loadPage(0);
				tvEvaluateAllNum.setBackgroundResource(R.drawable.click_btn_red_with_corner);
				tvEvaluateAllNum.setTextColor(getResources().getColor(R.color.white));
				break;
			case R.id.tv_perfect_evaluate_num:
				evaluateFragment.loadPage(1);
				tvPerfectEvaluateNum.setBackgroundResource(R.drawable.click_btn_red_with_corner);
				tvPerfectEvaluateNum.setTextColor(getResources().getColor(R.color.white));
				break;
			case R.id.tv_middle_evaluate_num:
				evaluateFragment.loadPage(2);
				tvMiddleEvaluateNum.setBackgroundResource(R.drawable.click_btn_red_with_corner);
				tvMiddleEvaluateNum.setTextColor(getResources().getColor(R.color.white));
				break;
			case R.id.tv_bad_evaluate_num:
				evaluateFragment.loadPage(3);
				tvBadEvaluateNum.setBackgroundResource(R.drawable.click_btn_red_with_corner);
				tvBadEvaluateNum.setTextColor(getResources().getColor(R.color.white));
				break;
			case R.id.tv_pic_evaluate_num:
				evaluateFragment.loadPage(4);
				tvPicEvaluateNum.setBackgroundResource(R.drawable.click_btn_red_with_corner);
				tvPicEvaluateNum.setTextColor(getResources().getColor(R.color.white));
				break;
			default:
				break;
		}
	}

	/**
	 * Each label is a format string filled with one count from the info entity.
	 */
	public void showEvaluateCounts(EvaluateListEntity.DataBean.InfoBean info) {
		tvEvaluateAllNum.setText(getString(R.string.all_evaluate_num, info.evaluation_count));
		tvPerfectEvaluateNum.setText(getString(R.string.perfect_evaluate_num, info.good_count));
		tvMiddleEvaluateNum.setText(getString(R.string.middle_evaluate_num, info.normal_count));
		tvBadEvaluateNum.setText(getString(R.string.bad_evaluate_num, info.bad_count));
		tvPicEvaluateNum.setText(getString(R.string.pic_evaluate_num, info.image_count));
	}

	/**
	 * Restores every tab to the unselected background and black text.
	 */
	private void resetTabStyles() {
		tvEvaluateAllNum.setBackgroundResource(R.drawable.white_round_corner_click);
		tvPerfectEvaluateNum.setBackgroundResource(R.drawable.white_round_corner_click);
		tvMiddleEvaluateNum.setBackgroundResource(R.drawable.white_round_corner_click);
		tvBadEvaluateNum.setBackgroundResource(R.drawable.white_round_corner_click);
		tvPicEvaluateNum.setBackgroundResource(R.drawable.white_round_corner_click);
		tvEvaluateAllNum.setTextColor(getResources().getColor(R.color.black));
		tvPerfectEvaluateNum.setTextColor(getResources().getColor(R.color.black));
		tvMiddleEvaluateNum.setTextColor(getResources().getColor(R.color.black));
		tvBadEvaluateNum.setTextColor(getResources().getColor(R.color.black));
		tvPicEvaluateNum.setTextColor(getResources().getColor(R.color.black));
	}
}
