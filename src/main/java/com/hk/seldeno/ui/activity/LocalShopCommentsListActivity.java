/*
 * Shows all comments for a store. A header shows the store's star rating from the intent, and a
 * title shows the comment count; the list is a StoreCommentsFragment that receives the activity's
 * full extras. onCreate looks up the views, fills them from the intent, and then adds the
 * fragment.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.StoreCommentsFragment;
import com.hk.seldeno.ui.views.RatingStarView;
import com.hk.seldeno.utils.ImageUtils;

public class LocalShopCommentsListActivity extends BaseActivity {
    public static final String EXTRA_STORE_ID = "store_id";
    public static final String EXTRA_SHOP_STAR = "EXTRA_KEY_EVALUATION_SHOP_STAR";
    public static final String EXTRA_EVALUATION_NUM = "EXTRA_KEY_EVALUATION_NUM";

    private TextView titleView, averageNumView;
    private RatingStarView ratingBar;
    /**
     * Parsed once from the intent and used only to decide whether the header rating is shown.
     */
    private float shopStar;
    private String evaluationNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_shop_comments_list);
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
        // the store page sends the store's credit as the text its server gave
        shopStar = ImageUtils.parseFloat(getIntent().getStringExtra(EXTRA_SHOP_STAR), 0f);
        evaluationNum = getIntent().getStringExtra(EXTRA_EVALUATION_NUM);
        // The comment count from the intent is placed into the title format as given.
        titleView.setText(getResources().getString(R.string.show_all_comments, evaluationNum));
        // A rating of zero, including one that could not be parsed, leaves the header at its
        // layout defaults.
        if (shopStar > 0) {
            // The float is turned back into text, so the label shows its float form; for example
            // "4" becomes "4.0" and "4.50" becomes "4.5".
            setAverageStar(String.valueOf(shopStar));
        }
    }

    private void initFragment() {
        StoreCommentsFragment commentFragment = new StoreCommentsFragment();
        commentFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, commentFragment, commentFragment.getFragmentTag())
                .commit();
    }

    /**
     * The bar and the label come from the same string, so they always agree on the value shown.
     */
    public void setAverageStar(String star) {
        float averageStar = ImageUtils.parseFloat(star, 0f);
        ratingBar.setRating(averageStar);
        averageNumView.setText(star);
    }

}
