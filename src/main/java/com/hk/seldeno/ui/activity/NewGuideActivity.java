/*
 * Shows a swipeable two-page guide with a page indicator, where each page is a GuideFragment with
 * its own image. The adapter marks the last page so that only it shows the launch button, whose
 * click goes to GuideEnterMainClickListener. Each fragment finds its views in onViewCreated and
 * fills them in onActivityCreated from its arguments.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.BaseFragment;
import com.hk.seldeno.ui.views.RoundLinePageIndicator;

public class NewGuideActivity extends FragmentActivity {

    private ViewPager viewPager;
    RoundLinePageIndicator pageIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_guide);

        this.viewPager = (ViewPager) findViewById(R.id.guide_pager);
        this.pageIndicator = (RoundLinePageIndicator) findViewById(R.id.circle_indicator);

        GuidePagerAdapter pagerAdapter = new GuidePagerAdapter(getSupportFragmentManager());
        this.viewPager.setAdapter(pagerAdapter);
        // The offscreen limit equals the page count, so every guide page stays created while
        // swiping.
        this.viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        this.pageIndicator.setViewPager(this.viewPager);
        this.pageIndicator.setCurrentItem(0);

        // With getCount fixed at 2, the indicator stays visible; it would be hidden only for a
        // single page.
        if (pagerAdapter.getCount() <= 1) {
            this.pageIndicator.setVisibility(View.GONE);
        }
    }

    private static class GuidePagerAdapter extends FragmentPagerAdapter {

        public GuidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 1 is the last of the 2 pages, so only that page gets the launch button.
            return GuideFragment.newInstance(position == getCount() - 1, position);
        }

        @Override
        public int getCount() {
            return 2;
        }
    }


    public static class GuideFragment extends BaseFragment {
        public static final String SHOW_LAUNCH_BUTTON_EXTRA = "EXTRA_SHOW_LAUNCH_BUTTON";
        public static final String POSITION_EXTRA = "EXTRA_POSITION";
        /**
         * Indexed by page position, so it needs one entry per adapter page: position 0 maps to
         * guide_image_4 and position 1 maps to guide_image_5.
         */
        private int[] guideImages = new int[]{
                R.drawable.guide_image_4,
                R.drawable.guide_image_5
        };

        private ImageView guideImage;
        private Button launchButton;

        public static GuideFragment newInstance(boolean showLaunchButton, int position) {
            GuideFragment fragment = new GuideFragment();
            Bundle args = new Bundle();
            args.putBoolean(SHOW_LAUNCH_BUTTON_EXTRA, showLaunchButton);
            args.putInt(POSITION_EXTRA, position);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.pager_item_guide, container, false);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            this.launchButton = (Button) view.findViewById(R.id.btn_launch);
            this.guideImage = (ImageView) view.findViewById(R.id.guide_image);
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);

            // Runs after onViewCreated, so launchButton and guideImage are already found here. A
            // missing position falls back to page 0.
            int position = getArguments().getInt(POSITION_EXTRA, 0);
            if (this.getArguments().getBoolean(SHOW_LAUNCH_BUTTON_EXTRA, false)) {
                this.launchButton.setVisibility(View.VISIBLE);
            } else {
                this.launchButton.setVisibility(View.GONE);
            }
            // Every page gets the listener, but the button is visible only on the last page.
            this.launchButton.setOnClickListener(new GuideEnterMainClickListener(this));
            this.guideImage.setImageResource(this.guideImages[position]);
        }
    }
}
