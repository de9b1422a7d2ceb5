/*
 * Shows all comments for a goods item. A header shows the average star rating taken from the
 * intent, and the list itself is a GoodsCommentsFragment. onCreate runs in order: views are looked
 * up first, then filled from the intent, and then the fragment is added with the activity's full
 * extras as its arguments.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.GoodsCommentsFragment;
import com.hk.seldeno.ui.views.RatingStarView;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.StringUtils;

public class LocalAllCommentsListActivity extends BaseActivity {
    public static final String EXTRA_GOODS_ID = "goods_id";
    public static final String EXTRA_STAR = "EXTRA_KEY_EVALUATION_GOOD_STAR";

    private TextView titleView, averageNumView;
    private RatingStarView ratingBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_all_comments_list);
        // ADJUST_PAN makes the keyboard pan the window instead of resizing it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initViews();
        initData();
        initFragment();
    }

    private void initViews() {
        titleView = (TextView) findViewById(R.id.navigation_title);
        ratingBar = (RatingStarView) findViewById(R.id.local_average_rating_bar);
        averageNumView = (TextView) findViewById(R.id.local_average_num);
    }

    private void initData() {
        titleView.setText(getResources().getString(R.string.comment));
        // The rating is applied only for a non-empty star string; otherwise the rating bar and
        // number keep their layout defaults.
        if (StringUtils.isNotEmpty(getIntent().getStringExtra(EXTRA_STAR))) {
            setAverageStar(getIntent().getStringExtra(EXTRA_STAR));
        }
    }

    private void initFragment() {
        GoodsCommentsFragment commentFragment = new GoodsCommentsFragment();
        // The fragment receives every extra this activity was started with, not just the ones read
        // here.
        commentFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, commentFragment, commentFragment.getFragmentTag())
                .commit();
    }

    /**
     * Public so it can also be called from outside onCreate. The bar gets the parsed number while
     * the label shows the string as given; for example "4.5" gives 4.5 stars and the text 4.5.
     */
    public void setAverageStar(String star) {
        float averageStar = ImageUtils.parseFloat(star, 0f);
        ratingBar.setRating(averageStar);
        averageNumView.setText(star);
    }

}
