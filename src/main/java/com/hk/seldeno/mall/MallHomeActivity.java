/*
 * Builds the mall home screen from five parts: an ad carousel filled by a server request, a fixed
 * eight-entry tools menu, a grid of eight hard-coded hot categories, and fixed recommend and topic
 * tiles that each open MallCategoryProductsListActivity with a category id and name. Ad images
 * arrive through AsyncBitmapLoader callbacks, which add pages to aViews and rebuild the dot
 * indicators. Once there are three pages, the callback starts a background thread that moves to
 * the next page every three seconds. That thread and the pager's page-change callback share the
 * current index in what, and the thread sends indices to viewHandler, which moves the pager.
 * onDestroy interrupts the thread and drops queued messages.
 */
package com.hk.seldeno.mall;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.hk.seldeno.BaseActivity;
import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.adapter.AdvViewPagerAdapter;
import com.hk.seldeno.adapter.ToolsMenuAdapter;
import com.hk.seldeno.entity.mall.MallProductCategoryItem;
import com.hk.seldeno.mall.adapter.MallHomeHotCategoryAdapter;
import com.hk.seldeno.utils.AsyncBitmapLoader;
import com.hk.seldeno.utils.ConstantUtils;
import com.hk.seldeno.ui.views.ModuleGrid;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MallHomeActivity extends BaseActivity implements
		View.OnClickListener, ViewPager.OnPageChangeListener, View.OnTouchListener {
	/**
	 * Adapter for the hot-category grid, built over hotCategoriesList so that notifyDataSetChanged
	 * shows items added to that same list.
	 */
	private MallHomeHotCategoryAdapter hotCategoryAdapter;
	@ViewInject(R.id.mall_hot_products_grid)
	private ModuleGrid mall_hot_products_grid;

	@ViewInject(R.id.mall_tools_menu_grid)
	private ModuleGrid mall_tools_menu_grid;
	private ToolsMenuAdapter menuAdapter;

	@ViewInject(R.id.viewpager)
	private ViewPager advViewPager;
	private AdvViewPagerAdapter pageAdapter;
	/**
	 * Carousel pages, shared with pageAdapter. The request cleared it before any image callback
	 * added a page, and the pager shows whatever this list holds when the adapter is notified.
	 */
	final ArrayList<View> aViews = new ArrayList<View>();
	/**
	 * One indicator dot per carousel page, rebuilt in full each time a page is added, and read by
	 * whatOption and onPageSelected to know how many pages exist.
	 */
	ImageView[] dotImages;
	ImageView iv;
	@ViewInject(R.id.dotGroup)
	LinearLayout dotGroupLl;
	/**
	 * Index of the page to show next. The carousel thread reads and advances it, and
	 * onPageSelected overwrites it on the UI side, so an atomic is used for access across the two
	 * threads.
	 */
	private AtomicInteger what = new AtomicInteger(0);
	/**
	 * Gates the carousel thread: while true, each loop pass sends one page index and then sleeps.
	 */
	private boolean isContinue = true;
	private Thread advScrollThread;

	/**
	 * Hot categories in grid order. The grid click listener reads an item by the clicked position,
	 * so list order must match the order the adapter shows.
	 */
	private ArrayList<MallProductCategoryItem> hotCategoriesList = new ArrayList<MallProductCategoryItem>();

	@ViewInject(R.id.goToLocal)
	private ImageView goToLocal;

	@ViewInject(R.id.home_topic1)
	private ImageView home_topic1;
	@ViewInject(R.id.home_topic2)
	private ImageView home_topic2;
	@ViewInject(R.id.home_topic3)
	private ImageView home_topic3;
	@ViewInject(R.id.home_topic4)
	private ImageView home_topic4;
	@ViewInject(R.id.home_topic5)
	private ImageView home_topic5;
	@ViewInject(R.id.home_topic6)
	private ImageView home_topic6;
	@ViewInject(R.id.home_topic7)
	private ImageView home_topic7;

	@ViewInject(R.id.home_recommend1)
	private ImageView home_recommend1;
	@ViewInject(R.id.home_recommend2)
	private LinearLayout  home_recommend2;
	@ViewInject(R.id.home_recommend3)
	private LinearLayout  home_recommend3;

	/**
	 * Created on the thread that builds the activity, so setCurrentItem runs on that thread's
	 * looper, not on the carousel thread. The message's what field carries the target page index.
	 */
	private final Handler viewHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			advViewPager.setCurrentItem(msg.what);
			super.handleMessage(msg);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_mall_home);
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		LocationApplication.getInstance().addActivity(this);
		// Must run before any injected view field is used; goToLocal and the grids below are null
		// until xUtils fills them from the layout.
		ViewUtils.inject(this);
		goToLocal.setOnClickListener(this);

		// 轮播图
		showAdvPics();

		pageAdapter = new AdvViewPagerAdapter(this, aViews);
		advViewPager.setAdapter(pageAdapter);
		advViewPager.setOnPageChangeListener(this);
		advViewPager.setOnTouchListener(this);

		// The icon and title arrays are paired by index and must be the same length (eight each),
		// because the loop below walks imageId.length and reads title[i].
		int imageId[] = new int[] { R.drawable.icon_guanzhu,
				R.drawable.icon_chognzhi, R.drawable.icon_gouwu,
				R.drawable.icon_wuliu, R.drawable.icon_choujiang,
				R.drawable.icon_shenghuofuwu, R.drawable.icon_jipiao,
				R.drawable.icon_gengduo, };
		String title[] = new String[] { "我的关注", "充值", "购物", "物流查询", "抽奖", "生活服务",
				"机票", "更多", };
		List<Map<String, Object>> listItems = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < imageId.length; i++) {
			// Each menu entry is a map with keys "image" (drawable id) and "title", the shape
			// ToolsMenuAdapter is given.
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("image", imageId[i]);
			map.put("title", title[i]);
			listItems.add(map);
		}
		menuAdapter = new ToolsMenuAdapter(listItems, this);
		mall_tools_menu_grid.setAdapter(menuAdapter);

		hotCategoryAdapter = new MallHomeHotCategoryAdapter(hotCategoriesList,
				this);
		mall_hot_products_grid.setAdapter(hotCategoryAdapter);
		getHotCategoriesList();

		mall_hot_products_grid
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1,
							int arg2, long arg3) {
						// The clicked position indexes hotCategoriesList. For example, position 2
						// opens category id "156" named "面部护肤", as set in getHotCategoriesList.
						Intent intent = new Intent(MallHomeActivity.this,
								MallCategoryProductsListActivity.class);
						Bundle bundle = new Bundle();
						bundle.putString("category_id",
								hotCategoriesList.get(arg2).getCategoryId());
						bundle.putString("category_name",
								hotCategoriesList.get(arg2).getCategoryName());
						intent.putExtras(bundle);
						startActivity(intent);
					}
				});

		// 热卖推荐模块点击事件
		home_recommend1.setOnClickListener(this);
		home_recommend2.setOnClickListener(this);
		home_recommend3.setOnClickListener(this);

		// 热卖话题模块点击事件
		home_topic1.setOnClickListener(this);
		home_topic2.setOnClickListener(this);
		home_topic3.setOnClickListener(this);
		home_topic4.setOnClickListener(this);
		home_topic5.setOnClickListener(this);
		home_topic6.setOnClickListener(this);
		home_topic7.setOnClickListener(this);

	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

	private void getHotCategoriesList() {
		// Fills the grid with eight fixed entries rather than server data. Each entry has a
		// display name, a category id passed on when clicked, and an image URL built by
		// ConstantUtils.getUrl from a relative path.
		MallProductCategoryItem item1 = new MallProductCategoryItem();
		item1.setCategoryName("T恤");						// 分类名称 
		item1.setCategoryId("32");							// 分类id
		item1.setPicurl(ConstantUtils.getUrl("appImages/admin/03-04-2015/03041927044298.jpg"));		// 图片url
		hotCategoriesList.add(item1);

		MallProductCategoryItem item2 = new MallProductCategoryItem();
		item2.setCategoryName("衬衫");
		item2.setCategoryId("33");
		item2.setPicurl(ConstantUtils.getUrl("appImages/admin/03-04-2015/03041928027306.jpg"));
		hotCategoriesList.add(item2);

		MallProductCategoryItem item3 = new MallProductCategoryItem();
		item3.setCategoryName("面部护肤");
		item3.setCategoryId("156");
		item3.setPicurl(ConstantUtils.getUrl("appImages/admin/03-04-2015/03041945003492.jpg"));
		hotCategoriesList.add(item3);

		MallProductCategoryItem item4 = new MallProductCategoryItem();
		item4.setCategoryName("卫衣");
		item4.setCategoryId("40");
		item4.setPicurl(ConstantUtils.getUrl("appImages/admin/03-04-2015/03041930053753.png"));
		hotCategoriesList.add(item4);

		MallProductCategoryItem item5 = new MallProductCategoryItem();
		item5.setCategoryName("笔记本");
		item5.setCategoryId("139");
		item5.setPicurl(ConstantUtils.getUrl("appImages/admin/03-04-2015/03041943037774.jpg"));
		hotCategoriesList.add(item5);

		MallProductCategoryItem item6 = new MallProductCategoryItem();
		item6.setCategoryName("台式机");
		item6.setCategoryId("140");
		item6.setPicurl(ConstantUtils.getUrl("appImages/admin/03-04-2015/03041943044549.jpg"));
		hotCategoriesList.add(item6);

		MallProductCategoryItem item7 = new MallProductCategoryItem();
		item7.setCategoryName("裙子");
		item7.setCategoryId("42");
		item7.setPicurl(ConstantUtils.getUrl("appImages/admin/03-04-2015/03041940016746.jpg"));
		hotCategoriesList.add(item7);

		MallProductCategoryItem item8 = new MallProductCategoryItem();
		item8.setCategoryName("打底裤");
		item8.setCategoryId("43");
		item8.setPicurl(ConstantUtils.getUrl("appImages/admin/03-04-2015/03041940058410.png"));
		hotCategoriesList.add(item8);

		// A single refresh after all eight additions, so the grid redraws once with the full list.
		hotCategoryAdapter.notifyDataSetChanged();
	}

	private void showAdvPics() {

		// Posts the app id as "id" with a 5000 ms timeout. A response other than "{}" is parsed as
		// an object whose "message" array lists the ads.
		RequestParams params = new RequestParams();
		String appId = ConstantUtils.getAppId();
		params.put("id", appId);
		AsyncHttpClient client = new AsyncHttpClient();
		client.setTimeout(5000);
		// Emptied before the request is sent, so the pages and dot count rebuild only from this
		// response.
		aViews.clear();
		client.post(ConstantUtils.getMallUrl("mall/getAdsJson?"), params,
				new TextHttpResponseHandler() {
					@Override
					public void onSuccess(int statusCode, Header[] headers, String content) {
						// A literal "{}" body means no ads: nothing is parsed and no pages or
						// carousel thread are created.
						if (!"{}".equals(content)) {
							try {
								JSONObject indexobj = new JSONObject(content);

								StringUtils.jsonExist(indexobj, "state");
								JSONArray picArray = indexobj
										.getJSONArray("message");
								for (int i = 0; i < picArray.length(); i++) {
									JSONObject picObj = picArray
											.getJSONObject(i);

									// Only ads with a non-blank "publicid" load an image, and the
									// image URL comes from the "publicremark" field. An ad with a
									// blank publicid adds no page.
									String publicid = StringUtils.jsonExist(
											picObj, "publicid");
									StringUtils.jsonExist(picObj, "publicname");
									String href = StringUtils.jsonExist(picObj,
											"publicremark");
									AsyncBitmapLoader asyncBitmapLoader = new AsyncBitmapLoader();
									if (StringUtils.isNotBlank(publicid)) {
										asyncBitmapLoader
												.loadBitmap(
														null,
														href,
														new AsyncBitmapLoader.ImageCallBack() {
															@Override
															public void imageLoad(
																	ImageView imageView,
																	Bitmap bitmap) {
																// A failed load still adds a page, using the default
																// ad drawable, so the page count matches the number
																// of ads that had an id.
																if (bitmap == null) {
																	aViews.add(addImageView(R.drawable.home_adv_default));
																} else {
																	aViews.add(addImageView(bitmap));
																}
																// Called once per loaded image, so the dot row is
																// discarded and rebuilt for the current page count.
																// With two pages loaded there are two dots, and the
																// first is marked focused.
																dotImages = new ImageView[aViews
																		.size()];
																dotGroupLl
																		.removeAllViews();
																// 先移除dotLinearLayout下所有的子视图,并将dots
																// ImageView
																// 数组大小置为图片数量
																for (int i = 0; i < dotImages.length; i++) {
																	// 循坏加入点点图片组
																	iv = new ImageView(
																			MallHomeActivity.this);
																	ViewGroup.LayoutParams mParams = new ViewGroup.LayoutParams(
																			ViewGroup.LayoutParams.WRAP_CONTENT,
																			ViewGroup.LayoutParams.WRAP_CONTENT);
																	iv.setLayoutParams(mParams);
																	iv.setPadding(
																			0,
																			0,
																			0,
																			0);
																	if (i == 0) {
																		// 默认选中第一张图片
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
																// 只有在实现轮播的时候才执行begin
																if (aViews
																		.size() == 3) {
																	advScrollThread = new Thread(
																			new Runnable() {
																				@Override
																				public void run() {
																					// This loop runs until the thread is interrupted in
																					// onDestroy. When isContinue is false the loop spins
																					// without sleeping, because the sleep lives inside
																					// whatOption().
																					while (!Thread.currentThread().isInterrupted()) {
																						if (isContinue) {
																							viewHandler
																									.sendEmptyMessage(what
																											.get());
																							whatOption();
																						}
																					}
																				}
																			});
																	advScrollThread.start();
																}
																// 只有在实现轮播的时候才执行end
															}
														});
									}
								}

							} catch (JSONException e) {
								// A malformed response is only logged. Image loads already started
								// for earlier array entries continue and still add their pages.
								e.printStackTrace();
							}
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
						// Picks the toast text by exception type, testing SocketException first.
						// Any other failure, including an HTTP error status, shows the general
						// network check message.
						String errorInfo = "请检查网络连接状况!";
						if (error instanceof SocketException) {
							errorInfo = "网络连接异常";
						} else if (error instanceof SocketTimeoutException) {
							errorInfo = "网络连接超时";
						} else if (error instanceof ConnectException) {
							errorInfo = "网络连接异常";
						}
						Toast.makeText(MallHomeActivity.this, errorInfo,
								Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onFinish() {
					}
				});

	}

	/**
	 * 添加图片広告
	 */
	private View addImageView(int resId) {
		ImageView imageView = null;
		imageView = new ImageView(this);
		imageView.setBackgroundResource(resId);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		return imageView;
	}

	/**
	 * 添加图片広告
	 */
	private View addImageView(Bitmap bm) {
		ImageView imageView = null;
		imageView = new ImageView(this);
		imageView.setImageBitmap(bm);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		return imageView;
	}

	/**
	 * Advances the shared index and wraps it past the last dot. With three dots and an adapter
	 * count of three, what goes 0→1→2→3, and 3 exceeds 2, so subtracting 3 gives 0 again.
	 */
	private void whatOption() {
		what.incrementAndGet();
		if (what.get() > dotImages.length - 1) {
			what.getAndAdd(-pageAdapter.getCount());
		}
		try {
			// Paces the auto-scroll at one page every 3000 ms. Without this sleep, the loop in the
			// carousel thread would flood viewHandler with messages. An interrupt is kept on the
			// thread so the carousel loop ends.
			Thread.sleep(3000);
		} catch (InterruptedException e) {
			// Restores the interrupt flag cleared by the sleep, so the loop condition in the
			// carousel thread sees it and exits.
			Thread.currentThread().interrupt();
		}
	}

	@Override
	protected void onDestroy() {
		if (advScrollThread != null) {
			// Stops the carousel loop. Clearing the field drops this activity's reference to the
			// thread.
			advScrollThread.interrupt();
			advScrollThread = null;
		}
		// Removes page-change messages the thread already sent, so setCurrentItem is not called on
		// the pager after the activity is destroyed.
		viewHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.mall_home, menu);
		return true;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int arg0) {

		// Syncs the shared index with the page the user or the handler selected, so automatic
		// scrolling continues from the page now on screen.
		what.getAndSet(arg0);
		for (int i = 0; i < dotImages.length; i++) {
			// Each pass marks the selected dot focused, and every other dot is reset to the plain
			// indicator, leaving exactly one focused dot.
			dotImages[arg0].setBackgroundResource(R.drawable.page_indicator_focused);
			if (arg0 != i) {
				dotImages[i].setBackgroundResource(R.drawable.page_indicator);
			}
		}
	}

	@Override
	public void onClick(View v) {
		// The back button finishes this screen. Every tile opens the same category product list
		// and differs only in the fixed id and name it passes, and some tiles share a target
		// (recommend2 and topic2 both pass "182").
		switch (v.getId()) {
		case R.id.goToLocal:
			finish();
			break;

		// 热卖推荐
		case R.id.home_recommend1:
			// 点击地方特产
			Intent recommend_intent1 = new Intent(
					MallHomeActivity.this,
					MallCategoryProductsListActivity.class);
			Bundle recommend_bundle1 = new Bundle();
			recommend_bundle1.putString("category_id", "178");
			recommend_bundle1.putString("category_name", "地方特产");
			recommend_intent1.putExtras(recommend_bundle1);
			startActivity(recommend_intent1);
			break;

		case R.id.home_recommend2:
			// 点击家纺
			Intent recommend_intent2 = new Intent(
					MallHomeActivity.this,
					MallCategoryProductsListActivity.class);
			Bundle recommend_bundle2 = new Bundle();
			recommend_bundle2.putString("category_id", "182");
			recommend_bundle2.putString("category_name", "家纺");
			recommend_intent2.putExtras(recommend_bundle2);
			startActivity(recommend_intent2);
			break;

		case R.id.home_recommend3:
			// 点击户外鞋服
			Intent recommend_intent3 = new Intent(
					MallHomeActivity.this,
					MallCategoryProductsListActivity.class);
			Bundle recommend_bundle3 = new Bundle();
			recommend_bundle3.putString("category_id", "201");
			recommend_bundle3.putString("category_name", "户外鞋服");
			recommend_intent3.putExtras(recommend_bundle3);
			startActivity(recommend_intent3);
			break;

		// 热卖话题
		case R.id.home_topic1:
			// 点击流行男鞋
			Intent home_topic_intent1 = new Intent(
					MallHomeActivity.this,
					MallCategoryProductsListActivity.class);
			Bundle home_topic_bundle1 = new Bundle();
			home_topic_bundle1.putString("category_id", "194");
			home_topic_bundle1.putString("category_name", "流行男鞋");
			home_topic_intent1.putExtras(home_topic_bundle1);
			startActivity(home_topic_intent1);
			break;

		case R.id.home_topic2:
			// 点击家纺
			Intent home_topic_intent2 = new Intent(
					MallHomeActivity.this,
					MallCategoryProductsListActivity.class);
			Bundle home_topic_bundle2 = new Bundle();
			home_topic_bundle2.putString("category_id", "182");
			home_topic_bundle2.putString("category_name", "家纺");
			home_topic_intent2.putExtras(home_topic_bundle2);
			startActivity(home_topic_intent2);

			break;

		case R.id.home_topic3:
			// 点击卫衣
			Intent home_topic_intent3 = new Intent(
					MallHomeActivity.this,
					MallCategoryProductsListActivity.class);
			Bundle home_topic_bundle3 = new Bundle();
			home_topic_bundle3.putString("category_id", "40");
			home_topic_bundle3.putString("category_name", "卫衣");
			home_topic_intent3.putExtras(home_topic_bundle3);
			startActivity(home_topic_intent3);

			break;

		case R.id.home_topic4:
			// 点击时尚美妆
			Intent home_topic_intent4 = new Intent(
					MallHomeActivity.this,
					MallCategoryProductsListActivity.class);
			Bundle home_topic_bundle4 = new Bundle();
			home_topic_bundle4.putString("category_id", "221");
			home_topic_bundle4.putString("category_name", "时尚美妆");
			home_topic_intent4.putExtras(home_topic_bundle4);
			startActivity(home_topic_intent4);

			break;

		case R.id.home_topic5:
			// 点击功能箱包
			Intent home_topic_intent5 = new Intent(
					MallHomeActivity.this,
					MallCategoryProductsListActivity.class);
			Bundle home_topic_bundle5 = new Bundle();
			home_topic_bundle5.putString("category_id", "198");
			home_topic_bundle5.putString("category_name", "功能箱包");
			home_topic_intent5.putExtras(home_topic_bundle5);
			startActivity(home_topic_intent5);

			break;

		case R.id.home_topic6:
			// 点击面部护肤
			Intent home_topic_intent6 = new Intent(
					MallHomeActivity.this,
					MallCategoryProductsListActivity.class);
			Bundle home_topic_bundle6 = new Bundle();
			home_topic_bundle6.putString("category_id", "156");
			home_topic_bundle6.putString("category_name", "面部护肤");
			home_topic_intent6.putExtras(home_topic_bundle6);
			startActivity(home_topic_intent6);

			break;

		case R.id.home_topic7:
			// 点击户外鞋服
			Intent home_topic_intent7 = new Intent(
					MallHomeActivity.this,
					MallCategoryProductsListActivity.class);
			Bundle home_topic_bundle7 = new Bundle();
			home_topic_bundle7.putString("category_id", "201");
			home_topic_bundle7.putString("category_name", "户外鞋服");
			home_topic_intent7.putExtras(home_topic_bundle7);
			startActivity(home_topic_intent7);

			break;
		}

	}

}
