/*
 * Opens the user info screen for a tapped row, reading the IMFriend at that position from the
 * fragment's adapter and passing it to openUserInfo.
 */
package app.chat;

import android.view.View;
import android.widget.AdapterView;

import com.hk.seldeno.im.entity.IMFriend;

class FriendItemClickListener implements AdapterView.OnItemClickListener {
  final FriendListFragment outer;

  FriendItemClickListener(FriendListFragment outer) {
    this.outer = outer;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    IMFriend item = (IMFriend) outer.adapter.getItem(position);
    outer.openUserInfo(item);
  }
}
