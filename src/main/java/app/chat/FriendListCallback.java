/*
 * Drives one friend-list load for a FriendListFragment. It shows the loading dialog when the
 * request starts. On an accepted reply it replaces the adapter's data and caches each friend as
 * UserInfo. On finish it hides the dialog and shows either the list or the empty view. Each step
 * after onStart returns early when the fragment has no activity.
 */
package app.chat;

import android.view.View;

import com.hk.seldeno.entity.UserInfo;
import com.hk.seldeno.im.entity.IMFriendResult;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;
import userdb.UserInfoCache;

import java.util.ArrayList;
import java.util.List;

class FriendListCallback extends JsonResponseHandler {
  final FriendListFragment outer;

  FriendListCallback(FriendListFragment outer) {
    super();
    this.outer = outer;
  }

  @Override
  public void onStart() {
    super.onStart();
    outer.loadingDialog.show();
  }

  @Override
  public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody) {
    super.onSuccess(statusCode, headers, responseBody);
    if (outer.getActivity() == null) {
      return;
    }

    IMFriendResult result =
        JsonParser.getInstance().fromJson(responseBody, IMFriendResult.class);
    if (checkResult(result, outer.getActivity())) {
      // Clearing before adding makes each load replace the list instead of appending to it.
      outer.adapter.clearData();
      outer.adapter.addData(result.data);

      // Only a non-empty list is cached; each friend is converted with UserInfo.fromIMFriend and
      // the whole list is saved in a single call.
      boolean saveUserToCache = result.data != null && !result.data.isEmpty();
      if (saveUserToCache) {
        List<UserInfo> userInfos = new ArrayList<>();
        for (int i = 0; i < result.data.size(); ++i) {
          userInfos.add(UserInfo.fromIMFriend(result.data.get(i)));
        }
        UserInfoCache.getInstance().saveUserInfos(userInfos);
      }
    }
  }

  @Override
  public void onFinish() {
    super.onFinish();
    if (outer.getActivity() == null) {
      return;
    }
    outer.loadingDialog.dismiss();

    // Visibility follows whatever the adapter holds at this point, so exactly one of the list view
    // and the empty view ends up visible.
    boolean visible = !outer.adapter.getData().isEmpty();

    outer.listView.setVisibility(visible ? View.VISIBLE : View.GONE);
    outer.emptyView.setVisibility(visible ? View.GONE : View.VISIBLE);
  }

  @Override
  public void onFailure() {
    super.onFailure();
    if (outer.getActivity() == null) {
      return;
    }
    outer.loadingDialog.dismiss();
  }
}
