/*
 * Shows one post as a list header with its comments below, and sends, replies to and deletes
 * comments. The post comes from fragment arguments. A pull to refresh loads the post contents,
 * while the base class's paging uses loadData to fetch comment pages into commentAdapter. Clicks,
 * keyboard changes and refresh UI events go to listener classes in this package, which reach back
 * into the package-visible fields and the static entry points. The deleting, sending and loading
 * flags block a second request of the same kind while they are true.
 */
package app.posts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleListResult;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.sns.entity.Post;
import com.hk.seldeno.sns.entity.PostComment;
import com.hk.seldeno.sns.entity.wrapper.PostCommentWrapper;
import com.hk.seldeno.ui.activity.LoginActivity;
import com.hk.seldeno.ui.fragment.BaseListFragment2;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.ui.views.KeyboardDetectorLinearLayout;
import com.hk.seldeno.ui.views.PostDetailView;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.JsonParser;

import api.ApiRequests;
import de.greenrobot.event.EventBus;
import app.message.PostCommentAdapter;
import app.event.CountEvent;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;

public class PostDetailFragment extends BaseListFragment2 {

	/**
	 * Argument keys read in loadArguments. EXTRA_POST holds a Post.DataEntity parcelable, and the
	 * other two are booleans.
	 */
	public static final String EXTRA_POST = "EXTRA_POST";
	public static final String EXTRA_SELECT_COMMENT_AREA = "EXTRA_SELECT_COMMENT_AREA";
	public static final String EXTRA_WRITE_COMMENT = "EXTRA_WRITE_COMMENT";

	/**
	 * Views looked up in findViews, plus the detail header view, which is created in code rather
	 * than found in the layout.
	 */
	static class PostDetailViews {
		public KeyboardDetectorLinearLayout keyboardDetector;
		public PostDetailView detailView;
		public TextView sendButton;
		public EditText commentEditText;

		private PostDetailViews() {
		}
	}

	/**
	 * Comment being replied to, or null for a comment on the post itself. sendComment sends its
	 * reply_id, or 0 when it is null.
	 */
	PostComment replyTo;
	PostCommentAdapter commentAdapter;
	Post.DataEntity post;
	PostDetailViews views = new PostDetailViews();
	boolean deleting = false;
	boolean sending = false;
	boolean loading = false;
	boolean scrollToComments = false;
	boolean writeComment = false;

	// entry points for the listener classes of this package
	static void showReplyInput(PostDetailFragment fragment, PostComment comment) {
		fragment.replyToComment(comment);
	}

	static void requestDeleteComment(PostDetailFragment fragment, PostComment comment) {
		fragment.deleteComment(comment);
	}

	static void setKeyboardVisible(PostDetailFragment fragment, boolean open) {
		fragment.toggleKeyboard(open);
	}

	@Override
	protected SimpleResult1 parseResult(String response) {
		return parseComments(response);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadArguments();
		// Registration here is paired with unregistering in onDestroy, so onEventMainThread
		// receives events for the fragment's whole life.
		EventBus.getDefault().register(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_page_detail, container, false);
	}

	@Override
	protected void triggerRefresh() {
		// A refresh started in code takes the same path as a pull, which reloads the post
		// contents.
		onRefreshBegin(ptrFrame);
	}

	@Override
	public void onStart() {
		super.onStart();
		// The keyboard listener is attached only between onStart and onStop.
		views.keyboardDetector.addKeyboardListener(keyboardListener);
	}

