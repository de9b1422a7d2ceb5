/*
 * Lists one category's products, a page at a time. onCreate reads category_id and category_name
 * from the intent, shows a progress dialog, and POSTs page 1 to mall/app/getMallProductJson. A
 * non-empty JSON reply is appended to productsList and advances the page field. An empty first
 * page sends code 2003 to dataHandler, which replaces the list with the no-products panel.
 * Pull-to-refresh clears the list and restarts at page 1; load-more fetches the current page. Both
 * wait 2 seconds first. Tapping a row opens MallProductDetailsActivity for that product.
 */
package com.hk.seldeno.mall;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.mall.MallProductItem;
import com.hk.seldeno.mall.adapter.MallProductsListAdapter;
import com.hk.seldeno.utils.ConstantUtils;
import com.hk.seldeno.utils.DateUtils;
import com.hk.seldeno.utils.XListView;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MallCategoryProductsListActivity extends Activity implements XListView.IXListViewListener{
    @ViewInject(R.id.navigation_title)
    private TextView nav_title;
    @ViewInject(R.id.nav_left)
    private TextView nav_left;
    @ViewInject(R.id.no_products)
    private LinearLayout no_products;

    @ViewInject(R.id.no_data_text)
    private TextView no_data_text;

    @ViewInject(R.id.mallproducts_listview)
    private XListView mListView;
    private MallProductsListAdapter adapter;

    private AsyncHttpClient client;
    /**
     * Backing list for the adapter. It is appended by jsonToCityVendorListData and cleared only by
     * onRefresh.
     */
    private ArrayList<MallProductItem> productsList = new ArrayList<MallProductItem>();
    private RequestParams params;
    private Handler mHandler;
    private ProgressDialog dialog;
    /**
     * Next page to request, starting at 1. It advances after each reply that parses without error
     * and is reset to 1 by onRefresh.
     */
    private int page=1;
    private String category_id;
    private String category_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_mall_products_list);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        LocationApplication.getInstance().addActivity(this);

        ViewUtils.inject(this);

        dialog = ProgressDialog.show(MallCategoryProductsListActivity.this, "", "加载中...");
        Bundle b = new Bundle();
        Intent intent = getIntent();
        b = intent.getExtras();
        // Both keys come from the extras. Without extras, getExtras returns null and these reads
        // throw.
        category_id = b.getString("category_id");
        category_name = b.getString("category_name");

        nav_title.setText(category_name);
        nav_left.setText("返回");
        nav_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The callbacks run later on the main thread, so adapter is assigned on the next line
        // before any reply uses it.
        getMallProducts(page,category_id);
        adapter = new MallProductsListAdapter(MallCategoryProductsListActivity.this, productsList);
        mListView.setAdapter(adapter);

        // Turns on the pull-up footer. The listener below sends both refresh and load-more
        // gestures to this activity.
        mListView.setPullLoadEnable(true);
        mListView.setXListViewListener(this);

        mHandler = new Handler();
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                MallProductItem mallProductItem = (MallProductItem) mListView.getItemAtPosition(position);
                Intent intent = new Intent(MallCategoryProductsListActivity.this, MallProductDetailsActivity.class);
                Bundle bundle = new Bundle();
                // The detail URL carries the product id as the id query parameter. The same id is
                // also passed separately as productId.
                bundle.putString("url", ConstantUtils.getMallUrl("mall/appShowMallProduct?id="+mallProductItem.getId()));
                bundle.putString("title","产品详情");
                bundle.putString("productId", mallProductItem.getId());
                bundle.putString("productName", mallProductItem.getProductName());
                intent.putExtras(bundle);
                startActivity(intent);
            }

        });
    }

    /**
     * Created when the activity is constructed on the main thread, so messages sent from worker
     * threads are handled there and can change views.
     */
    private final Handler dataHandler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            int msg_what = msg.what;
            // 2003 is the only code acted on. Any other message goes straight to the default
            // handling.
            if(msg_what==2003){
                no_data_text.setText("该分类暂无商品，去看看其他分类吧~");
                mListView.setVisibility(View.GONE);
                no_products.setVisibility(View.VISIBLE);
            }

            super.handleMessage(msg);
        }
    };

    /**
     * The page parameter shadows the field. The callbacks' page==1 test sees the value passed in,
     * while jsonToCityVendorListData increments the field.
     */
    private void getMallProducts(final int page,String category_id){
        client=new AsyncHttpClient();
        params=new RequestParams();
        // Both form fields are sent as strings: the page number and the category id as typeId.
        params.put("page", String.valueOf(page));
        params.put("typeId", category_id);
        client.post(ConstantUtils.getMallUrl("mall/app/getMallProductJson"), params, new TextHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
                String errorInfo = "请检查网络连接状况";
                if(error instanceof SocketException){
                    errorInfo = "网络连接异常";
                }else if(error instanceof SocketTimeoutException){
                    errorInfo = "网络连接超时";
                }else if(error instanceof ConnectException){
                    errorInfo = "网络连接异常";
                }
                dialog.dismiss();
                Toast.makeText(MallCategoryProductsListActivity.this, errorInfo, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                // Runs after success or failure, so the list's refresh and load-more indicators
                // stop either way.
                dialog.dismiss();
                onLoad();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String content) {
                // Only the exact text "[]" counts as empty. A body such as "[ ]" is parsed, adds
                // no rows, and still advances page.
                if(!"[]".equals(content)){
                    jsonToCityVendorListData(content);
                    adapter.notifyDataSetChanged();
                }else if(page==1){
                    // Sent from a new thread but handled by dataHandler on the main thread.
                    new Thread(new Runnable() {
                        public void run() {
                            Message msg = dataHandler.obtainMessage();
                            msg.what = 2003;
                            dataHandler.sendMessage(msg);
                        }
                    }).start();

                }
                dialog.dismiss();
            }
        });
    }

    private void jsonToCityVendorListData(String jsonData){
        try {
            // productName, productPrice, bazaarPrice and id are required; productPostage,
            // productFavorable and picPath are optional. A missing required key throws, which
            // keeps the items added so far but skips page++.
            JSONArray json_array = new JSONArray(jsonData);
            for(int i=0;i<json_array.length();i++){
                MallProductItem proItem = new MallProductItem();
                JSONObject proObj = json_array.getJSONObject(i);
                String proName = proObj.getString("productName");
                String discountPrice = proObj.getString("productPrice");
                if(proObj.has("productPostage")){
                    String productPostage = proObj.getString("productPostage");
                    proItem.setProductPostage(productPostage);
                }
                String originalPrice = proObj.getString("bazaarPrice");
                if(proObj.has("productFavorable")){
                    String productFavorable = proObj.getString("productFavorable");
                    proItem.setProductFavorable(productFavorable);
                }
                if(proObj.has("picPath")) {
                    String picPath = proObj.getString("picPath");
                    proItem.setPicPath(picPath);
                }
                String id = proObj.getString("id");
                proItem.setProductName(proName);
                proItem.setProductPrice(discountPrice);
                proItem.setBazaarPrice(originalPrice);
                proItem.setId(id);
                productsList.add(proItem);
            }
            // Increments the field once per parsed reply, whatever the item count, so the next
            // load-more asks for the following page.
            page++;

            System.out.println("productsList------"+productsList);
            adapter.notifyDataSetChanged();
        } catch (JSONException e) {

            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.mall_products_list, menu);
        return true;
    }

    @Override
    public void onRefresh() {
        // Runs 2000 ms later on mHandler, which was created in onCreate on the main thread.
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // The old rows are cleared and shown as gone before the new request, and numbering
                // restarts from page 1.
                productsList.clear();
                adapter.notifyDataSetChanged();
                page=1;
                getMallProducts(page,category_id);
                // Stops the indicators as soon as the request is sent. onFinish calls onLoad again
                // when the reply arrives.
                onLoad();
            }
        }, 2000);
    }

    @Override
    public void onLoadMore() {
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // Uses the page field, which is already one past the last page loaded.
                getMallProducts(page,category_id);
            }
        }, 2000);
    }

    /**
     * Ends both XListView indicators and stamps the refresh time using
     * DateUtils.getNowDateMinForUse.
     */
    private void onLoad() {
        mListView.stopRefresh();
        mListView.stopLoadMore();
        mListView.setRefreshTime(DateUtils.getNowDateMinForUse());
    }
}
