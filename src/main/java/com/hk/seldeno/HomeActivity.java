/*
 * Builds the home screen: it reads saved login and city values, picks the city used for queries,
 * runs an update check on first launch, and fills the page from three asynchronous POST requests.
 * The ad carousel, the hot-product grid and the nearby-vendor list each have a response handler
 * that parses JSON, appends to a list or view and refreshes its adapter. The shared list aViews
 * backs the pager adapter. The atomic counter what is shared by a background rotation thread,
 * which advances pages every three seconds, and by the page-change listener, which resyncs it when
 * the user swipes. A city picked in CityListActivity is saved and reruns the product and vendor
 * requests. onDestroy sets a flag that ends the rotation thread.
 */
package com.hk.seldeno;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.hk.seldeno.adapter.AdvViewPagerAdapter;
import com.hk.seldeno.adapter.HotProGridAdapter;
import com.hk.seldeno.adapter.IndexLikeProductsAdapter;
import com.hk.seldeno.adapter.ToolsMenuAdapter;
import com.hk.seldeno.adapter.IndexVendorsBlockAdapter;
import com.hk.seldeno.entity.IndexHotProductItem;
import com.hk.seldeno.entity.VendorItem;
import com.hk.seldeno.mall.MallMainActivity;
import com.hk.seldeno.ui.activity.CityListActivity;
import com.hk.seldeno.utils.AsyncBitmapLoader;
import com.hk.seldeno.utils.AsyncBitmapLoader.ImageCallBack;
import com.hk.seldeno.utils.ConstantUtils;
import com.hk.seldeno.utils.HomeUpdateManager;
import com.hk.seldeno.utils.NoScrollModuleGrid;
import com.hk.seldeno.utils.StringUtils;
import com.hk.seldeno.vendor.VendorIndexActivity;
import com.hk.seldeno.vendor.VendorLoginActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import net.tsz.afinal.FinalBitmap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens to its own ad pager for page changes and touches. The fixed category grid and the ad
 * blocks open a category list with a hard-coded id and name.
 */
