/*
 * Lets the user pick their sex and upload it. The current value arrives in the SEX extra and is
 * compared with the localized boy and girl strings to show the matching check mark. Taps on the
 * areas, the check marks and the Save text are handled by listener classes built with this
 * activity. uploadSex sends the chosen value through ApiRequests.setSex, with
 * SexSubmitResponseHandler receiving the response.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import api.ApiRequests;

import com.hk.seldeno.R;

public class EditSexActivity extends BaseActivity {
	public static final String SEX = "sex";
	private TextView titleView;
	private TextView saveText;
	ImageView boyCheck, girlCheck;
	private View girlArea;
	private View boyArea;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_sex);
		initViews();
	}

	private void initViews() {
		titleView = (TextView) findViewById(R.id.title);
		titleView.setText(getString(R.string.edit_sex));
		saveText = (TextView) findViewById(R.id.nav_right_text);
		saveText.setText(R.string.save);
		boyCheck = (ImageView) findViewById(R.id.boy_text);
		girlCheck = (ImageView) findViewById(R.id.gril_text);
		girlArea = findViewById(R.id.gril_area);
		boyArea = findViewById(R.id.boy_area);

		Intent intent = getIntent();
		// TextUtils.equals accepts null. A missing extra, or one matching neither string, leaves
		// both check marks at their layout visibility.
		if (TextUtils.equals(intent.getStringExtra(SEX), getString(R.string.register_boy))) {
			boyCheck.setVisibility(View.VISIBLE);
		} else if (TextUtils.equals(intent.getStringExtra(SEX), getString(R.string.register_girl))) {
			girlCheck.setVisibility(View.VISIBLE);
		}

		saveText.setOnClickListener(new SexSubmitClickListener(this));
		girlArea.setOnClickListener(new SelectFemaleClickListener(this));
		boyArea.setOnClickListener(new SelectMaleClickListener(this));
		boyCheck.setOnClickListener(new SexMaleClickListener(this));
		girlCheck.setOnClickListener(new SexFemaleClickListener(this));
	}

	/**
	 * Package-private entry point for the upload. The response goes to a SexSubmitResponseHandler
	 * that holds this activity.
	 */
	void uploadSex(String sex) {
		ApiRequests.setSex(sex, new SexSubmitResponseHandler(this));
	}
}
