/*
 * Attaches the views of an evaluation row to the fields of its view holder and detaches them on
 * unbind: the head image, user name, comment time, star rating, comment text and image grid. The
 * constructor fails at once through findRequiredViewAsType if any id is absent or its view has the
 * wrong type. After unbind both the holder fields and the held reference are null, and another
 * call throws IllegalStateException.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.NoScrollGridView;
import com.hk.seldeno.ui.views.RatingStarView;
import com.hk.seldeno.ui.views.RoundAngleImageView;

public class EvaluateViewUnbinder<T extends EvaluateListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public EvaluateViewUnbinder(T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    target.ivHead = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundAngleImageView.class);
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvCommentTime = finder.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'tvCommentTime'", TextView.class);
    target.ratingBar = finder.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingStarView.class);
    target.tvCommentContent = finder.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
    target.gvCommentImg = finder.findRequiredViewAsType(source, R.id.gv_comment_img, "field 'gvCommentImg'", NoScrollGridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHead = null;
    target.tvUserName = null;
    target.tvCommentTime = null;
    target.ratingBar = null;
    target.tvCommentContent = null;
    target.gvCommentImg = null;

    // Clearing the reference last marks this binding as released.
    this.target = null;
  }
}