public class HomeActivity extends BaseActivity implements
		OnPageChangeListener, OnTouchListener {

	@ViewInject(R.id.vendor_entrance)
	private ImageView vendor_entrance;

	@ViewInject(R.id.guess_like_list)
	private LinearLayout guess_like_list;

	@ViewInject(R.id.go_to_mall)
	private ImageView go_to_mall;

	@ViewInject(R.id.index_tools_menu_grid)
	private NoScrollModuleGrid index_tools_menu_grid;

	@ViewInject(R.id.home_category_grid)
	private NoScrollModuleGrid home_category_grid;

	@ViewInject(R.id.home_adv_block4)
	private ImageView home_adv_block4;
	@ViewInject(R.id.home_adv_block5)
	private ImageView home_adv_block5;
	@ViewInject(R.id.home_adv_block6)
	private ImageView home_adv_block6;
	@ViewInject(R.id.home_adv_block7)
	private ImageView home_adv_block7;

	@ViewInject(R.id.qiang_gou)
	private LinearLayout qiang_gou;

	@ViewInject(R.id.index_scrollView)
	private ScrollView index_scrollView;

	private ToolsMenuAdapter menuAdapter;

	private ToolsMenuAdapter hotCategoryAdapter;

	@ViewInject(R.id.nav_right)
	private TextView nav_right;

	private IndexVendorsBlockAdapter indexVendorAdapter;

	private VendorItem vendorItem;

	@ViewInject(R.id.hot_product_grid)
	private NoScrollModuleGrid hot_product_grid;

	private HotProGridAdapter hotProGridAdapter;

	private IndexLikeProductsAdapter indexLikeProAdapter;

	/**
	 * Backing list of the hot-product grid adapter. The response handler appends to it, and the
	 * grid's click handler indexes it by position, so the list and the adapter must stay in the
	 * same order.
	 */
	private ArrayList<IndexHotProductItem> hotProductList;

	private ArrayList<IndexHotProductItem> likesProductList;

	// 首页广告位
	@ViewInject(R.id.viewpager)
	private ViewPager advViewPager;

	private FinalBitmap fb;

	/**
	 * Filled only from the ad image callbacks, one view per loaded ad. It is handed to
	 * AdvViewPagerAdapter, so it must be changed on the main thread and followed by
	 * notifyDataSetChanged.
	 */
	final ArrayList<View> aViews = new ArrayList<View>(); // 将要分页显示的View装入数组中

	private LayoutInflater inflater;
	private AdvViewPagerAdapter pageAdapter;
	@ViewInject(R.id.dotGroup)
	LinearLayout dotGroupLl;
	/**
	 * One indicator per ad page, rebuilt each time an ad image arrives. It is null until the first
	 * image arrives, and onPageSelected and whatOption read its length.
	 */
	ImageView[] dotImages;
	ImageView iv;

	/**
	 * Index of the page the rotation thread shows next. It is written from the background thread
	 * and from the main thread in onPageSelected, hence the atomic type.
	 */
	private AtomicInteger what = new AtomicInteger(0); // 自增的原子型Integer，AtomicInteger，来保证view显示的有序

	/**
	 * The rotation loop posts a page change only while this is true.
	 */
	private boolean isContinue = true;

	/**
	 * Set when the activity is destroyed, so the rotation thread ends.
	 */
	private volatile boolean isRotationDone = false;

	/**
	 * Loaded from the first-run preference file in onCreate. It decides whether the update check
	 * runs.
	 */
	boolean isFirstIn = true;

	private String userId = ""; // 会员id
	private String my_code = "";
	private String shareCode = "";

	private ArrayList<VendorItem> vendorsList = new ArrayList<VendorItem>(); // 附近商家
																				// 数据列表

	private SharedPreferences mySharedPreferences;// 地理位置信息

	private String gpsCityName = "";
	private String chosenCityName = "";
	private String cityValue = "";
	/**
	 * City sent to the vendor request, with every "市" character removed.
	 */
	private String newCityValue;

	/**
	 * Page number sent to the vendor request. It stays 1 in the code here.
	 */
	private int page = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_home);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		LocationApplication.getInstance().addActivity(this);
		ViewUtils.inject(this);
		inflater = LayoutInflater.from(this);
		fb = FinalBitmap.create(this);
		index_scrollView.smoothScrollTo(0, 20);
		hot_product_grid.setFocusable(false);
		home_category_grid.setFocusable(false);
		mySharedPreferences = getSharedPreferences("gps_info", Activity.MODE_PRIVATE);
		SharedPreferences loginsp = getSharedPreferences("login_info", Activity.MODE_PRIVATE);// userId
		userId = loginsp.getString("userId", "");
		my_code = loginsp.getString("myCode", "");
		SharedPreferences mySharedPreferences = this.getSharedPreferences(
				"gps_info", Activity.MODE_PRIVATE);
		gpsCityName = mySharedPreferences.getString("gpsCityName", "");
		chosenCityName = mySharedPreferences.getString("chosenCityName", "");
		// City precedence: a city chosen earlier in CityListActivity wins, then the GPS city. If
		// neither is set, the label prompts the user to pick a city and queries use a fixed
		// default city.
		if (!chosenCityName.equals("")) {
			nav_right.setText(chosenCityName);
			cityValue = chosenCityName;
		} else if (gpsCityName.equals("") || gpsCityName.equals(null)
				|| gpsCityName.equals("null")) {
			nav_right.setText("选城市");
			cityValue = "苏州市";
		} else {
			nav_right.setText(gpsCityName);
			cityValue = gpsCityName;
		}
		// The first-run flag lives in its own preference file. The update check runs only while
		// the flag is true, and the flag is then written false on every launch, so later launches
		// skip the check.
		SharedPreferences preferences = getSharedPreferences(
				SHAREDPREFERENCES_NAME, MODE_PRIVATE);
		isFirstIn = preferences.getBoolean("isFirstIn", true);
		if (isFirstIn) {
			// 检查软件更新
			new HomeUpdateManager(this,"1").checkUpdate();
		}
		preferences.edit().putBoolean("isFirstIn", false).commit();// isFirstIn变为false
		nav_right.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(HomeActivity.this, CityListActivity.class);
				// Request code 1008 must match both the request and result codes tested in
				// onActivityResult.
				startActivityForResult(intent, 1008);
			}
		});

		// Fired before pageAdapter exists. This works because the response handlers run on the
		// main thread only after onCreate returns.
		showAdvPics();

		pageAdapter = new AdvViewPagerAdapter(this, aViews);
		advViewPager.setAdapter(pageAdapter);// 设置适配器数据
		advViewPager.setOnPageChangeListener(this);
		advViewPager.setOnTouchListener(this);

		go_to_mall.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent mallMainIntent = new Intent(HomeActivity.this,
						MallMainActivity.class);
				startActivity(mallMainIntent);
			}
		});

		// 分类频道
		int[] categoryImageId = new int[] { R.drawable.home_menu_food,
				R.drawable.home_menu_movie, R.drawable.home_menu_hotel,
				R.drawable.home_menu_ktv, R.drawable.home_menu_leisure,
				R.drawable.home_menu_travel, R.drawable.home_menu_takeout,
				R.drawable.home_menu_more };
		String[] categoryTitle = new String[] { "美食", "电影", "酒店", "KTV", "娱乐休闲",
				"周边游", "外卖", "丽人" };
		List<Map<String, Object>> categoryListItems = new ArrayList<Map<String, Object>>();

		for (int i = 0; i < categoryImageId.length; i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("image", categoryImageId[i]);
			map.put("title", categoryTitle[i]);
			categoryListItems.add(map);
		}

		hotCategoryAdapter = new ToolsMenuAdapter(categoryListItems, this);
		home_category_grid.setAdapter(hotCategoryAdapter);
		home_category_grid.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Grid position selects a hard-coded category id and name, in the same order as
				// the arrays above. For example, position 3 sends id "50" with name "KTV".
				switch (position) {
				case 0:
					Intent intent0 = new Intent(HomeActivity.this,
							CategoryVendorsListActivity.class);
					Bundle bundle0 = new Bundle();
					bundle0.putString("category_id", "33");
					bundle0.putString("category_name", "美食");
					intent0.putExtras(bundle0);
					startActivity(intent0);
					break;
				case 1:
					Intent intent1 = new Intent(HomeActivity.this,
							CategoryVendorsListActivity.class);
					Bundle bundle1 = new Bundle();
					bundle1.putString("category_id", "54");
					bundle1.putString("category_name", "电影");
					intent1.putExtras(bundle1);
					startActivity(intent1);
					break;
				case 2:
					Intent intent2 = new Intent(HomeActivity.this,
							CategoryVendorsListActivity.class);
					Bundle bundle2 = new Bundle();
					bundle2.putString("category_id", "65");
					bundle2.putString("category_name", "酒店");
					intent2.putExtras(bundle2);
					startActivity(intent2);
					break;
				case 3:
					Intent intent3 = new Intent(HomeActivity.this,
							CategoryVendorsListActivity.class);
					Bundle bundle3 = new Bundle();
					bundle3.putString("category_id", "50");
					bundle3.putString("category_name", "KTV");
					intent3.putExtras(bundle3);
					startActivity(intent3);
					break;
				case 4:
					Intent intent4 = new Intent(HomeActivity.this,
							CategoryVendorsListActivity.class);
					Bundle bundle4 = new Bundle();
					bundle4.putString("category_id", "49");
					bundle4.putString("category_name", "娱乐休闲");
					intent4.putExtras(bundle4);
					startActivity(intent4);
					break;
				case 5:
					Intent intent5 = new Intent(HomeActivity.this,
							CategoryVendorsListActivity.class);
					Bundle bundle5 = new Bundle();
					bundle5.putString("category_id", "70");
					bundle5.putString("category_name", "周边游");
					intent5.putExtras(bundle5);
					startActivity(intent5);
					break;
				case 6:
					Intent intent6 = new Intent(HomeActivity.this,
							CategoryVendorsListActivity.class);
					Bundle bundle6 = new Bundle();
					bundle6.putString("category_id", "37");
					bundle6.putString("category_name", "外卖");
					intent6.putExtras(bundle6);
					startActivity(intent6);
					break;
				case 7:
					Intent intent7 = new Intent(HomeActivity.this,
							CategoryVendorsListActivity.class);
					Bundle bundle7 = new Bundle();
					bundle7.putString("category_id", "75");
					bundle7.putString("category_name", "丽人");
					intent7.putExtras(bundle7);
					startActivity(intent7);
					break;
				}
			}

		});
		// vendor link to vendor login
		vendor_entrance.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// A missing or empty saved vendorId sends the user to the vendor login screen.
				// Otherwise the vendor's own index screen opens directly.
				SharedPreferences vendor = getSharedPreferences("vendor_info", Activity.MODE_PRIVATE);
				String vendorId = vendor.getString("vendorId", "");
				Intent vendorIntent;
				if (TextUtils.isEmpty(vendorId)) {
					vendorIntent = new Intent(HomeActivity.this,VendorLoginActivity.class);
				} else {
					vendorIntent = new Intent(HomeActivity.this,VendorIndexActivity.class);
				}
				startActivity(vendorIntent);
			}
		});

		// The four fixed ad blocks each open the category vendor list with their own hard-coded id
		// and name.
		home_adv_block4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				// 美发
				Intent adv_intent4 = new Intent(HomeActivity.this,
						CategoryVendorsListActivity.class);
				Bundle adv_bundle4 = new Bundle();
				adv_bundle4.putString("category_id", "76");
				adv_bundle4.putString("category_name", "美发");
				adv_intent4.putExtras(adv_bundle4);
				startActivity(adv_intent4);
			}
		});
		home_adv_block5.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// 精品酒店
				Intent adv_intent5 = new Intent(HomeActivity.this,
						CategoryVendorsListActivity.class);
				Bundle adv_bundle5 = new Bundle();
				adv_bundle5.putString("category_id", "69");
				adv_bundle5.putString("category_name", "精品酒店");
				adv_intent5.putExtras(adv_bundle5);
				startActivity(adv_intent5);
			}
		});
		home_adv_block6.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// 运动健身
				Intent adv_intent6 = new Intent(HomeActivity.this,
						CategoryVendorsListActivity.class);
				Bundle adv_bundle6 = new Bundle();
				adv_bundle6.putString("category_id", "117");
				adv_bundle6.putString("category_name", "运动健身");
				adv_intent6.putExtras(adv_bundle6);
				startActivity(adv_intent6);

			}
		});
		home_adv_block7.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// 景点郊游
				Intent adv_intent7 = new Intent(HomeActivity.this,
						CategoryVendorsListActivity.class);
				Bundle adv_bundle7 = new Bundle();
				adv_bundle7.putString("category_id", "53");
				adv_bundle7.putString("category_name", "景点郊游");
				adv_intent7.putExtras(adv_bundle7);
				startActivity(adv_intent7);

			}
		});


		/**
		 * 热销产品列表
		 */
		if (hotProductList == null) {
			hotProductList = new ArrayList<IndexHotProductItem>();
		}
		// Called before hotProGridAdapter is created. Its handler notifies the adapter later on
		// the main thread, after onCreate has assigned it.
		JsonToProductList(cityValue);
		hotProGridAdapter = new HotProGridAdapter(hotProductList, this);
		hot_product_grid.setAdapter(hotProGridAdapter);
		hot_product_grid.setOnItemClickListener(new OnItemClickListener()

		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Position indexes hotProductList directly. The product id goes both into the
				// detail page URL and into a separate extra.
				IndexHotProductItem item = hotProductList.get(position);
				Intent intent = new Intent(HomeActivity.this,
						ProductDetailsActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("url", ConstantUtils
						.getUrl("ws/app/showproductdetailapp?id=" + item.getId()));
				bundle.putString("title", "产品详情");
				bundle.putString("productId", item.getId());
				bundle.putString("productName", item.getProductName());
				bundle.putString("vendorName", item.getVendorName());
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});
		/**
		 * 猜你喜欢列表 1.获得所有商家
		 */
		showGuessLikeList(String.valueOf(page), cityValue);

	}// endonCreate

	// 首页广告图片
	private void showAdvPics() {
		// Posts the app id and reads a JSON object whose "message" array lists the ads. Each entry
		// with a non-blank publicid loads the image at publicremark asynchronously. Each callback
		// appends one page, rebuilds the dots and notifies the adapter, so pages appear in the
		// order images finish rather than in array order.
		RequestParams params = new RequestParams();
		params.put("id", ConstantUtils.getAppId());
		AsyncHttpClient client = new AsyncHttpClient();
		client.setTimeout(5000);
		// Cleared before the request so a later call starts from an empty carousel.
		aViews.clear();
		client.post(ConstantUtils.getUrl("ws/getAdsJson?"), params,
				new TextHttpResponseHandler() {

					@Override
					public void onFinish() {
					}

					@Override
					public void onSuccess(int statusCode, Header[] headers, String content) {
						try {
							// A body of exactly "{}" means no ads, so nothing is added. A missing
							// "message" array throws JSONException, which is caught, and also
							// leaves the carousel empty.
							if (!("{}".equals(content))) {
								// 获取json数据
								JSONObject indexobj = new JSONObject(content);
								StringUtils.jsonExist(indexobj,
										"state");
								JSONArray picArray = indexobj
										.getJSONArray("message");
								for (int i = 0; i < picArray.length(); i++) {
									JSONObject picObj = picArray
											.getJSONObject(i);
									String publicid = StringUtils.jsonExist(
											picObj, "publicid");
									StringUtils.jsonExist(
											picObj, "publicname");
									String publicremark = StringUtils.jsonExist(
											picObj, "publicremark");
									String adv_link = StringUtils.jsonExist(
											picObj, "url");
									AsyncBitmapLoader asyncBitmapLoader = new AsyncBitmapLoader();
									// Entries with a blank publicid produce no page, so the page
									// count can be lower than the array length.
									if (StringUtils.isNotBlank(publicid)) {
										asyncBitmapLoader.loadBitmap(null,
												publicremark,
												new ImageCallBack() {
													@Override
													public void imageLoad(
															ImageView imageView,
															Bitmap bitmap) {
														if (bitmap == null) {
															// A failed load still adds a page, using the default
															// drawable and no link tag.
															View v = addImageView(R.drawable.home_adv_default);
															aViews.add(v);
														} else {
															View v = addImageView(bitmap);
															// The ad's url value is kept as the view's tag.
															v.setTag(adv_link);
															aViews.add(v);
														}
														// Dots are rebuilt from scratch on every arrival,
														// with the first one focused. After the second
														// image, for example, there are two dots: dot 0
														// focused and dot 1 plain.
														dotImages = new ImageView[aViews
																.size()];
														dotGroupLl
																.removeAllViews();
														for (int i = 0; i < dotImages.length; i++) // 动态加入圆形 图片

														{
															iv = new ImageView(
																	HomeActivity.this);

															iv.setLayoutParams(new LayoutParams(
																	LayoutParams.WRAP_CONTENT,
																	LayoutParams.WRAP_CONTENT));
															iv.setPadding(0, 0,
																	0, 0);
															if (i == 0) {
																iv.setBackgroundResource(R.drawable.page_indicator_focused);
															} else {
																iv.setBackgroundResource(R.drawable.page_indicator);
															}
															dotImages[i] = iv;

															dotGroupLl
																	.addView(dotImages[i]);
														}
														pageAdapter
																.notifyDataSetChanged();

														// Rotation starts once, at the moment the third page
														// is added. With fewer than three pages it never
														// starts. With more than three, it starts at the
														// third and later pages join the cycle through
														// dotImages.length.
														if (aViews.size() == 3) {
															new Thread(
																	new Runnable() {
																		@Override
																		public void run() {
																			// Each pass posts the current index to the
																			// main-thread handler, then whatOption advances the
																			// index and sleeps three seconds. The loop ends
																			// after onDestroy sets isRotationDone.
																			while (!isRotationDone) {
																				if (isContinue) {
																					viewHandler
																							.sendEmptyMessage(what
																									.get());
																					whatOption();
																				}
																			}
																		}

																	}).start();
														}
													}
												});
									}
								}

							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers, String responseString, java.lang.Throwable error) {
						if (error instanceof SocketException) {

						} else if (error instanceof SocketTimeoutException) {

						} else if (error instanceof ConnectException) {

						}
					}
				});

	}

	/**
	 * 
	 * 根据返回的json和图片 生成 热销商品列表数据
	 */
	private void JsonToProductList(String city) {

		try {
			// Posts the city name and keeps at most the first three products from the returned
			// array. It appends them to hotProductList, so callers that reload must clear the list
			// first.
			RequestParams params = new RequestParams();
			params.put("city_name", city);
			AsyncHttpClient client = new AsyncHttpClient();
			client.post(ConstantUtils.getUrl("ws/getRandomProducts?"), params,
					new TextHttpResponseHandler() {

						@Override
						public void onFinish() {
						}

						@Override
						public void onSuccess(int statusCode, Header[] headers, String content) {
							// An empty body or "[]" hides the hot-product section. Any other body
							// shows it before parsing.
							if (("[]".equals(content)) || content == null
									|| content.equals("")) {
								qiang_gou.setVisibility(View.GONE);
							} else {
								qiang_gou.setVisibility(View.VISIBLE);
								try {
									JSONArray hotProArray = new JSONArray(
											content);

									int hotproLength = hotProArray.length();

									// Caps the count at three. For example, 5 products give k = 3
									// and 2 products give k = 2.
									int k = hotproLength >= 3 ? 3 : hotproLength;

									for (int i = 0; i < k; i++) {
										JSONObject proObj = hotProArray
												.getJSONObject(i);
										IndexHotProductItem hotProItem = new IndexHotProductItem();
										String proId = StringUtils.jsonExist(
												proObj, "id").trim();
										hotProItem.setId(proId);
										String productName = StringUtils
												.jsonExist(proObj,
														"productName").trim();
										hotProItem.setProductName(productName);
										String picPath = StringUtils
												.jsonExist(proObj, "picPath")
												.trim();
										hotProItem.setPicPath(picPath);
										String productPrice = StringUtils
												.jsonExist(proObj,
														"productPrice");
										hotProItem
												.setProductPrice(productPrice);
										String bazaarPrice = StringUtils
												.jsonExist(proObj,
														"bazaarPrice");
										hotProItem.setBazaarPrice(bazaarPrice);

										// 获取company object
										JSONObject companyObj = hotProArray
												.getJSONObject(i).getJSONObject(
														"company");
										String vendorName = StringUtils
												.jsonExist(companyObj,
														"companyname");
										hotProItem.setVendorName(vendorName);
										hotProductList.add(hotProItem);
									}
									hotProGridAdapter.notifyDataSetChanged();
								} catch (JSONException e) {
									e.printStackTrace();
								}

							}
						}

						@Override
						public void onFailure(int statusCode, Header[] headers, String responseString, java.lang.Throwable error) {
							if (error instanceof SocketException) {

							} else if (error instanceof SocketTimeoutException) {

							} else if (error instanceof ConnectException) {

							}
						}
					});

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
		// 页面滑动监听
	}

	@Override
	public void onPageScrolled(int position, float arg1, int arg2) {
		// 滑动时触发 ， position当前是第几页 ，arg1：偏移百分比
	}

	@Override
	public void onPageSelected(int position) {
		// 页面切换
		what.getAndSet(position);
		for (int i = 0; i < dotImages.length; i++) {
			dotImages[position]
					.setBackgroundResource(R.drawable.page_indicator_focused);
			if (position != i) {
				dotImages[i].setBackgroundResource(R.drawable.page_indicator);
			}
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning false leaves the touch unconsumed, so the pager still handles swipes.
		return false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Runs only when CityListActivity returns with result code 1008. The chosen city is saved
		// under gps_info, so the next onCreate prefers it over the GPS city.
		if (requestCode == 1008 && resultCode == 1008) {
			chosenCityName = data.getExtras().getString("EXTRA_CHOSEN_CITY_NAME");
			SharedPreferences mySharedPreferences = this
					.getSharedPreferences("gps_info", Activity.MODE_PRIVATE);
			SharedPreferences.Editor editor = mySharedPreferences.edit();
			editor.putString("chosenCityName", chosenCityName);
			editor.commit();
			nav_right.setText(chosenCityName);

			// 重新获取城市名 对热销商品进行JsonToProductList(city)
			hotProductList.clear(); // 清空数据
			JsonToProductList(chosenCityName);
			hotProGridAdapter.notifyDataSetChanged();

			// 刷新猜你喜欢
			guess_like_list.removeAllViews();
			showGuessLikeList(String.valueOf(page), chosenCityName);

		}
	}

	private View addImageView(int rid) { // 代码加入图片
		// Both overloads stretch the content to fill the page with FIT_XY. This one sets a
		// drawable resource as the background; the bitmap overload sets the image itself.
		ImageView imageView = new ImageView(this);
		imageView.setBackgroundResource(rid);
		imageView.setScaleType(ScaleType.FIT_XY);
		return imageView;
	}

	private View addImageView(Bitmap bitmap) { // 代码加入图片
		ImageView imageView = new ImageView(this);
		imageView.setImageBitmap(bitmap);
		imageView.setScaleType(ScaleType.FIT_XY);
		return imageView;
	}

	private void whatOption() {
		// Advances the page index and wraps past the last dot by subtracting the page count. With
		// three pages and what = 2, it becomes 3, which is greater than 2, so it returns to 0. The
		// sleep that follows runs on the rotation thread and sets the three-second pace; an
		// interrupt only cuts that pause short.
		what.incrementAndGet();
		if (what.get() > dotImages.length - 1) {
			what.getAndAdd(-pageAdapter.getCount());
		}
		try {
			Thread.sleep(3000);
		} catch (InterruptedException e) {
		}
	}

	/**
	 * Preference file that holds the first-run flag read in onCreate.
	 */
	private final static String SHAREDPREFERENCES_NAME = "firstInPref";

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		// The flag is set first so the rotation thread stops posting on its next check. Pending
		// page messages are then dropped so none reach the pager after destroy.
		isRotationDone = true;
		viewHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	/**
	 * Created during construction on the main thread, so it is bound to the main looper. The pager
	 * is therefore only touched there, and msg.what carries the page index.
	 */
	private final Handler viewHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			advViewPager.setCurrentItem(msg.what);
			super.handleMessage(msg);
		}

	};

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	private void gotoAigegouShare() {
		// Copies the bundled image into the app's files directory, then builds a plain-text share
		// chooser with the download URL and an invite code. A fixed fallback code is used when the
		// user has none saved.
		copyPic(this);
		String DATA_URL = "/data/data/";
		String path = DATA_URL + this.getPackageName().toString() + "/files";
		new File(path, "aigegou.png");
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_SUBJECT, "分享");
		if (my_code.equals("")) {
			shareCode = "28476665";
		} else {
			shareCode = my_code;
		}
		share.putExtra(Intent.EXTRA_TEXT, "爱个购下载地址："
				+ ConstantUtils.getUrl() + "ws/app/download.html"
				+ " 注册邀请码：" + shareCode);
		// The chooser intent is started in a new task.
		share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(Intent.createChooser(share, getTitle()));
	}

	// 复制图片到app里的data/data 文件夹里
	public static void copyPic(Activity context) {
		// Copies the asset into the app's private files directory under the same name, replacing
		// any earlier copy. An IOException is printed and the copy is abandoned.
		AssetManager assets = context.getAssets();
		try {
			InputStream is = assets.open("aigegou.png");
			FileOutputStream os;
			os = context.openFileOutput("aigegou.png", Context.MODE_WORLD_READABLE);
			os.write(readBytes(is));
			os.flush();
			os.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 字节流读取方法
	 * 
	 * @param in
	 *            输入流
	 * @return 字节数组
	 * @throws java.io.IOException
	 */
	public static byte[] readBytes(InputStream in) throws IOException {
		// The read buffer is sized by the first available() value. Each chunk read is appended
		// with mergeArray. For example, with 10 bytes available, one read returns 10 bytes, giving
		// a 10-byte result, and the next read returns -1 and ends the loop.
		byte[] temp = new byte[in.available()];
		int size;
		byte[] result = new byte[0];
		while ((size = in.read(temp)) != -1) {
			byte[] readBytes = new byte[size];
			System.arraycopy(temp, 0, readBytes, 0, size);
			result = mergeArray(result, readBytes);
		}
		return result;
	}

	public static byte[] mergeArray(byte[]... arrays) {
		// First totals all lengths to size the result, then copies each non-empty array in
		// argument order. For example, {1,2} and {3} give {1,2,3}, and {} with {5} gives {5}.
		int sum = 0;
		for (int i = 0; i < arrays.length; i++) {
			sum += arrays[i].length;
		}

		byte[] result = new byte[sum];
		int index = 0;

		for (int i = 0; i < arrays.length; i++) {
			int lengthOne = arrays[i].length;
			if (lengthOne == 0) {
				continue;
			}
			System.arraycopy(arrays[i], 0, result, index, lengthOne);
			index = index + lengthOne;
		}
		return result;
	}

	/**
	 * 
	 * 猜你喜欢内容
	 */
	private void showGuessLikeList(String page, String city) {
		// Posts the page, the city without "市", and the saved latitude and longitude, which are
		// empty strings if none are stored. The timeout is five seconds.
		RequestParams params = new RequestParams();
		params.put("page", page);
		// Removes every "市" character, so "苏州市" becomes "苏州".
		newCityValue = city.replace("市", "");
		params.put("city", newCityValue);
		String latitude = mySharedPreferences.getString("latitude", "");
		String longitude = mySharedPreferences.getString("longitude", "");
		params.put("lat", latitude);
		params.put("lng", longitude);
		AsyncHttpClient client = new AsyncHttpClient();
		client.setTimeout(5000);
		client.post(ConstantUtils.getUrl("spider/getCompanies?"), params,
				new TextHttpResponseHandler() {

					@Override
					public void onFinish() {
					}

					@Override
					public void onSuccess(int statusCode, Header[] headers, String content) {

						// Responses that are null, empty, "[]" or the text "null" add no rows. The
						// vendor rows then stay as they were.
						if (!("[]".equals(content)) && content != null
								&& !content.equals("") && !content.equals("null") ) {
							jsonToGuessLikeListData(content);
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers, String responseString, java.lang.Throwable error) {
						if (error instanceof SocketException) {

						} else if (error instanceof SocketTimeoutException) {

						} else if (error instanceof ConnectException) {

						}
					}
				});

	}

	/**
	 * 
	 * 解析猜你喜欢内容json数据列表
	 */
	private void jsonToGuessLikeListData(String jsonData) {

		try {
			// Inflates one row per vendor for at most the first six entries and appends each row
			// to guess_like_list. A JSONException ends the loop, but rows already added stay.
			JSONArray json_array = new JSONArray(jsonData);

			int length = json_array.length();
			int j = length >= 6 ? 6 : length;
			for (int i = 0; i < j; i++) {
				JSONObject vendorObj = json_array.getJSONObject(i);
				// Each row is added to the list before it is filled, so a parse failure later in
				// the same entry leaves that row partly blank.
				View v = inflater.inflate(R.layout.index_vendorslist_item, null);
				guess_like_list.addView(v);

				final ImageView vendor_item_img = (ImageView) v
						.findViewById(R.id.vendor_item_img);
				TextView companyname = (TextView) v
						.findViewById(R.id.companyname);
				TextView companyphone = (TextView) v
						.findViewById(R.id.companyphone);
				TextView companyaddress = (TextView) v
						.findViewById(R.id.companyaddress);
				final TextView vendordistance = (TextView) v
						.findViewById(R.id.vendorDistance);

				final String vendorId = StringUtils.jsonExist(vendorObj, "id");
				final String vendorName = StringUtils.jsonExist(vendorObj,
						"name");
				final String vendorPhone = StringUtils.jsonExist(vendorObj,
						"tel");
				final String vendorAddress = StringUtils.jsonExist(vendorObj,
						"address");
				final String is_agg = StringUtils.jsonExist(vendorObj, "is_agg");
				final String vendorDis = StringUtils.jsonExist(vendorObj,
						"distance");
				final String Lat = StringUtils.jsonExist(vendorObj, "Lat");
				final String Lng = StringUtils.jsonExist(vendorObj, "Lng");
				String pic_path = StringUtils.jsonExist(vendorObj, "pic_path");

				companyname.setText(vendorName);

				companyphone.setText(vendorPhone); // 电话

				// 爱个购商家显示标识
				LinearLayout fanlogo = (LinearLayout) v
						.findViewById(R.id.fanlogo);
				// The badge is made visible only when is_agg is "1". This code never hides it.
				if (is_agg.equals("1")) {
					fanlogo.setVisibility(View.VISIBLE);
				}

				// Reads the address with getString, which throws when the key is missing. That
				// ends the whole loop through the catch below.
				companyaddress.setText(vendorObj.getString("address"));
				// 显示距离
				if (!vendorDis.equals("") && !Lat.equals("")) {
					vendordistance.setText(vendorObj.getString("distance")+ "米");
					if (Double.parseDouble(vendorDis) < 1000) {
						vendordistance.setText(vendorDis + "米");
					} else {
						double distanceValue = (double) Math.round(Double
								.parseDouble(vendorDis)) / 1000;
						vendordistance.setText(String.valueOf(distanceValue)
								+ "千米");
					}
				}
				// onclick res 加载onclick function
				LinearLayout vendor_ll_item = (LinearLayout) v
						.findViewById(R.id.vendor_ll_item);

				// The image URL is built from pic_path and loaded into the row asynchronously by
				// FinalBitmap.
				final String imgUrl = ConstantUtils.getImg_path(pic_path);

				fb.display(vendor_item_img, imgUrl);

				vendor_ll_item.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {

						Intent intent ;
						// Vendors with is_agg "1" open their product list and also receive the
						// vendor picture URL. All others open the navigation screen. Both targets
						// receive the same id, name, address, phone, distance and coordinate
						// extras.
						if (is_agg.equals("1")) { // 爱个购商家，跳转到列表页
							intent = new Intent(HomeActivity.this,
									ProductListActivity.class);
							intent.putExtra("vendorPic", imgUrl);
						}
										
						// 个人商家，跳转到导航页
						else {
							intent = new Intent(HomeActivity.this,
									VendorNaviActivity.class);
						}
							intent.putExtra("vendorId", vendorId);
							intent.putExtra("vendorName", vendorName);
							intent.putExtra("vendorAddress", vendorAddress);
							intent.putExtra("vendorPhone", vendorPhone);
							intent.putExtra("vendorDis", vendorDis);
							intent.putExtra("Lat", Lat);
							intent.putExtra("Lng", Lng);
							startActivity(intent);
						}
				});

			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		

	}

}
