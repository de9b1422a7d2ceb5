/*
 * Full-screen ad that loads the image URL from the img extra and, after 3000 ms, runs
 * AdvertiseDelayTask on the main-thread Handler. Tapping the image removes that pending task
 * before opening MainActivity, so the delayed task cannot also run; onDestroy removes it too.
 * goToMain finishes this screen after starting MainActivity.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hk.seldeno.R;
import com.hk.seldeno.utils.ImageUtils;

public class AdvertiseActivity extends BaseActivity {
    @BindView(R.id.advertise_img) ImageView mAdvertiseImg;
    private String imageUrl;
    private Handler handler = new Handler();
    /**
     * Created along with the activity, and removed from the handler by both the image tap and
     * onDestroy.
     */
    private Runnable skipRunnable = new AdvertiseDelayTask(this);

    @OnClick(R.id.advertise_img) public void onClickImg() {
        handler.removeCallbacks(skipRunnable);
        goToMain();
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.advertise_view);
        ButterKnife.bind(this);
        imageUrl = getIntent().getStringExtra("img");
        ImageUtils.displayImage(this, imageUrl, R.drawable.transparent, mAdvertiseImg);
        startAutoSkipTimer(3000);
    }

    final void goToMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private void startAutoSkipTimer(long delay) {
        handler.postDelayed(skipRunnable, delay);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(skipRunnable);
    }
}
