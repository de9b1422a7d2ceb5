/*
 * Shows a two-level product category browser. onCreate opens a progress dialog and POSTs to
 * mall/findAllTypes. The JSON reply adds top-level categories to parentList and stores each
 * parent's children in allChildList, keyed by the parent's id. The ListView shows the parents.
 * Selecting one, or row 0 once loading ends, builds a new GridView adapter from that parent's
 * child list. Tapping a grid cell opens MallCategoryProductsListActivity with the child's
 * category_id and category_name.
 */
package com.hk.seldeno.mall;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.mall.MallProductCategoryItem;
import com.hk.seldeno.mall.adapter.MallCategoryParentAdapter;
import com.hk.seldeno.mall.adapter.MallCategorySubAdapter;
import com.hk.seldeno.utils.ConstantUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;
import com.loopj.android.http.RequestParams;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MallCategoryActivity extends Activity {
    @ViewInject(R.id.navigation_title)
    private TextView nav_title;

    private ListView listView;
    private GridView subGridView;
    private MallCategoryParentAdapter myAdapter;
    private MallCategorySubAdapter subAdapter;

    /**
     * Top-level categories in server order. A list row position indexes this list, both for the
     * highlight and for finding the parent id.
     */
    private ArrayList<MallProductCategoryItem> parentList = new ArrayList<MallProductCategoryItem>();
    /**
     * Parent category id to its children. If the reply repeats a parent id, the later child list
     * replaces the earlier one.
     */
    private Map<String, List<MallProductCategoryItem>> allChildList = new HashMap<String, List<MallProductCategoryItem>>();
    /**
     * Reassigned to a fresh list for each parent while parsing, so every map entry holds its own
     * list rather than one shared list.
     */
    private ArrayList<MallProductCategoryItem> childItemList = new ArrayList<MallProductCategoryItem>();

    private AsyncHttpClient client;
    private RequestParams params;
    private ProgressDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_mall_category);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        LocationApplication.getInstance().addActivity(this);

        ViewUtils.inject(this);
        nav_title.setText("商品分类");

        listView = (ListView) findViewById(R.id.listView);
        subGridView = (GridView) findViewById(R.id.subGridView);

        // Shown before the request starts. It is dismissed by whichever of onSuccess, onFailure or
        // onFinish runs.
        dialog = ProgressDialog.show(MallCategoryActivity.this, "", "加载中...");
        // The POST returns at once and its callbacks arrive later on the main thread, so myAdapter
        // is assigned below before onSuccess uses it; until then parentList is empty.
        getAllMallCategories();

        myAdapter = new MallCategoryParentAdapter(getApplicationContext(), parentList);
        listView.setAdapter(myAdapter);

        //如何设置listview中的item被选中
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view,
                                    final int position, long id) {
                myAdapter.setSelectedPosition(position);
                // Invalidating makes the list redraw every row, so the old highlight clears and
                // the new one shows.
                myAdapter.notifyDataSetInvalidated();

                // Kept final so the grid listener can read it. For example, tapping row 2 builds
                // the grid from allChildList.get(parentList.get(2).getCategoryId()).
                final String fatherCategoryId = parentList.get(position).getCategoryId();
                // Each parent tap replaces the grid's adapter and click listener with ones bound
                // to that parent.
                subAdapter = new MallCategorySubAdapter(getApplicationContext(), allChildList, fatherCategoryId);
                subGridView.setAdapter(subAdapter);
                subGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    public void onItemClick(AdapterView<?> subParent, View subView, int subPosition,
                                            long subId) {
                        Intent intent = new Intent(MallCategoryActivity.this, MallCategoryProductsListActivity.class);
                        Bundle bundle = new Bundle();
                        // subPosition indexes the tapped parent's child list, which is the same
                        // list the grid was built from.
                        bundle.putString("category_id", allChildList.get(fatherCategoryId).get(subPosition).getCategoryId());
                        bundle.putString("category_name", allChildList.get(fatherCategoryId).get(subPosition).getCategoryName());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }

        });
    }

    /**
     * Runs after the categories load: highlights row 0 and shows the children of the parent in row 0.
     */
    private void selectDefult() {
        // On an empty reply nothing is highlighted and the grid is left without an adapter.
        if (parentList.isEmpty()) {
            return;
        }
        final String defaultCategoryId = parentList.get(0).getCategoryId();
        myAdapter.setSelectedPosition(0);
        myAdapter.notifyDataSetInvalidated();
        // Sets up the grid the same way a tap on row 0 would.
        subAdapter = new MallCategorySubAdapter(getApplicationContext(), allChildList, defaultCategoryId);
        subGridView.setAdapter(subAdapter);
        subGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> subParent, View subView, int subPosition,
                                    long subId) {
                Intent intent = new Intent(MallCategoryActivity.this, MallCategoryProductsListActivity.class);
                Bundle bundle = new Bundle();
                // subPosition indexes the child list of the row 0 parent that the grid was built from.
                bundle.putString("category_id", allChildList.get(defaultCategoryId).get(subPosition).getCategoryId());
                bundle.putString("category_name", allChildList.get(defaultCategoryId).get(subPosition).getCategoryName());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * 查询所有的商品分类
     */
    private void getAllMallCategories() {
        // A new client and params are created per call. params stays empty, so the POST carries no
        // form fields.
        client = new AsyncHttpClient();
        params = new RequestParams();
        String categoryUrl = ConstantUtils.getMallUrl("mall/findAllTypes");

        client.post(categoryUrl, params, new TextHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, String content) {
                try {
                    // Each element must carry string keys "tname", "parentId", "id" and
                    // "sontypes". A missing key throws JSONException, which ends parsing early:
                    // parents already added stay in parentList, but the adapter is not notified
                    // and selectDefult does not run.
                    JSONArray json_array = new JSONArray(content);
                    for (int i = 0; i < json_array.length(); i++) {
                        JSONObject parentObj = json_array.getJSONObject(i);
                        String parentName = parentObj.getString("tname");
                        String parentId = parentObj.getString("parentId");
                        String id = parentObj.getString("id");
                        MallProductCategoryItem productCategoryItem = new MallProductCategoryItem();
                        productCategoryItem.setCategoryName(parentName);
                        productCategoryItem.setParentId(parentId);
                        productCategoryItem.setCategoryId(id);
                        parentList.add(productCategoryItem);

                        // "sontypes" is read with getString and then parsed again. org.json
                        // returns a nested array's text from getString, so both a nested array and
                        // a JSON-encoded string are accepted.
                        String subList = parentObj.getString("sontypes");
                        JSONArray sublist_json_array = new JSONArray(subList);
                        childItemList = new ArrayList<MallProductCategoryItem>();
                        for (int j = 0; j < sublist_json_array.length(); j++) {
                            MallProductCategoryItem childEntity = new MallProductCategoryItem();
                            JSONObject childObj = sublist_json_array.getJSONObject(j);
                            String childName = childObj.getString("tname");
                            String childId = childObj.getString("id");
                            // picurl is optional. Children without it keep whatever picurl the
                            // entity starts with.
                            if (childObj.has("picurl")) {
                                String picurl = childObj.getString("picurl");
                                childEntity.setPicurl(picurl);
                            }
                            childEntity.setCategoryId(childId);
                            childEntity.setCategoryName(childName);
                            childItemList.add(childEntity);
                        }
                        // The key is the parent's "id", not its "parentId", because the click
                        // handlers look children up by getCategoryId.
                        allChildList.put(id, childItemList);
                    }
                    // notifyDataSetChanged must come before selectDefult, which reads row 0 and
                    // highlights it in the refreshed list.
                    myAdapter.notifyDataSetChanged();
                    selectDefult();
                    System.out.println("parentlist------" + parentList);
                    System.out.println("allChildList------" + allChildList);
                    // onFinish dismisses again after this. Dismissing a dialog that is already
                    // closed does nothing.
                    dialog.dismiss();
                } catch (JSONException e) {

                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
                String errorInfo = "请检查网络连接状况!";
                // Picks the toast text by exception type. Any other error, including a null one,
                // keeps the default message.
                if (error instanceof SocketException) {
                    errorInfo = "网络连接异常";
                } else if (error instanceof SocketTimeoutException) {
                    errorInfo = "网络连接超时";
                } else if (error instanceof ConnectException) {
                    errorInfo = "网络连接异常";
                }
                dialog.dismiss();
                Toast.makeText(MallCategoryActivity.this, errorInfo, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                // onFinish runs after both success and failure, so the dialog closes even when
                // JSON parsing threw.
                dialog.dismiss();
            }
        });
    }
}
