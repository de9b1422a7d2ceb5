package com.hk.seldeno.sns.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.easemob.EMEventListener;
import com.hk.seldeno.R;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.activity.BaseActivity;
import com.hk.seldeno.ui.activity.LoginActivity;
import com.hk.seldeno.utils.HuanXinManager;

import app.event.ListChangedEvent;
import app.event.LoginStateEvent2;

import api.ApiRequests;

import app.posts.PostListFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * Hosts two post list pages and a message button, and keeps the chat login in step with the app
 * login each time it resumes.
 */
public class PostMainActivity extends BaseActivity {
    PostMainViews views = new PostMainViews();
    /**
     * While true, refreshUnreadState skips both the local reset and the unread request.
     */
    boolean loginPrompted = false;
    boolean resumed;

    private ViewPager.OnPageChangeListener pageChangeListener = new PostMainPageChangeListener(this);
    private View.OnClickListener tabClickListener = new PostMainClickListener(this);
    private EMEventListener connectionListener = new PostMainMessageListener(this);

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resumed = true;
        // Registered here and unregistered in onDestroy, so events reach this activity for its
        // whole lifetime, even while paused.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_post_main);
        initViews();
        setupViewPager();
        // Paired with removeEventListener in onDestroy; without that removal the manager would
        // keep a reference to this destroyed activity.
        HuanXinManager.getInstance().addEventListener(connectionListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        resumed = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        // Runs on every resume, so returning from the message screen updates the alert icon again.
        refreshUnreadState();
        // Logs the chat session in when the app session exists but the chat one does not.
        if (LoginManager.getInstance().isLoggedIn()
                && !HuanXinManager.getInstance().isLoggedIn2()) {
            HuanXinManager.getInstance().login2();
        }
        // Logs the chat session out when the app session is gone, so the chat login never outlives
        // the app login.
        if (!LoginManager.getInstance().isLoggedIn()
                && HuanXinManager.getInstance().isLoggedIn2()) {
            HuanXinManager.getInstance().logout2();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        HuanXinManager.getInstance().removeEventListener(connectionListener);
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // Does not call super, so no instance state is saved
    }

    public void onEventMainThread(final ListChangedEvent event) {
        // Any list change clears the alert icon without asking the server.
        views.messageButton.setImageResource(R.drawable.btn_message);
    }

    public void onEventMainThread(final LoginStateEvent2 event) {
        // After a logout the pager goes back to page 0, the same page it opens on.
        if (!LoginManager.getInstance().isLoggedIn()) {
            views.viewPager.setCurrentItem(0);
        }
    }

    private void initViews() {
        views.viewPager = (ViewPager) findViewById(R.id.viewpager);
        views.recommendTab = findViewById(R.id.btn_recommend_list);
        views.followedTab = findViewById(R.id.btn_followed_list);
        views.backButton = findViewById(R.id.btn_back);
        views.messageButton = (ImageView) findViewById(R.id.btn_message);
    }

    private void setupViewPager() {
        final ArrayList<android.support.v4.app.Fragment> fragments = new ArrayList<android.support.v4.app.Fragment>();
        // Page 0 pairs with recommendTab and page 1 with followedTab in selectTab.
        fragments.add(PostListFragment.newInstance(0));
        fragments.add(PostListFragment.newInstance(1));
        views.viewPager.setAdapter(new PostMainPagerAdapter(this, getSupportFragmentManager(), fragments));
        views.viewPager.setOnPageChangeListener(pageChangeListener);
        views.viewPager.setCurrentItem(0);
        // Set by hand because the pager does not report a change for the page it starts on.
        selectTab(0);
        views.recommendTab.setOnClickListener(tabClickListener);
        views.followedTab.setOnClickListener(tabClickListener);
        views.backButton.setOnClickListener(tabClickListener);
        views.messageButton.setOnClickListener(tabClickListener);
    }

    void selectTab(final int position) {
        // Positions other than 0 and 1 leave both tabs as they are.
        switch (position) {
            case 0:
                views.recommendTab.setSelected(true);
                views.followedTab.setSelected(false);
                break;
            case 1:
                views.recommendTab.setSelected(false);
                views.followedTab.setSelected(true);
                break;
        }
    }

    private void refreshUnreadState() {
        if (!loginPrompted) {
            // Logged-out users get the plain icon and no request is sent.
            if (!LoginManager.getInstance().isLoggedIn()) {
                setMessageAlert(false);
            } else {
                ApiRequests.getTips(new PostMainUnreadHandler(this));
            }
        }
    }

    final void openMessages() {
        startActivity(new Intent(this, MessageActivity.class));
    }

    final void openLogin() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    final void setMessageAlert(final boolean on) {
        if (on) {
            views.messageButton.setImageResource(R.drawable.btn_message_alert);
        } else {
            views.messageButton.setImageResource(R.drawable.btn_message);
        }
    }

    static class PostMainViews {
        public ViewPager viewPager;
        public View recommendTab;
        public View followedTab;
        public View backButton;
        public ImageView messageButton;

        private PostMainViews() {}
    }

}
