/*
 * Hosts MallSpecialTopicsFragment under the recommended-topics title and passes it its arguments
 * through prepareFragment.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.BaseFragment;
import com.hk.seldeno.ui.fragment.MallSpecialTopicsFragment;

public class MallRecommendTopicsActivity extends BaseSimpleTitleAndFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// titleView exists only after the base onCreate has run, so the title is set after
		// super.onCreate.
		titleView.setText(R.string.recommend_topics_title);
	}

	@Override
	protected BaseFragment createFragment() {
		return new MallSpecialTopicsFragment();
	}

	@Override
	protected void prepareFragment(BaseFragment fragment) {
		// Uses type 3 when the starting intent has no special_type extra.
		int specialType = getIntent().getIntExtra("special_type", 3);

		Bundle bundle = new Bundle();
		// Sets the recommend flag to 1 for the fragment, next to the topic type.
		bundle.putInt("recommend", 1);
		bundle.putInt("special_type", specialType);

		fragment.setArguments(bundle);
	}
}
