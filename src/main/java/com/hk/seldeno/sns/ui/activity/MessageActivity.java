/*
 * Hosts the message screen: a swipe-locked pager with three fragment tabs for chats, comments and
 * praise, driven by a PagerSlidingTabStrip. It registers with the default EventBus in onCreate and
 * unregisters in onDestroy. Each resume, and each KickedOutEvent while registered, reruns the
 * login check. That check shows one LoginConflictDialog when the user is no longer logged in and
 * dismisses it once they are.
 */
package com.hk.seldeno.sns.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.astuetz.PagerSlidingTabStrip;
import com.hk.seldeno.R;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.activity.BaseActivity;
import com.hk.seldeno.ui.views.AggViewPager;
import com.hk.seldeno.ui.views.LoginConflictDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import app.message.FragmentTabsAdapter;
import app.event.KickedOutEvent;
import app.posts.ConversationListFragment;
import app.posts.MyCommentListFragment;
import app.posts.MyPraiseListFragment;

/**
 * 消息Tab页Activity，包括我聊聊、评论、赞美三个功能
 *
 */
public class MessageActivity extends BaseActivity {
    private PagerSlidingTabStrip tabStrip;
    private AggViewPager viewPager;
    private TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);

        bindViews();
        setupTabs();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshLoginConflict();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers this on the main thread, where the fragment transaction in
     * refreshLoginConflict has to run.
     */
    public void onEventMainThread(KickedOutEvent kickedOutEvent) {
        refreshLoginConflict();
    }

    /**
     * 弹出登录冲突的对话框
     */
    private void refreshLoginConflict() {
        // Looking the dialog up by its tag keeps repeated checks from adding a second copy.
        LoginConflictDialog conflictDialog = (LoginConflictDialog) getSupportFragmentManager().findFragmentByTag("LoginConflictDialogFragment");
        if (!LoginManager.getInstance().isLoggedIn()) {
            if (null == conflictDialog) {
                conflictDialog = new LoginConflictDialog();
                Bundle args = new Bundle();
                args.putString("login_type", "user_login");
                conflictDialog.setArguments(args);
                // commitAllowingStateLoss lets the dialog be added even after the activity has
                // saved its state; in that case the add can be lost on restore.
                getSupportFragmentManager().beginTransaction()
                        .add(conflictDialog, "LoginConflictDialogFragment")
                        .commitAllowingStateLoss();
            }
        } else if (null != conflictDialog) {
            conflictDialog.dismiss();
        }
    }

    private void bindViews() {
        viewPager = (AggViewPager) findViewById(R.id.pager);
        titleView = (TextView) findViewById(R.id.title);
        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.pager_tab_strip);
    }

    private void setupTabs() {
        /*list of fragment that adapter holds*/
        ArrayList fragmentList = new ArrayList<>();
        fragmentList.add(new ConversationListFragment());
        fragmentList.add(new MyCommentListFragment());
        fragmentList.add(new MyPraiseListFragment());
        /*list of titles*/
        String[] titles = new String[]{getString(R.string.tab_chat), getString(R.string.tab_comment), getString(R.string.tab_praise)};
        FragmentTabsAdapter adapter = new FragmentTabsAdapter(getSupportFragmentManager(), fragmentList, titles);
        titleView.setText(getResources().getString(R.string.title_message));
        /*将FragmentTabsAdapter设置给容器ViewPager*/
        viewPager.setAdapter(adapter);
        // With swiping locked, tabs change only through the tab strip.
        viewPager.setSwipeLocked(true);
        // An offscreen limit equal to the tab count (3) keeps every tab's fragment alive while
        // switching instead of rebuilding it.
        viewPager.setOffscreenPageLimit(adapter.getCount());

        /*将容器ViewPager设置给指示器PagerSlidingTabStrip*/
        tabStrip.setViewPager(viewPager);
        // A null typeface with style 0 sets the tab titles to the normal style.
        tabStrip.setTypeface(null, 0);

    }
}
