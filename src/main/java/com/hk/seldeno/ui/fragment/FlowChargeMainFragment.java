/*
 * Screen where the user enters a phone number, picks a recharge product from a grid, and chooses
 * between a country and a province option before paying. It serves as the FlowRechargeView of an
 * injected FlowChargePresenter. Typing forwards the cleaned number and button taps call presenter
 * actions, while the presenter answers through the view methods, which toggle panels, colours and
 * the confirm button. The mode field is the shared selection state: onCountChanged sets it,
 * hideLoading and onFlowSelected reset it, and showMessage and onFlowPaid branch on it. Injection
 * must precede the event bus registration, and views must be bound before products load.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.FlowRechargeBean;
import com.hk.seldeno.ui.activity.MobileRechargePayActivity;
import com.hk.seldeno.ui.adapter.FlowRechargeGridAdapter;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.ui.views.ModuleGrid;
import com.hk.seldeno.utils.PreferenceUtils;
import com.hk.seldeno.utils.StringUtils;

import app.inject.FlowChargeComponent;
import app.di.app.ComponentHolder;
import app.enums.RechargeType;
import app.event.ChooseEvaluateErrorEvent;
import app.di.RegistryModule;
import app.mvp.view.FlowRechargeView;
import app.events.FlowChargePresenter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FlowChargeMainFragment extends BaseFragment implements FlowRechargeView {
   @Inject
   EventBus eventBus;
   private FlowRechargeGridAdapter rechargeAdapter;
   
   @Inject
   FlowChargePresenter presenter;
   @BindView(R.id.et_phone_number)
   EditText et_phone_number;
   @BindView(R.id.tv_phone_area)
   TextView tvPhoneArea;
   @BindView(R.id.tv_phone_msg)
   TextView tvPhoneMsg;
   @BindView(R.id.btn_confirm)
   Button btn_confirm;
   @BindView(R.id.account_del_imageView)
   ImageView account_del_imageView;
   @BindView(R.id.ll_mobile_info)
   LinearLayout ll_mobile_info;
   @BindView(R.id.tv_flow_charge_desc)
   TextView tv_flow_charge_desc;
   @BindView(R.id.ll_country)
   LinearLayout llCountry;
   @BindView(R.id.tv_country)
   TextView tvCountry;
   @BindView(R.id.tv_country_sale_price)
   TextView itvCountrySalePrice;
   @BindView(R.id.tv_country_real_price)
   TextView tvCountryRealPrice;
   @BindView(R.id.ll_country_price)
   LinearLayout llCountryPrice;
   @BindView(R.id.ll_province)
   LinearLayout llProvince;
   @BindView(R.id.tv_province)
   TextView tvProvince;
   @BindView(R.id.tv_province_sale_price)
   TextView tvProvinceSalePrice;
   @BindView(R.id.tv_province_real_price)
   TextView tvProvinceRealPrice;
   @BindView(R.id.ll_province_price)
   LinearLayout llProvincePrice;
   @BindView(R.id.mobile_recharge_grid)
   ModuleGrid rechargeGridView;
   private static final int MODE_COUNTRY = 0;
   private static final int MODE_PROVINCE = 1;
   private static final int MODE_NONE = -1;
   /**
    * Selected price option: 0 country, 1 province, -1 none. showMessage and onFlowPaid compare it
    * against these literal values, and only onCountChanged sets it to anything but -1.
    */
   private int mode = -1;
   
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // eventBus is one of the injected fields, so injection has to run before register or the
      // call would hit a null field.
      injectDependencies();
      eventBus.register(this);
   }
   
   private void injectDependencies() {
      // inject(this) fills the @Inject fields eventBus and presenter; RegistryModule receives this
      // fragment.
      FlowChargeComponent.builder().appComponent(ComponentHolder.getComponent()).registryModule(new RegistryModule(this)).build().inject(this);
   }
   
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_flow_recharge_main, container, false);
      // Views are bound and setupViews creates rechargeAdapter before loadProducts, because the
      // presenter's showFlowList callback writes into that adapter.
      ButterKnife.bind(this, view);
      setupViews();
      presenter.loadProducts();
      return view;
   }
   
   private void setupViews() {
      et_phone_number.addTextChangedListener(new PhoneNumberTextWatcher(this));
      // Confirm starts disabled. Because mode is still -1, showMessage then greys out both options
      // whichever inner branch it takes.
      btn_confirm.setEnabled(false);
      showMessage("-1", "-1");
      rechargeAdapter = new FlowRechargeGridAdapter(new ArrayList<FlowRechargeBean>(), getContext());
      rechargeGridView.setAdapter(rechargeAdapter);
      rechargeGridView.setChoiceMode(1);
      rechargeGridView.setOnItemClickListener(new FlowChargeItemClickListener(this));
   }
   
   final void onPhoneTextChanged(int length) {
      // Spaces are removed anywhere in the text, so "123 456 789" reaches the presenter as
      // "123456789". The clear icon follows the length argument, not this cleaned string.
      String mobileNumber = et_phone_number.getText().toString().trim().replaceAll(" ", "");
      presenter.onPhoneChanged(mobileNumber);
      if (length == 0) {
         account_del_imageView.setVisibility(View.GONE);
      } else {
         account_del_imageView.setVisibility(View.VISIBLE);
      }
   }
   
   /**
    * EventBus calls this on the main thread for each posted ChooseEvaluateErrorEvent; the products
    * are reloaded with an empty argument array.
    */
   public void onEventMainThread(ChooseEvaluateErrorEvent e) {
      presenter.loadProductsFor(new String[0]);
   }
   
   @Override
   public void onDestroy() {
      super.onDestroy();
      // Pairs with the register in onCreate so the destroyed fragment stops receiving events.
      eventBus.unregister(this);
   }
   
   /**
    * The switch matches the clicked view against R.id values; any other id returns without action.
    */
   @OnClick({2131559424, 2131558810, 2131559429, 2131559434})
   public void onClick(View view) {
      switch (view.getId()) {
         case R.id.btn_confirm: 
            presenter.confirmSelection();
            break;
         
         case R.id.account_del_imageView: 
            et_phone_number.setText("");
            break;
         
         case R.id.ll_country: 
            presenter.selectState();
            break;
         
         case R.id.ll_province: 
            presenter.selectProvinceState();
            break;
         
         default: 
            return;
      }
   }
   
   @Override
   public void showFlowList(List<FlowRechargeBean> flowList) {
      rechargeAdapter.replaceItems(flowList);
   }
   
   @Override
   public void showLoading()
   {
      // Hides the soft keyboard from the phone field, shows the description and enables confirm.
      // With mode -1 the closing showMessage disables confirm and hides the description again, so
      // they stay on only when mode is 0 or 1.
      InputMethodManager imm = (InputMethodManager)getActivity().getSystemService("input_method");
      imm.hideSoftInputFromWindow(et_phone_number.getWindowToken(), 0);
      
      tv_flow_charge_desc.setVisibility(View.VISIBLE);
      
      btn_confirm.setEnabled(true);
      btn_confirm.setTextColor(getResources().getColor(R.color.white));
      
      showMessage("-1", "-1");
   }
   
   @Override
   @SuppressWarnings("deprecation")
	public void hideLoading()
   {
      // Mode goes back to -1 before showMessage, so that call takes the no-selection branch and
      // greys both options.
      mode = -1;
      btn_confirm.setEnabled(false);
      btn_confirm.setTextColor(getResources().getColor(R.color.btn_gray));
      
      tv_flow_charge_desc.setVisibility(View.GONE);
      
      llCountryPrice.setVisibility(View.GONE);
      llProvincePrice.setVisibility(View.GONE);
      
      ll_mobile_info.setVisibility(View.GONE);
      
      showMessage("-1", "-1");
   }
   
   @Override
   @SuppressWarnings("deprecation")
	public void onFlowSelected(FlowRechargeBean o)
   {
      // A new product clears the option choice, so onFlowPaid shows its hint until the user picks
      // country or province again.
      mode = -1;
      // For each option, state "1" shows the sale price and the bracketed face value. Any other
      // non-null state hides the sale price and shows the state message in its place. A null state
      // leaves that option's views as they were.
      if (o.province_state != null) {
         if (o.province_state.equals("1"))
         {
            llProvince.setBackgroundResource(R.drawable.mobile_recharge_shape);
            
            llProvincePrice.setVisibility(View.VISIBLE);
            tvProvinceSalePrice.setText(getFormatString(R.string.money_format, new Object[] { o.province_seller_money }));
            tvProvinceSalePrice.setVisibility(View.VISIBLE);
            
            tvProvinceRealPrice.getPaint().setFlags(8);
            tvProvinceRealPrice.getPaint().setFlags(16);
            tvProvinceRealPrice.getPaint().setAntiAlias(true);
            
            tvProvinceRealPrice.setText(getFormatString(R.string.brackets_format, new Object[] { o.province_face_value_money }));
         }
         else {
            llProvince.setBackgroundResource(R.drawable.mobile_recharge_cannot_select);
            
            llProvincePrice.setVisibility(View.VISIBLE);
            tvProvinceSalePrice.setVisibility(View.GONE);
            
            tvProvinceRealPrice.getPaint().setFlags(0);
            tvProvinceRealPrice.setText(o.province_state_msg);
         }
      }
      
      if (o.state != null) {
         if (o.state.equals("1"))
         {
            llCountry.setBackgroundResource(R.drawable.mobile_recharge_shape);
            
            llCountryPrice.setVisibility(View.VISIBLE);
            itvCountrySalePrice.setText(getFormatString(R.string.money_format, new Object[] { o.seller_money }));
            itvCountrySalePrice.setVisibility(View.VISIBLE);
            
            tvCountryRealPrice.getPaint().setFlags(8);
            tvCountryRealPrice.getPaint().setFlags(16);
            tvCountryRealPrice.getPaint().setAntiAlias(true);
            
            tvCountryRealPrice.setText(getFormatString(R.string.brackets_format, new Object[] { o.face_value_money }));
         }
         else {
            llCountry.setBackgroundResource(R.drawable.mobile_recharge_cannot_select);
            
            llCountryPrice.setVisibility(View.VISIBLE);
            itvCountrySalePrice.setVisibility(View.GONE);
            tvCountryRealPrice.setText(o.state_msg);
            tvCountryRealPrice.getPaint().setFlags(0);
         }
      }
      
      // States that StringUtils.isEmpty flags are passed as "-1", which showMessage treats like
      // any value other than "1" or "0".
      showMessage(StringUtils.isEmpty(o.state) ? "-1" : o.state, StringUtils.isEmpty(o.province_state) ? "-1" : o.province_state);
   }
   
   @Override
   @SuppressWarnings("deprecation")
	public void showMessage(String country_state, String province_state)
   {
      // Each option is drawn from its state: "1" selectable, "0" with the price row on a
      // cannot-select background, anything else greyed with the price row hidden. The mode decides
      // which selectable option is highlighted in red with the presenter's description. A mode
      // other than -1, 0 or 1 matches no case and changes nothing.
      switch (mode) {
      // Country chosen: confirm is enabled whatever the states are, and country is highlighted
      // only if its state is "1".
      case 0: 
         btn_confirm.setEnabled(true);
         btn_confirm.setTextColor(getResources().getColor(R.color.white));
         if (country_state.equals("1")) {
            llCountry.setBackgroundResource(R.drawable.mobile_recharge_shape_selected);
            tvCountry.setTextColor(getResources().getColor(R.color.red));
            
            tvCountryRealPrice.setTextColor(getResources().getColor(R.color.gray_text));
            itvCountrySalePrice.setTextColor(getResources().getColor(R.color.red));
            
            tv_flow_charge_desc.setVisibility(View.VISIBLE);
            tv_flow_charge_desc.setText(presenter.getPs());
         }
         else if (country_state.equals("0")) {
            llCountry.setBackgroundResource(R.drawable.mobile_recharge_cannot_select);
            
            llCountryPrice.setVisibility(View.VISIBLE);
         } else {
            llCountryPrice.setVisibility(View.GONE);
            
            llCountry.setBackgroundResource(R.drawable.mobile_recharge_cannot_select);
            tvCountry.setTextColor(getResources().getColor(R.color.gray_text));
         }
         
         if (province_state.equals("1")) {
            llProvince.setBackgroundResource(R.drawable.mobile_recharge_shape);
            tvProvince.setTextColor(getResources().getColor(R.color.black));
            
            tvProvinceRealPrice.setTextColor(getResources().getColor(R.color.gray_text));
            tvProvinceSalePrice.setTextColor(getResources().getColor(R.color.black));
         }
         else if (province_state.equals("0")) {
            llProvince.setBackgroundResource(R.drawable.mobile_recharge_cannot_select);
            
            llProvincePrice.setVisibility(View.VISIBLE);
         } else {
            llProvince.setBackgroundResource(R.drawable.mobile_recharge_cannot_select);
            tvProvince.setTextColor(getResources().getColor(R.color.gray_text));
            
            llProvincePrice.setVisibility(View.GONE);
         }
         break;
      
      // Province chosen: mirrors case 0, with province highlighted and getProvincePs as the
      // description. Example: country "1" and province "0" draw country in plain black and
      // province as not selectable, with confirm enabled.
      case 1: 
         btn_confirm.setEnabled(true);
         btn_confirm.setTextColor(getResources().getColor(R.color.white));
         if (country_state.equals("1")) {
            llCountry.setBackgroundResource(R.drawable.mobile_recharge_shape);
            tvCountry.setTextColor(getResources().getColor(R.color.black));
            
            tvCountryRealPrice.setTextColor(getResources().getColor(R.color.gray_text));
            itvCountrySalePrice.setTextColor(getResources().getColor(R.color.black));
         }
         else if (country_state.equals("0")) {
            llProvince.setBackgroundResource(R.drawable.mobile_recharge_cannot_select);
            
            llProvincePrice.setVisibility(View.VISIBLE);
         } else {
            llCountry.setBackgroundResource(R.drawable.mobile_recharge_cannot_select);
            tvCountry.setTextColor(getResources().getColor(R.color.gray_text));
            
            llCountryPrice.setVisibility(View.GONE);
         }
         
         if (province_state.equals("1")) {
            llProvince.setBackgroundResource(R.drawable.mobile_recharge_shape_selected);
            
            tvProvince.setTextColor(getResources().getColor(R.color.red));
            
            tvProvinceRealPrice.setTextColor(getResources().getColor(R.color.gray_text));
            tvProvinceSalePrice.setTextColor(getResources().getColor(R.color.red));
            
            tv_flow_charge_desc.setVisibility(View.VISIBLE);
            tv_flow_charge_desc.setText(presenter.getProvincePs());
         }
         else if (province_state.equals("0")) {
            llProvince.setBackgroundResource(R.drawable.mobile_recharge_cannot_select);
            
            llProvincePrice.setVisibility(View.VISIBLE);
         } else {
            llProvince.setBackgroundResource(R.drawable.mobile_recharge_cannot_select);
            tvProvince.setTextColor(getResources().getColor(R.color.gray_text));
            
            llProvincePrice.setVisibility(View.GONE);
         }
         
         break;
      
      // No choice yet. If the presenter reports a selected index other than -1, the options are
      // drawn by state without highlight; otherwise both are greyed. Either way the price colours
      // reset, the description hides and confirm is disabled.
      case -1: 
         if (presenter.getSelectedIndex() != -1) {
            if (country_state.equals("1")) {
               llCountry.setBackgroundResource(R.drawable.mobile_recharge_shape);
               tvCountry.setTextColor(getResources().getColor(R.color.black));
            }
            else if (country_state.equals("0")) {
               llProvince.setBackgroundResource(R.drawable.mobile_recharge_cannot_select);
               
               llProvincePrice.setVisibility(View.VISIBLE);
            } else {
               llCountryPrice.setVisibility(View.GONE);
               
               llCountry.setBackgroundResource(R.drawable.mobile_recharge_cannot_select);
               tvCountry.setTextColor(getResources().getColor(R.color.gray_text));
            }
            
            if (province_state.equals("1")) {
               llProvince.setBackgroundResource(R.drawable.mobile_recharge_shape);
               tvProvince.setTextColor(getResources().getColor(R.color.black));
            }
            else if (province_state.equals("0")) {
               llProvince.setBackgroundResource(R.drawable.mobile_recharge_cannot_select);
               
               llProvincePrice.setVisibility(View.VISIBLE);
            } else {
               llProvincePrice.setVisibility(View.GONE);
               
               llProvince.setBackgroundResource(R.drawable.mobile_recharge_cannot_select);
               tvProvince.setTextColor(getResources().getColor(R.color.gray_text));
            }
         }
         else
         {
            llCountry.setBackgroundResource(R.drawable.mobile_recharge_cannot_select);
            llProvince.setBackgroundResource(R.drawable.mobile_recharge_cannot_select);
            tvCountry.setTextColor(getResources().getColor(R.color.gray_text));
            tvProvince.setTextColor(getResources().getColor(R.color.gray_text));
         }
         tvCountryRealPrice.setTextColor(getResources().getColor(R.color.gray_text));
         itvCountrySalePrice.setTextColor(getResources().getColor(R.color.black));
         
         tvProvinceRealPrice.setTextColor(getResources().getColor(R.color.gray_text));
         tvProvinceSalePrice.setTextColor(getResources().getColor(R.color.black));
         
         tv_flow_charge_desc.setVisibility(View.GONE);
         btn_confirm.setEnabled(false);
         btn_confirm.setTextColor(getResources().getColor(R.color.btn_gray));
      }
   }
   
   @Override
   public void onClose()
   {
      // An empty string, the default when nothing is stored under last_recharge_mobile, leaves the
      // field as it is.
      String lastRecharge = PreferenceUtils.getString(getContext(), "last_recharge_mobile", "");
      if (lastRecharge.length() > 0) {
         et_phone_number.setText(lastRecharge);
         // Puts the cursor after the restored number, then updates the presenter and clear icon
         // the way typing would.
         et_phone_number.setSelection(lastRecharge.length());
         onPhoneTextChanged(lastRecharge.length());
      }
   }
   
   @Override
   public void onFlowPaid(FlowRechargeBean o, String carrier) {
      // Mode -1 shows a hint toast and stops; modes 0 and 1 stop silently unless the chosen
      // option's state is "1". Any other mode value skips the switch and pays with the country
      // fields.
      switch (mode) {
      case -1: 
         CustomToast.showText(getResString(R.string.choose_country_province));
         return;
      
      case 0: 
         if (!o.state.equals("1")) {
            return;
         }
         break;
      
      case 1: 
         if (!o.province_state.equals("1")) {
            return;
         }break;
      }
      Intent intent = new Intent(getContext(), MobileRechargePayActivity.class);
      String carrierNo = "1";
      // The carrier code defaults to "1". The carrier_lt text is tested first, so a carrier name
      // containing both strings yields "2".
      if (carrier.contains(getString(R.string.carrier_lt))) {
         carrierNo = "2";
      } else if (carrier.contains(getString(R.string.carrier_dx))) {
         carrierNo = "3";
      }
      
      // Province mode sends the province ids and prices; mode 0, or any other mode that got past
      // the switch, sends the country fields. Name, phone number, carrier and type are common to
      // both.
      if (mode == 1) {
         intent.putExtra("EXTRA_SUPPLIER_ID", o.province_supplier_id);
         intent.putExtra("EXTRA_PRODUCT_ID", o.province_id);
         intent.putExtra("EXTRA_REAL_PRICE", o.province_face_value_money);
         intent.putExtra("EXTRA_SALE_PRICE", o.province_seller_money);
         intent.putExtra("EXTRA_PROD_CODE", o.province_prod_code);
      } else {
         intent.putExtra("EXTRA_SUPPLIER_ID", o.supplier_id);
         intent.putExtra("EXTRA_PRODUCT_ID", o.id);
         intent.putExtra("EXTRA_REAL_PRICE", o.face_value_money);
         intent.putExtra("EXTRA_SALE_PRICE", o.seller_money);
         intent.putExtra("EXTRA_PROD_CODE", o.prod_code);
      }
      
      intent.putExtra("EXTRA_PRODUCT_NAME", o.product_name);
      // Only trimmed here, so inner spaces stay, unlike the number sent to the presenter in
      // onPhoneTextChanged.
      intent.putExtra("EXTRA_PHONE_NUMBER", et_phone_number.getText().toString().trim());
      intent.putExtra("EXTRA_CARRIER", carrierNo);
      // Sent as the enum ordinal, so reordering RechargeType changes the number the pay screen
      // receives.
      intent.putExtra("EXTRA_RECHARGE_TYPE", RechargeType.FLOW.ordinal());
      startActivity(intent);
   }
   
   @Override
   public void onRetry()
   {
      // Shows the info row with a generic phone number error and hides the area text, whereas
      // showError fills both.
      ll_mobile_info.setVisibility(View.VISIBLE);
      tvPhoneArea.setVisibility(View.GONE);
      tvPhoneMsg.setText(getResString(R.string.error_phone_number));
   }
   
   @Override
   public void showError(String area, String errorMsg)
   {
      // hideLoading is the method here that hides this row again.
      ll_mobile_info.setVisibility(View.VISIBLE);
      tvPhoneArea.setVisibility(View.VISIBLE);
      tvPhoneArea.setText(area);
      tvPhoneMsg.setText(errorMsg);
   }
   
   @Override
   public void onCountChanged(int oldSelected)
   {
      // Stored as given, without a range check or redraw; the next showMessage or onFlowPaid call
      // uses it.
      mode = oldSelected;
   }
}
