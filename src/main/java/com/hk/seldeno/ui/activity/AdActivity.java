/*
 * Shows the ad_image layout and starts a three-second RxJava timer whose subscriber,
 * AdActivityStartListener, is given this activity. goToMain opens MainActivity and finishes this
 * screen, so Back does not return to it.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;

import rx.Observable;
import rx.Subscription;

import java.util.concurrent.TimeUnit;

/**
 * Splash screen: after SPLASH_DURATION_SECONDS the listener moves on. The timer is
 * cancelled on destroy, so it does not fire afterwards.
 */
public class AdActivity extends BaseActivity {
    private static final long SPLASH_DURATION_SECONDS = 3L;
    @BindView(R.id.ad_image) ImageView ad_image;
    private Subscription timerSubscription;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad);
        ButterKnife.bind(this);
        timerSubscription = Observable.timer(SPLASH_DURATION_SECONDS, TimeUnit.SECONDS).subscribe(new AdActivityStartListener(this));
    }

    @Override protected void onDestroy() {
        // The null check covers a destroy that happens before onCreate assigned the subscription.
        if (timerSubscription != null) {
            timerSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    final void goToMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
