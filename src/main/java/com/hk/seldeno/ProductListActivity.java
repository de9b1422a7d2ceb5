/*
 * Shows one vendor's header (name, picture, address, phone taken from the launching intent) and
 * then loads that vendor's products from the server, inflating one row per product into a vertical
 * layout. onCreate fills the header, opens a progress dialog and calls showProductList. Its
 * asynchronous POST callbacks build the rows, report failures with toasts and close the dialog.
 * Clicking a row opens ProductDetailsActivity with the product id, the product name and the vendor
 * name. The handler can swap the scroll view for an empty-state panel when it receives message
 * 2002.
 */
package com.hk.seldeno;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.adapter.ProductListAdapter;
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

import net.tsz.afinal.FinalBitmap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductListActivity extends Activity {
	@ViewInject(R.id.prolist_scrollView)
	private ScrollView prolist_scrollView;
	@ViewInject(R.id.nav_left)
	private TextView nav_left;

	@ViewInject(R.id.navigation_title)
	private TextView nav_title;

	@ViewInject(R.id.activity_list)
	private LinearLayout activity_list;

	@ViewInject(R.id.product_vendor_bg)
	private ImageView product_vendor_bg;

	@ViewInject(R.id.pro_vendor_address)
	private TextView pro_vendor_address;

	@ViewInject(R.id.pro_vendor_phone)
	private TextView pro_vendor_phone;
	@ViewInject(R.id.vendor_name_title)
	private TextView vendor_name_title;
	@ViewInject(R.id.no_products)
	private LinearLayout no_products;
	@ViewInject(R.id.no_data_text)
	private TextView no_data_text;

	private LayoutInflater inflater;
	private ArrayList<IndexHotProductItem> productList;
	private ProductListAdapter adapter;
	private ProgressDialog dialog;
	private FinalBitmap fb;
	/**
	 * The vendor values are copied from the intent extras once in onCreate. vendorName is read
	 * again later, when a product row is clicked.
	 */
	private String vendorId;
	private String vendorName;
	private String vendorPic;
	private String vendorAddress;
	private String vendorPhone;
	private String vendorDis;
	/**
	 * This handler is created while the activity is constructed, so it runs on the main thread.
	 * Only what 2002 is handled; every other message goes straight to the base class.
	 */
	private final Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 2002:
				no_data_text.setText("该店暂无活动，去其他店逛逛吧~");
				prolist_scrollView.setVisibility(View.GONE);
				no_products.setVisibility(View.VISIBLE);
				break;
			}
			super.handleMessage(msg);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This call must come before setContentView, because Android rejects window feature
		// requests once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_product_list);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		LocationApplication.getInstance().addActivity(this);
		// Injection runs after setContentView so that the annotated ids resolve against this
		// layout's views.
		ViewUtils.inject(this);
		inflater = LayoutInflater.from(this);
		fb = FinalBitmap.create(this);
		nav_left.setText("返回");
		nav_left.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

			}
		});
		nav_title.setText("店内活动");
		// The dialog is shown before the request starts and is closed only by the response
		// callbacks.
		dialog = ProgressDialog.show(this, "", "加载中...");
		productList = new ArrayList<IndexHotProductItem>();
		Intent intent = getIntent();
		vendorId = intent.getStringExtra("vendorId");
		vendorName = intent.getStringExtra("vendorName");
		vendorAddress = intent.getStringExtra("vendorAddress");
		vendorPhone = intent.getStringExtra("vendorPhone");
		vendorPic = intent.getStringExtra("vendorPic");
		vendorDis = intent.getStringExtra("vendorDis");
		vendor_name_title.setText(vendorName);
		fb.display(product_vendor_bg, vendorPic);
		pro_vendor_address.setText(vendorAddress);
		pro_vendor_phone.setText(vendorPhone);
		showProductList(vendorId);

	}

	/**
	 * Posts the vendor id with a 5-second timeout and returns at once. The rows are added later,
	 * in the callbacks, after this method has returned.
	 */
	private void showProductList(String vendorId) {
		try {
			RequestParams params = new RequestParams();
			params.put("id", vendorId);
			params.put("page", "");
			AsyncHttpClient client = new AsyncHttpClient();
			client.setTimeout(5000);
			client.post(ConstantUtils.getUrl("ws/getProductListJson?"), params, new TextHttpResponseHandler() {
				@Override
				public void onSuccess(int statusCode, Header[] headers, String content) {
					try {
						JSONObject hotProObj = new JSONObject(content);
						String state = StringUtils.jsonExist(hotProObj, "state");
						// Only state "200" builds rows. Any other state shows a toast and leaves
						// the list empty.
						if (state.equals("200")) {
							JSONArray hotProArray = hotProObj.getJSONArray("message");
							// Rows are appended in array order. An empty message array adds no
							// rows and shows no toast.
							for (int i = 0; i < hotProArray.length(); i++) {
								JSONObject proObj = hotProArray.getJSONObject(i);
								// The row is inflated with no parent and gets its layout params
								// when addView attaches it to activity_list.
								final View v = inflater.inflate(R.layout.product_list_item, null);
								activity_list.addView(v);
								ImageView hot_pro_img = (ImageView) v.findViewById(R.id.hot_pro_image);
								TextView hot_pro_text = (TextView) v.findViewById(R.id.hot_pro_text);
								TextView hot_pro_discount_price = (TextView) v.findViewById(R.id.discount_price);
								TextView hot_pro_original_price = (TextView) v.findViewById(R.id.original_price);
								LinearLayout pro_list_item_ll = (LinearLayout) v.findViewById(R.id.pro_list_item_ll);
								// The image is loaded only when picPath is present and non-empty;
								// otherwise the row keeps the image from its layout.
								if ((proObj.has("picPath")) && (!proObj.getString("picPath").equals(""))) {
									String imgUrl = proObj.getString("picPath");
									fb.display(hot_pro_img, imgUrl);
								}
								// getString throws JSONException when a key is missing, which ends
								// the loop. Rows already added stay on screen, and onFinish still
								// closes the dialog. These values are final because the click
								// listener captures them, so each row keeps its own product.
								final String proId = proObj.getString("id");
								final String productName = proObj.getString("productName");
								String productPrice = proObj.getString("productPrice");
								String bazaarPrice = proObj.getString("bazaarPrice");
								hot_pro_text.setText(productName);
								hot_pro_discount_price.setText("￥" + productPrice);
								// After these paint calls the original price is drawn with
								// strike-through (flag 16) and anti-aliasing, so it appears
								// crossed out next to the discount price.
								hot_pro_original_price.getPaint().setFlags(8);
								hot_pro_original_price.getPaint().setFlags(16);
								hot_pro_original_price.getPaint().setAntiAlias(true);
								hot_pro_original_price.setText("￥" + bazaarPrice);
								pro_list_item_ll.setOnClickListener(new View.OnClickListener() {

									@Override
									public void onClick(View v) {
										Intent intent = new Intent(ProductListActivity.this,
												ProductDetailsActivity.class);
										Bundle bundle = new Bundle();
										// The detail page URL is built by appending this row's
										// product id as the id query value.
										bundle.putString("url", ConstantUtils.getUrl("ws/app/showproductdetailapp?id="
												+ proId));
										bundle.putString("title", "产品详情");
										bundle.putString("productId", proId);
										bundle.putString("productName", productName);
										bundle.putString("vendorName", vendorName);
										intent.putExtras(bundle);
										startActivity(intent);
									}
								});
							}
						} else {
							Toast.makeText(ProductListActivity.this, "该店暂无优惠活动，去逛逛其他店吧~", Toast.LENGTH_LONG)
									.show();
						}

						dialog.dismiss();
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
					String errorInfo = "貌似断网喽，请检查网络连接状况!";
					// The first matching exception type picks the message. Any other error keeps
					// the default text.
					if ((error instanceof SocketException))
						errorInfo = "请检查网络连接状况!";
					else if ((error instanceof SocketTimeoutException))
						errorInfo = "您的网络比较慢，请稍后重试！";
					else if ((error instanceof ConnectException))
						errorInfo = "请检查网络连接状况!";
					Toast.makeText(ProductListActivity.this, errorInfo, Toast.LENGTH_SHORT).show();

					dialog.dismiss();
				}

				@Override
				public void onFinish() {
					// onFinish runs after either success or failure, so the dialog closes even
					// when parsing threw before the dismiss call in onSuccess.
					dialog.dismiss();
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.product_list, menu);
		return true;
	}
}
