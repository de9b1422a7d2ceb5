/*
 * Finds the two share buttons in a ShareCouponDialogFragment's view, attaches click listeners that
 * call back into the fragment, and detaches them on unbind.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.hk.seldeno.R;

public class ShareCouponDialogFragmentUnbinder<T extends ShareCouponDialogFragment> implements Unbinder {
  protected T target;

  private View shareToWeChatFriendButton;
  private View shareToWeChatCircleButton;

  public ShareCouponDialogFragmentUnbinder(T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    // Both views are required; ButterKnife throws if either id is missing from source.
    shareToWeChatFriendButton = finder.findRequiredView(source, R.id.social_wechat, "method 'shareToWeChatFriend'");
    shareToWeChatFriendButton.setOnClickListener(new ShareToWeChatFriendClickListener(this, target));
    shareToWeChatCircleButton = finder.findRequiredView(source, R.id.social_wechat_circle, "method 'shareToWeChatCircle'");
    shareToWeChatCircleButton.setOnClickListener(new ShareToWeChatCircleClickListener(this, target));
  }

  @Override
  public void unbind() {
    // A second unbind fails here, because target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Listeners are removed before the references are dropped, so the buttons no longer hold the
    // fragment through them.
    shareToWeChatFriendButton.setOnClickListener(null);
    shareToWeChatFriendButton = null;
    shareToWeChatCircleButton.setOnClickListener(null);
    shareToWeChatCircleButton = null;

    target = null;
  }
}
