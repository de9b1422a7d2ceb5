/*
 * Browses comment images full screen. The intent supplies an array of URLs and a start index, and
 * the pager builds one ImagePreviewFragment per URL. A text indicator shows the page, updated by
 * PagerIndicatorListener. The visible page is saved in onSaveInstanceState and restored in
 * onCreate, overriding the intent index after recreation.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.ImagePreviewFragment;
import com.hk.seldeno.ui.views.HackyViewPager;

/**
 * 图片浏览界面
 */
public class LocalCommentListImgPagerActivity extends BaseActivity {
    public static final String EXTRA_URLS = "image_urls";
    public static final String EXTRA_INDEX = "image_index";
    private static final String STATE_POSITION = "STATE_POSITION";

    HackyViewPager pager;
    private int position;
    TextView indicatorView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_local_comment_list_img_pager);

        // Defaults to the first image when no index is passed.
        position = getIntent().getIntExtra(EXTRA_INDEX, 0);

        String[] urls = getIntent().getStringArrayExtra(EXTRA_URLS);

        pager = (HackyViewPager) findViewById(R.id.pager);
        ImagePagerAdapter adapter = new ImagePagerAdapter(getSupportFragmentManager(), urls);
        pager.setAdapter(adapter);

        indicatorView = (TextView) findViewById(R.id.indicator);

        // The indicator is first set to page 1. The listener is attached before setCurrentItem
        // below, so the jump to the start page passes through it.
        CharSequence text = getString(R.string.viewpager_indicator, 1, pager.getAdapter().getCount());
        indicatorView.setText(text);

        pager.setOnPageChangeListener(new PagerIndicatorListener(this));

        if (savedInstanceState != null) {
            // A saved position wins over the intent index, so rotation keeps the page the user was
            // on.
            position = savedInstanceState.getInt(STATE_POSITION);
        }

        pager.setCurrentItem(position);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applied on every resume so the status bar stays transparent after returning from another
        // screen.
        setStatusBarColor(R.color.transparent);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the visible page under STATE_POSITION for onCreate to read back.
        outState.putInt(STATE_POSITION, pager.getCurrentItem());
    }

    /**
     * FragmentStatePagerAdapter destroys pages that scroll out of range and keeps only their saved
     * state, which keeps memory bounded for long image lists.
     */
    private class ImagePagerAdapter extends FragmentStatePagerAdapter {

        public String[] urls;

        public ImagePagerAdapter(FragmentManager fm, String[] urls) {
            super(fm);
            this.urls = urls;
        }

        @Override
        public int getCount() {
            // A missing URL array yields zero pages instead of failing.
            return urls == null ? 0 : urls.length;
        }

        @Override
        public Fragment getItem(int position) {
            return ImagePreviewFragment.newInstance(urls[position]);
        }

    }
}
