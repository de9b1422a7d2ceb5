/*
 * Copies a region chosen in the address picker dialog into the shipping address fragment, then
 * refreshes the fragment's save button.
 */
package com.hk.seldeno.ui.fragment;

import com.hk.seldeno.ui.dialog.ChangeAddressDialogFragment;
import com.hk.seldeno.utils.ImageUtils;

class AddressPickListener implements ChangeAddressDialogFragment.AddressPickerCallback {

    final AddOrEditShippingAddressFragment fragment;

    AddressPickListener(AddOrEditShippingAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRegionSelected(String province, String city, String country, String provinceId, String cityId, String countryId) {
        // The three names are joined with single spaces. The joined text is shown in the region
        // field and also kept as the selected region.
        fragment.selectedRegion = province + " " + city + " " + country;
        fragment.region.setText(fragment.selectedRegion);
        fragment.areaName = province;
        // The area id comes from countryId, not provinceId. 0 is passed as the fallback when
        // parsing fails.
        fragment.areaId = ImageUtils.parseIntOrDefault(countryId, 0);
        fragment.cityId = ImageUtils.parseIntOrDefault(cityId, 0);
        fragment.updateSaveButtonState();
    }
}
