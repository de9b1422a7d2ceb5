/*
 * Receives the area chosen in ChangeAddressDialog and writes it back to ApplyVendorActivity,
 * reaching the activity through the ProvinceLoadHandler that opened the dialog.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.ui.dialog.ChangeAddressDialog;

class AreaSelectListener implements ChangeAddressDialog.OnChangeAddressListener {
    final ProvinceLoadHandler loader;

    AreaSelectListener(ProvinceLoadHandler loader) {
        this.loader = loader;
    }

    @Override
    public void onAddressChanged(String provinceId, String cityId, String districtId,
                                 String provinceCode, String cityCode, String districtCode) {
        // The first three arguments are joined with single spaces, so "A", "B" and "C" become "A B
        // C". That text is stored on the activity and shown in the area field.
        loader.activity.areaName = provinceId + " " + cityId + " " + districtId;
        loader.activity.mApplyVendorArea.setText(loader.activity.areaName);

        loader.activity.businessCategoryCode = provinceCode;
        loader.activity.areaCode = cityCode;
        loader.activity.streetCode = districtCode;
    }
}
