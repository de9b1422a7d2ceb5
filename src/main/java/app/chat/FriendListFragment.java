/*
 * Shows the user's friends. The first load starts in onActivityCreated. Later loads start whenever
 * an EventBus friend-request, friend or remark-name event arrives, or when FriendCmdListener sees
 * a friend command message. Each load runs through FriendListCallback, which fills the adapter and
 * picks between the list and the empty view. EventBus and the HuanXinManager listener are
 * registered in onCreate and removed in onDestroy, spanning the fragment's lifetime rather than
 * its view's. Several fields are package-private because the listener and callback classes read
 * them directly.
 */
package app.chat;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import api.ApiRequests;
import app.im.model.FriendEvent;
import app.im.model.FriendRequestEvent;
import app.im.model.RemarkNameChangedEvent;
import app.im.ui.FriendListAdapter;
import com.easemob.EMEventListener;
import com.hk.seldeno.R;
import com.hk.seldeno.im.entity.IMFriend;
import com.hk.seldeno.im.ui.activity.IMAddFriendActivity;
import com.hk.seldeno.im.ui.activity.IMUserInfoActivity;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.ui.fragment.BaseFragment;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.HuanXinManager;

import de.greenrobot.event.EventBus;

public class FriendListFragment extends BaseFragment implements View.OnClickListener {

  ListView listView;
  View emptyView;
  private ImageView emptyImage;
  private TextView emptyText;
  private TextView emptyButton;

  /**
   * Set in setupViews and read by FriendListCallback and FriendItemClickListener.
   */
  FriendListAdapter adapter;

  LoadingDialog loadingDialog;

  /**
   * A Handler built with no arguments binds to the looper of the thread creating the fragment;
   * FriendCmdListener posts refreshes to it.
   */
  Handler handler = new Handler();

  /**
   * Kept in a field so the same instance that was added in onCreate can be removed in onDestroy.
   */
  private EMEventListener eventListener = new FriendCmdListener(this);

  @Override
  public void onCreate(Bundle savedState) {
    super.onCreate(savedState);

    EventBus.getDefault().register(this);
    HuanXinManager.getInstance().addEventListener(eventListener);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
    return inflater.inflate(R.layout.im_fragment_friend_list, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedState) {
    super.onViewCreated(view, savedState);

    bindViews();
    setupViews();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // The first load happens here, after onViewCreated, so the adapter, dialog and views the
    // callback uses already exist.
    loadFriends();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    EventBus.getDefault().unregister(this);
    HuanXinManager.getInstance().removeEventListener(eventListener);
  }

  /**
   * EventBus delivers onEventMainThread methods on the main thread; each of the three events
   * simply triggers a full reload.
   */
  public void onEventMainThread(FriendRequestEvent event) {
    Debug.li(getLogTag(), "IMAddedFriendEvent->" + event.data);

    loadFriends();
  }

  public void onEventMainThread(FriendEvent event) {
    Debug.li(getLogTag(), "IMDeletedFriendEvent->" + event.friend);

    loadFriends();
  }

  public void onEventMainThread(RemarkNameChangedEvent event) {
    Debug.li(getLogTag(), "IMRemarkNameChangedEvent->" + event.userId + "," + event.remarkName);

    loadFriends();
  }

  private void bindViews() {
    listView = (ListView) findView(R.id.list_view);
    emptyView = findView(R.id.empty_view);
    emptyImage = (ImageView) findView(R.id.empty_image);
    emptyText = (TextView) findView(R.id.empty_text);
    emptyButton = (TextView) findView(R.id.empty_btn);
  }

  private void setupViews() {
    loadingDialog = new LoadingDialog(getActivity());

    adapter = new FriendListAdapter();
    listView.setAdapter(adapter);
    listView.setOnItemClickListener(new FriendItemClickListener(this));

    emptyImage.setImageResource(R.drawable.mascot_empty_favorite);
    emptyText.setText(R.string.im_prompt_no_friend);
    emptyButton.setText(R.string.im_empty_btn_add_friend);
    emptyButton.setBackgroundResource(R.drawable.im_btn_orange_stroke_with_corner);
    emptyButton.setTextColor(getResources().getColor(R.color.main_orange));
    emptyButton.setVisibility(View.VISIBLE);
    emptyButton.setOnClickListener(this);

    // Both views start hidden, and FriendListCallback.onFinish shows one of them after the first
    // load.
    listView.setVisibility(View.GONE);
    emptyView.setVisibility(View.GONE);
  }

  final void loadFriends() {
    // FriendListCallback handles the dialog, the data and the visibility for this request.
    ApiRequests.searchFriend(null, new FriendListCallback(this));
  }

  void openUserInfo(IMFriend item) {
    Intent intent = new Intent(getActivity(), IMUserInfoActivity.class);
    intent.putExtra("EXTRA_USER_INFO", item);
    startActivity(intent);
  }

  private void openAddFriend() {
    startActivity(new Intent(getActivity(), IMAddFriendActivity.class));
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.empty_btn:
        openAddFriend();
        break;

      default:
        break;
    }
  }
}
