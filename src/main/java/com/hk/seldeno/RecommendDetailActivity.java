/*
 * Shows one merchant introduction, passed in the intent as a serialized IndexRecommendItem: its
 * title, its formatted creation time, its content text and an optional image. onCreate sets up the
 * navigation bar and reads the extra, then initView copies the item's fields into the views.
 */
package com.hk.seldeno;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.hk.seldeno.entity.IndexRecommendItem;
import com.hk.seldeno.utils.DateUtils;
import com.hk.seldeno.utils.StringUtils;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.Date;

/**
 * @name 商户简介页面
 **/
public class RecommendDetailActivity extends Activity implements
		OnClickListener {
	@ViewInject(R.id.re_titile_text)
	private TextView title_text;// 栏目标题
	@ViewInject(R.id.re_createTime_text)
	private TextView create_time_text;// 创建时间
	@ViewInject(R.id.re_create_text)
	private TextView create_name_text;// 创建人

	@ViewInject(R.id.navigation_title)
	private TextView nav_title;
	@ViewInject(R.id.lanmucontent)
	private TextView lanmucontent;

	private TextView navigationBackBtn;// 返回按钮

	private IndexRecommendItem item;
	@ViewInject(R.id.re_img)
	private ImageView re_img;
	private BitmapUtils bitmapUtils;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_recommend);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		LocationApplication.getInstance().addActivity(this);
		ViewUtils.inject(this);
		navigationBackBtn = (TextView) findViewById(R.id.nav_left);
		navigationBackBtn.setText("返回");
		navigationBackBtn.setOnClickListener(this);
		nav_title.setText("商户简介");

		bitmapUtils = new BitmapUtils(this);

		// The "recom" extra must be present, because initView reads the item without checking it
		// for null.
		item = (IndexRecommendItem) getIntent().getSerializableExtra("recom");
		initView();
	}

	/**
	 * @方法名称：initView
	 * @功能说明：界面初始化
	 */
	private void initView() {
		title_text.setText(item.getScm_title());
		create_time_text.setText(DateUtils.getDataeFromExrtactForm(new Date(
				item.getCreateTime())));
		lanmucontent.setText(item.getSmc_content());
		// smcremark supplies the image URL here. When it is blank, the image view is left as the
		// layout defines it.
		if (StringUtils.isNotBlank(item.getSmcremark())) {
			bitmapUtils.display(re_img, item.getSmcremark());
		}
	}

	/**
	 * @方法名称：onBack
	 * @功能说明：返回
	 */
	public void onBack(View vs) {
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 返回
		case R.id.nav_left:
			// 0 is RESULT_CANCELED, which is what any caller waiting for a result receives.
			setResult(0);
			finish();
			break;
		}
	}

}
