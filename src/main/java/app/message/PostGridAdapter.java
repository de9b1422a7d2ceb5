/*
 * Lays out posts as a grid inside a plain list: each list row is a horizontal LinearLayout holding
 * columnCount image cells with Space views between them. getCount turns the post count into a row
 * count, and getView maps row and column back to a post index. Clicking an image reads the post
 * stored in the cell's tag and opens the post detail screen for that post's theme_id.
 */
package app.message;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import com.hk.seldeno.R;
import com.hk.seldeno.sns.entity.Post;
import com.hk.seldeno.sns.ui.activity.PostDetailActivity;
import com.hk.seldeno.ui.adapter.ListDataAdapter;
import com.hk.seldeno.ui.views.RoundAngleImageView;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;

import app.posts.PostDetailFragment;

public class PostGridAdapter extends ListDataAdapter<Post.DataEntity> implements View.OnClickListener {

	private int marginLeft = 0;
	private int marginRight = 0;
	private int gridSpacing = 0;

	/**
	 * Starts at 1 but is replaced from a resource in the constructor. getCount divides by it, so
	 * the resource must be positive.
	 */
	private int columnCount = 1;
	private int[] defaultColors;

	public PostGridAdapter(Context context) {
		Resources res = context.getResources();
		columnCount = res.getInteger(R.integer.personal_info_post_grid_column_count);
		marginLeft = res.getDimensionPixelSize(R.dimen.personal_info_post_margin_left);
		marginRight = res.getDimensionPixelSize(R.dimen.personal_info_post_margin_right);
		gridSpacing = res.getDimensionPixelSize(R.dimen.personal_info_post_grid_horizontal_spacing);
		defaultColors = res.getIntArray(R.array.post_image_default_colors);
	}

	// one row per columnCount posts
	@Override
	public int getCount() {
		// This is ceiling division, so a partly filled last row still counts. For example, 7 posts
		// in 3 columns gives 7 / 3 + 1 = 3 rows, and 6 posts gives exactly 2.
		return items.size() % columnCount == 0 ? items.size() / columnCount
				: items.size() / columnCount + 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Context context = parent.getContext();
		// One holder per column, filled either while building a new row or by reading the tags of
		// a recycled row.
		ImageViewHolder[] holders = new ImageViewHolder[columnCount];
		if (convertView == null) {
			LinearLayout ll = new LinearLayout(context);
			convertView = ll;
			ll.setPadding(marginLeft, 0, marginRight, 0);
			for (int i = 0; i < columnCount; i++) {
				View itemView = LayoutInflater.from(parent.getContext()).inflate(
						R.layout.item_personal_info_post, ll, false);
				holders[i] = new ImageViewHolder();
				holders[i].image = (RoundAngleImageView) itemView
						.findViewById(R.id.post_image);
				itemView.setTag(R.id.holder, holders[i]);
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				lp.weight = 1f;
				ll.addView(itemView, lp);
				// A spacer goes only between cells, so a row has 2 * columnCount - 1 children. The
				// recycling branch relies on this when it takes every even child as a cell.
				if (i < columnCount - 1) {
					ll.addView(new Space(context), new LinearLayout.LayoutParams(gridSpacing, LinearLayout.LayoutParams.WRAP_CONTENT));
				}
			}
		} else {
			LinearLayout ll = (LinearLayout) convertView;
			int k = 0;
			// children alternate between item views and spacers
			for (int i = 0; i < ll.getChildCount(); i++) {
				// With 3 columns the children are cell, space, cell, space, cell, so indexes 0, 2
				// and 4 give holders 0, 1 and 2.
				if (i % 2 == 0) {
					holders[k] = (ImageViewHolder) ll.getChildAt(i).getTag(
							R.id.holder);
					k++;
				}
			}
		}
		for (int i = 0; i < columnCount; i++) {
			// For example, row 2 with 3 columns covers posts 6, 7 and 8.
			int pos = columnCount * position + i;
			if (pos < items.size()) {
				holders[i].image.setVisibility(View.VISIBLE);
				Post.DataEntity item = items.get(pos);
				// The placeholder colour cycles through the resource array by post index. With 4
				// colours, post 9 gets colour 1.
				ColorDrawable defaultDrawable = new ColorDrawable(defaultColors[pos % defaultColors.length]);
				ImageUtils.loadImage(holders[i].image, item.theme_pic,
						defaultDrawable);
				holders[i].image.setOnClickListener(this);
				holders[i].image.setTag(R.id.data, item);
			} else {
				// Cells past the last post become INVISIBLE rather than GONE, so they keep their
				// weight and the remaining cells stay the same width as in full rows.
				holders[i].image.setVisibility(View.INVISIBLE);
			}
		}
		return convertView;
	}

	private static class ImageViewHolder {
		public RoundAngleImageView image;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.post_image:
			Post.DataEntity item = (Post.DataEntity) v.getTag(R.id.data);
			openPostDetail(v.getContext(), item.theme_id);
			break;
		default:
			break;
		}
	}

	/**
	 * Builds a new entity that carries only theme_id and passes it as the EXTRA_POST parcelable.
	 * The detail screen therefore receives no other post fields from here.
	 */
	private void openPostDetail(Context context, int postId) {
		Debug.i(getClassName(), "goToPostDetailPage()->" + postId);
		Post.DataEntity post = new Post.DataEntity();
		post.theme_id = postId;
		Intent i = new Intent(context, PostDetailActivity.class);
		i.putExtra(PostDetailFragment.EXTRA_POST, post);
		// NEW_TASK is added because the context comes from a view and may not be an Activity.
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(i);
	}

}
