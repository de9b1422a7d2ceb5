/*
 * Binds the vendor setting screen's views into the activity's fields. Each clickable row, each
 * switch and the submit button get a debounced listener that calls back into the activity, and the
 * all-sale field gets a text watcher. The constructor fills the fields in one pass and keeps a
 * private reference to every view that got a listener. unbind reverses this by clearing the
 * activity's fields and detaching every listener. A binding is single use: a second unbind throws,
 * and a view that is missing from the layout or of the wrong type throws during construction.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.RoundAngleImageView;

import butterknife.internal.Finder;

public class VendorSettingBinding<T extends VendorSettingActivity> implements Unbinder  {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Views that received a listener are kept here so unbind can detach it later; for the submit
   * button this is the only reference, since the activity has no field for it.
   */
  private View mainGoodsView;

  private View wifiSwitchView;

  private View parkSwitchView;

  private View visaSwitchView;

  private View cmbSwitchView;

  private View allSaleView;

  /**
   * The same watcher instance added in the constructor must be passed to
   * removeTextChangedListener, so it is kept for unbind.
   */
  private TextWatcher allSaleWatcher;

  private View vendorBgView;

  private View vendorAvatarView;

  private View vendorAreaView;

  private View seoKeyView;

  private View seoDescView;

  private View vendorDescView;

  private View submitView;

  /**
   * Every lookup is required: a missing id makes the finder throw IllegalStateException with the
   * quoted description, so the layout must contain all these ids.
   */
  public VendorSettingBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one call; it is used for views that need only a
    // field and no listener.
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvMainGoods = finder.findRequiredViewAsType(source, R.id.tv_main_goods, "field 'tvMainGoods'", TextView.class);
    // Views that need both a field and a listener are found once as a plain View and cast into the
    // field, and then the same object gets the listener; a cast to the wrong class throws
    // IllegalStateException.
    view = finder.findRequiredView(source, R.id.ll_main_goods, "field 'llMainGoods' and method 'goToEditMainGoodsPage'");
    target.llMainGoods = finder.castView(view, R.id.ll_main_goods, "field 'llMainGoods'", LinearLayout.class);
    mainGoodsView = view;
    // The listener holds both the binding and the activity, so unbind must detach it to release
    // them from the view.
    mainGoodsView.setOnClickListener(new MainGoodsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_wifi_switch, "field 'ivWifiSwitch' and method 'toggleWifiSwitch'");
    target.ivWifiSwitch = finder.castView(view, R.id.iv_wifi_switch, "field 'ivWifiSwitch'", ImageView.class);
    wifiSwitchView = view;
    wifiSwitchView.setOnClickListener(new WifiSwitchClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_park_switch, "field 'ivParkSwitch' and method 'toggleParkSwitch'");
    target.ivParkSwitch = finder.castView(view, R.id.iv_park_switch, "field 'ivParkSwitch'", ImageView.class);
    parkSwitchView = view;
    parkSwitchView.setOnClickListener(new ParkSwitchClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_visa_switch, "field 'ivVisaSwitch' and method 'toggleVisaSwitch'");
    target.ivVisaSwitch = finder.castView(view, R.id.iv_visa_switch, "field 'ivVisaSwitch'", ImageView.class);
    visaSwitchView = view;
    visaSwitchView.setOnClickListener(new VisaSwitchClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_cmb_switch, "field 'ivCmbSwitch' and method 'toggleCmbSwitch'");
    target.ivCmbSwitch = finder.castView(view, R.id.iv_cmb_switch, "field 'ivCmbSwitch'", ImageView.class);
    cmbSwitchView = view;
    cmbSwitchView.setOnClickListener(new CmbSwitchClickListener(this, target));
    // The all-sale field gets a text watcher rather than a click listener, so the activity's
    // afterTextChanged runs for every edit, including text set from code.
    view = finder.findRequiredView(source, R.id.et_all_sale, "field 'etAllSale' and method 'afterTextChanged'");
    target.etAllSale = finder.castView(view, R.id.et_all_sale, "field 'etAllSale'", EditText.class);
    allSaleView = view;
    allSaleWatcher = new AllSaleTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(allSaleWatcher);
    view = finder.findRequiredView(source, R.id.ll_choose_vendor_bg, "field 'llChooseVendorBg' and method 'chooseVendorBackground'");
    target.llChooseVendorBg = finder.castView(view, R.id.ll_choose_vendor_bg, "field 'llChooseVendorBg'", LinearLayout.class);
    vendorBgView = view;
    vendorBgView.setOnClickListener(new VendorBackgroundClickListener(this, target));
    // ivVendorBg and ivVendorAvatar get only field bindings; the clickable targets for choosing
    // the background and the avatar are the llChooseVendorBg and llVendorAvatar rows.
    target.ivVendorBg = finder.findRequiredViewAsType(source, R.id.iv_vendor_bg, "field 'ivVendorBg'", ImageView.class);
    target.ivVendorAvatar = finder.findRequiredViewAsType(source, R.id.iv_vendor_avatar, "field 'ivVendorAvatar'", RoundAngleImageView.class);
    view = finder.findRequiredView(source, R.id.ll_vendor_avatar, "field 'llVendorAvatar' and method 'chooseVendorAvatar'");
    target.llVendorAvatar = finder.castView(view, R.id.ll_vendor_avatar, "field 'llVendorAvatar'", LinearLayout.class);
    vendorAvatarView = view;
    vendorAvatarView.setOnClickListener(new VendorAvatarClickListener(this, target));
    target.etVendorPhone = finder.findRequiredViewAsType(source, R.id.et_vendor_phone, "field 'etVendorPhone'", EditText.class);
    target.etAverageSpend = finder.findRequiredViewAsType(source, R.id.et_average_spend, "field 'etAverageSpend'", EditText.class);
    target.tvVerndorArea = finder.findRequiredViewAsType(source, R.id.tv_verndor_area, "field 'tvVerndorArea'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_verndor_area, "field 'llVerndorArea' and method 'goToLocatePage'");
    target.llVerndorArea = finder.castView(view, R.id.ll_verndor_area, "field 'llVerndorArea'", LinearLayout.class);
    vendorAreaView = view;
    vendorAreaView.setOnClickListener(new LocatePageClickListener(this, target));
    target.etVendorAddress = finder.findRequiredViewAsType(source, R.id.et_vendor_address, "field 'etVendorAddress'", EditText.class);
    target.tvSeoKey = finder.findRequiredViewAsType(source, R.id.tv_seo_key, "field 'tvSeoKey'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_seo_key, "field 'llSeoKey' and method 'goToSeoKeyGoodsPage'");
    target.llSeoKey = finder.castView(view, R.id.ll_seo_key, "field 'llSeoKey'", LinearLayout.class);
    seoKeyView = view;
    seoKeyView.setOnClickListener(new SeoKeyClickListener(this, target));
    target.tvSeoVendorDesc = finder.findRequiredViewAsType(source, R.id.tv_seo_vendor_desc, "field 'tvSeoVendorDesc'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_seo_vendor_desc, "field 'llSeoVendorDesc' and method 'goToSeoDescGoodsPage'");
    target.llSeoVendorDesc = finder.castView(view, R.id.ll_seo_vendor_desc, "field 'llSeoVendorDesc'", LinearLayout.class);
    seoDescView = view;
    seoDescView.setOnClickListener(new SeoDescClickListener(this, target));
    target.tvVendorDesc = finder.findRequiredViewAsType(source, R.id.tv_vendor_desc, "field 'tvVendorDesc'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_vendor_desc, "field 'llVendorDesc' and method 'goToStoreEditPage'");
    target.llVendorDesc = finder.castView(view, R.id.ll_vendor_desc, "field 'llVendorDesc'", LinearLayout.class);
    vendorDescView = view;
    vendorDescView.setOnClickListener(new StoreEditClickListener(this, target));
    target.activityVendorSetting = finder.findRequiredViewAsType(source, R.id.activity_vendor_setting, "field 'activityVendorSetting'", LinearLayout.class);
    // These two are kept as untyped View, so no type check is made beyond the id lookup.
    target.option_cmb_pay_above_divider = finder.findRequiredView(source, R.id.option_cmb_pay_above_divider, "field 'option_cmb_pay_above_divider'");
    target.option_cmb_pay = finder.findRequiredView(source, R.id.option_cmb_pay, "field 'option_cmb_pay'");
    // The submit button has no activity field; submitView is its only reference here and is used
    // to detach the listener in unbind.
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    submitView = view;
    submitView.setOnClickListener(new SubmitClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind: target is null only after a previous unbind has completed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's view fields lets it drop the view tree; code in the activity that
    // reads these fields later will see null.
    target.title = null;
    target.tvMainGoods = null;
    target.llMainGoods = null;
    target.ivWifiSwitch = null;
    target.ivParkSwitch = null;
    target.ivVisaSwitch = null;
    target.ivCmbSwitch = null;
    target.etAllSale = null;
    target.llChooseVendorBg = null;
    target.ivVendorBg = null;
    target.ivVendorAvatar = null;
    target.llVendorAvatar = null;
    target.etVendorPhone = null;
    target.etAverageSpend = null;
    target.tvVerndorArea = null;
    target.llVerndorArea = null;
    target.etVendorAddress = null;
    target.tvSeoKey = null;
    target.llSeoKey = null;
    target.tvSeoVendorDesc = null;
    target.llSeoVendorDesc = null;
    target.tvVendorDesc = null;
    target.llVendorDesc = null;
    target.activityVendorSetting = null;
    target.option_cmb_pay_above_divider = null;
    target.option_cmb_pay = null;

    // Each listener is detached before its reference is cleared, since a view may outlive this
    // binding and would otherwise keep the activity reachable through the listener.
    mainGoodsView.setOnClickListener(null);
    mainGoodsView = null;
    wifiSwitchView.setOnClickListener(null);
    wifiSwitchView = null;
    parkSwitchView.setOnClickListener(null);
    parkSwitchView = null;
    visaSwitchView.setOnClickListener(null);
    visaSwitchView = null;
    cmbSwitchView.setOnClickListener(null);
    cmbSwitchView = null;
    ((TextView) allSaleView).removeTextChangedListener(allSaleWatcher);
    // The removal above used this instance, so it is cleared only afterwards.
    allSaleWatcher = null;
    allSaleView = null;
    vendorBgView.setOnClickListener(null);
    vendorBgView = null;
    vendorAvatarView.setOnClickListener(null);
    vendorAvatarView = null;
    vendorAreaView.setOnClickListener(null);
    vendorAreaView = null;
    seoKeyView.setOnClickListener(null);
    seoKeyView = null;
    seoDescView.setOnClickListener(null);
    seoDescView = null;
    vendorDescView.setOnClickListener(null);
    vendorDescView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    // Cleared last, which marks the binding as spent for the guard at the top.
    this.target = null;
  }
}
