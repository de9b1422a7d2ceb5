/*
 * Lists pending friend requests and lets the user accept, refuse or clear them. onCreate finds the
 * views, wires the adapter and empty view, then starts getApplyList. The activity is the single
 * click listener for the clear button and for each row's agree and disagree buttons. Those row
 * buttons carry their DataEntity under tag R.id.data. Accepting or refusing goes through
 * setFriendState, and clearing sends every listed member_name to deleteAllApply.
 * sendAcceptanceMessage notifies the requester over the chat SDK with a CMD message.
 */
package com.hk.seldeno.im.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.chat.CmdMessageBody;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.hk.seldeno.R;
import com.hk.seldeno.im.entity.IMFriendRequestResult.DataEntity;
import com.hk.seldeno.ui.activity.BaseActivity;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.utils.JsonResponseHandler;
import com.hk.seldeno.utils.ShopUrls;

import app.im.ui.FriendRequestAdapter;
import api.ApiRequests;
import chat.MessageUserInfo;

public class IMAddFriendRequestListActivity extends BaseActivity implements View.OnClickListener {

  FriendRequestAdapter adapter;
  /**
   * Holds the views found once in initViews so later steps need no further lookups.
   */
  private ViewHolder holder = new ViewHolder();
  private LoadingDialog progressDialog; // 进度对话框

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.im_activity_add_friend_request_list);
    // initViews must run before setupViews, which uses the holder's views, and loadRequests runs
    // last so the adapter is attached before the request starts.
    initViews();
    setupViews();
    loadRequests();
  }

  @Override
  protected boolean isSwipeBackEnabled() {
    return true;
  }

  private void initViews() {
    holder.listView = (ListView) findView(R.id.list_view);
    holder.emptyView = findView(R.id.empty_view);
    holder.emptyImage = (ImageView) findView(R.id.empty_image);
    holder.emptyText = (TextView) findView(R.id.empty_text);
  }

  private void setupViews() {
    progressDialog = new LoadingDialog(this);
    this.findView(R.id.btn_clear).setOnClickListener(this);
    adapter = new FriendRequestAdapter();
    holder.listView.setAdapter(adapter);
    // Both row buttons report to this activity's onClick, which reads the row's DataEntity from
    // the clicked view's R.id.data tag.
    adapter.setAgreeListener(this);
    adapter.setDisagreeListener(this);
    holder.listView.setEmptyView(holder.emptyView);
    holder.emptyImage.setImageResource(R.drawable.mascot_empty_favorite);
    holder.emptyText.setText(R.string.im_prompt_no_add_friend_request);
  }

  private void clearAllRequests() {
    // With no requests there is nothing to delete, so the screen just closes.
    if (adapter.isEmpty()) {
      finish();
    } else {
      StringBuilder builder = new StringBuilder();
      for (DataEntity request : adapter.getData()) {
        // Names "a" and "b" build "a,b,", and the next step trims the trailing comma to give
        // "a,b".
        builder.append(request.member_name + ",");
      }
      if (builder.length() > 1) { builder.deleteCharAt(builder.length() - 1); }
      ApiRequests.deleteAllApply(builder.toString(), new ClearRequestsCallback(this));
    }
  }

  final void loadRequests() { ApiRequests.getApplyList(new AddFriendRequestListCallback(this)); }

  private void respondToRequest(final DataEntity request, boolean accepted) {
    // The state sent is 1 for accept and 2 for refuse; the callback is also given the choice and
    // the request.
    ApiRequests.setFriendState(
      request.member_name,
      accepted ? 1 : 2,
      new AcceptFriendResponseCallback(this, accepted, request));
  }

  /**
   * Tells the requester by a CMD message that the request was accepted. The ext attributes carry
   * this user's identity fields; the request names the receiver. A null request sends nothing.
   */
  void sendAcceptanceMessage(DataEntity request) {
    if (request != null) {
      EMMessage message =  EMMessage.createSendMessage(EMMessage.Type.CMD);
      message.setChatType(EMMessage.ChatType.Chat);
      CmdMessageBody body = new CmdMessageBody(ShopUrls.imActionAgreeToBeFriend);
      message.setReceipt(request.member_name);
      // 附加发送者信息
      MessageUserInfo.attachUserInfo(message);
      message.addBody(body);
      EMChatManager.getInstance().sendMessage(message, new AddFriendMessageCallback(this));
    }
  }

  @Override
  public void onClick(View view) {
    // Clear, agree and disagree clicks all arrive here and are told apart by view id; other ids
    // are ignored.
    switch (view.getId()) {
      case R.id.btn_clear:
        clearAllRequests();
        break;
      case R.id.btn_agree:
        respondToRequest((DataEntity) view.getTag(R.id.data), true);
        break;
      case R.id.btn_disagree:
        respondToRequest((DataEntity) view.getTag(R.id.data), false);
        break;
    }
  }

  /**
   * Ties progressDialog to a request's lifetime: it is shown in onStart and dismissed in both
   * onFinish and onFailure, so it closes whichever way the request ends.
   */
  class DialogResponseHandler extends JsonResponseHandler {

    @Override
    public void onStart() {
      super.onStart();
      progressDialog.show();
    }

    @Override
    public void onFinish() {
      super.onFinish();
      progressDialog.dismiss();
    }

    @Override
    public void onFailure() {
      super.onFailure();
      progressDialog.dismiss();
    }
  }

  private static class ViewHolder {
    ListView listView;
    View emptyView;
    ImageView emptyImage;
    TextView emptyText;
  }
}