	@Override
	public void onStop() {
		super.onStop();
		views.keyboardDetector.removeKeyboardListener(keyboardListener);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	public void onEventMainThread(CountEvent res) {
		// CountEvent.count is compared with this post's theme_id; when they match, the hosting
		// activity closes.
		if (res.count == post.theme_id) {
			getActivity().finish();
		}
	}

	/**
	 * Without arguments, post stays null and both flags stay false. loadData then skips its
	 * request.
	 */
	private void loadArguments() {
		if (getArguments() != null) {
			post = getArguments().getParcelable(EXTRA_POST);
			scrollToComments = getArguments().getBoolean(EXTRA_SELECT_COMMENT_AREA);
			writeComment = getArguments().getBoolean(EXTRA_WRITE_COMMENT, false);
		}
	}

	@Override
	protected void findViews() {
		super.findViews();
		View rootView = getView();
		views.keyboardDetector = (KeyboardDetectorLinearLayout) rootView
				.findViewById(R.id.keyboard_detector_ll);
		views.sendButton = (TextView) rootView.findViewById(R.id.comment_btn_send);
		views.commentEditText = (EditText) rootView.findViewById(R.id.comment_edit_text);
		// Built in code and added as the list header in initViews, so it scrolls with the
		// comments.
		views.detailView = new PostDetailView(getActivity());
	}

	@Override
	protected void initViews() {
		views.detailView.setPost(post);
		views.detailView.setBottomLineHeight(
				getResources().getDimensionPixelOffset(R.dimen.item_divider_height));
		views.detailView.getHolder().commentCountText.setOnClickListener(clickListener);
		views.detailView.getHolder().commentButton.setOnClickListener(clickListener);
		// The header is added before super.initViews runs, and it adds one to the header count
		// that the click listeners subtract from positions.
		listView.addHeaderView(views.detailView);
		super.initViews();
		views.sendButton.setOnClickListener(clickListener);
		ptrFrame.addPtrUIHandler(refreshListener);
		loadMoreHelper.setLoadMoreEnabled(true);
		listView.setOnItemClickListener(itemClickListener);
	}

	@Override
	protected void addFooterViews() {
		View footerView = new View(getActivity());
		// A fixed 30 dp blank footer, added ahead of any footers the base class adds.
		footerView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ImageUtils.dpToPx(getActivity(),
				30)));
		listView.addFooterView(footerView);
		super.addFooterViews();
	}

	@Override
	protected BaseAdapter createListAdapter() {
		commentAdapter = new PostCommentAdapter();
		return commentAdapter;
	}

	/**
	 * Left empty so the base class shows no empty view when the post has no comments.
	 */
	@Override
	protected void setupEmptyView() {
	}

	@Override
	protected void loadData() {
		if (post != null) {
			// page is the base class's current page, so each call fetches one page of replies for
			// this post.
			ApiRequests.getThemeReplies(post.theme_id, page, getResponseHandler());
		}
	}

	protected SimpleListResult parseComments(String response) {
		return JsonParser.getInstance().fromJson(response, PostCommentWrapper.class);
	}

	// ----------------------------------------------------------------
	// refresh handler
	// ----------------------------------------------------------------

	private PtrUIHandler refreshListener = new PostDetailRefreshHandler(this);

	// ----------------------------------------------------------------
	// request
	// ----------------------------------------------------------------

	private void loadComments() {
		// A second refresh while loading is true is only logged.
		if (loading) {
			Debug.i(getLogTag(), "is loading post now");
		} else {
			loading = true;
			ApiRequests.getThemeContents(post.theme_id,
					new PostDetailCallback(this));
		}
	}

	final void sendComment() {
		if (sending) {
			Debug.i(getLogTag(), "is sending comment now");
		} else {
			// A user who is not logged in is sent to the login screen instead; the typed text
			// stays in the box.
			if (!LoginManager.getInstance().isLoggedIn()) {
				Intent i = new Intent(getActivity(), LoginActivity.class);
				getActivity().startActivity(i);
			} else {
				String text = views.commentEditText.getText().toString();
				if (TextUtils.isEmpty(text)) {
					CustomToast.makeTextFromRes(getActivity(), R.string.post_toast_please_enter_comment,
							Toast.LENGTH_SHORT).show();
				} else {
					sending = true;
					// 0 is sent when replyTo is null, meaning a comment on the post rather than a
					// reply.
					int replyToId = replyTo != null ? replyTo.reply_id : 0;
					showLoading();
					ApiRequests.replyComment(post.theme_id,
							text, replyToId, new SendCommentCallback(this));
				}
			}
		}
	}

	/**
	 * The comment is passed to the callback so it can be removed from the list once the delete
	 * completes.
	 */
	private void deleteComment(PostComment comment) {
		if (deleting) {
			Debug.i(getLogTag(), "is deleting comment now");
		} else {
			deleting = true;
			showLoading();
			ApiRequests.deleteReply(post.theme_id,
					comment.reply_id, new DeleteCommentCallback(this, comment));
		}
	}

	// ----------------------------------------------------------------
	// other
	// ----------------------------------------------------------------

	private void replyToComment(PostComment comment) {
		try {
			// A null comment, or the user's own comment, gets the plain comment hint. Only another
			// user's comment gets a hint naming that user.
			if (comment == null || comment.member_id == LoginManager.getInstance().getUserId()) {
				views.commentEditText.setHint(R.string.post_comment);
			} else {
				views.commentEditText.setHint(getString(
						R.string.post_reply_somebody, comment.member_name));
			}
			replyTo = comment;
			views.commentEditText.requestFocus();
			toggleKeyboard(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void toggleKeyboard(boolean open) {
		// toggleSoftInput flips the keyboard state, so it is called only when the current state
		// differs from the requested one. For example, asking to open while the keyboard is
		// already shown does nothing.
		if ((open && !views.keyboardDetector.isKeyboardShown())
				|| (!open && views.keyboardDetector.isKeyboardShown())) {
			InputMethodManager imm = (InputMethodManager) getActivity()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		super.onRefreshBegin(frame);
		// A pull to refresh reloads the post contents after the base class has handled the
		// refresh.
		loadComments();
	}

	// ----------------------------------------------------------------
	// keyboard detector
	// ----------------------------------------------------------------

	private KeyboardDetectorLinearLayout.KeyboardListener keyboardListener = new PostDetailKeyboardListener(this);

	// ----------------------------------------------------------------
	// click
	// ----------------------------------------------------------------

	private AdapterView.OnItemClickListener itemClickListener = new CommentItemClickListener(this);

	/**
	 * Handles the send button, the comment count text and the comment button, which initViews
	 * wires to it.
	 */
	private View.OnClickListener clickListener = new CommentButtonClickListener(this);

}
