/*
 * Forwards a click on the share-to-friend button to the fragment's shareToWeChatFriend; the
 * ButterKnife debouncing base class drops repeat clicks that arrive in quick succession.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

class ShareToWeChatFriendClickListener extends butterknife.internal.DebouncingOnClickListener {
  final ShareCouponDialogFragmentUnbinder binding;
  final ShareCouponDialogFragment fragment;

  ShareToWeChatFriendClickListener(ShareCouponDialogFragmentUnbinder binding, ShareCouponDialogFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.shareToWeChatFriend();
  }
}
