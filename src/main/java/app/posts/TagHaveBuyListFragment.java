/*
 * Lists items fetched page by page with getTagOrders. Tapping a row opens TagHaveBuyEditActivity
 * with that item's goods id and price. When that screen returns result code 1, its intent gets the
 * action "tag_type_goods" and is passed up as this activity's result before the activity finishes.
 */
package app.posts;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.hk.seldeno.entity.SimpleListResult;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.sns.entity.HaveBuyItem;
import com.hk.seldeno.sns.entity.wrapper.HaveBuyItemWrapper;
import com.hk.seldeno.sns.ui.activity.TagHaveBuyEditActivity;
import com.hk.seldeno.ui.fragment.BaseListFragment2;
import com.hk.seldeno.utils.JsonParser;
import api.ApiRequests;
import app.message.HaveBuyAdapter;

public class TagHaveBuyListFragment extends BaseListFragment2 implements AdapterView.OnItemClickListener {

    private HaveBuyAdapter adapter;

    @Override
    protected SimpleResult1 parseResponse(String content) {
        return parseHaveBuyList(content);
    }

    @Override
    protected void setupList() {
        super.setupList();
        listView.setOnItemClickListener(this);
    }

    @Override
    protected BaseAdapter createAdapter() {
        adapter = new HaveBuyAdapter();
        return adapter;
    }

    @Override
    protected void loadData() {
        ApiRequests.getTagOrders(page, createResponseHandler());
    }

    protected SimpleListResult parseHaveBuyList(String content) {
        return JsonParser.getInstance().parse(content, HaveBuyItemWrapper.class);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // Click positions count header rows but adapter indexes do not; for example, with one
        // header view, position 3 maps to item 2.
        HaveBuyItem.DataEntity item = adapter.getItem(position - listView.getHeaderViewsCount());
        intent.putExtra("tag_content_id", item.goods_id);
        intent.putExtra("goods_price", item.goods_price);
        intent.setClass(getActivity(), TagHaveBuyEditActivity.class);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 is forwarded, and data must then be non-null because setAction is
        // called on it.
        if (resultCode == 1) {
            data.setAction("tag_type_goods");
            // Hands the edited item's intent to this screen's caller with the same code 1, then
            // closes this screen.
            getActivity().setResult(1, data);
            getActivity().finish();
        }
    }
}
