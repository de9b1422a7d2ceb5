package com.hk.seldeno.im.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.activity.BaseActivity;

import app.im.ui.ImagePagerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class IMBrowseConversationImageActivity extends BaseActivity {

  public static final String FRIEND_LOGIN_NAME_EXTRA = "EXTRA_FRIEND_LOGIN_NAME";
  public static final String CURRENT_MSG_ID_EXTRA = "EXTRA_CURRENT_MSG_ID";

  private ImageViews imageViews = new ImageViews();
  private ViewPager.OnPageChangeListener pageChangeListener = new ImagePageChangeListener(this);

  private String friendLoginName = null;
  private String currentMsgId = null;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.im_activity_browse_conversation_image);
    readIntentExtras();
    findViews();
    loadImages();
    setStatusBarColor(android.R.color.black);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Removes the listener that loadImages added.
    imageViews.viewPager.removeOnPageChangeListener(pageChangeListener);
  }

  @Override
  protected boolean isSwipeBackEnabled() {
    return true;
  }

  private void readIntentExtras() {
    friendLoginName = getIntent().getStringExtra(FRIEND_LOGIN_NAME_EXTRA);
    currentMsgId = getIntent().getStringExtra(CURRENT_MSG_ID_EXTRA);
  }

  private void findViews() {
    imageViews.viewPager = (ViewPager) findView(R.id.view_pager);
    imageViews.imageCountView = (TextView) findView(R.id.image_count);
  }

  private void loadImages() {
    // With no login name, or no messages, no adapter is set; updateCounter then fails on the null
    // adapter, the exception is printed and the counter text is left unchanged.
    if (!TextUtils.isEmpty(friendLoginName)) {
      EMConversation conversation = EMChatManager.getInstance().getConversation(friendLoginName);
      List<EMMessage> messages = conversation.getAllMessages();
      if (messages != null && !messages.isEmpty()) {
        List<String> urls = new ArrayList<>();
        int currentIndex = 0;
        for (int i = 0; i < messages.size(); i++) {
          EMMessage msg = messages.get(i);
          if (msg.getType() == EMMessage.Type.IMAGE) {
            ImageMessageBody imageBody = (ImageMessageBody) msg.getBody();
            // A received image uses its downloaded file when it exists, otherwise its remote URL,
            // while a sent image always uses its local file.
            if (msg.direct == EMMessage.Direct.RECEIVE) {
              if (new File(imageBody.getLocalUrl()).exists()) {
                urls.add("file://" + imageBody.getLocalUrl());
              } else {
                urls.add(imageBody.getRemoteUrl());
              }
            } else {
              urls.add("file://" + imageBody.getLocalUrl());
            }
            // The index counts only images. Messages [text, image A, image B] with B current give
            // urls of size 2 and index 1, and an id that is not found leaves index 0.
            if (msg.getMsgId().equals(currentMsgId)) {
              currentIndex = urls.size() - 1;
            }
          }
        }
        ImagePagerAdapter adapter = new ImagePagerAdapter(urls);
        imageViews.viewPager.setAdapter(adapter);
        imageViews.viewPager.setCurrentItem(currentIndex);
      }
    }
    // Added after the adapter is set, and even when no adapter was set.
    imageViews.viewPager.addOnPageChangeListener(pageChangeListener);
    updateCounter();
  }

  /**
   * Shows the 1-based position over the page count; page index 2 of 5 shows "3/5".
   */
  final void updateCounter() {
    try {
      imageViews.imageCountView.setText((imageViews.viewPager.getCurrentItem() + 1)
                                        + "/"
                                        + imageViews.viewPager.getAdapter().getCount());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private static class ImageViews {
    ViewPager viewPager;
    TextView imageCountView;
  }
}
