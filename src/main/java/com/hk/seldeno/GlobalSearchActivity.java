/*
 * Lets the user search products by keyword, optionally narrowed to one category, and opens a
 * product's detail screen when a result is tapped. onCreate binds the result list to
 * searchresultList through a CommonAdapter. It then posts a request for categories, whose reply
 * fills productlist and productfenleiidlist side by side for the spinner. Picking a spinner entry
 * stores the matching category id in pcone. Pressing search stores the keyword in context, clears
 * the old results and calls showpsearchresultlistData, which posts the city, keyword and pcone and
 * passes a non-empty reply to jsonToProListData to refill the list.
 */
package com.hk.seldeno;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.adapter.CommonAdapter;
import com.hk.seldeno.adapter.ViewHolder;
import com.hk.seldeno.entity.IndexHotProductItem;
import com.hk.seldeno.utils.ConstantUtils;
import com.hk.seldeno.utils.StringUtils;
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
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GlobalSearchActivity extends Activity implements View.OnClickListener {
	@ViewInject(R.id.nav_left)
	private TextView nav_left;
	@ViewInject(R.id.navigation_title)
	private TextView nav_title;
	
	@ViewInject(R.id.search_key)
	private TextView search_key;
	@ViewInject(R.id.search_bt)
	private TextView search_bt;
	@ViewInject(R.id.delete_text)
	private ImageView delete_text;
	
	@ViewInject(R.id.search_listview)
	private ListView search_listview;
	
	private Intent intent;
	private Bundle bundle;
	
	private CommonAdapter prolistAdapter;
	private  Spinner mySpinner;
	private ArrayAdapter<String> adapter;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	
		setContentView(R.layout.activity_global_search);
		/**
		 * 键盘弹出时平移窗口内容
		 */
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		LocationApplication.getInstance().addActivity(this);
		ViewUtils.inject(this);
		
		nav_title.setText("全局搜索");
		nav_left.setText("返回");
		nav_left.setOnClickListener(this);
		
		
		// Each row shows the name, both prices with a "￥" prefix, and the picture loaded from its
		// URL. The adapter reads searchresultList directly, so changes to that list appear only
		// after notifyDataSetChanged.
		prolistAdapter = new CommonAdapter<IndexHotProductItem>(
				GlobalSearchActivity.this,
				searchresultList,R.layout.search_product_list_item ) {
			@Override
			public void convert(ViewHolder helper,
					IndexHotProductItem prolistitem) {

				helper.setText(R.id.prolisttitle,
						prolistitem.getProductName());
				
				// A price left empty by the parse is shown as blank rather than as a bare "￥".
				if(!(prolistitem.getBazaarPrice()).equals("")){
					helper.setText(R.id.pro_barprice,
							"￥"+prolistitem.getBazaarPrice());
				}else{
					helper.setText(R.id.pro_barprice, "");
				}
				if(!(prolistitem.getProductPrice()).equals("")){
					helper.setText(R.id.pro_productprice,
							"￥"+prolistitem.getProductPrice());
				}else{
					helper.setText(R.id.pro_productprice, "");
				}
				
				
				String prourl=prolistitem.getPicPath();
				helper.setImageByUrl(R.id.prolistimg, prourl);

			}
		};
		search_listview.setAdapter(prolistAdapter);
		search_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// 点击项获得相对应的数据

				IndexHotProductItem prolistitem = (IndexHotProductItem) search_listview
						.getItemAtPosition(position);
				// The id goes into both the "productId" extra and the detail page URL; for
				// example, id 42 builds "ws/app/showproductdetailapp?id=42" before
				// ConstantUtils.getUrl is applied.
				String proid = prolistitem.getId();
				String proname = prolistitem.getProductName();

				intent = new Intent(GlobalSearchActivity.this,
						ProductDetailsActivity.class);
				bundle = new Bundle();
				bundle.putString("productId", proid);
				bundle.putString("productName", proname);
				bundle.putString("url", ConstantUtils.getUrl("ws/app/showproductdetailapp?id="
						+ proid));
				intent.putExtras(bundle);
				startActivity(intent);

			}

		});

		nav_left.setOnClickListener(this);
		
		search_bt.setOnClickListener(this);
		delete_text.setOnClickListener(this);
		
		// The category request starts before the spinner adapter exists. Its callback calls
		// adapter.notifyDataSetChanged, so it relies on the reply arriving after onCreate has
		// assigned adapter further down.
		AjaxParams params = new AjaxParams();

		params.put("parentId", "0");

		FinalHttp fh = new FinalHttp();
		fh.post(ConstantUtils.getUrl("ws/getSubCategories?"), params,
				new AjaxCallBack<String>() {

					@Override
					public void onLoading(long count, long current) {

					}

					@Override
					public void onSuccess(String result) {
						// An empty-object reply leaves both category lists empty, so the spinner
						// has no entries and pcone keeps its default "0".
						if ("{}".equals(result)) {

						} else {
							try {

								JSONArray proJsonArray = new JSONArray(result);
								
								// The first entry pairs "全部分类" with id "0". This keeps both lists
								// index-aligned with spinner positions and matches pcone's
								// default, so choosing it sends no category_id.
								productlist.add("全部分类");
								productfenleiidlist.add("0");
								
								for (int i = 0; i < proJsonArray.length(); i++) {
									JSONObject productObj = proJsonArray
											.getJSONObject(i);

									String fenleiid = StringUtils.jsonExist(productObj, "id");
									String fenleiname = StringUtils.jsonExist(productObj, "name");
									String fenleiimagurl = StringUtils.jsonExist(productObj, "pic_path");
									
									productlist.add(fenleiname);
									productfenleiidlist.add(fenleiid);
								}
								// The ArrayAdapter wraps productlist itself, so the names appended
								// above show once it is notified.
								adapter.notifyDataSetChanged();

							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}

				});
		// Spinner中的显示的数据
		mySpinner =(Spinner) findViewById(R.id.spinner1);
		// 将可选内容与ArrayAdapter连接起来
		adapter= new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, productlist);


		// 设置下拉列表的风格
		adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


		// 将adapter 添加到spinner中
		mySpinner.setAdapter(adapter);

		// 添加事件Spinner事件监听
		mySpinner.setOnItemSelectedListener(new SpinnerSelectedListener());

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.global_search, menu);
		return true;
	}
	
	private String context;
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.search_bt:
			// context holds the trimmed keyword. showpsearchresultlistData reads it from this
			// field rather than from a parameter, so it must be set before that call.
			context=search_key.getText().toString().trim();
			if(context.trim().length()==0||context.trim().equals("")){
				Toast.makeText(GlobalSearchActivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
			}else{
				// dialog is assigned here and dismissed in the request callbacks of
				// showpsearchresultlistData.
				dialog=ProgressDialog.show(GlobalSearchActivity.this, "", "玩命加载中，请稍后...");
				// Old results are cleared before the request so a new search never appends to the
				// previous one; jsonToProListData refills the list.
				searchresultList.clear();
				showpsearchresultlistData();
				
			}
			break;
		case R.id.delete_text:
			search_key.setText("");
			break;
		case R.id.nav_left:
			finish();
			break;
		default:
			break;
		}
	}
	private void showpsearchresultlistData() {

		SharedPreferences sharedPreferences = getSharedPreferences(
				"gps_info", Context.MODE_PRIVATE);
		// The city comes from the "gps_info" preferences and is sent as an empty string when none
		// was stored.
		String cityValue = sharedPreferences.getString("cityName", "");
		
		RequestParams params = new RequestParams();
		
		params.put("city_name", cityValue);
		params.put("product_name", context);
		// With the spinner on "全部分类", pcone is "0" and no category_id is sent. Choosing an entry
		// whose id is "15" adds category_id=15.
		if(!(pcone.equals("0"))){
			params.put("category_id", pcone);
		}
		AsyncHttpClient client = new AsyncHttpClient();
		// A timeout after 5000 ms is reported through onFailure, where a SocketTimeoutException
		// selects the timeout message.
		client.setTimeout(5000);
		client.post(ConstantUtils.getUrl("ws/getProducts?"), params,
				new TextHttpResponseHandler() {

					@Override
					public void onSuccess(int statusCode, Header[] headers, String t) {

						// An empty array clears the list and asks the user to try another keyword;
						// this branch leaves closing the dialog to onFinish.
						if ("[]".equals(t)) {
							Toast.makeText(GlobalSearchActivity.this, "暂无数据,试试其他关键字吧",
									Toast.LENGTH_SHORT).show();
							searchresultList.clear();
							prolistAdapter.notifyDataSetChanged();

						} else {

							jsonToProListData(t);
							dialog.dismiss();
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
						String errorInfo = "请检查网络连接状况!";
						if (error instanceof SocketException) {
							errorInfo = "网络连接异常";
						} else if (error instanceof SocketTimeoutException) {
							errorInfo = "网络连接超时";
						} else if (error instanceof ConnectException) {
							errorInfo = "网络连接异常";
						}
						dialog.dismiss();
						Toast.makeText(GlobalSearchActivity.this, errorInfo,
								Toast.LENGTH_SHORT).show();

					}

					@Override
					public void onFinish() {
						// onFinish runs after both success and failure, so the dialog closes on
						// every path, including the empty-result branch.
						dialog.dismiss();
					}

				});
	}
	/**
	 * Adds one IndexHotProductItem per array element in reply order, then refreshes once. A
	 * malformed reply is only logged, and any items added before the exception stay in the list.
	 */
	private void jsonToProListData(String result) {
		try {

			JSONArray proListArray = new JSONArray(result);

			for (int i = 0; i < proListArray.length(); i++) {
				JSONObject productObj = proListArray.getJSONObject(i);

				IndexHotProductItem plistitem = new IndexHotProductItem();

				String productName = StringUtils.jsonExist(productObj, "productName"); // 产品名字
				String productPrice = StringUtils.jsonExist(productObj, "productPrice");
				String bazaarPrice = StringUtils.jsonExist(productObj, "bazaarPrice");
				String productid = StringUtils.jsonExist(productObj, "id"); // 产品编号
				
				String picPath = StringUtils.jsonExist(productObj, "picPath"); //产品图片
			
				plistitem.setProductName(productName);
				plistitem.setProductPrice(productPrice);
				plistitem.setBazaarPrice(bazaarPrice);
				plistitem.setId(productid);
				
				plistitem.setPicPath(picPath);


				searchresultList.add(plistitem);

			}

			prolistAdapter.notifyDataSetChanged();

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Field initializers run before onCreate, so the adapter built there receives this list even
	 * though it is declared further down.
	 */
	private ArrayList<IndexHotProductItem> searchresultList = new ArrayList<IndexHotProductItem>();

	private ProgressDialog dialog;
	

	/**
	 * productfenleiidlist.get(i) is the category id for productlist.get(i), the spinner text at
	 * position i.
	 */
	private List<String> productfenleiidlist = new ArrayList<String>();
	private List<String> productlist = new ArrayList<String>();
	private String pcone="0";
	class SpinnerSelectedListener implements AdapterView.OnItemSelectedListener {

		public void onItemSelected(AdapterView<?> parent, View view, int position,
				long id) {
			
			// Example: with names ["全部分类","A","B"] and ids ["0","12","15"], selecting position 2
			// sets pcone to "15".
			pcone=productfenleiidlist.get(position);
			
		}

		public void onNothingSelected(AdapterView<?> parent) {

		}
	}

}
