/*
 * Shows tag detail posts as rows with the post image, author avatar, name and creation time. The
 * same post entity is stored as a tag on the row, the image and the avatar. One shared click
 * handler reads that tag and opens either the post detail screen or the author's personal info
 * screen.
 */
package app.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.sns.entity.Post;
import com.hk.seldeno.sns.ui.activity.PersonalInfoActivity;
import com.hk.seldeno.sns.ui.activity.PostDetailActivity;
import com.hk.seldeno.ui.adapter.ListDataAdapter;
import com.hk.seldeno.ui.views.CircularImage;
import com.hk.seldeno.ui.views.PostTimeTextView;
import com.hk.seldeno.ui.views.RoundAngleImageView;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;

public class TagDetailPostAdapter extends ListDataAdapter<Post.DataEntity>
		implements View.OnClickListener {

	/**
	 * Placeholder colours shown while post images load, chosen by row position.
	 */
	private int[] defaultColors;

	public TagDetailPostAdapter(Context context) {
		defaultColors = context.getResources().getIntArray(R.array.post_image_default_colors);
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		PostViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.item_tag_detail_post, parent, false);
			holder = new PostViewHolder();
			holder.image = (RoundAngleImageView) convertView
					.findViewById(R.id.post_image);
			holder.avatar = (CircularImage) convertView
					.findViewById(R.id.user_avatar);
			holder.userName = (TextView) convertView
					.findViewById(R.id.user_name);
			holder.createdTime = (PostTimeTextView) convertView
					.findViewById(R.id.post_created_time);
			convertView.setTag(holder);
		} else {
			holder = (PostViewHolder) convertView.getTag();
		}
		Post.DataEntity post = getItem(position);
		holder.userName.setText(post.member_name);
		// theme_addtime is multiplied by 1000 to turn seconds into milliseconds. The L suffix
		// makes the product a long before it can overflow int.
		holder.createdTime.setTime(post.theme_addtime * 1000L);
		// Fixes the image height to 0.75 of its width for every row.
		holder.image.setRatio(0.75f);
		ColorDrawable defaultDrawable = new ColorDrawable(
				defaultColors[position % defaultColors.length]);
		ImageUtils.loadImage(holder.image, post.theme_pic,
				defaultDrawable);
		ImageUtils.displayImage(parent.getContext(),
				post.member_avatar, holder.avatar, R.drawable.default_avatar);
		// The row, avatar and image all share this adapter as their click listener, and onClick
		// tells them apart by view id.
		convertView.setOnClickListener(this);
		holder.avatar.setOnClickListener(this);
		holder.image.setOnClickListener(this);
		// The tags are reset on every bind, so a recycled row always points at the post it
		// currently shows.
		convertView.setTag(R.id.data, post);
		holder.avatar.setTag(R.id.data, post);
		holder.image.setTag(R.id.data, post);
		return convertView;
	}

	private static class PostViewHolder {
		public RoundAngleImageView image;
		public CircularImage avatar;
		public TextView userName;
		public PostTimeTextView createdTime;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The container and image ids fall through to the same detail branch.
		case R.id.post_container:
		case R.id.post_image:
			Post.DataEntity post = (Post.DataEntity) v
					.getTag(R.id.data);
			openPostDetailPage(v.getContext(), post);
			break;
		case R.id.user_avatar:
			post = (Post.DataEntity) v
					.getTag(R.id.data);
			openPersonalInfoPage(v.getContext(), post);
			break;
		default:
			break;
		}
	}

	private void openPostDetailPage(Context context,
			Post.DataEntity post) {
		Debug.i(getClassName(), "goToPostDetailPage()->" + post);
		Intent i = new Intent(context, PostDetailActivity.class);
		// This literal key has the same value as PostDetailFragment.EXTRA_POST, and the whole
		// entity is passed rather than just its id.
		i.putExtra("EXTRA_POST", post);
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(i);
	}

	private void openPersonalInfoPage(Context context,
			Post.DataEntity post) {
		Debug.i(getClassName(), "goToPersonalInfoPage()->" + post);
		Intent i = new Intent(context, PersonalInfoActivity.class);
		// The user id, avatar and nickname come straight from the post's member fields.
		i.putExtra("EXTRA_USER_ID", post.member_id);
		i.putExtra("EXTRA_USER_AVATAR", post.member_avatar);
		i.putExtra("EXTRA_USER_NICKNAME", post.member_name);
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(i);
	}

}
