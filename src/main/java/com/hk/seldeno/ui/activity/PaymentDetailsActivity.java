/*
 * Hosts the payments list screen. It reads the vendor flag and the staff mobile ids from the
 * launching intent and adapts the single header button to them. It then puts a
 * PaymentDetailListFragment, configured with the vendor flag, into fragment_container. For a
 * vendor the button opens online recharge; otherwise it opens an account filter popup whose chosen
 * mobile can be passed to the fragment's search.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.BaseFragment;
import com.hk.seldeno.ui.fragment.PaymentDetailListFragment;
import com.hk.seldeno.ui.views.FilterAccountPopWindow;
import com.hk.seldeno.vendor.ui.activity.VendorOnlineRechargeActivity;

public class PaymentDetailsActivity extends BaseActivity {

  public static final String EXTRA_IS_VENDOR = "is_vendor";
  @BindView(R.id.title) TextView mTitle;
  @BindView(R.id.recharge_btn) TextView recharge_btn;

  private Intent intent;
  private FilterAccountPopWindow filterPopup;
  private PaymentDetailListFragment paymentFragment;

  private boolean isVendor;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.payment_details_layout);
    ButterKnife.bind(this);
    mTitle.setText(R.string.payments_detail);

    // readIntent must follow ButterKnife.bind because it changes recharge_btn. It must also
    // precede createFragment, because the fragment's arguments copy isVendor.
    readIntent();

    BaseFragment newFragment = createFragment();
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.fragment_container, newFragment, newFragment.getFragmentTag())
        .commit();
  }

  /**
   * The button becomes a filter button only for non-vendors with more than one staff mobile id.
   * With a null array, or zero or one id, it keeps the visibility and text from the layout.
   */
  public void readIntent() {
    intent  = getIntent();
    final String[] staffMobileIds = intent.getStringArrayExtra("member_mobile_ids");
    isVendor = intent.getBooleanExtra(EXTRA_IS_VENDOR, false);
    if (isVendor) {//vendor端自己的支付明细
      recharge_btn.setVisibility(View.VISIBLE);
    } else if (staffMobileIds != null && staffMobileIds.length > 1) {
      recharge_btn.setVisibility(View.VISIBLE);
      recharge_btn.setText(getString(R.string.filter_account));
      // Converting 13 with COMPLEX_UNIT_PX returns 13 unchanged. setTextSize with a single number
      // treats it as scaled pixels, so the label ends up at 13sp.
      int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 13, getResources().getDisplayMetrics());
      recharge_btn.setTextSize(textSize);
    }
  }

  @OnClick(R.id.recharge_btn)
  public void clickRechargeBtn() {
    if (isVendor) {
      openVendorRecharge();
    } else {
      showFilterPopup();
    }
  }

  /**
   * The popup is built on first use and reused on later clicks, so its listener is attached only
   * once.
   */
  public void showFilterPopup() {
		if (filterPopup == null) {
			filterPopup = createFilterPopup();
		}
		filterPopup.showAsDropDown(recharge_btn);
	}

  public FilterAccountPopWindow createFilterPopup() {
    FilterAccountPopWindow popup = new FilterAccountPopWindow(this);
    popup.setListener(new FilterSelectListener(this));
    return popup;
  }

  /**
   * Reuses the launching intent, so its extras, including is_vendor and member_mobile_ids, travel
   * on to the recharge screen.
   */
  private void openVendorRecharge() {
    intent.setClass(this, VendorOnlineRechargeActivity.class);
    startActivity(intent);
  }

  protected BaseFragment createFragment() {
    paymentFragment = new PaymentDetailListFragment();
    Bundle args = new Bundle();
    args.putBoolean(EXTRA_IS_VENDOR, isVendor);
    paymentFragment.setArguments(args);
    return paymentFragment;
  }

  /**
   * Relies on createFragment having run in onCreate; paymentFragment is the list instance
   * committed there.
   */
  void applyAccountFilter(String mobile) {
    paymentFragment.search(mobile);
  }

}
