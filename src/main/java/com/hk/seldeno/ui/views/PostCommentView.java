/*
 * Shows one post comment. Each constructor inflates item_post_comment into this frame and caches
 * its child views in a CommentHolder, kept both in a field and as the view's tag. The avatar gets
 * a click listener. bindComment then fills the holder from a PostComment and hides the whole view
 * for null. The other public methods adjust avatar and divider layout after inflation, and
 * openPersonalInfo starts PersonalInfoActivity with a user's id, avatar and name.
 */
package com.hk.seldeno.ui.views;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.sns.entity.PostComment;
import com.hk.seldeno.sns.ui.activity.PersonalInfoActivity;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;

/**
 * 单条帖文评论视图。
 */
public class PostCommentView extends FrameLayout {

  private PostCommentView.CommentHolder holder;
  /**
   * Package-private so code in this package can read the last bound comment; it becomes null after
   * a null bind.
   */
  PostComment comment;

  public PostCommentView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initView();
  }

  public PostCommentView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public PostCommentView(Context context) {
    super(context);
    initView();
  }

  /**
   * bindViews must run before bindListeners, because the listener is attached to holder.avatar,
   * which bindViews fills.
   */
  private void initView() {
    inflate(getContext(), R.layout.item_post_comment, this);
    holder = new CommentHolder();
    bindViews();
    bindListeners();
    // 为方便复用，将holder保存在tag中, getTag()得到即可
    setTag(holder);
  }

  public CommentHolder getHolder() {
    return holder;
  }

  private void bindViews() {
    holder.topBar = findViewById(R.id.comment_top_bar);
    holder.area = findViewById(R.id.comment_area);
    holder.bottomLine = findViewById(R.id.bottom_line);
    holder.avatar = (CircularImage) findViewById(R.id.comment_user_avatar);
    holder.userName = (TextView) findViewById(R.id.comment_user_name);
    holder.time = (PostTimeTextView) findViewById(R.id.comment_time);
    holder.content = (TextView) findViewById(R.id.comment_content);
    holder.reply = (TextView) findViewById(R.id.comment_reply);
    holder.replyUserName = (TextView) findViewById(R.id.comment_reply_user_name);
  }

  private void bindListeners() {
    holder.avatar.setOnClickListener(clickListener);
  }

  /**
   * Field initializers run right after super() returns and before initView is called, so this is
   * already set when bindListeners uses it.
   */
  private OnClickListener clickListener = new CommentClickListener(this);

  public void bindComment(PostComment comment) {
    this.comment = comment;
    // A null comment hides the view but leaves the old texts and image in place.
    if (comment == null) {
      setVisibility(View.GONE);
      return;
    }
    // Needed because a reused view may have been hidden by an earlier null bind.
    setVisibility(View.VISIBLE);

    ImageUtils.displayImage(getContext(), comment.avatar, holder.avatar, R.drawable.default_avatar);

    holder.userName.setText(comment.member_name);

    holder.content.setText(comment.reply_content);

    // Multiplying by 1000L turns the stored seconds into long milliseconds, for example 1700
    // becomes 1700000.
    holder.time.setPostTime(comment.reply_addtime * 1000L);

    // 若有回复对象，则显示
    if (!TextUtils.isEmpty(comment.reply_replyname)) {
      holder.reply.setVisibility(View.VISIBLE);
      holder.replyUserName.setVisibility(View.VISIBLE);
      holder.replyUserName.setText(comment.reply_replyname);
      // 有回复对象时，优先显示对象用户名
      ((LinearLayout.LayoutParams) holder.time.getLayoutParams()).weight = 0;
    } else {
      // With no reply target, the time view gets weight 1 so it takes the row's leftover width.
      // Both branches assume the time view sits in a LinearLayout.
      holder.reply.setVisibility(View.GONE);
      holder.replyUserName.setVisibility(View.GONE);
      ((LinearLayout.LayoutParams) holder.time.getLayoutParams()).weight = 1;
    }
  }

  /** 隐藏用户头像 */
  public void hideAvatar() {
    holder.avatar.setVisibility(View.GONE);
    // The casts assume the content view sits in a LinearLayout and the top bar in a
    // RelativeLayout. Both views are shifted left to fill the space the avatar used.
    LinearLayout.LayoutParams lp =
        (LinearLayout.LayoutParams) holder.content.getLayoutParams();
    if (lp != null) {
      // 隐藏头像后评论内容的显示位置
      lp.leftMargin = ImageUtils.dip2px(getContext(), 0f);
      lp.topMargin =
          getResources().getDimensionPixelOffset(
              R.dimen.post_comment_content_margin_top_when_hide_avatar);
    }
    RelativeLayout.LayoutParams lpTopBar =
        (RelativeLayout.LayoutParams) holder.topBar.getLayoutParams();
    if (lpTopBar != null) {
      // 隐藏头像后标题和时间显示位置
      lpTopBar.leftMargin = ImageUtils.dip2px(getContext(), 15f);
    }
  }

  /** 隐藏底部灰线 */
  public void hideBottomLine() {
    holder.bottomLine.setVisibility(View.GONE);
  }

  /** 设置分割线边距 */
  public void setBottomLineLeftMargin(int leftMargin) {
    ViewGroup.MarginLayoutParams lp =
        (ViewGroup.MarginLayoutParams) holder.bottomLine.getLayoutParams();
    // Edits the existing params in place and assumes the divider already has MarginLayoutParams;
    // the value is in pixels.
    lp.leftMargin = leftMargin;
  }

  public void setBottomLineHeight(int height) {
    ViewGroup.LayoutParams lp = holder.bottomLine.getLayoutParams();
    // Height in pixels, set on the divider's existing params object.
    lp.height = height;
  }

  final void openPersonalInfo(Context context, int userId, String userAvatar,
      String userName) {
    Debug.i(getLogTag(), "userId:" + userId + ",userName:" + userName
        + " ,userAvatar:" + userAvatar);
    Intent intent = new Intent(context, PersonalInfoActivity.class);
    intent.putExtra("EXTRA_USER_ID", userId);
    intent.putExtra("EXTRA_USER_AVATAR", userAvatar);
    intent.putExtra("EXTRA_USER_NICKNAME", userName);
    // FLAG_ACTIVITY_NEW_TASK lets the given context be a non-Activity context.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  public String getLogTag() {
    // Uses the runtime class, so subclasses log under their own name.
    return getClass().getSimpleName();
  }

  /**
   * Plain set of child views, filled once by bindViews and shared through getHolder and the view
   * tag.
   */
  public static class CommentHolder {
    public View topBar; // 标题和时间 父布局
    public View area; // 评论区域
    public View bottomLine; // 底部分割线
    public CircularImage avatar; // 用户头像
    public TextView userName; // 用户名
    public PostTimeTextView time; // 发表时间
    public TextView content; // 评论内容
    public TextView replyUserName;// 回复对象
    public TextView reply; // "回复"文字
  }

}
