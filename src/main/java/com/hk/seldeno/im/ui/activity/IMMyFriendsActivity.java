/*
 * Shows the signed-in user's friends and messages as two pages of a ViewPager with swiping turned
 * off. Pages change only through the two tab containers or through an intent extra. The page index
 * is read from EXTRA_SHOW_PAGE_INDEX in onCreate and again in onNewIntent; updatePageSelection
 * then moves the pager and marks the matching tab. Each onResume clears message and friend
 * notifications. The search bar and add-friend button open other screens.
 */
package com.hk.seldeno.im.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import chat.NotificationHelper;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.activity.BaseActivity;
import com.hk.seldeno.ui.adapter.FragmentTabAdapter;
import com.hk.seldeno.ui.views.AggViewPager;

import app.chat.FriendListFragment;
import app.chat.MessageListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 当前登录用户的好友界面
 * 
 * 
 */
public class IMMyFriendsActivity extends BaseActivity implements
        View.OnClickListener {

    /**
     * These indices must match the order in which initPager adds the fragments: friend list first,
     * then message list.
     */
    public static final int PAGE_FRIENDS = 0;
    public static final int PAGE_MESSAGES = 1;

    /**
     * Intent extra that holds PAGE_FRIENDS or PAGE_MESSAGES.
     */
    public static final String EXTRA_SHOW_PAGE_INDEX = "EXTRA_SHOW_PAGE_INDEX";

    private static class FriendsViews {
        View addFriendButton;
        View searchBar;
        AggViewPager viewPager;

        View friendTabContainer;
        View messageTabContainer;

        View friendTab;
        View messageTab;
    }

    private FriendsViews views = new FriendsViews();
    /**
     * Defaults to the friends page and keeps its value when a later intent has no index extra.
     */
    int selectedPage = PAGE_FRIENDS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_my_friends);
        // The index is read before initPager, because initPager ends with updatePageSelection.
        readPageIndex(getIntent());
        initViews();
        initPager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both notification kinds are cleared on every resume, whichever page is showing.
        NotificationHelper.getInstance(this).cancelMessageNotification();
        NotificationHelper.getInstance(this).cancelFriendNotification();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent that carries PAGE_MESSAGES switches an already open screen to the messages
        // page.
        readPageIndex(intent);
        updatePageSelection();
    }

    @Override
    protected boolean isHomeAsUpEnabled() {
        return true;
    }

    private void readPageIndex(Intent intent) {
        Bundle bundle = intent.getExtras();
        // Without extras, or without the key (the current value is passed as the default),
        // selectedPage is left as it was.
        if (bundle == null) {
            return;
        }
        selectedPage = bundle.getInt(EXTRA_SHOW_PAGE_INDEX, selectedPage);
    }

    private void initViews() {
        views.addFriendButton = findView(R.id.btn_add_friend);
        views.searchBar = findView(R.id.search_bar);

        views.viewPager = (AggViewPager) findView(R.id.view_pager);

        views.friendTabContainer = findView(R.id.tab_friend_container);
        views.messageTabContainer = findView(R.id.tab_message_container);

        views.friendTab = findView(R.id.tab_friend);
        views.messageTab = findView(R.id.tab_message);
    }

    private void initPager() {
        views.addFriendButton.setOnClickListener(this);
        views.searchBar.setOnClickListener(this);
        views.friendTabContainer.setOnClickListener(this);
        views.messageTabContainer.setOnClickListener(this);
        // List order sets the page indices that the PAGE_ constants and tab clicks rely on.
        List<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(new FriendListFragment());
        fragments.add(new MessageListFragment());
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager(),
                fragments);
        // 禁止滑动切换
        views.viewPager.setSwipeLocked(true);
        // The adapter is set before the page listener and updatePageSelection, so setCurrentItem
        // has pages to move to.
        views.viewPager.setAdapter(adapter);
        // The page-change listener holds this activity.
        views.viewPager.addOnPageChangeListener(new MyFriendsPageChangeListener(
                this));
        updatePageSelection();
    }

    /**
     * Puts the pager on selectedPage and marks only the matching tab. An index other than 0 or 1
     * marks neither tab.
     */
    final void updatePageSelection() {
        views.viewPager.setCurrentItem(selectedPage);
        views.friendTab.setSelected(selectedPage == PAGE_FRIENDS);
        views.messageTab.setSelected(selectedPage == PAGE_MESSAGES);
    }

    private void openAddFriend() {
        // 跳转至添加好友界面
        startActivity(new Intent(this, IMAddFriendActivity.class));
    }

    private void openSearchFriend() {
        // 跳转至搜索界面
        Intent intent = new Intent(this, IMSearchFriendActivity.class);
        // Boolean extra passed to the search screen.
        intent.putExtra("EXTRA_SEARCH_FRIEND", true);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.search_bar:
            // 跳转至搜索界面
            openSearchFriend();
            break;
        case R.id.btn_add_friend:
            // 跳转至添加好友界面
            openAddFriend();
            break;
        case R.id.tab_friend_container:
            // 切换到好友页面
            views.viewPager.setCurrentItem(PAGE_FRIENDS);
            break;
        case R.id.tab_message_container:
            // 切换到消息页面
            views.viewPager.setCurrentItem(PAGE_MESSAGES);
            break;
        default:
            break;
        }
    }
}
