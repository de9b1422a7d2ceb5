/*
 * Lists the posts the current user has liked, page by page, with swipeable rows that reveal a
 * delete button. The adapter is kept in a field so that PraiseDeleteCallback can remove a row
 * after a delete is accepted. deleteInProgress is set by PraiseDeleteClickListener and cleared by
 * the callback, so only one delete request runs at a time. Each handled page posts
 * ListChangedEvent while the fragment is visible.
 */
package app.posts;

import android.view.View;
import android.widget.BaseAdapter;

import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.sns.entity.wrapper.MyPraiseMessageWrapper;
import com.hk.seldeno.ui.fragment.BaseListFragment2;
import com.hk.seldeno.utils.JsonParser;
import api.ApiRequests;
import app.event.ListChangedEvent;
import app.message.MyPraiseAdapter;
import com.daimajia.swipe.util.Attributes;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

public class MyPraiseListFragment extends BaseListFragment2 {

    MyPraiseAdapter adapter;

    boolean deleteInProgress = false;

    private View.OnClickListener deleteClickListener = new PraiseDeleteClickListener(this);

    @Override
    protected SimpleResult1 parseResponse(String content) {
        return parsePraiseList(content);
    }

    @Override
    protected BaseAdapter createAdapter() {
        adapter = new MyPraiseAdapter();
        // Single mode lets only one row be swiped open at a time.
        adapter.setMode(Attributes.Mode.Single);
        adapter.setDeleteClickListener(deleteClickListener);
        return adapter;
    }

    @Override
    protected void loadData() {
        ApiRequests.getMyLikes(page, createResponseHandler());
    }

    protected MyPraiseMessageWrapper parsePraiseList(String content) {
        return JsonParser.getInstance().parse(content, MyPraiseMessageWrapper.class);
    }

    @Override
    protected void handleResult(int statusCode, Header[] headers, String responseString, boolean bForceToFillFootView) {
        super.handleResult(statusCode, headers, responseString, bForceToFillFootView);
        // Posted only when this fragment is the one the user sees, so a background page load does
        // not announce a change.
        if (getUserVisibleHint()) {
            EventBus.getDefault().post(new ListChangedEvent());
        }
    }

    @Override
    protected boolean isAutoLoadEnabled() {
        return true;
    }
}
