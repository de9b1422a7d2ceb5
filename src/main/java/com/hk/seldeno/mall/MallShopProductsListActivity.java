/*
 * Lists one seller's products page by page in a pull-to-refresh XListView. onCreate reads
 * company_id and company_name from the intent, shows a progress dialog and asks for page 1. Each
 * non-empty JSON reply is parsed into MallProductItem objects that are appended to productsList,
 * which the adapter shares, and then page moves on. An empty "[]" reply on page 1 swaps the list
 * for the no-products view through dataHandler. Refresh clears the list and starts again at page
 * 1, and load-more asks for the current page, both after a two-second delay.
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

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
*
*商家产品列表页面
**/
public class MallShopProductsListActivity extends Activity implements XListView.IXListViewListener{
	
	@ViewInject(R.id.mall_shop_products_listview)
	private XListView mListView;
	/**
	 * The adapter gets this same list, so every change here is followed by notifyDataSetChanged.
	 */
	private ArrayList<MallProductItem> productsList = new ArrayList<MallProductItem>();
	private ProgressDialog dialog;
	/**
	 * The next page to request; it starts at 1 and goes up only after a reply is parsed without
	 * error.
	 */
	private int page = 1;
	private AsyncHttpClient client;
	private RequestParams params;
	private String company_id;
	private String company_name;
	private MallProductsListAdapter adapter;
	@ViewInject(R.id.nav_left)
	private TextView nav_left;
	@ViewInject(R.id.navigation_title)
	private TextView nav_title;
	@ViewInject(R.id.no_products)
	private LinearLayout no_products;
	@ViewInject(R.id.no_data_text)
	private TextView no_data_text;
	private Handler mHandler;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_mall_shop_products_list);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		LocationApplication.getInstance().addActivity(this);
		ViewUtils.inject(this); // 注入view和事件
		// Dismissed in onSuccess, onFailure and onFinish, so any outcome of the first request
		// closes it.
		dialog = ProgressDialog.show(this, "", "加载中...");
		 
		Bundle bundle = new Bundle();
		Intent intent = getIntent();
		bundle = intent.getExtras();
		company_id =  bundle.getString("company_id");
		company_name =  bundle.getString("company_name");
		nav_title.setText(company_name);
		nav_left.setText("返回");
		nav_left.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View view) {
				finish();
			}
			
		});
		// The reply is delivered back on the main thread after onCreate returns, so the adapter
		// assigned on the next line is already set when the callback uses it.
		getMallProducts(page, company_id);
		adapter = new MallProductsListAdapter(this, productsList);
		mListView.setAdapter(adapter);
		mListView.setPullLoadEnable(true);
		mListView.setXListViewListener(this);
		mHandler = new Handler();
	}

	@SuppressWarnings("deprecation")
	private void getMallProducts(int page2,String id) {
		// Keeps the page this request was for, since the page field can change before the reply
		// arrives.
		final int pageNumber = page2;
		client = new AsyncHttpClient();
		params = new RequestParams();
		params.put("page",String.valueOf(page2));
		params.put("id",id);
		client.post(ConstantUtils.getMallUrl("mall/app/getMallProductJson"),
				params, new TextHttpResponseHandler() {

					@Override
					public void onSuccess(int statusCode, Header[] headers, String content) {
						// Exactly "[]" means no items. On a later page nothing changes and page
						// keeps its value, so after page 3 returns "[]" the next load-more asks
						// for page 3 again.
						if(!"[]".equals(content)){
							jsonToCityVendorListData(content);
							adapter.notifyDataSetChanged();
						}else if(pageNumber==1){
							//当前分类没有商品
							new Thread(new Runnable(){
								@Override
								public void run() {
									Message msg=dataHandler.obtainMessage();
									msg.what=2003;
									dataHandler.sendMessage(msg);
								}}).start();
						}
						dialog.dismiss();
					}

					@Override
					public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
						String errorInfo="请检查网络连接状况";
						if(error instanceof java.net.SocketException){
							errorInfo="网络连接异常";
						}else if(error instanceof java.net.SocketTimeoutException){
							errorInfo="网络连接超时";
						}else if(error instanceof java.net.ConnectException){
							errorInfo="网络连接异常";
						}
						dialog.dismiss();
						
						Toast.makeText(MallShopProductsListActivity.this, errorInfo, Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onFinish() {
						// Runs after both success and failure, so the refresh and load-more
						// indicators stop either way.
						dialog.dismiss();
						onLoad();
					}
					
				});  
	}
	
	/**
	 * Needs productName, productPrice, bazaarPrice and id in every object; productPostage,
	 * productFavorable and picPath are set only when present. A missing required key throws
	 * JSONException and stops the loop: items already added stay, and page is not incremented.
	 */
	private void jsonToCityVendorListData(String jsonStr) {

		try {
			JSONArray json_array = new JSONArray(jsonStr);
			for (int i = 0; i < json_array.length(); i++) {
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
				if(proObj.has("picPath")){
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
			// One step per parsed reply, so after page 1 is parsed the next request asks for page
			// 2.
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
		getMenuInflater().inflate(R.menu.mall_shop_products_list, menu);
		return true;
	}
	
	@Override  
    public void onRefresh() {  
        // After 2000 ms it empties the list, resets to page 1 and requests again. onLoad here
        // stops the indicator before the reply, and onFinish stops it again later.
        mHandler.postDelayed(new Runnable() {
            @Override  
            public void run() {  
            	// The list is cleared before the reply comes back, and the adapter is told at once
            	// so it shows no stale rows.
            	productsList.clear();
            	adapter.notifyDataSetChanged();
    			page = 1;	
                getMallProducts(page,company_id);
                onLoad();  
            }  
        }, 2000);  
    }  
  
    @Override  
    public void onLoadMore() {  
    	// page already points past the last parsed page, so this asks for the next one.
    	mHandler.postDelayed(new Runnable() {
            @Override  
            public void run() {  
            	getMallProducts(page,company_id);
            }  
        }, 2000);  
    }  
    
    /**
     * Stops both indicators and stamps the current time as the last refresh.
     */
    private void onLoad() {  
        mListView.stopRefresh();
        mListView.stopLoadMore(); 
        mListView.setRefreshTime(DateUtils.getNowDateMinForUse());
    }
    
    /**
     * Message 2003 hides the list and shows the empty view with its message.
     */
    private final Handler dataHandler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			if(msg.what==2003){
				no_data_text.setText("该分类暂无商品，去看看其他分类吧~");
				mListView.setVisibility(View.GONE);
				no_products.setVisibility(View.VISIBLE);
			}
			super.handleMessage(msg);
		}
	};
}
