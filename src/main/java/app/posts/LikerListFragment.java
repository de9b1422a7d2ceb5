/*
 * Lists the users who liked one post, page by page, using BaseListFragment2 for loading and
 * paging. The post id comes from the fragment arguments, and each row tap is handled by
 * LikerItemClickListener.
 */
package app.posts;

import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.sns.entity.wrapper.LikerWrapper;
import com.hk.seldeno.ui.adapter.ListDataAdapter;
import com.hk.seldeno.ui.fragment.BaseListFragment2;
import com.hk.seldeno.utils.JsonParser;
import api.ApiRequests;
import app.message.LikerAdapter;

public class LikerListFragment extends BaseListFragment2 {

    public static final String POST_ID_KEY = "EXTRA_POST_ID";

    /**
     * Stays 0 when there are no arguments or no POST_ID_KEY entry, and 0 is then sent as the post
     * id in loadData.
     */
    private int postId = 0;

    private AdapterView.OnItemClickListener itemClickListener = new LikerItemClickListener(this);

    @Override
    protected SimpleResult1 parseResponse(String content) {
        return parseLikers(content);
    }

    @Override
    protected BaseAdapter createAdapter() {
        return createLikerAdapter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            postId = getArguments().getInt(POST_ID_KEY, postId);
        }
    }

    @Override
    protected void setupList() {
        super.setupList();
        // Row taps open the liked-by user's profile.
        listView.setOnItemClickListener(itemClickListener);
    }

    protected ListDataAdapter createLikerAdapter() {
        return new LikerAdapter();
    }

    @Override
    protected void loadData() {
        ApiRequests.getThemeLikers(postId, page, createResponseHandler());
    }

    /**
     * Parsed as LikerWrapper, which the base class receives as a SimpleResult1 through
     * parseResponse.
     */
    protected LikerWrapper parseLikers(String content) {
        return JsonParser.getInstance().parse(content, LikerWrapper.class);
    }
}
