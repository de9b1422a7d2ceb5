/*
 * A form for creating a new shipping address or editing an existing one. onViewCreated binds the
 * views, reads an optional Address from the arguments, injects the presenter and prefills the
 * fields, in that order: prefilling needs the argument already read. Tapping the region asks the
 * presenter to load area data, and the presenter answers through showAreas, which opens the
 * picker. Saving creates an address when none was passed in, or updates the passed one by its
 * address_id. The presenter then calls showAddress, which returns the saved address to the host
 * activity and finishes it.
 */
package com.hk.seldeno.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.Address;
import com.hk.seldeno.entity.AreaItem;
import com.hk.seldeno.entity.ProvinceDataItem;
import com.hk.seldeno.ui.dialog.ChangeAddressDialogFragment;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.StringUtils;

import app.di.app.ComponentHolder;
import app.shop.AddressPresenter;
import app.inject.ShippingAddressComponent2;
import app.di.AddressModule;
import app.mvp.view.AddressView;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AddOrEditShippingAddressFragment extends BaseFragment implements AddressView {

  public static final String EXTRA_ADDRESS_INFO_KEY = "EXTRA_ADDRESS_INFO";

  // 所选区县
  int areaId, cityId;
  String areaName, selectedRegion;
  /**
   * The address being edited. It is null when creating a new one, and that null drives the
   * create-or-update choice in saveAddress.
   */
  Address address;

  @Inject AddressPresenter presenter;

  @BindView(R.id.et_receiver_name) EditText et_receiver_name;// 收件人
  @BindView(R.id.region) TextView region;// 地区
  @BindView(R.id.et_address) EditText et_address;// 地址
  @BindView(R.id.et_phone) EditText et_phone;// 电话
  @BindView(R.id.cb_default) CheckBox cb_default;// 默认地址
  @BindView(R.id.btn_save) View btn_save;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_add_or_edit_shipping_address, container, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ButterKnife.bind(this, view);
    loadArguments();
    injectPresenter();
    populateFields();
  }

  protected boolean isStandalone() {
    return true;
  }

  /**
   * Builds the component from the shared login component and a module that receives this view, so
   * the presenter can call back into showAreas and showAddress.
   */
  void injectPresenter() {
    ShippingAddressComponent2.newBuilder()
        .loginComponent(ComponentHolder.getComponent())
        .shippingModule(new AddressModule(this))
        .build()
        .inject(this);
  }

  void loadArguments() {
    Bundle bundle = getArguments();
    if (bundle != null) {
      address = bundle.getParcelable(EXTRA_ADDRESS_INFO_KEY);
    }
  }

  /**
   * areaName is the first whitespace-separated token of area_info. For example, "Guangdong
   * Shenzhen Nanshan" gives "Guangdong". A null area_info throws inside the try, is caught, and
   * leaves areaName unset.
   */
  void populateFields() {
    if (address != null) {
      et_receiver_name.setText(address.true_name);
      region.setText(address.area_info);
      et_address.setText(address.address);
      et_phone.setText(address.mob_phone);
      cb_default.setChecked(address.is_default == 1);
      areaId = address.area_id;
      cityId = address.city_id;
      try {
        areaName = address.area_info.split("\\s+")[0];
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @OnClick(R.id.region) void chooseRegion() {
    presenter.loadAreas();
  }

  /**
   * A local variable shadows the field named address. The create-or-update check and the
   * address_id lookup therefore use this.address explicitly.
   */
  @OnClick(R.id.btn_save) void saveAddress() {
    String true_name = textOf(et_receiver_name);
    String mob_phone = textOf(et_phone);
    String area_info = textOf(region);
    String address = textOf(et_address);
    boolean is_default = cb_default.isChecked();
    if (this.address == null) {
      presenter.saveAddress(cityId, areaId, true_name, area_info, address, mob_phone, is_default);
    } else {
      presenter.saveAddressDetail(cityId, areaId, this.address.address_id, true_name, area_info, address, mob_phone, is_default);
    }
  }

  /**
   * Runs only after edits to the name, phone and address fields. It still reads the region text,
   * so all four values must be non-blank and the phone must pass ImageUtils.isValidPhone. For
   * example, a valid name, region and address with the phone "123" leaves the save button disabled
   * if isValidPhone rejects it.
   */
  @OnTextChanged(value = { R.id.et_receiver_name, R.id.et_phone, R.id.et_address },
      callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED) void updateSaveButtonState() {

    String true_name = textOf(et_receiver_name);
    String mobPhone = textOf(et_phone);
    String areaInfo = textOf(region);
    String address = textOf(et_address);
    boolean enabled = !StringUtils.isBlank(true_name)
        && !StringUtils.isBlank(mobPhone)
        && !StringUtils.isBlank(areaInfo)
        && !StringUtils.isBlank(address)
        && ImageUtils.isValidPhone(mobPhone);
    btn_save.setEnabled(enabled);
  }

  String textOf(TextView textView) {
    return textView.getText().toString();
  }

  @Override public void showAreas(List<ProvinceDataItem.ProvinceData> provinces,
      Map<String, List<ProvinceDataItem.ProvinceData.CityData>> cities,
      Map<String, List<AreaItem>> areas) {

    // Ids are passed as strings. With no prior selection, both cityId and areaId become "0". The
    // picker's result comes back through AddressPickListener.
    new ChangeAddressDialogFragment.Builder()
        .setProvinces(provinces)
        .setCities(cities)
        .setAreas(areas)
        .setAreaName(areaName)
        .setCityId(cityId + "")
        .setAreaId(areaId + "")
        .setCallback(new AddressPickListener(this))
        .build()
        .show(getChildFragmentManager(), "ChangeAddressDialogFragment");
  }

  @Override public void showAddress(Address address) {
    // Skipped when the fragment is no longer attached. Otherwise the saved address is sent back
    // under the same key used for the arguments.
    if (getActivity() != null) {
      Intent intent = new Intent().putExtra(EXTRA_ADDRESS_INFO_KEY, address);
      getActivity().setResult(Activity.RESULT_OK, intent);
      getActivity().finish();
    }
  }
}
