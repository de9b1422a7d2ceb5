/*
 * Shows the posts for one tag in a grid, page by page, using BaseGridFragment. The Tag arrives as
 * a parcelable argument that is read in onCreate. loadData requests that tag's posts by its
 * tag_content and sends nothing when no tag was passed. A 5dp spacer is added as a grid header
 * before the base class adds its own.
 */
package app.posts;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleListResult;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.entity.Tag;
import com.hk.seldeno.sns.entity.wrapper.PostWrapper;
import com.hk.seldeno.ui.fragment.BaseGridFragment;
import com.hk.seldeno.utils.JsonParser;
import api.ApiRequests;
import app.message.TagDetailPostAdapter;

public class TagPostListFragment extends BaseGridFragment {

    public static final String TAG_ARG_KEY = "EXTRA_TAG";

    /**
     * Null when there are no arguments or no TAG_ARG_KEY entry; loadData then makes no request.
     */
    private Tag tag;

    @Override
    protected SimpleResult1 parseResponse(String content) {
        return parsePostList(content);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadTagArgument();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tag_detail_post_list, container, false);
    }

    private void loadTagArgument() {
        if (getArguments() != null) {
            tag = getArguments().getParcelable(TAG_ARG_KEY);
        }
    }

    @Override
    protected void addHeaderSpacer() {
        View space = new View(getActivity());
        // Converts 5dp to pixels for the screen density; for example, at density 2.0 it gives 10
        // px. The cast to int truncates any fraction.
        int height = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0f,
                getResources().getDisplayMetrics());
        space.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
        // Added before calling super, so this spacer sits above any header view that
        // super.addHeaderSpacer adds.
        gridView.addHeaderView(space);
        super.addHeaderSpacer();
    }

    @Override
    protected BaseAdapter createAdapter() {
        return new TagDetailPostAdapter(getActivity());
    }

    @Override
    protected void loadData() {
        if (tag != null) {
            // The tag's tag_content and the current page select which posts the server returns.
            ApiRequests.getTagDetail(tag.tag_content, page, createResponseHandler());
        }
    }

    protected SimpleListResult parsePostList(String content) {
        return JsonParser.getInstance().parse(content, PostWrapper.class);
    }
}
