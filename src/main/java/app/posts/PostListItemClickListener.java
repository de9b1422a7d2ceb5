/*
 * Opens the detail screen for a tapped post without the comment dialog. The header count is
 * subtracted from the list position to index the adapter, so position 1 with one header reads post
 * 0.
 */
package app.posts;

import android.view.View;
import android.widget.AdapterView;

import com.hk.seldeno.sns.entity.Post;
import com.hk.seldeno.utils.Debug;

class PostListItemClickListener implements AdapterView.OnItemClickListener {
    final PostListFragment fragment;

    PostListItemClickListener(PostListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Debug.i(fragment.getLogTag(), "click :" + position);
        fragment.openDetail((Post.DataEntity) fragment.adapter.getItem(position - fragment.listView.getHeaderViewsCount()), false);
    }
}
